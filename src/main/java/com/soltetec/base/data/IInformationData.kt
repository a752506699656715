/*
 * Marks information items as multi-type entries for BaseRecyclerViewAdapterHelper lists.
 */
package com.soltetec.base.data

import com.chad.library.adapter.base.entity.MultiItemEntity

interface IInformationData : MultiItemEntity {
}
