/*
 * Binds icon list items to the ItemMeIconBinding layout with the same logic as FinanceIconAdapter:
 * name, icon and a click callback carrying the item.
 */
package user.me.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import app.stock.image.loader.ImageLoader
import ui.binding.BaseBindingAdapter

import com.soltetec.base.data.IconListInfo
import com.soltetec.user.R
import com.soltetec.user.databinding.ItemMeIconBinding
import com.nortevio.arch.recyclerview.base.BaseViewHolder

internal class MeIconAdapter(val callback: (IconListInfo) -> Unit) :
    BaseBindingAdapter<IconListInfo, ItemMeIconBinding>() {
    override fun onBindViewHolder(holder: BaseViewHolder<ItemMeIconBinding>, item: IconListInfo) {
        holder.binding.let { binding ->
            binding.tvContent.text = item.name
            // Reassigned on each bind, so recycled rows never call back with a stale item.
            binding.root.setOnClickListener { callback(item) }
            ImageLoader.loadImage(item.iconUrl,
                binding.ivIcon, 0, R.mipmap.user_ic_me_config_defult, R.mipmap.user_ic_me_config_defult)
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemMeIconBinding {
        // attachToParent is false because the RecyclerView attaches the row.
        return ItemMeIconBinding.inflate(inflater, parent, false)
    }
}
