/*
 * Holds a push message as a Parcelable, so it can travel in an Intent extra and be rebuilt on the
 * other side. It carries a navigation target together with push metadata: jump address, id,
 * labels, subject and message type. writeToParcel and the Parcel constructor must keep one field
 * order. Notification ids come from a static counter shared by every instance.
 */
package com.soltetec.gliese.module.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.nortevio.notification.NotificationMessage;
import com.soltetec.base.navigation.NuggetNavigationMessage;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 通知消息实体，支持Parcelable序列化
 */
public class NuggetNotificationMessage extends NotificationMessage implements Parcelable {

    /**
     * The navigation target. It is written as a nested Parcelable, so its own class must be
     * Parcelable.
     */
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
    /**
     * Pushed message type, passed on unchanged to analytics by the receiver.
     */
    public String messageType;

    /**
     * 每次 NotificationId都自增，避免通知Id重复
     */
    public static AtomicInteger notificationIdCounter = new AtomicInteger();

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

    @Override
    public int getNotificationId() {
        // Each call returns a new id, even for the same message. The first call in a process gives
        // 10000, the next 10001, and so on. The counter restarts when the process restarts.
        return notificationIdCounter.getAndIncrement() + 10000;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: navigation message, title, text, fullJump,
        // id, label, subject, messageType. Base-class fields not listed here, such as the ticker,
        // do not survive a round trip.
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
        // Uses this class's class loader so the nested Parcelable can be resolved. A null label
        // list is written by writeStringList and comes back from createStringArrayList as null.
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
