/*
 * Bottom dialog that lists catalog labels and reports the one the user picks. The label list and
 * the current target come from the arguments; when no target is given and the first label's code
 * is "all", that first label becomes the target. A tap forwards the label to the callback stored
 * by setListener and then dismisses the dialog. The callback is held only in a field, not in the
 * arguments.
 */
package com.soltetec.livecourse.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.ext.android.util.bundle.IntentFactory
import app.ui.util.screenHeight
import app.live.adapter.CatalogLabelAdapter
import com.nortevio.arch.base.provider.framework.BaseBottomDialogFragment
import com.soltetec.base.data.course.CatalogLabelSet
import com.soltetec.newstar.liveroom.databinding.LiveFragmentTagBottomBinding
import com.belromex.view.recyclerview.adapter.BaseMultiTypeAdapter

class TagBottomFragment : BaseBottomDialogFragment() {

  companion object Factory {
    fun newInstance(
      labelList: java.util.ArrayList<CatalogLabelSet>?,
      targetLabel: CatalogLabelSet?
    ) =
      TagBottomFragment().apply {
        // These keys must match those read in onCreateView.
        arguments = IntentFactory.createBundle("data" to labelList, "target_label" to targetLabel)
      }
  }

  private var binding: LiveFragmentTagBottomBinding? = null
  private val adapter by lazy { BaseMultiTypeAdapter() }
  private var labelList: java.util.ArrayList<CatalogLabelSet>? = null
  private var targetLabel: CatalogLabelSet? = null
  private var listener: ((CatalogLabelSet) -> Unit)? = null

  fun setListener(listener: (CatalogLabelSet) -> Unit) {
    this.listener = listener
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    labelList = arguments?.getParcelableArrayList("data")
    targetLabel = arguments?.getParcelable("target_label")
    // This default applies only when no target was passed and the list is non-empty with "all" as
    // its first code.
    if (targetLabel == null && !labelList.isNullOrEmpty() && labelList!![0].labelCode == "all") {
      targetLabel = labelList!![0]
    }

    binding = LiveFragmentTagBottomBinding.inflate(inflater, container, false)
    // This caps the content at 60% of the screen height; for example, 2000 px gives a maximum of
    // 1200 px.
    binding?.contentView?.maxHeight = (requireActivity().screenHeight() * 0.6f).toInt()
    return binding?.root
  }

  override fun onStop() {
    super.onStop()
    // 停止时将窗口设为可见
    dialog?.window?.decorView?.visibility = View.VISIBLE
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.apply {
      rvTagList.adapter = adapter
    }

    // The target label is given to the item adapter, and a click invokes the listener, if set,
    // before dismissing.
    adapter.register(CatalogLabelSet::class.java, CatalogLabelAdapter(targetLabel) {
      listener?.invoke(it)
      dismiss()
    })
    // The list is copied into a mutable list; a null list is passed through as null.
    adapter.setNewData(labelList?.toMutableList())
  }
}
