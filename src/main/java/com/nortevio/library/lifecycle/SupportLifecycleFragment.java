/*
 * Performs the same lifecycle mirroring as the platform fragment class, but on the AndroidX
 * Fragment: each callback sets or clears its bit in lifecycleState, logs under TAG, and, wherever
 * both helpers are called, notifies the LifecycleCallbacks object before the LifecycleDelegate. It
 * also supplies its own view, an empty Space, so it can sit in a layout without drawing anything.
 * Calls to NBSTraceEngine and NBSFragmentSession bracket onCreate, onCreateView, onStart and
 * onResume and precede onPause and setUserVisibleHint. SensorsDataAutoTrackHelper receives resume,
 * view-created, hidden and visibility events, and onDestroy removes tag from the LifecycleManager
 * singleton.
 */
package com.nortevio.library.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import core.util.fragment.lifecycle.LifecycleCallbacks;
import core.util.fragment.lifecycle.LifecycleDelegate;
import core.util.fragment.lifecycle.LifecycleManager;
import logging.Logger;

/**
 * Only lifecycleState and savedInstanceState are updated by this class itself; the other public
 * fields are set at construction or left to outside code.
 */
@NBSInstrumented
public class SupportLifecycleFragment extends Fragment {
    public final String TAG = toString();

    public LifecycleCallbacks callbacks = new LifecycleCallbacks();
    public LifecycleDelegate delegate = new LifecycleDelegate();

    /**
     * Key passed to LifecycleManager.remove in onDestroy; nothing in this class assigns it.
     */
    public String tag;

    /**
     * Bundle from the latest onCreate, null on a fresh creation.
     */
    public Bundle savedInstanceState;

    // Bit flags: 1 attached, 2 created, 4 view created, 8 activity created, 16 started, 32 resumed
    public int lifecycleState = 0;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.debugWithTag(TAG, "---------------------------onActivityCreated");
        lifecycleState |= 8;
        delegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Logger.debugWithTag(TAG, "---------------------------onAttach");
        lifecycleState |= 1;
        delegate.onAttach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The trace starts before super.onCreate and the create-end marker follows the delegate,
        // so the traced span covers the superclass work and both helpers.
        NBSTraceEngine.startTracingInFragment(SupportLifecycleFragment.class.getName());
        super.onCreate(savedInstanceState);
        Logger.debugWithTag(TAG, "---------------------------onCreate");
        // Stored before either helper is notified, so the field already holds this bundle while
        // they run.
        this.savedInstanceState = savedInstanceState;
        lifecycleState |= 2;
        callbacks.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(SupportLifecycleFragment.class.getName());
    }

    /**
     * Builds no layout: returns a fresh empty Space between the begin and end session markers, so
     * the fragment joins a view hierarchy without visible content.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(SupportLifecycleFragment.class.getName(), "com.nortevio.library.lifecycle.SupportLifecycleFragment", container);
        Logger.debugWithTag(TAG, "---------------------------onCreateView");
        // getContext() is available here because the framework calls onCreateView only while the
        // fragment is attached.
        View Space = new Space(getContext());
        NBSFragmentSession.fragmentOnCreateViewEnd(SupportLifecycleFragment.class.getName(), "com.nortevio.library.lifecycle.SupportLifecycleFragment");
        return Space;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debugWithTag(TAG, "---------------------------onDestroy");
        // Using &= ~2 clears only the created bit, e.g. 3 (attached and created) becomes 1.
        lifecycleState &= ~2;
        callbacks.onDestroy();
        delegate.onDestroy();
        // Last step of teardown: removes the entry kept under tag from the LifecycleManager
        // singleton, after both helpers were told.
        LifecycleManager.getInstance().remove(tag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.debugWithTag(TAG, "---------------------------onDestroyView");
        lifecycleState &= ~4;
        delegate.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Logger.debugWithTag(TAG, "---------------------------onDetach");
        lifecycleState &= ~1;
        delegate.onDetach();
    }


    @Override
    public void onPause() {
        // The session pause is reported before super.onPause, passing isVisible() as it stands at
        // that moment.
        NBSFragmentSession.getInstance().fragmentSessionPause(SupportLifecycleFragment.class.getName(), isVisible());
        super.onPause();
        Logger.debugWithTag(TAG, "---------------------------onPause");
        // Bit 32 is cleared before the helpers run, so both see the fragment as no longer resumed.
        lifecycleState &= ~32;
        callbacks.onPause();
        delegate.onPause();
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        // The resume begin and end markers wrap the superclass call and both helpers; the
        // analytics call is made after the end marker.
        NBSFragmentSession.fragmentSessionResumeBegin(SupportLifecycleFragment.class.getName(), "com.nortevio.library.lifecycle.SupportLifecycleFragment");
        super.onResume();
        Logger.debugWithTag(TAG, "---------------------------onResume");
        // Set before the helpers run, so they see the fragment as resumed.
        lifecycleState |= 32;
        callbacks.onResume();
        delegate.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(SupportLifecycleFragment.class.getName(), "com.nortevio.library.lifecycle.SupportLifecycleFragment");
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Logger.debugWithTag(TAG, "---------------------------onSaveInstanceState");
        // Saving state leaves lifecycleState unchanged and only forwards the bundle.
        callbacks.onSaveInstanceState(bundle);
        delegate.onSaveInstanceState(bundle);
    }

    @Override
    public void onStart() {
        // The session start is reported before super.onStart, and fragmentStartEnd after both
        // helpers.
        NBSFragmentSession.getInstance().fragmentSessionStarted(SupportLifecycleFragment.class.getName(), "com.nortevio.library.lifecycle.SupportLifecycleFragment");
        super.onStart();
        Logger.debugWithTag(TAG, "---------------------------onStart");
        lifecycleState |= 16;
        callbacks.onStart();
        delegate.onStart();
        NBSFragmentSession.fragmentStartEnd(SupportLifecycleFragment.class.getName(), "com.nortevio.library.lifecycle.SupportLifecycleFragment");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.debugWithTag(TAG, "---------------------------onStop");
        // Clears only the started bit; the resumed bit was already cleared in onPause.
        lifecycleState &= ~16;
        callbacks.onStop();
        delegate.onStop();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.debugWithTag(TAG, "---------------------------onViewCreated");
        // Bit 4 is set after super.onViewCreated; the delegate receives only the bundle, not the
        // view.
        lifecycleState |= 4;
        delegate.onViewCreated(savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // Only forwards the change to analytics; hidden state is not recorded in lifecycleState.
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The session is told the new hint before the superclass stores it, and the analytics call
        // follows afterwards.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, SupportLifecycleFragment.class.getName());
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
