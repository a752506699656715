/*
 * Binds a row of an internal reference list showing a name and a news title. It has two tap
 * targets: the whole row goes to callBack, and the name label goes to childCallBack.
 */
package com.soltetec.news.recyclerview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.soltetec.news.databinding.NewsRecyclerItemInformationInternalReferenceItemBinding
import com.soltetec.news.repository.data.InformationInternalReferenceResponse
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import app.stock.common.ext.view.showIf
import ui.binding.BaseBindingAdapter

internal class InternalReferenceDelegate(
    val callBack: (InformationInternalReferenceResponse) -> Unit,
    val childCallBack: (InformationInternalReferenceResponse) -> Unit
) :
    BaseBindingAdapter<InformationInternalReferenceResponse, NewsRecyclerItemInformationInternalReferenceItemBinding>() {
    override fun onBindViewHolder(
        holder: BaseViewHolder<NewsRecyclerItemInformationInternalReferenceItemBinding>,
        item: InformationInternalReferenceResponse
    ) {
        holder.binding.apply {
            name.text = item.name
            title.text = item.newsTitle
            // The divider is hidden under the last row.
            lines.showIf(holder.layoutPosition != adapterItems.size - 1)
            root.setOnClickListener {
                callBack.invoke(item)
            }
            // The name label has its own listener, so a tap on it goes to childCallBack instead of
            // the row's callBack.
            name.setOnClickListener {
                childCallBack.invoke(item)
            }
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): NewsRecyclerItemInformationInternalReferenceItemBinding {
        return NewsRecyclerItemInformationInternalReferenceItemBinding.inflate(inflater, parent, false)
    }
}
