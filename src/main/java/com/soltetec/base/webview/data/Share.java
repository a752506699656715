/*
 * Holds share content (title, text, links, images, routing flags) and passes it between components
 * as a Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them. Only eleven fields travel, so shareMiniProgram, isOnlyTitleAndUrl, imageWithDowloadCode
 * and shareToFriendType are back at their defaults after a round trip. getPlatByType turns a short
 * channel code into a ShareSDK platform name.
 */
package com.soltetec.base.webview.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;

public class Share implements Parcelable {

  public boolean immediately;
  public String path = "";
  public String imagePath = "";
  public String title = "";
  public String content = "";
  public String url = "";
  public String imageUrl = "";
  public int contentType;
  public boolean imageWithDowloadCode;
  public int shareToFriendType;
  public int type;
  public long time;
  public boolean shareMiniProgram = false;
  public boolean isOnlyTitleAndUrl = false;
  public String comeFrom = "";

  /**
   * Delegates through the three-argument and then the two-argument constructor, so title, content
   * and url are set before imageUrl.
   */
  public Share(String title, String content, String url, String imageUrl) {
    this(title,content,url);
    this.imageUrl = imageUrl;
  }

  public enum From{
    NULL(""),
    FAST_NEWS("fastNews"),
    ALL_SHARE("allShare"),
    IMAGE("image"),
   ;

    public String value;

    From(String value) {
      this.value = value;
    }

    /**
     * An unknown or null value falls back to NULL instead of returning null.
     */
    public static From getFrom(String value) {
      for (From from : values()) {
        if (from.value.equals(value)) {
          return from;
        }
      }
      return NULL;
    }
  }

  public Share withUrl(String url) {
    this.url = url;
    return this;
  }

  /**
   * The read order must mirror writeToParcel field for field; a new field has to go in at the same
   * position in both.
   */
  public Share(Parcel in) {
    immediately = in.readByte() != 0;
    title = in.readString();
    content = in.readString();
    imageUrl = in.readString();
    url = in.readString();
    type = in.readInt();
    path = in.readString();
    imagePath = in.readString();
    comeFrom = in.readString();
    time = in.readLong();
    contentType = in.readInt();
  }

  public static final Creator<Share> CREATOR = new Creator<Share>() {
    @Override
    public Share createFromParcel(Parcel in) {
      return new Share(in);
    }

    @Override
    public Share[] newArray(int size) {
      return new Share[size];
    }
  };

  public Share(String title, String content, String url) {
    this(title,content);
    this.url = url;
  }

  /**
   * Strings not passed here keep their empty-string defaults.
   */
  public Share(String title, String content) {
    this.title = title;
    this.content = content;
  }

  public Share(String title, String content, int contentType) {
    this.title = title;
    this.content = content;
    this.contentType = contentType;
  }

  public boolean isMiniProgrameShare(){
    return shareMiniProgram;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (immediately ? 1 : 0));
    dest.writeString(title);
    dest.writeString(content);
    dest.writeString(imageUrl);
    dest.writeString(url);
    dest.writeInt(type);
    dest.writeString(path);
    dest.writeString(imagePath);
    dest.writeString(comeFrom);
    dest.writeLong(time);
    dest.writeInt(contentType);
  }

  public int getContentType() {
    return contentType;
  }

  public void setContentType(int contentType) {
    this.contentType = contentType;
  }

  /**
   * For example, "pyq" gives the moments platform name, "wb" gives the Weibo name, and any other
   * code falls back to the Wechat name; a null type throws, because a switch on a String calls
   * hashCode.
   */
  public static String getPlatByType(String type) {
    switch (type) {
      case "pyq":
        return "WechatMoments";
      case "wb":
        return SinaWeibo.NAME;
      default:
        return Wechat.NAME;
    }
  }
}
