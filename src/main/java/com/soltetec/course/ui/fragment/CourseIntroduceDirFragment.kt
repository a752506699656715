/*
 * Shows a course's sections as a vertical list. initView attaches a lazily built
 * IntroduceDirAdapter to the RecyclerView, and callers push data through setSections or
 * showSections, which replace the adapter's whole list.
 */
package com.soltetec.course.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.course.SectionBean
import com.soltetec.course.databinding.CourseFragmentIntroducteDirBinding
import com.soltetec.course.ui.adapter.IntroduceDirAdapter
import com.soltetec.course.viewmodel.CourseIntroduceDetailModel

class CourseIntroduceDirFragment : BaseMVVMFragment<CourseIntroduceDetailModel, CourseFragmentIntroducteDirBinding>() {

    /**
     * Built on first access with requireContext, so it must not be touched before the fragment is
     * attached to a context.
     */
    private val adapter : IntroduceDirAdapter by lazy {
        IntroduceDirAdapter(requireContext())
    }

    override fun initView() {
        with(viewBinding) {
            recyclerView.layoutManager = LinearLayoutManager(context , LinearLayoutManager.VERTICAL , false)
            recyclerView.adapter = adapter
        }
    }

    override fun initObserver() {
    }

    fun setSections(list :List<SectionBean>){
        adapter.setNewData(list.toMutableList())
    }

    fun showSections( list: List<SectionBean>, currentSectionIndex: Int) {
        // Replaces the data, then jumps back to the first row whatever list was shown before.
        setSections(list)
        viewBinding.recyclerView.scrollToPosition(0)
    }
}
