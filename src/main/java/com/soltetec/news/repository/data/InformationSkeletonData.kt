/*
 * Wraps a skeleton type and reports that type's number as the list item type.
 */
package com.soltetec.news.repository.data

import com.soltetec.base.data.IInformationData

class InformationSkeletonData(val type: InformationSkeletonType) : IInformationData {
    override fun getItemType(): Int = type.type
}
