/*
 * Handles JPush broadcasts. Every broadcast carrying extras first re-binds the Getui client id
 * with the JPush registration id. Custom-message broadcasts are then converted into the
 * GetuiMessage shape and delivered through the same notification builder the Getui service uses.
 * Title and body fall back to the notification title and the alert text when the message fields
 * are empty.
 */
package com.soltetec.gliese.module.push.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.gliese.module.notification.NuggetNotificationMessage;
import com.soltetec.gliese.module.push.GetuiMessage;
import com.soltetec.gliese.module.push.PushInit;
import com.soltetec.gliese.module.push.getui.PushIntentService;

import notification.NotificationCenter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极光推送消息接收
 *
 */

@NBSInstrumented
public class PushMessageReceiver extends BroadcastReceiver {
    public static final String TAG = "PushMessageReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String jPushId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            String getuiId = PushManager.getInstance().getClientid(context);

            // Binding runs only when both ids are non-empty, and it repeats on every such
            // broadcast, whatever its action.
            if (!TextUtils.isEmpty(getuiId) && !TextUtils.isEmpty(jPushId)) {
                PushInit.newInstance().bindPushToken(getuiId, jPushId);
            }
            if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                // 2. 数据解析
                String title = bundle.getString("cn.jpush.android.TITLE");
                String message = bundle.getString("cn.jpush.android.MESSAGE");
                if (TextUtils.isEmpty(title)) {
                    title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                }
                if (TextUtils.isEmpty(message)) {
                    message = bundle.getString("cn.jpush.android.ALERT");
                }

                String extras = bundle.getString("cn.jpush.android.MSG_ID");

                // 3. 观察者发送通知
                String extra = bundle.getString("cn.jpush.android.EXTRA");
                GetuiMessage getuiMessage = new GetuiMessage();
                getuiMessage.setTitle(title);
                getuiMessage.setBody(message);
                // Without an extra JSON string nothing is delivered, even when title and body are
                // present.
                if (!TextUtils.isEmpty(extra)) {

                try {
                    JSONObject jsonObject = new JSONObject(extra);
                    // The custom fields come from the extra's "data" member, which holds a JSON
                    // string parsed as CustomFieldsBean; optString returns "" when that member is
                    // absent.
                    String data = jsonObject.optString("data");
                    GetuiMessage.CustomFieldsBean customFieldsBean = NBSGsonInstrumentation.fromJson(new Gson(), data, GetuiMessage.CustomFieldsBean.class);
                    getuiMessage.setCustomFields(customFieldsBean);
                    NuggetNotificationMessage nuggetNotificationMessage = PushIntentService.buildNuggetNotificationMessage(context, getuiMessage);

                    NotificationCenter.getInstance().deliver(nuggetNotificationMessage);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                }
            }
        }
    }
}
