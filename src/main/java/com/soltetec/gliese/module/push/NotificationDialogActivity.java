/*
 * Activity that shows a push message as a two-button alert dialog over the app. It reads the
 * message from its launch intent in onCreate, and again in onNewIntent when it is reused.
 * showDialog builds the dialog once and caches it in a field; the "go" button routes to the
 * message's navigation target through NuggetNavigator. Every way of leaving the dialog finishes
 * the activity. The lifecycle overrides wrap the super calls in NBS tracing begin and end calls.
 */
package com.soltetec.gliese.module.push;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.soltetec.base.navigation.NuggetNavigationMessage;
import com.soltetec.gliese.R;
import com.soltetec.gliese.module.notification.NuggetNotificationMessage;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.router.NuggetNavigator;
import notification.navigation.IntentLauncher;

/**
 * 消息推送处理页
 */
@NBSInstrumented
public class NotificationDialogActivity extends Activity {

    public NBSTraceUnit _nbs_trace;
    /**
     * Built once by showDialog and reused by later calls, which only update the text.
     */
    public AlertDialog dialog;
    /**
     * Read by showDialog for the dialog text and navigation target. It must be set before
     * showDialog runs.
     */
    public NuggetNotificationMessage message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after the handling, so the whole creation
        // is measured.
        NBSTraceEngine.startTracing(NotificationDialogActivity.class.getName());
        super.onCreate(savedInstanceState);
        // Must be requested before any content view is set, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        handleNotification();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the message with the simple class name key that ForegroundHandler uses when it starts
     * this activity.
     */
    private void handleNotification() {
        //消息处理
        NuggetNotificationMessage notificationMessage = getIntent().getParcelableExtra(NuggetNotificationMessage.class.getSimpleName());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that handleNotification, which reads getIntent, sees the
        // new message and not the one from the first launch.
        setIntent(intent);
        handleNotification();
    }

    /**
     * 消息弹窗
     *
     * @param context 上下文
     */
    public void showDialog(Context context) {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context)
                    .setCancelable(true)
                    .setPositiveButton(R.string.common_go, (dialogInterface, i) -> {
                        // Navigates only if a navigation target exists. Otherwise the button just
                        // closes the dialog and the activity.
                        if (message != null && message.nuggetNavigationMessage != null) {
                            Intent intent = new Intent();
                            // The target goes into a new Intent under its simple class name, the
                            // key NuggetNavigator reads when it builds the routing Intent.
                            intent.putExtra(NuggetNavigationMessage.class.getSimpleName(), message.nuggetNavigationMessage);
                            Intent routerIntent = NuggetNavigator.getInstance().createIntent(context, intent);
                            IntentLauncher.launch(context, routerIntent);
                        }
                        dialogInterface.dismiss();
                        // Finishing here removes the host activity once a choice is made, so no
                        // blank screen stays behind.
                        NotificationDialogActivity.this.finish();
                        // The analytics call comes after dismissal and receives the dialog and
                        // button index.
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    }).setNegativeButton(R.string.common_cancel, (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        NotificationDialogActivity.this.finish();
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    }).create();
        }
        // Dereferences message without a null check.
        dialog.setMessage(message.text);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Set after show(), so a dismissal by touching outside or pressing back also finishes the
        // activity, not just the two buttons.
        dialog.setOnDismissListener((DialogInterface d) -> NotificationDialogActivity.this.finish());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to NBS before normal handling. The return value is the
        // framework's.
        NBSActionInstrumentation.onKeyDownAction(keyCode, NotificationDialogActivity.class.getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Each begin/end pair brackets the super call so the tracer times that lifecycle step.
        NBSAppInstrumentation.activityRestartBeginIns(NotificationDialogActivity.class.getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(NotificationDialogActivity.class.getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The NBS state monitor is told of the start before super.onStart, and of the stop before
        // super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(NotificationDialogActivity.class.getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(NotificationDialogActivity.class.getName());
        super.onStop();
    }

}
