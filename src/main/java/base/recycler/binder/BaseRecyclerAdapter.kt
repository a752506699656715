package base.recycler.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** Item binder of a MultiTypeAdapter whose holder is built from an inflater. */
abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH = createViewHolder(inflater, parent)

    /** The items of the adapter this binder is registered in. */
    fun dataList(): List<Any> = adapterItems
}
