/*
 * Shows a list of PropertyEntity rows in a RecyclerView, with buttons that insert, delete and
 * query them through RoomViewModel. The view model's itemList LiveData is observed, and every
 * emission is copied into RoomAdapter. The list therefore redraws from whatever the repository
 * reports, not from the button handlers directly. Lifecycle callbacks are bracketed by NBS tracing
 * calls around their super calls.
 */
package com.soltetec.gliese.module.room

import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.gliese.databinding.ActivityRoomBinding
import app.db.PropertyEntity

@Route(path = "/main/RoomActivity", extras = 0x0001)
@NBSInstrumented
class RoomActivity : BaseMVVMActivity<RoomViewModel, ActivityRoomBinding>() {

    /**
     * Incremented before each insert and used as the entity's first constructor argument and as
     * the key and value suffix, so the first insert uses 1; it starts again at 0 for every new
     * activity instance.
     */
    var clickCount = 0

    /**
     * Built on first access, whether that comes from initView or from the observer, so both use
     * the same instance.
     */
    val adapter by lazy { RoomAdapter() }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
    }

    override fun observeViewModel() {
        // With the activity as lifecycle owner, emissions arrive only while it is started, and
        // each one replaces the adapter's whole list.
        viewModel?.itemList?.observe(this, Observer {
            adapter.replaceItems(it)
        })
    }

    override fun handleIntent() {
        Toast.makeText(this, intent.getStringExtra("intent-data"), Toast.LENGTH_SHORT)
            .show()
    }

    override fun initView() {
        val binding = viewBinding
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        binding.insertBtn.setOnClickListener {
            clickCount++
            viewModel?.insertItem(
                property = PropertyEntity(
                    clickCount, "key ==${clickCount}",
                    "value---${clickCount}"
                )
            )
            Toast.makeText(
                this," insert success !!",Toast.LENGTH_SHORT
            ).show()
        }

        binding.deleteBtn.setOnClickListener {
            // firstOrNull yields null when the list is empty, and that null is passed to
            // deleteItem unchanged.
            val item = adapter.items.firstOrNull()
            viewModel?.deleteItem(property = item)
            Toast.makeText(
                this," delete success !!",Toast.LENGTH_SHORT
            ).show()
        }

        binding.queryBtn.setOnClickListener {
            viewModel?.queryItems()
            Toast.makeText(
                this," query success !!",Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the base class setup falls inside the trace, and
        // the end marker is placed after it.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, javaClass.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // Start and stop are reported to the NBS state monitor before the super calls run.
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
