/*
 * An activity that asks the system for a set of runtime permissions and then closes. It reads the
 * permission names from an Intent, either on first creation or when a new Intent arrives, and
 * issues one request with code 42. When the result comes back, it forwards the code, names and
 * grant results to PermissionRequester for this activity, then finishes. The remaining lifecycle
 * overrides only wrap the superclass calls in instrumentation calls.
 */
package com.soltetec.newstar.provider.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import app.ui.util.ActivityUtils;
import app.stock.permission.core.manager.PermissionRequester;

/**
 * 请求 Intent 中 "permissions" 所列的权限, 结果交给 PermissionRequester 后关闭.
 */
@TargetApi(23)
@NBSInstrumented
public class ShadowActivity extends Activity {
    public final void requestPermissionsFrom(Intent intent) {
        String[] permissions = intent.getStringArrayExtra("permissions");

        // A missing or empty array skips the request and finishes at once, so PermissionRequester
        // never receives a result for it.
        if (permissions != null && permissions.length != 0) {
            // Code 42 comes back unchanged. onRequestPermissionsResult forwards whatever code
            // arrives without checking it.
            requestPermissions(permissions, 42);

        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(ShadowActivity.class.getName());
        ActivityUtils.init(this);
        super.onCreate(savedInstanceState);
        // Only a fresh start sends a request; an activity recreated from saved state does not
        // issue a second one.
        if (savedInstanceState == null) {
            requestPermissionsFrom(getIntent());
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // An Intent delivered to a running instance starts another request with that Intent's
        // permission names.
        requestPermissionsFrom(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionRequester.from(this).onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Finishes after every result, so each request gets one forwarded callback before the
        // activity closes.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, ShadowActivity.class.getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ShadowActivity.class.getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ShadowActivity.class.getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ShadowActivity.class.getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ShadowActivity.class.getName());
        super.onStop();
    }
}
