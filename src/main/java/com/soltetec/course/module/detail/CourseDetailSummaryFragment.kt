/*
 * Shows the catalog label sets handed to the fragment in a vertical list and passes text results
 * from the list adapter up to the host. The data goes through the arguments bundle under
 * "courseCatalog": newInstance writes it there and loadCatalog reads it back into the adapter.
 * initView sets up the RecyclerView and connects the adapter's listener before the list is used.
 */
package com.soltetec.course.module.detail

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import course.date.dialog.TextCallback
import course.date.dialog.callback.TextListener
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.course.CatalogLabelSet
import com.soltetec.course.databinding.CourseFragmentCourseDetatailSummaryBinding
import com.soltetec.course.module.detail.adapter.CourseCatalogLabelAdapter

class CourseDetailSummaryFragment : BaseMVVMFragment<LifecycleViewModel, CourseFragmentCourseDetatailSummaryBinding>() {

    /**
     * Set by the host; while it is null, text results from the adapter are dropped.
     */
    var listener: TextCallback? = null

    private val adapter: CourseCatalogLabelAdapter by lazy {
        CourseCatalogLabelAdapter()
    }

    override fun initView() {
        super.initView()
        setupList()
    }

    override fun loadCatalog() {
        super.loadCatalog()
        // Passes null to setNewData when there are no arguments or the key is missing.
        adapter.setNewData(arguments?.getParcelableArrayList<CatalogLabelSet>("courseCatalog"))
    }

    override fun onBindEvents() {

    }

    private fun setupList() {
        val binding = viewBinding
        binding.rvCourseSummaryList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCourseSummaryList.adapter = adapter
        // The wrapper reads listener each time a result arrives, so the host can assign or replace
        // listener after setupList has run.
        adapter.listener = (object : TextListener {
            override fun onResult(text: String?) {
                listener?.onResult(text)
            }
        })
    }

    companion object {
        fun newInstance(course: List<CatalogLabelSet>?): CourseDetailSummaryFragment {
            return CourseDetailSummaryFragment().apply {
                val bundle = Bundle()
                // putParcelableArrayList needs an ArrayList, so any List is copied into one; a
                // null list is stored as null under the key.
                bundle.putParcelableArrayList("courseCatalog", course?.let { ArrayList(it) })
                arguments = bundle
            }
        }
    }
}
