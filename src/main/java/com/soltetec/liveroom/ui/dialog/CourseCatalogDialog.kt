/*
 * Shows a course catalog as a bottom dialog: a right-side full-height panel in landscape, or a
 * sheet 60% of screen height in portrait. onCreateView picks the binding and sizes the window.
 * onViewCreated loads the stored course, groups its sections under lesson headers, and chooses
 * between a flat list (exactly one lesson group) or an expandable grouped list. Tapping a playable
 * section notifies the listener and posts a SectionHolder event. It also marks that section
 * selected, saves the course back and dismisses. The view binding type chosen from `landscape`
 * must match the casts used later in onViewCreated.
 */
package com.soltetec.liveroom.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.config.ScreenUtils
import app.config.ToastUtils
import com.nortevio.arch.base.provider.framework.BaseBottomDialogFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.data.course.CatalogLessonBean
import com.soltetec.base.data.course.CourseDetailBean
import com.soltetec.base.data.course.PositionType
import com.soltetec.base.data.course.SaveCourseInfoJsonManager
import com.soltetec.base.data.course.SectionBean
import com.soltetec.liveroom.ui.adapter.CourseCatalogAdapter
import com.soltetec.liveroom.ui.adapter.CourseCatalogSingleAdapter
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.DialogCourseCatalogBinding
import com.soltetec.newstar.liveroom.databinding.DialogCourseCatalogLandBinding
import live.room.model.SectionHolder
import app.ui.util.NumberUtils
import app.ui.util.ColorUtil.getString
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.HashMap

