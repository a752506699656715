/*
 * Models one recommended news item: hit, praise and review counts, timestamps, text, headline
 * status, and the nested attribute, author and ext objects, plus column and label lists.
 * displayColumn, isTop and supports turn integer flags into booleans. Parcelling nests
 * RecommendAttr, RecommendAuthor and RecommendExtInfo through their own CREATORs. The Parcel
 * constructor reads values in the exact order writeToParcel writes them.
 */
package com.soltetec.news.repository.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RecommendInfo implements Parcelable {

  public List<RecommendColumn> columnBeans;
  public int isShowColumn;//是否展示(关注专栏 0 否、1 是)
  public RecommendAttr attribute;
  public RecommendAuthor author;
  public long baseHitCount;
  public long basePraisesCount;
  public List<String> columnCodes;
  public long hitCount;//点击量
  public String newsId;
  public long isSupport;//是否已点赞
  public String sensorType;//神策类型
  public long praisesCount;
  public long reviewCount;
  public long showTime;
  public long sortTimestamp;
  public long publishTime;//发布时间戳
  public String source;
  public String title;
  public String content;//文章内容
  public String introduction;//简介
  public int topNum;//头条时间
  public int topStatus;//头条状态。0:不头条；1：头条

  public RecommendExtInfo ext;

  public List<RecommendLabel> labels;

  //是否已加载视频地址
  public boolean isLoadedVideoUrl;

  public RecommendInfo() {
  }

  /**
   * 是否显示关注专栏
   */
  public boolean displayColumn(){
    // Needs the flag to be exactly 1 and at least one column; e.g. isShowColumn 1 with a null or
    // empty columnBeans returns false, and the null check comes first so size() is never called on
    // null.
    return isShowColumn == 1 && columnBeans != null && columnBeans.size() > 0;
  }

  public boolean isTop(){
    return topStatus == 1;
  }

  /**
   * isSupport is a long; only the value 1 counts as praised.
   */
  public boolean supports(){
    return 1 ==  isSupport;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeParcelable records each nested object's class name before its data, so null attribute,
    // author or ext values are written and read back as null.
    dest.writeParcelable(this.attribute, flags);
    dest.writeParcelable(this.author, flags);
    dest.writeLong(this.baseHitCount);
    dest.writeLong(this.basePraisesCount);
    // writeStringList writes the size first; a null list comes back as null from
    // createStringArrayList.
    dest.writeStringList(this.columnCodes);
    dest.writeLong(this.hitCount);
    dest.writeString(this.newsId);
    dest.writeLong(this.isSupport);
    dest.writeLong(this.praisesCount);
    dest.writeLong(this.reviewCount);
    dest.writeLong(this.showTime);
    dest.writeLong(this.sortTimestamp);
    dest.writeLong(this.publishTime);
    dest.writeString(this.source);
    dest.writeString(this.title);
    dest.writeString(this.content);
    dest.writeString(this.introduction);

    dest.writeInt(this.topNum);
    dest.writeInt(this.topStatus);
    dest.writeParcelable(this.ext, flags);
    // isShowColumn and sensorType are written last, after ext, so the constructor must read them
    // last too.
    dest.writeInt(this.isShowColumn);
    dest.writeString(this.sensorType);
  }

  public RecommendInfo(Parcel in) {
    // Each nested read passes its own class's loader so its CREATOR can be found.
    this.attribute = in.readParcelable(RecommendAttr.class.getClassLoader());
    this.author = in.readParcelable(RecommendAuthor.class.getClassLoader());
    this.baseHitCount = in.readLong();
    this.basePraisesCount = in.readLong();
    this.columnCodes = in.createStringArrayList();
    this.hitCount = in.readLong();
    this.newsId = in.readString();
    this.isSupport = in.readLong();
    this.praisesCount = in.readLong();
    this.reviewCount = in.readLong();
    this.showTime = in.readLong();
    this.sortTimestamp = in.readLong();
    this.publishTime = in.readLong();
    this.source = in.readString();
    this.title = in.readString();
    this.content = in.readString();
    this.introduction = in.readString();
    this.topNum = in.readInt();
    this.topStatus = in.readInt();
    this.ext = in.readParcelable(RecommendExtInfo.class.getClassLoader());
    this.isShowColumn = in.readInt();
    this.sensorType = in.readString();
  }

  /**
   * Rebuilds instances through the Parcel constructor, as the Parcelable contract requires.
   */
  public static final Creator<RecommendInfo> CREATOR = new Creator<RecommendInfo>() {
    @Override
    public RecommendInfo createFromParcel(Parcel source) {
      return new RecommendInfo(source);
    }

    @Override
    public RecommendInfo[] newArray(int size) {
      return new RecommendInfo[size];
    }
  };
}
