/*
 * Shows course chapters in a bottom-sheet dialog and reports the tapped one. newInstance packs the
 * chapter list and an optional target chapter into the arguments, and onCreateView reads them back
 * and limits the sheet's height. onViewCreated then builds the list adapter from those values, so
 * onCreateView must have run first. A tapped chapter goes to the callback given to
 * setItemListener, and then the sheet closes.
 */
package com.soltetec.course.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.nortevio.arch.base.provider.framework.BaseBottomDialogFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.data.course.CourseBottomSheetUIBean
import com.soltetec.course.databinding.CourseBottomSheetFragmentBinding
import app.ui.util.DensityUtil
import app.common.ext.android.util.bundle.IntentFactory

/**
 * Description: 课程中心—底部弹窗
 */
@NBSInstrumented
class CourseBottomSheetFragment : BaseBottomDialogFragment() {
    companion object {
        /**
         * The keys "data" and "target_chapter" must match the ones onCreateView reads back. Either
         * value may be null.
         */
        fun newInstance(
            data: List<CourseBottomSheetUIBean>?,
            targetChapter: CourseBottomSheetUIBean?
        ): CourseBottomSheetFragment {
            val fragment = CourseBottomSheetFragment()
            fragment.arguments = IntentFactory.createBundle(
                "data" to data,
                "target_chapter" to targetChapter
            )
            return fragment
        }
    }

    private var targetChapter: CourseBottomSheetUIBean? = null
    private var chapters: ArrayList<CourseBottomSheetUIBean>? = null

    /**
     * Stays null until setItemListener is called. While it is null, a tap still dismisses the
     * sheet but reports nothing.
     */
    private var listener: ((bean: CourseBottomSheetUIBean?) -> Unit)? = null

    fun setItemListener(listener: (bean: CourseBottomSheetUIBean?) -> Unit) {
        this.listener = listener
    }

    private var adapter: CourseBottomSheetAdapter? = null

    private var viewBinding: CourseBottomSheetFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        chapters = arguments?.getParcelableArrayList("data")
        targetChapter = arguments?.getParcelable("target_chapter")
        // With no target passed, a first chapter whose categoryId is "all" becomes the selection.
        // For example, chapters [all, A] with a null target selects "all". A null or empty list
        // leaves the target null.
        if (targetChapter == null && !chapters.isNullOrEmpty() && chapters!![0].categoryId == "all") {
            targetChapter = chapters!![0]
        }
        viewBinding =
            CourseBottomSheetFragmentBinding.inflate(inflater, container, false).apply {
                // Caps the list at 60% of screen height. For example, a screen 2000 px tall gives
                // a max height of 1200 px.
                maxHeightLayout.maxHeight = (DensityUtil.getScreenHeight(requireActivity()) * 0.6f).toInt()
            }

        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding is not kept past the view's lifetime.
        viewBinding = null
    }

    override fun onStop() {
        super.onStop()
        dialog?.let {
           // Sets the dialog window's decor view to visible each time the fragment stops. Nothing
           // happens when there is no dialog.
           it.window?.decorView?.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener field is read at tap time, so a listener set after this point is still
        // used.
        adapter = CourseBottomSheetAdapter(chapters, targetChapter) {
            listener?.invoke(it)
            dismiss()
        }
        viewBinding?.recyclerView?.adapter = adapter
    }
}
