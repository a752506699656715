/*
 * Notification entity in the push package with the same parcel layout as its twin in the
 * notification package. It can be built from a navigation message, from titles and texts, or from
 * a JPush notification. The JPush constructor parses the "url" field of the extras JSON into a
 * route type and extras, and falls back to an UNKNOW route so nuggetNavigationMessage is never
 * null afterwards. Ids come from this class's own static counter, which is separate from the other
 * class's counter.
 */
package com.soltetec.gliese.module.push;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.nortevio.notification.NotificationMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soltetec.base.navigation.NuggetNavigationMessage;

import app.router.RouteType;
import app.router.UriRouter;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 通知消息实体，支持Parcelable序列化
 */
public class NuggetNotificationMessage extends NotificationMessage implements Parcelable {

    public NuggetNavigationMessage nuggetNavigationMessage;
    /**
     * 推送地址
     */
    public String fullJump;
    /**
     * 推送id
     */
    public String id;
    /**
     * 标签
     */
    public List<String> label;
    /**
     * 主题
     */
    public String subject;
    public String messageType;

    /**
     * 每次 NotificationId都自增，避免通知Id重复
     */
    public static AtomicInteger atomicInteger = new AtomicInteger();

    public static final Creator<NuggetNotificationMessage> CREATOR = new Creator<NuggetNotificationMessage>() {
        @Override
        public NuggetNotificationMessage createFromParcel(Parcel in) {
            return new NuggetNotificationMessage(in);
        }

        @Override
        public NuggetNotificationMessage[] newArray(int size) {
            return new NuggetNotificationMessage[size];
        }
    };

    public NuggetNotificationMessage() {

    }

    /**
     * Uses the navigation type's text as the title, body and ticker alike. The argument must not
     * be null.
     */
    public NuggetNotificationMessage(NuggetNavigationMessage nuggetNavigationMessage) {
        super(nuggetNavigationMessage.navigationType.toText(), nuggetNavigationMessage.navigationType.toText(), nuggetNavigationMessage.navigationType.toText());
        this.nuggetNavigationMessage = nuggetNavigationMessage;
    }

    public NuggetNotificationMessage(NuggetNavigationMessage nuggetNavigationMessage, String title, String text, String ticker) {
        super(title, text, ticker);
        this.nuggetNavigationMessage = nuggetNavigationMessage;
    }

    public NuggetNotificationMessage(NuggetNavigationMessage nuggetNavigationMessage, String title, String text) {
        super(title, text);
        this.nuggetNavigationMessage = nuggetNavigationMessage;
    }

    /**
     * Passes the sound, vibration and auto-cancel choices to the base message unchanged.
     */
    public NuggetNotificationMessage(NuggetNavigationMessage nuggetNavigationMessage, String title, String text, String ticker, boolean soundEnabled, boolean vibrateEnabled, boolean autoCancel) {
        super(title, text, ticker, soundEnabled, vibrateEnabled, autoCancel);
        this.nuggetNavigationMessage = nuggetNavigationMessage;
    }

    /**
     * Builds a message from a JPush notification. Title and content are always copied; routing
     * data is filled only when the extras hold JSON with a usable "url".
     */
    public NuggetNotificationMessage(cn.jpush.android.api.NotificationMessage jpushNotificationMessage) {
        title = jpushNotificationMessage.notificationTitle;
        text = jpushNotificationMessage.notificationContent;
        // With no extras, parsing is skipped and the UNKNOW fallback below applies.
        if (!TextUtils.isEmpty(jpushNotificationMessage.notificationExtras)) {
            // Any failure is caught and printed. With extras {"a":1}, get("url") returns null and
            // getAsString throws. With text that is not a JSON object, getAsJsonObject throws.
            // Either way no navigation message was made yet, so the fallback applies.
            try {
                JsonObject jsonObject = JsonParser.parseString(jpushNotificationMessage.notificationExtras).getAsJsonObject();
                String url = jsonObject.get("url").getAsString();
                Uri uri = UriRouter.parseUri(url);
                String path = uri.getPath();
                nuggetNavigationMessage = new NuggetNavigationMessage();
                // The route type comes from the URI path. The query parameters, as extracted by
                // UriRouter, become the extras.
                nuggetNavigationMessage.navigationType = RouteType.fromValue(path);
                nuggetNavigationMessage.extras = UriRouter.extractQueryParams(uri);
                // fullJump and id are set only after the route was built without error. On any
                // failure both stay null.
                fullJump = url;
                id = jpushNotificationMessage.msgId;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Also runs when parsing failed before the navigation message was created. A failure after
        // its creation keeps that partly filled message.
        if (nuggetNavigationMessage == null) {
            nuggetNavigationMessage = new NuggetNavigationMessage();
            nuggetNavigationMessage.navigationType = RouteType.UNKNOW;
        }
    }

    @Override
    public int getNotificationId() {
        // Ids start at 10000 and go up by one per call, independently of the counter in the
        // notification package's class.
        return atomicInteger.getAndIncrement() + 10000;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor field for field. The ticker and alert flags set by
        // the other constructors are not written.
        dest.writeParcelable(nuggetNavigationMessage, flags);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(fullJump);
        dest.writeString(id);
        dest.writeStringList(label);
        dest.writeString(subject);
        dest.writeString(messageType);
    }

    public NuggetNotificationMessage(Parcel in) {
        // Reads in the same order as writeToParcel. A null label list comes back as null.
        nuggetNavigationMessage = in.readParcelable(NuggetNavigationMessage.class.getClassLoader());
        title = in.readString();
        text = in.readString();
        fullJump = in.readString();
        id = in.readString();
        label = in.createStringArrayList();
        subject = in.readString();
        messageType = in.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

}
