package com.soltetec.news.recyclerview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.soltetec.news.R
import com.soltetec.news.databinding.NewsRecyclerItemInformationToutiaoItemBinding
import com.soltetec.news.repository.data.InformationToutiaoItem
import com.belromex.view.recyclerview.viewholder.BaseViewHolder
import app.stock.ext.android.core.getCompatDrawable
import ui.binding.BaseBindingAdapter

internal class ToutiaoDelegate(private val callBack: (InformationToutiaoItem) -> Unit) : BaseBindingAdapter<InformationToutiaoItem, NewsRecyclerItemInformationToutiaoItemBinding>() {
    override fun onBindViewHolder(holder: BaseViewHolder<NewsRecyclerItemInformationToutiaoItemBinding>, item: InformationToutiaoItem) {
        val binding = holder.viewBinding
        binding.title.text = item.title
        val drawableInt = when (holder.layoutPosition) {
            0 -> R.mipmap.news_ic_information_toutiao_1
            1 -> R.mipmap.news_ic_information_toutiao_2
            2 -> R.mipmap.news_ic_information_toutiao_3
            3 -> R.mipmap.news_ic_information_toutiao_4
            4 -> R.mipmap.news_ic_information_toutiao_5
            else -> 0
        }

        val drawable = holder.itemView.context.getCompatDrawable(drawableInt).apply {
            setBounds(0, 0, this.intrinsicWidth, this.intrinsicHeight)
        }
        holder.viewBinding.title.setCompoundDrawables(drawable, null, null, null)
        binding.root.setOnClickListener {
            callBack.invoke(item)
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): NewsRecyclerItemInformationToutiaoItemBinding {

        return NewsRecyclerItemInformationToutiaoItemBinding.inflate(inflater, parent, false)
    }
}
