/*
 * Binds a flash-news entry as its content text and a relative time, and passes the entry to
 * callBack on a tap.
 */
package com.soltetec.news.recyclerview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.soltetec.news.databinding.NewsRecyclerItemFlashBinding
import com.soltetec.news.repository.data.InformationFlashData
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import app.util.date.DateUtils
import ui.binding.BaseBindingAdapter

class InformationFlashNewsDelegate(
    val callBack: ((InformationFlashData) -> Unit)
) : BaseBindingAdapter<InformationFlashData, NewsRecyclerItemFlashBinding>() {

    override fun onBindViewHolder(
        holder: BaseViewHolder<NewsRecyclerItemFlashBinding>,
        item: InformationFlashData
    ) {
        holder.binding.let { binding ->
            //内容
            binding.tvContent.text = item.content

            //时间
            binding.tvDate.text = DateUtils.formatRelativeTime(item.showTimeLong)

            binding.root.setOnClickListener { callBack(item) }
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): NewsRecyclerItemFlashBinding {
        return NewsRecyclerItemFlashBinding.inflate(inflater, parent, false)
    }

}
