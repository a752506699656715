/*
 * Shows a bottom dialog of five playback speeds, marks the one stored in LiveCacheStore as
 * selected, and on a tap saves the chosen speed, passes it to the constructor's listener and
 * dismisses itself. The landscape flag picks one of two layouts at inflation and is also passed to
 * the adapter. In landscape the dialog window also becomes a full-height, right-aligned,
 * fullscreen panel. The binding is created in onCreateView, cast by the same flag in
 * onViewCreated, and cleared in onDestroyView. Lifecycle overrides wrap each superclass call with
 * instrumentation session calls placed before and after it.
 */
package com.soltetec.liveroom.ui.fragment.previous

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.course.position.SpeedBean
import app.live.floating.LiveCacheStore
import com.nortevio.arch.base.provider.framework.BaseBottomDialogFragment
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.liveroom.ui.adapter.PreviousSpeedAdapter
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LivePreviousSpeedFragmentBinding
import com.soltetec.newstar.liveroom.databinding.LivePreviousSpeedLandFragmentBinding

@NBSInstrumented
class PreviousSpeedFragment(private val landscape: Boolean, private val listener: (speed: Double) -> Unit) : BaseBottomDialogFragment() {

    /**
     * Holds either the portrait or the landscape binding type, so any code reading it must cast by
     * the landscape flag.
     */
    private var binding: ViewBinding? = null
    private var adapter: PreviousSpeedAdapter? = null
    private var viewCache: HashMap<Int, View>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(PreviousSpeedFragment::class.java.name,
            "com.soltetec.liveroom.ui.fragment.previous.PreviousSpeedFragment", container);
        super.onCreateView(inflater, container, savedInstanceState)
        binding = if (landscape) {
            LivePreviousSpeedLandFragmentBinding.inflate(inflater, container, false)
        } else {
            LivePreviousSpeedFragmentBinding.inflate(inflater, container, false)
        }
        //全屏
        if (landscape) {
            //横屏
            val window = dialog!!.window
            // dialog!! above throws if no dialog exists yet when the view is inflated.
            if (window != null) {
                val params: WindowManager.LayoutParams = window.attributes
                // Wrap-content width, full height and right gravity make the dialog a side panel
                // along the right edge.
                params.width = WindowManager.LayoutParams.WRAP_CONTENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                params.gravity = Gravity.RIGHT
                window.attributes = params
                val decorView = window.decorView
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                window.attributes.windowAnimations = R.style.PushFromRightDialogAnimation
            }

        }
        val root = binding?.root
        NBSFragmentSession.fragmentOnCreateViewEnd(PreviousSpeedFragment::class.java.name,
            "com.soltetec.liveroom.ui.fragment.previous.PreviousSpeedFragment");
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps no reference to a destroyed view tree, and the next
        // onCreateView inflates a new one.
        binding = null
        clearCache()
    }

    override fun onStop() {
        super.onStop()
        this.dialog?.window?.decorView?.visibility = View.VISIBLE;
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fixed list is 0.75, 1.0, 1.25, 1.5 and 2.0. A stored 1.25 marks only the third item,
        // and a stored speed matching none leaves every item unmarked, because selection uses
        // exact Double equality.
        val speedList = ArrayList<SpeedBean>()
        speedList.add(SpeedBean(0.75))
        speedList.add(SpeedBean(1.0))
        speedList.add(SpeedBean(1.25))
        speedList.add(SpeedBean(1.5))
        speedList.add(SpeedBean(2.0))
        val speed = LiveCacheStore.getSpeed()
        speedList.forEach { item -> item.isSelect = item.speed == speed }
        adapter = PreviousSpeedAdapter(landscape)
        // Tapping position 3 leaves only 1.5 selected. The speed is then saved before the listener
        // runs, so the listener already sees the stored value.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val size = adapter.data.size
            for (i in 0 until size) {
                val item = adapter.data[i] as SpeedBean
                item.isSelect = i == position
            }
            val item = adapter.data[position] as SpeedBean
            LiveCacheStore.saveSpeed(item.speed)
            listener.invoke(item.speed)
            dismiss()
        }
        // The cast must match the type chosen in onCreateView. A null binding here makes the cast
        // throw.
        if (landscape) {
            binding.apply {
                (this as LivePreviousSpeedLandFragmentBinding).rvSpeedList.adapter = adapter
            }
        } else {
            binding.apply {
                (this as LivePreviousSpeedFragmentBinding).rvSpeedList.adapter = adapter
            }
        }
        // The data is set after the adapter is attached to the RecyclerView.
        adapter?.setNewData(speedList)
    }

    fun clearCache() {
        viewCache?.clear()
    }

    /**
     * Adds this fragment in its own transaction committed with commitAllowingStateLoss, which does
     * not throw when state was already saved. If any reflective lookup or instantiation throws, it
     * falls back to the superclass show.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            var clazz = Class.forName("androidx.fragment.app.DialogFragment")
            var dialogFragment = clazz.getConstructor().newInstance()
            var mDismissed = clazz.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed.set(dialogFragment, false)
            var mShownByMe = clazz.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe.set(dialogFragment, false)
            var transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            super.show(manager, tag)
        }

    }

    /**
     * Tracing starts before super.onCreate and the end call follows it, so the span covers the
     * superclass work.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(PreviousSpeedFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(PreviousSpeedFragment::class.java.name)
    }

    /**
     * The pause is reported with the current visibility before the superclass pause runs.
     */
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(PreviousSpeedFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(PreviousSpeedFragment::class.java.name,
            "com.soltetec.liveroom.ui.fragment.previous.PreviousSpeedFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(PreviousSpeedFragment::class.java.name,
            "com.soltetec.liveroom.ui.fragment.previous.PreviousSpeedFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(PreviousSpeedFragment::class.java.name,
                "com.soltetec.liveroom.ui.fragment.previous.PreviousSpeedFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(PreviousSpeedFragment::class.java.name,
            "com.soltetec.liveroom.ui.fragment.previous.PreviousSpeedFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, PreviousSpeedFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
