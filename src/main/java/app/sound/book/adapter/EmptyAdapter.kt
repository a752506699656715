/*
 * Supplies the row shown for an `EmptyInfo` item in a multi-type list. The layout is inflated from
 * its binding and no field of the item is bound, so every empty row looks the same.
 */
package app.sound.book.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import com.soltetec.sound.data.EmptyInfo
import com.soltetec.sound.databinding.SoundActivityRecyclerItemEmptyBinding
import com.drakeet.multitype.ItemViewBinder

class EmptyAdapter : ItemViewBinder<EmptyInfo, BaseViewHolder<SoundActivityRecyclerItemEmptyBinding>>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<SoundActivityRecyclerItemEmptyBinding> {
        return BaseViewHolder(SoundActivityRecyclerItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<SoundActivityRecyclerItemEmptyBinding>, item: EmptyInfo) {   
    }
}
