/*
 * Describes the author or column behind a recommended item: identity, profile images, status,
 * function-type arrays, follow count, and follow and push flags. All of these are parcelled.
 * concern() and setConcern() read and set the follow flag, which uses 1 for followed.
 * writeToParcel and the Parcel constructor must keep the same field order. The no-arg constructor
 * leaves every field at its Java default, so concern() is false until the flag is set.
 */
package com.soltetec.news.repository.data;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendAuthor implements Parcelable {

  /**
   * 全部
   */
  public static final int FUNCTION_TYPE_ALL = 1;
  /**
   * 视频
   */
  public static final int FUNCTION_TYPE_VIDEO = 2;
  /**
   * 直播
   */
  public static final int FUNCTION_TYPE_LIVE = 3;

  public static final int FUNCTION_TYPE_AUDIO = 4;
  public static final int FUNCTION_TYPE_VIEW_POINT = 5;
  public static final int FUNCTION_TYPE_PREVIOUS_VIDEO = 6;

  public String groupCode;
  public String id;
  public String introduction;
  public String logo;
  public String name;
  public int status;
  @Deprecated
  public int[] functionTypeList;
  public int[] functions;
  public String businessType;
  public long concernCount;//关注数
  public int isConcern;//是否关注 1为是
  public String backImage;//背景图片url地址
  public int isPushMessage;//是否推送消息通知
  public String category;
  //专栏
  public String code;
  public String image;

  /**
   * True only for the value 1; 0 or any other value reads as not followed.
   */
  public boolean concern() {
    return isConcern == 1;
  }

  /**
   * Only sets the flag to followed; to clear it, isConcern must be written directly.
   */
  public void setConcern(){
    isConcern = 1;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.groupCode);
    dest.writeString(this.id);
    dest.writeString(this.introduction);
    dest.writeString(this.logo);
    dest.writeString(this.name);
    dest.writeInt(this.status);
    // writeIntArray writes a null array as length -1, and createIntArray returns null for it, so
    // null arrays survive the round trip.
    dest.writeIntArray(this.functionTypeList);
    dest.writeIntArray(this.functions);
    dest.writeString(this.businessType);
    dest.writeLong(this.concernCount);
    dest.writeInt(this.isConcern);
    // isPushMessage is written before backImage although it is declared after it; the constructor
    // reads in this same order.
    dest.writeInt(this.isPushMessage);
    dest.writeString(this.backImage);
    dest.writeString(this.category);
    dest.writeString(this.code);
    dest.writeString(this.image);
  }

  public RecommendAuthor() {
  }

  /**
   * Mirrors writeToParcel field by field; any reordering in either method would misread every
   * later value.
   */
  public RecommendAuthor(Parcel in) {
    this.groupCode = in.readString();
    this.id = in.readString();
    this.introduction = in.readString();
    this.logo = in.readString();
    this.name = in.readString();
    this.status = in.readInt();
    this.functionTypeList = in.createIntArray();
    this.functions = in.createIntArray();
    this.businessType = in.readString();
    this.concernCount = in.readLong();
    this.isConcern = in.readInt();
    this.isPushMessage = in.readInt();
    this.backImage = in.readString();
    this.category = in.readString();
    this.code = in.readString();
    this.image = in.readString();
  }

  /**
   * Rebuilds instances through the Parcel constructor, as the Parcelable contract requires.
   */
  public static final Creator<RecommendAuthor> CREATOR = new Creator<RecommendAuthor>() {
    @Override
    public RecommendAuthor createFromParcel(Parcel source) {
      return new RecommendAuthor(source);
    }

    @Override
    public RecommendAuthor[] newArray(int size) {
      return new RecommendAuthor[size];
    }
  };
}
