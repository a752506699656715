/*
 * Receives Getui SDK callbacks and turns transmitted payloads into in-app notifications. A new
 * client id is paired with the current JPush registration id and bound through PushInit. Each
 * transmitted message is acknowledged with a feedback call. Its payload is then parsed as
 * GetuiMessage JSON, and the service either logs the session out (custom data type 81) or builds a
 * NuggetNotificationMessage and hands it to NotificationCenter. Command results are routed by
 * action code to logging helpers, and buildNuggetNotificationMessage and resolveJump are public
 * static so the JPush receiver builds notifications the same way.
 */
package com.soltetec.gliese.module.push.getui;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.base.navigation.NuggetNavigationMessage;
import com.soltetec.gliese.module.notification.NuggetNotificationMessage;
import com.soltetec.gliese.module.push.GetuiMessage;
import com.soltetec.gliese.module.push.PushInit;

import logging.Logger;
import notification.NotificationCenter;
import app.router.RouteType;
import app.router.UriRouter;

import java.util.List;

import org.json.JSONArray;

import app.session.SessionHelper;

/**
 * 个推推送消息接收中转服务
 */
@NBSInstrumented
public class PushIntentService extends GTIntentService {

    public static final String TAG = "PushIntentService";

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Logger.debugWithTag(TAG, "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Logger.errorWithTag(TAG, "onReceiveClientId -> clientid = " + clientid);

        // An empty client id is ignored. The JPush id read here may still be empty, and the JPush
        // receiver repeats the binding once both ids are non-empty.
        if (!TextUtils.isEmpty(clientid)) {
            String jPushId = JPushInterface.getRegistrationID(context);

            PushInit.newInstance().bindPushToken(clientid, jPushId);
        }
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The boolean only says whether the SDK accepted the feedback request; the receipt's own
        // outcome arrives later through onReceiveCommandResult and is logged by feedbackResult.
        Logger.debugWithTag(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Logger.debugWithTag(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = "
                + messageid + "\npkg = " + pkg + "\ncid = " + cid);

        // A message without a payload is logged and dropped, so nothing is shown or delivered.
        if (payload == null) {
            Logger.errorWithTag(TAG, "receiver payload = null");
        } else {
            this.parseGetuiReceiverMessage(context, payload);
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Logger.debugWithTag(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Logger.debugWithTag(TAG, "onReceiveCommandResult -> " + cmdMessage);

        int action = cmdMessage.getAction();

        // Actions are told apart by number and the message is cast to the matching subclass: 10009
        // goes to setTagResult and 10006 to feedbackResult, while any other action is only logged
        // above.
        if (action == 10009) {
            this.setTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10006) {
            this.feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    /**
     * Left empty, so arrival and click events of notifications displayed by the SDK itself trigger
     * nothing here.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {

    }

    /**
     * Only logs the receipt fields; nothing else reacts to a feedback result.
     */
    private void feedbackResult(FeedbackCmdMessage cmdMessage) { // 回执发送接口返回
        String appid = cmdMessage.getAppid();
        String taskid = cmdMessage.getTaskId();
        String actionid = cmdMessage.getActionId();
        String result = cmdMessage.getResult();
        long timestamp = cmdMessage.getTimeStamp();
        String cid = cmdMessage.getClientId();

        Logger.debugWithTag(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = "
                + actionid + "\nresult = " + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

    /**
     * Maps the set-tag result code to readable text for the log. The code must be a decimal
     * integer string, because Integer.parseInt throws NumberFormatException otherwise. Unlisted
     * codes and 20005 keep the unknown-error text; for example, code "20003" yields the
     * duplicate-tag message.
     */
    private void setTagResult(SetTagCmdMessage cmdMessage) {
        String sn = cmdMessage.getSn();
        String code = cmdMessage.getCode();

        int iCode = Integer.parseInt(code);

        String setTagResultText = "设置标签失败, 未知异常";
        switch (iCode) {
            case 0:
                setTagResultText = "设置标签成功";
                break;

            case 20001:
                setTagResultText = "设置标签失败, tag数量过大, 最大不能超过200个";
                break;

            case 20002:
                setTagResultText = "设置标签失败, 频率过快, 两次间隔应大于1s且一天只能成功调用一次";
                break;

            case 20003:
                setTagResultText = "设置标签失败, 标签重复";
                break;

            case 20004:
                setTagResultText = "设置标签失败, 服务未初始化成功";
                break;

            case 20005:
                setTagResultText = "设置标签失败, 未知异常";
                break;

            case 20006:
                setTagResultText = "设置标签失败, tag 为空";
                break;

            case 20008:
                setTagResultText = "还未登陆成功";
                break;

            case 20009:
                setTagResultText = "该应用已经在黑名单中,请联系售后支持!";
                break;

            case 20010:
                setTagResultText = "已存 tag 超过限制";
                break;

            default:
                break;
        }

        Logger.debugWithTag(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + setTagResultText);
    }

    public static final int TYPE_KICK = 81;

    /**
     * Decodes the payload with the platform default charset before parsing. Parse failures and a
     * null result both end here without delivering anything.
     */
    private void parseGetuiReceiverMessage(Context context, byte[] payload) {
        String data = new String(payload);
        Logger.debugWithTag(TAG, "receiver payload = " + data);// 打印接收到的消息

        GetuiMessage message;
        try {
            message = NBSGsonInstrumentation.fromJson(new Gson(), data, GetuiMessage.class);
        } catch (JsonParseException e) {
            Logger.errorWithTag(TAG, "receiver payload parse failed");
            return;
        }
        if (message == null) {
            Logger.errorWithTag(TAG, "receiver payload empty");
            return;
        }

        JSONArray array = new JSONArray();
        //标签
        if (message.getCustomFields() != null) {
            List<String> labels = message.getCustomFields().getLabel();
            if (labels != null && labels.size() > 0) {
                for (String label : labels) {
                    array.put(label);
                }
            }
        }
        //被踢下线
        if (message.getCustomFields() != null && message.getCustomFields().getDataType() == TYPE_KICK) {
            // Custom data type TYPE_KICK logs the user out and shows no notification. A message
            // without custom fields always takes the notification path.
            SessionHelper.logout();
        } else {
            NuggetNotificationMessage nuggetNotificationMessage = buildNuggetNotificationMessage(context, message);

            NotificationCenter.getInstance().deliver(nuggetNotificationMessage);
        }
    }

    /**
     * Copies title and body. Only when custom fields exist does it run PushMsgProcessor on the
     * message and copy the jump URL, its resolved navigation, id, labels and message type;
     * otherwise those fields keep their defaults. PushMessageReceiver also calls this, so a change
     * here affects both push channels.
     */
    public static NuggetNotificationMessage buildNuggetNotificationMessage(Context context, GetuiMessage message) {
        NuggetNotificationMessage nuggetNotificationMessage = new NuggetNotificationMessage();
        nuggetNotificationMessage.title = message.getTitle();
        nuggetNotificationMessage.text = message.getBody();
        if (message.getCustomFields() != null) {
            PushMsgProcessor.process(context, message);
            nuggetNotificationMessage.nuggetNavigationMessage = resolveJump(message.getCustomFields().getUrl());
            nuggetNotificationMessage.fullJump = message.getCustomFields().getUrl();
            nuggetNotificationMessage.id = message.getCustomFields().getId();
            nuggetNotificationMessage.label = message.getCustomFields().getLabel();
            nuggetNotificationMessage.messageType = message.getCustomFields().getMessageType();
        }

        return nuggetNotificationMessage;
    }

    public static NuggetNavigationMessage resolveJump(String url) {
        Uri uri = UriRouter.parseUri(url);

        String navigationType = uri.getPath();
        NuggetNavigationMessage nuggetNavigationMessage = new NuggetNavigationMessage();
        nuggetNavigationMessage.navigationType = RouteType.fromValue(navigationType);
        nuggetNavigationMessage.extras = UriRouter.extractQueryParams(uri);

        return nuggetNavigationMessage;
    }
}
