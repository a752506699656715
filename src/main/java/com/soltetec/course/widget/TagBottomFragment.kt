/*
 * A bottom-sheet dialog that lists catalog labels and reports the one tapped. newInstance stores
 * the label list and an optional selected label under the keys "data" and "target_label".
 * onCreateView reads them back before inflating, and onViewCreated passes the selection and a tap
 * callback to CatalogLabelAdapter. The callback forwards the label and its index to the listener,
 * then dismisses the dialog, so setListener must be called before the user taps.
 */
package com.soltetec.course.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import course.information.adapter.CatalogLabelAdapter
import app.ui.util.DensityUtil
import app.common.ext.android.util.bundle.IntentFactory
import com.nortevio.arch.base.provider.framework.BaseBottomDialogFragment
import com.soltetec.base.data.course.CatalogLabelSet
import com.soltetec.course.databinding.CourseFragmentTagBottomBinding
import com.belromex.view.recyclerview.adapter.BaseMultiTypeAdapter

/**
 * 筛选标签弹窗
 */
class TagBottomFragment : BaseBottomDialogFragment() {

    private val adapter by lazy { BaseMultiTypeAdapter() }
    private var labels: ArrayList<CatalogLabelSet>? = null
    private var targetLabel: CatalogLabelSet? = null
    /**
     * Stays null unless setListener is called; a tap then only dismisses the dialog.
     */
    private var listener: ((tag: CatalogLabelSet, index: Int) -> Unit)? = null

    fun setListener(listener: (tag: CatalogLabelSet, index: Int) -> Unit) {
        this.listener = listener
    }

    var binding: CourseFragmentTagBottomBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        labels = arguments?.getParcelableArrayList("data")
        targetLabel = arguments?.getParcelable("target_label")
        // Defaults the selection when none was passed and the first label's code is "all", e.g.
        // labels [all, A] with a null target give "all" as the target.
        if (targetLabel == null && !labels.isNullOrEmpty() && labels?.get(0)?.labelCode == "all") {
            targetLabel = labels?.get(0)
        }
        this.binding = CourseFragmentTagBottomBinding.inflate(inflater, container, false)
        // Caps the content at 60% of the screen height, e.g. a 2000 px screen gives 1200 px.
        binding?.contentLayout?.maxHeight = (DensityUtil.getScreenHeight(requireActivity()) * 0.6f).toInt()
        return binding?.root
    }

    override fun onStop() {
        super.onStop()
        // Makes the window's decor view visible again each time the fragment stops.
        dialog?.window?.decorView?.visibility = View.VISIBLE
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding?.rvTagList?.adapter = adapter
        adapter.o(
            CatalogLabelSet::class.java,
            CatalogLabelAdapter(targetLabel, callBack = { bean, index ->
                this@TagBottomFragment.listener?.invoke(bean, index)
                dismiss()
            })
        )
        // A null argument list passes null rather than an empty list.
        adapter.setNewData(labels?.toList())
    }

    companion object {
        fun newInstance(data: ArrayList<CatalogLabelSet>?, targetLabel: CatalogLabelSet?): TagBottomFragment {
            val fragment = TagBottomFragment()
            // The keys here must match the ones read in onCreateView.
            fragment.arguments = IntentFactory.intentOf("data" to data, "target_label" to targetLabel)
            return fragment
        }
    }
}
