/*
 * Binds hot-column entries, each showing its name on one of four backgrounds that repeat in turn
 * by row position. A tap passes the entry to callBack. Rows are inflated without being attached to
 * the parent.
 */
package com.soltetec.news.recyclerview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.soltetec.news.R
import com.soltetec.news.databinding.NewsRecyclerItemInformationHotColumnItemBinding
import com.soltetec.news.repository.data.InformationHotColumnResponse
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import ui.binding.BaseBindingAdapter

class HotColumnDelegate(private val callBack: ((InformationHotColumnResponse) -> Unit)) :
    BaseBindingAdapter<InformationHotColumnResponse, NewsRecyclerItemInformationHotColumnItemBinding>() {
    override fun onBindViewHolder(
        holder: BaseViewHolder<NewsRecyclerItemInformationHotColumnItemBinding>,
        item: InformationHotColumnResponse
    ) {
        // The background follows the position plus one, mod 4. Position 0 gives 1, so column_1.
        // Position 2 gives 3, so column_3. Position 3 gives 0, so column_4. Position 4 wraps back
        // to column_1.
        val backgroundBg = when ((holder.layoutPosition + 1) % 4) {
            0 -> {
                R.mipmap.news_ic_hot_column_4
            }
            1 -> {
                R.mipmap.news_ic_hot_column_1
            }
            2 -> {
                R.mipmap.news_ic_hot_column_2
            }
            3 -> {
                R.mipmap.news_ic_hot_column_3
            }
            else -> {
                R.mipmap.news_ic_hot_column_1
            }
        }
        holder.binding.run {
            itemLayout.setBackgroundResource(backgroundBg)
            name.text = item.name
            root.setOnClickListener {
                callBack(item)
            }
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): NewsRecyclerItemInformationHotColumnItemBinding {
        return NewsRecyclerItemInformationHotColumnItemBinding.inflate(inflater, parent, false)
    }
}
