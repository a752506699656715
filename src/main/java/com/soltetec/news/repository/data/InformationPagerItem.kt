/*
 * Supplies fixed item type 2 so a multi-item adapter can choose this entry's layout.
 */
package com.soltetec.news.repository.data

import com.chad.library.adapter.base.entity.MultiItemEntity

class InformationPagerItem : MultiItemEntity{
    override fun getItemType(): Int = 2
}
