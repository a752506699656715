/*
 * Shows a chapter list in a bottom-sheet dialog and reports which entry the user picks. The
 * companion factory packs the chapter list and the preselected chapter into the fragment
 * arguments. onCreateView unpacks them and caps the sheet height, and onViewCreated then builds
 * the list adapter from them. Tapping an entry passes it to the listener given through setListener
 * and closes the sheet. Each lifecycle override also reports begin and end events to a tracing
 * session around its super call.
 */
package com.soltetec.livecourse.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.ext.android.util.bundle.IntentFactory
import app.ui.util.screenHeight
import com.nortevio.arch.base.provider.framework.BaseBottomDialogFragment
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.base.data.course.CourseBottomSheetUIBean
import com.soltetec.livecourse.adapter.ChapterBottomSheetAdapter
import com.soltetec.newstar.liveroom.databinding.LiveBottomSheetFragmentBinding

@NBSInstrumented
class ChapterBottomSheetFragment : BaseBottomDialogFragment() {

    /**
     * Callback for the tapped entry; it stays null until setListener is called, and the adapter
     * callback skips it silently while null.
     */
    private var listener: ((CourseBottomSheetUIBean?) -> Unit)? = null
    private var courseList: List<CourseBottomSheetUIBean>? = null
    private var targetChapter: CourseBottomSheetUIBean? = null
    private var binding: LiveBottomSheetFragmentBinding? = null
    private lateinit var adapter: ChapterBottomSheetAdapter
    fun setListener(listener: ((CourseBottomSheetUIBean?) -> Unit)) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(ChapterBottomSheetFragment::class.java.getName(), "com.soltetec.livecourse.ui.fragment.ChapterBottomSheetFragment", container)
        super.onCreateView(inflater, container, savedInstanceState)
        // The keys "data" and "target_chapter" must match the ones written by
        // createChartBottomSheet.
        this.courseList = arguments?.getParcelableArrayList("data")
        /*当前选中项*/
        this.targetChapter = arguments?.getParcelable("target_chapter")
        // Picks a default only when no target was passed. For example, with a list [categoryId
        // "all", chapter A] and no target, the "all" entry is preselected. If the first entry has
        // any other categoryId, nothing is preselected.
        if (targetChapter == null && !courseList.isNullOrEmpty() && courseList?.get(0)?.categoryId == "all") {
            targetChapter = courseList?.get(0)
        }
        binding = LiveBottomSheetFragmentBinding.inflate(inflater, container, false)
        // 最大高度为屏幕高度的 60%
        binding?.container?.maxHeight = (requireActivity().screenHeight() * 0.6f).toInt()
        NBSFragmentSession.fragmentOnCreateViewEnd(ChapterBottomSheetFragment::class.java.getName(), "com.soltetec.livecourse.ui.fragment.ChapterBottomSheetFragment")
        return binding?.root
    }

    companion object {
        /**
         * Either argument may be null; onCreateView then reads a null list or a null target and
         * falls back to the default rule above.
         */
        fun createChartBottomSheet(chapterList: List<CourseBottomSheetUIBean>?, targetChapter: CourseBottomSheetUIBean?): ChapterBottomSheetFragment {
            return ChapterBottomSheetFragment().also {
                it.arguments = IntentFactory.createBundle("data" to chapterList, "target_chapter" to targetChapter)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding because the fragment can outlive its view, so later access goes
        // through the nullable binding.
        binding = null
    }

    override fun onStop() {
        super.onStop()
        // Sets the dialog window's decor view back to VISIBLE each time the sheet stops.
        dialog?.window?.decorView?.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here rather than in onCreateView so that courseList and targetChapter are already
        // unpacked. The click callback calls the listener first and dismisses afterwards, so the
        // listener runs while the sheet is still attached.
        adapter = ChapterBottomSheetAdapter(courseList, targetChapter) {
                listener?.invoke(it)
                dismiss()
        }
        binding?.rvCategoryList?.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tracing calls wrap super.onCreate so that the session records creation.
        NBSTraceEngine.startTracingInFragment(ChapterBottomSheetFragment::class.java.getName())
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(ChapterBottomSheetFragment::class.java.getName())
    }

    override fun onPause() {
        // Reports the pause together with the current visibility before the super call.
        NBSFragmentSession.getInstance().fragmentSessionPause(ChapterBottomSheetFragment::class.java.getName(), isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(ChapterBottomSheetFragment::class.java.getName(), "com.soltetec.livecourse.ui.fragment.ChapterBottomSheetFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(ChapterBottomSheetFragment::class.java.getName(), "com.soltetec.livecourse.ui.fragment.ChapterBottomSheetFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(ChapterBottomSheetFragment::class.java.getName(), "com.soltetec.livecourse.ui.fragment.ChapterBottomSheetFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(ChapterBottomSheetFragment::class.java.getName(), "com.soltetec.livecourse.ui.fragment.ChapterBottomSheetFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Forwards every visibility-hint change to the tracing session before the base class
        // handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, ChapterBottomSheetFragment::class.java.getName())
        super.setUserVisibleHint(isVisibleToUser)
    }

}
