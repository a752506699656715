/*
 * Handles a tap on a push notification. It takes the message from the intent and copies its
 * navigation target into the intent, marking it as coming from a push. The push id is added to the
 * target's extras, and the click is reported to Sensors analytics. Then it either routes straight
 * to the target, when the app is in the foreground or the main activity is running, or restarts
 * the app through its launcher activity with all intent extras.
 */
package com.soltetec.gliese.module.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.nortevio.notification.NotificationMessage;
import com.soltetec.base.navigation.NuggetNavigationMessage;
import com.sina.ggt.sensorsdata.SensorsDataHelper;
import com.soltetec.gliese.module.notification.NuggetNotificationMessage;

import app.router.NuggetNavigator;
import app.common.ui.MapUtils;
import notification.NotificationReceiverListener;
import notification.navigation.IntentLauncher;
import app.util.AppStateUtils;

import java.util.HashMap;

import org.json.JSONArray;

/**
 * 消息接收处理
 */

public class NuggetNotificationReceiver implements NotificationReceiverListener {

    @Override
    public void onReceive(Context context, Intent intent) {

        // Reads the notification-package message class with its simple class name as the key.
        NuggetNotificationMessage notificationMessage = intent.getParcelableExtra(NuggetNotificationMessage.class.getSimpleName());
        // Messages without a navigation target are ignored completely: no routing and no tracking
        // event.
        if (notificationMessage != null && notificationMessage.nuggetNavigationMessage != null) {

            intent.removeExtra(NotificationMessage.class.getSimpleName());
            // The navigation message goes in under its own simple class name, the key
            // NuggetNavigator reads. Any extra under the base class's simple name is removed
            // first.
            intent.putExtra(NuggetNavigationMessage.class.getSimpleName(), notificationMessage.nuggetNavigationMessage);
            intent.putExtra("source", "push");
            // An empty extras map is replaced with a new HashMap so the puts below have a map to
            // write to.
            if (MapUtils.isEmpty(notificationMessage.nuggetNavigationMessage.extras)) {
                notificationMessage.nuggetNavigationMessage.extras = new HashMap<String, String>();
            }
            // The source marker is set both as an intent extra and inside the target's extras, so
            // it reaches whichever one the destination reads.
            notificationMessage.nuggetNavigationMessage.extras.put("source", "push");

            // 存推送id
            if (!TextUtils.isEmpty(notificationMessage.id)) {
                // The id is added only if non-empty. A missing id leaves any existing "id" entry
                // untouched.
                notificationMessage.nuggetNavigationMessage.extras.put("id", notificationMessage.id);
            }


            // A null or empty label list gives an empty JSON array, so the tag parameter is always
            // present.
            JSONArray array = new JSONArray();
            if (notificationMessage.label != null && notificationMessage.label.size() > 0) {
                for (String value : notificationMessage.label) {
                    array.put(value);
                }
            }

            // A click event with fixed event and element names. The id, title and type are passed
            // even when null.
            new SensorsDataHelper.SensorsDataBuilder("NativeAppClick").withElementContent("click_push_massage")
                    .withParam("push_massage_newid", notificationMessage.id)
                    .withParam("push_massage_title", notificationMessage.title)
                    .withParam("push_massage_type", notificationMessage.messageType)
                    .withParam("push_massage_tag", array) // 消息标签
                    .track();

            // Routes directly if the app is in the foreground or the main activity is still
            // running. Only when neither holds does it go through the launch screen.
            if (AppStateUtils.isAppInForeground(context) || AppStateUtils.isActivityRunning(context, "com.soltetec.gliese.module.home.MainActivity")) {
                // APP在前台或者主页面在运行，直接跳转
                Intent routerIntent = NuggetNavigator.getInstance().createIntent(context, intent);
                IntentLauncher.launch(context, routerIntent);
            } else {
                // 前台无页面，启动启动页
                context.startActivity(createSplashIntent(context, intent));
            }
        }
    }

    /**
     * 创建启动页跳转
     */
    private Intent createSplashIntent(Context context, Intent intent) {
        // getLaunchIntentForPackage returns null if the package has no launcher activity; this
        // code assumes one exists.
        Intent splashIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // NEW_TASK is needed because the receiver's context is not an Activity.
        // RESET_TASK_IF_NEEDED brings an existing task to its root state.
        splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Copies every extra, including the navigation message and the "source" flag, so the
        // launched activity receives the same routing data.
        splashIntent.putExtras(intent.getExtras());
        return splashIntent;
    }
}