@NBSInstrumented
class CourseCatalogDialog(private val landscape: Boolean,
                          private val listener: (SectionBean) -> Unit
) : BaseBottomDialogFragment() {

    /**
     * Emptied by clearViewCache when the view is destroyed.
     */
    private var viewCache: HashMap<Any, Any>? = null
    /**
     * Holds either the landscape or the portrait binding depending on `landscape`; it is null
     * outside the view's lifetime.
     */
    private var viewBinding: ViewBinding? = null
    private var catalogAdapter: CourseCatalogAdapter? = null
    private var singleAdapter: CourseCatalogSingleAdapter? = null
    private var courseDetail: CourseDetailBean? = null
    /**
     * Records the lesson group and section found marked as selected while building the catalog;
     * both are used to work out the scroll target.
     */
    private var selectedLesson: CatalogLessonBean? = null
    private var selectedSection: SectionBean? = null
    /**
     * Adapter row to scroll to after the lists are set up; -1 means no scroll.
     */
    private var targetPosition = -1

    @Suppress("Deprecation")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding class chosen here decides which cast onViewCreated uses, so both must branch
        // on the same `landscape` flag.
        viewBinding = if (landscape) {
            DialogCourseCatalogLandBinding.inflate(inflater, container, false)
        } else {
            DialogCourseCatalogBinding.inflate(inflater, container, false)
        }
        val dialog = dialog
        // Assumes the dialog already exists when the view is created; a null dialog throws here.
        val window = dialog!!.window
        if (window != null) {
            val params = window.attributes
            if (landscape) {
                params.width = WindowManager.LayoutParams.WRAP_CONTENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                // In landscape the window fills the height, hugs the right edge, hides the status
                // bar and slides in from the right.
                params.gravity = Gravity.RIGHT

                val decorView = window.decorView
                val undo = View.SYSTEM_UI_FLAG_FULLSCREEN
                decorView.systemUiVisibility = undo

                window.attributes.windowAnimations = R.style.PushFromRightDialogAnimation
            } else {
                // For example, a screen height of 2000 px gives a window height of 1200 px.
                params.height = (ScreenUtils.getScreenHeight() * 0.6).toInt()
            }
            window.attributes = params
        }
        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
        clearViewCache()
    }

    override fun onStop() {
        super.onStop()
        // Resets the decor view's visibility to VISIBLE whenever the dialog stops.
        dialog?.window?.decorView?.visibility = View.VISIBLE
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        catalogAdapter = CourseCatalogAdapter()
        singleAdapter = CourseCatalogSingleAdapter()

        val list: MutableList<SectionBean> = ArrayList()
        courseDetail = SaveCourseInfoJsonManager.getInstance()?.obtainBean()
        courseDetail?.catalogLesson?.forEach { bean ->
            bean.clearSubItem()
            bean.lessonList?.let { list.addAll(it) }
            bean.lessonList?.forEachIndexed { index, sectionBean ->
                if (index == 0) {
                    sectionBean.positionType = PositionType.FIRST
                }
                // Only the ends are tagged. With three sections, index 0 gets FIRST and index 2
                // gets LAST, and index 1 keeps whatever type it already had. With one section it
                // becomes FIRST and then SINGLE.
                if (index == bean.lessonList?.lastIndex) {
                    sectionBean.positionType = if (index == 0) {
                        PositionType.SINGLE
                    } else {
                        PositionType.LAST
                    }
                }
                if (sectionBean.isSelected) {
                    selectedLesson = bean
                    selectedSection = sectionBean
                }
                bean.addSubItem(sectionBean)
            }
        }

        if (landscape) {
            with(viewBinding as DialogCourseCatalogLandBinding) {
                // Exactly one lesson group uses the flat adapter over every section. Any other
                // count, including zero or an unknown one, uses the grouped adapter.
                rvCatalog.adapter = if (courseDetail?.catalogLesson?.size == 1) {
                    singleAdapter
                } else {
                    catalogAdapter
                }
                tvTitle.text = courseDetail?.courseInfo?.courseName
            }
        } else {
            with(viewBinding as DialogCourseCatalogBinding) {
                rvCatalog.adapter = if (courseDetail?.catalogLesson?.size == 1) {
                    singleAdapter
                } else {
                    catalogAdapter
                }
                tvTitle.text = courseDetail?.courseInfo?.courseName
            }
        }

        val catalogLessonList: MutableList<CatalogLessonBean> = ArrayList()
        courseDetail?.catalogLesson?.let { catalogList ->
            catalogLessonList.clear()
            catalogLessonList.addAll(catalogList)
        }
        catalogAdapter?.setNewData(catalogLessonList)
        catalogAdapter?.setOnItemClickListener { _, _, position ->
            val entity = catalogAdapter?.data?.get(position)
            // Grouped data mixes lesson headers and sections, and only section rows react to a
            // tap. A locked section (isPlay false) shows a hint and changes nothing.
            if (entity is SectionBean) {
                if (!entity.isPlay) {
                    ToastUtils.showToastText(context?.let { ctx -> getString(ctx, R.string.live_have_lock_hint) })
                    return@setOnItemClickListener
                }
                listener.invoke(entity)

                catalogAdapter?.data?.forEach {
                    if (it is SectionBean) {
                        // Only the tapped row stays selected among the rows currently in the
                        // adapter.
                        it.isSelected = (it == entity)
                    }
                }
                catalogAdapter?.notifyDataSetChanged()

                EventBus.getDefault().post(SectionHolder(entity))

                courseDetail?.catalogLesson?.forEach { bean ->
                    bean.lessonList?.forEach {
                        // The stored course matches sections by lessonNo, so every section sharing
                        // the tapped lessonNo is marked selected before the bean is saved.
                        it.isSelected = (it.lessonNo == entity.lessonNo)
                    }
                }
                courseDetail?.let {
                    SaveCourseInfoJsonManager.getInstance()?.saveBean(it)
                }

                dismiss()
            }

        }

        singleAdapter?.setNewData(list)
        singleAdapter?.setOnItemClickListener { _, _, position ->
            val singleEntity = singleAdapter?.data?.get(position)
            // A locked section stops here with a hint. A null entry skips the listener but still
            // runs the steps below.
            if (singleEntity != null && !singleEntity.isPlay) {
                ToastUtils.showToastText(context?.let { ctx -> getString(ctx, R.string.live_have_lock_hint) })
                return@setOnItemClickListener
            }
            singleEntity?.let { listener.invoke(it) }

            singleAdapter?.data?.forEach {
                it.isSelected = (it == singleEntity)
            }
            singleAdapter?.notifyDataSetChanged()

            EventBus.getDefault().post(SectionHolder(singleEntity))

            courseDetail?.catalogLesson?.forEach { bean ->
                bean.lessonList?.forEach {
                    it.isSelected = (it.lessonNo == singleEntity?.lessonNo)
                }
            }
            courseDetail?.let {
                SaveCourseInfoJsonManager.getInstance()?.saveBean(it)
            }

            dismiss()
        }
        singleAdapter?.data?.apply {
            forEach {
                if (it.isSelected) {
                    // NumberUtils.toInt turns the nullable index into an Int. It is overwritten
                    // below when the grouped catalog adapter is shown.
                    targetPosition = NumberUtils.toInt(singleAdapter?.data?.indexOf(it))
                }
            }
        }
        // indexOf gives -1 when the lesson is absent, and that case is filtered out. The
        // single-group case is also excluded, which keeps the index from the flat list.
        val subPosition = catalogAdapter?.data?.indexOf(selectedLesson)?.takeIf { it >= 0 && courseDetail?.catalogLesson?.size != 1 }
        subPosition?.let {
            // The row equals the header row plus one plus the section's offset inside its group.
            // For example, a header at row 3 with the section at offset 2 gives row 6.
            targetPosition = it + 1 + (catalogAdapter?.data?.get(it) as CatalogLessonBean).getSubItemPosition(selectedSection)
        }
        // This index comes from the course's lesson list, not the adapter rows. Collapsing and
        // then expanding that group without animation leaves it open.
        val headerPosition = courseDetail?.catalogLesson?.indexOf(selectedLesson)
        headerPosition?.let { position ->
            catalogAdapter?.collapse(position, false, false)
            catalogAdapter?.expand(position, false, false)
        }
        if (landscape) {
            with(viewBinding as DialogCourseCatalogLandBinding) {
                // The scroll target was computed for whichever adapter was attached above.
                if (targetPosition != -1) {
                    rvCatalog.smoothScrollToPosition(targetPosition)
                }
            }
        } else {
            with(viewBinding as DialogCourseCatalogBinding) {
                if (targetPosition != -1) {
                    rvCatalog.smoothScrollToPosition(targetPosition)
                }
            }
        }
    }

    // Adds the dialog with a state-loss tolerant commit; falls back to the default show on failure
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Class lookup, construction and field access all sit inside the try. Any exception
            // from them or from the transaction falls back to the standard show.
            val baseFragment = Class.forName("androidx.fragment.app.DialogFragment")
            val fragmentInstance = baseFragment.getConstructor().newInstance()
            val dismissField = baseFragment.getDeclaredField("mDismissed")
            dismissField.isAccessible = true
            dismissField[fragmentInstance] = false
            val shownField = baseFragment.getDeclaredField("mShownByMe")
            shownField.isAccessible = true
            shownField[fragmentInstance] = false
            val localFragmentManager = manager.beginTransaction()
            localFragmentManager.add(this, tag)
            // Committing this way lets the dialog be added even after the host's state has been
            // saved.
            localFragmentManager.commitAllowingStateLoss()
        } catch (ex: java.lang.Exception) {
            super.show(manager, tag)
        }
    }

    private fun clearViewCache() {
        viewCache?.clear()
    }
}
