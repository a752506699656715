/*
 * Mirrors each platform fragment lifecycle callback into two helper objects, a LifecycleCallbacks
 * and a LifecycleDelegate, while logging each step under a per-instance tag and recording in a bit
 * mask which stages are active. Entering a stage sets its bit and leaving it clears that bit, so a
 * caller can test lifecycleState at any time, for example against 16 | 32 to see whether the
 * fragment is both started and resumed. On destroy the fragment also removes its tag from the
 * LifecycleManager singleton. Resume, view creation, hidden changes and visibility hints are also
 * reported to SensorsDataAutoTrackHelper.
 */
package com.nortevio.library.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import core.util.fragment.lifecycle.LifecycleCallbacks;
import core.util.fragment.lifecycle.LifecycleDelegate;
import core.util.fragment.lifecycle.LifecycleManager;
import logging.Logger;

public class LifecycleFragment extends Fragment {
    /**
     * Computed once from toString() while the instance is being constructed, so every log line
     * from one fragment carries the same tag.
     */
    public final String TAG = toString();

    public LifecycleCallbacks callbacks = new LifecycleCallbacks();
    public LifecycleDelegate delegate = new LifecycleDelegate();

    /**
     * Key passed to LifecycleManager.remove in onDestroy; this class never assigns it, so it stays
     * null unless outside code sets it.
     */
    public String tag;

    /**
     * Holds the bundle from the latest onCreate; it is null when the fragment is created fresh
     * rather than restored.
     */
    public Bundle savedInstanceState;

    // Bit flags: 1 attached, 2 created, 4 view created, 8 activity created, 16 started, 32 resumed
    public int lifecycleState = 0;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.debugWithTag(TAG, "---------------------------onActivityCreated");
        // Bit 8 is set after the superclass has run, and before the delegate is told, so the
        // delegate already sees the flag.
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
        super.onCreate(savedInstanceState);
        Logger.debugWithTag(TAG, "---------------------------onCreate");
        // Stored before either helper is notified, so the field already holds this bundle while
        // they run.
        this.savedInstanceState = savedInstanceState;
        lifecycleState |= 2;
        // Here callbacks is notified before delegate, while onDestroy, onPause, onStart, onStop
        // and onSaveInstanceState in this class notify delegate first.
        callbacks.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debugWithTag(TAG, "---------------------------onDestroy");
        // Using &= ~2 clears only the created bit; for example a state of 3 (attached and created)
        // becomes 1, still attached.
        lifecycleState &= ~2;
        delegate.onDestroy();
        callbacks.onDestroy();
        // Last step of teardown, after both helpers were told: removes the entry kept under tag
        // from the LifecycleManager singleton.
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
        super.onPause();
        Logger.debugWithTag(TAG, "---------------------------onPause");
        // Bit 32 is cleared before either helper runs, so both see the fragment as no longer
        // resumed.
        lifecycleState &= ~32;
        delegate.onPause();
        callbacks.onPause();
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        Logger.debugWithTag(TAG, "---------------------------onResume");
        // Bit 32 is set before the helpers run so they see the fragment as resumed; the analytics
        // call comes last.
        lifecycleState |= 32;
        callbacks.onResume();
        delegate.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Saving state forwards the bundle to both helpers but does not change lifecycleState.
        super.onSaveInstanceState(bundle);
        Logger.debugWithTag(TAG, "---------------------------onSaveInstanceState");
        delegate.onSaveInstanceState(bundle);
        callbacks.onSaveInstanceState(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.debugWithTag(TAG, "---------------------------onStart");
        lifecycleState |= 16;
        delegate.onStart();
        callbacks.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.debugWithTag(TAG, "---------------------------onStop");
        lifecycleState &= ~16;
        delegate.onStop();
        callbacks.onStop();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.debugWithTag(TAG, "---------------------------onViewCreated");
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
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
