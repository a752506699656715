/*
 * Binds a column card that shows an image, a name and an introduction, and passes the column item
 * to callBack when the card is tapped.
 */
package com.soltetec.news.recyclerview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.soltetec.news.R
import com.soltetec.news.databinding.NewsInformationThreeColumnItemBinding
import com.soltetec.news.repository.data.ColumnBySubCodeItem
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import app.stock.image.loader.ImageLoader
import ui.binding.BaseBindingAdapter

internal class ThreeColumnDelegate(
    val callBack: (ColumnBySubCodeItem) -> Unit
) : BaseBindingAdapter<ColumnBySubCodeItem, NewsInformationThreeColumnItemBinding>() {
    override fun onBindViewHolder(holder: BaseViewHolder<NewsInformationThreeColumnItemBinding>, item: ColumnBySubCodeItem) {
        val binding = holder.binding
        // The listener is set on every bind and replaces the one from the row's previous item, so
        // a recycled card reports the item it now shows.
        binding.root.setOnClickListener {
            callBack.invoke(item)
        }
        ImageLoader.load(item.image, binding.image, 4, R.drawable.placeholder_img_small2, R.drawable.placeholder_img_small2)
        binding.title.text = item.name
        binding.introduce.text = item.introduction
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): NewsInformationThreeColumnItemBinding {
        return NewsInformationThreeColumnItemBinding.inflate(inflater, parent, false)
    }
}
