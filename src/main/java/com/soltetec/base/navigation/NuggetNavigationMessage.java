/*
 * Carries a navigation target, a RouteType, and string key-value arguments across a Parcel. The
 * route is written as its enum ordinal and the map as a Serializable.
 */
package com.soltetec.base.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import app.router.RouteType;

import java.util.HashMap;

public class NuggetNavigationMessage implements Parcelable {
    /**
     * 跳转类型
     */
    public RouteType navigationType;

    /**
     * 跳转参数 key-value 的形式
     */
    public HashMap<String, String> extras;

    public NuggetNavigationMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 stands for a null route. Because only the ordinal is stored, both sides must share
        // the same RouteType declaration order.
        dest.writeInt(this.navigationType == null ? -1 : this.navigationType.ordinal());
        dest.writeSerializable(this.extras);
    }

    public NuggetNavigationMessage(Parcel in) {
        int tmpNavigationType = in.readInt();
        // Maps the ordinal back through values(), so -1 restores null and any other number picks
        // the constant at that position.
        this.navigationType = tmpNavigationType == -1 ? null : RouteType.values()[tmpNavigationType];
        // The unchecked cast trusts that the Serializable read back is the HashMap written above.
        this.extras = (HashMap<String, String>) in.readSerializable();
    }

    public static final Parcelable.Creator<NuggetNavigationMessage> CREATOR = new Parcelable.Creator<NuggetNavigationMessage>() {
        @Override
        public NuggetNavigationMessage createFromParcel(Parcel source) {
            return new NuggetNavigationMessage(source);
        }

        @Override
        public NuggetNavigationMessage[] newArray(int size) {
            return new NuggetNavigationMessage[size];
        }
    };
}
