/*
 * Binds a headline row whose title carries a rank icon chosen by the row's position, and passes
 * the item to callBack on tap. Only the first five positions have icons; later rows get none.
 */
package com.soltetec.news.recyclerview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.soltetec.news.R
import com.soltetec.news.databinding.NewsRecyclerItemInformationToutiaoItemBinding
import com.soltetec.news.repository.data.InformationToutiaoItem
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import androidx.core.content.ContextCompat
import ui.binding.BaseBindingAdapter

internal class ToutiaoDelegate(private val callBack: (InformationToutiaoItem) -> Unit) : BaseBindingAdapter<InformationToutiaoItem, NewsRecyclerItemInformationToutiaoItemBinding>() {
    override fun onBindViewHolder(holder: BaseViewHolder<NewsRecyclerItemInformationToutiaoItemBinding>, item: InformationToutiaoItem) {
        val binding = holder.binding
        binding.title.text = item.title
        // The position picks the icon: position 0 gets the first image and position 4 the fifth,
        // while position 7 falls to else and yields 0, which means no icon.
        val drawableInt = when (holder.layoutPosition) {
            0 -> R.mipmap.news_ic_information_toutiao_1
            1 -> R.mipmap.news_ic_information_toutiao_2
            2 -> R.mipmap.news_ic_information_toutiao_3
            3 -> R.mipmap.news_ic_information_toutiao_4
            4 -> R.mipmap.news_ic_information_toutiao_5
            else -> 0
        }

        // The bounds are set to the drawable's intrinsic size because setCompoundDrawables draws
        // with whatever bounds the drawable already has.
        val drawable = if (drawableInt == 0) null else ContextCompat.getDrawable(holder.itemView.context, drawableInt)!!.apply {
            setBounds(0, 0, this.intrinsicWidth, this.intrinsicHeight)
        }
        // Passing null for rows past the fifth also clears an icon left over from a recycled row.
        holder.binding.title.setCompoundDrawables(drawable, null, null, null)
        binding.root.setOnClickListener {
            callBack.invoke(item)
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): NewsRecyclerItemInformationToutiaoItemBinding {

        return NewsRecyclerItemInformationToutiaoItemBinding.inflate(inflater, parent, false)
    }
}
