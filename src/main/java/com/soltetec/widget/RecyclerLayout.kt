/*
 * A constraint layout that inflates a header row above a vertical list and takes the row layout
 * from the recycler_item attribute. The attribute is read before initViews, so the list adapter is
 * built with that layout id. Row binding, row clicks and header clicks are forwarded to private
 * function-type fields, which are read at the moment each callback fires. setData replaces the
 * list contents through whatever adapter the RecyclerView holds.
 */
package com.soltetec.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.widget.view.SettingItemLayout

class RecyclerLayout constructor(
    context: Context, set: AttributeSet?
) : ConstraintLayout(context, set) {


    var mAdapter: BaseQuickAdapter<*, BaseViewHolder>? = null

    var headerView: SettingItemLayout? = null

    var recyclerView: RecyclerView? = null

    /**
     * Layout resource used for each list row, left at -1 when the attribute is absent.
     */
    var recycleItem: Int = -1

    private var headerClickListener: (() -> Unit)? = null
    private var itemClickListener: ((QuickAdapter: BaseQuickAdapter<*, BaseViewHolder>, view: View, position: Int) -> Unit)? =
        null
    private var convertListener: ((hodler: BaseViewHolder, item: Any?) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_common_recycler, this, true)
        val a = context.obtainStyledAttributes(set, R.styleable.RecyclerLayout)
        a.apply {
            recycleItem = getResourceId(R.styleable.RecyclerLayout_recycler_item, -1)
            recycle()
        }
        initViews()
    }

    /**
     * Reads the adapter back from the RecyclerView rather than from mAdapter. If recyclerView or
     * its adapter is null, the cast to a non-null type throws.
     */
    private fun getAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return recyclerView?.adapter as BaseQuickAdapter<Any, BaseViewHolder>
    }

    private fun initViews() {

        headerView = findViewById(R.id.sil_header)
        headerView?.setOnClickListener {
            headerClickListener?.invoke()
        }

        recyclerView = findViewById(R.id.rv_common)

        // Each row is bound by convertListener, and when that is null the row stays as inflated.
        mAdapter = object : BaseQuickAdapter<Any, BaseViewHolder>(recycleItem) {
            override fun convert(hodler: BaseViewHolder, item: Any?) {
                convertListener?.invoke(hodler, item)
            }
        }
        // Wraps the library callback so that itemClickListener is looked up at click time rather
        // than captured here.
        mAdapter?.let { mAdapter ->
            mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, BaseViewHolder>,
                    view: View,
                    position: Int
                ) {
                    itemClickListener?.invoke(adapter, view, position)
                }
            })
        }

        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = mAdapter
        }

    }

    /**
     * The block runs once, immediately, and the list it returns replaces the adapter's current
     * items.
     */
    fun <T> setData(block: () -> List<T>) {
        val adapter = getAdapter() as BaseQuickAdapter<T, BaseViewHolder>
        adapter.setNewData(block())
    }

    fun setAdapter(adapter: BaseQuickAdapter<*, BaseViewHolder>) {

    }


}
