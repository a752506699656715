package com.soltetec.news.repository.data;

/**
 * Not Parcelable, so RecommendInfo leaves columnBeans out of its Parcel.
 */
public class RecommendColumn {

  public String code;
  public String name;
  public String image;
  //关注数
  public long concernCount;
  //是否关注 1是，0否
  public int isConcern;
  //是否推送消息推送 1是 0 否
  public int isPushMessage;
}
