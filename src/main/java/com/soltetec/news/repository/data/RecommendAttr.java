/*
 * Holds the extra attributes of a recommended news item as strings: content type, video and audio
 * source, name and duration, a linked news id, images and stock data. These values move between
 * components as a Parcelable. The Parcel constructor reads fields back in exactly the order
 * writeToParcel writes them. CREATOR routes unparcelling through that constructor.
 */
package com.soltetec.news.repository.data;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendAttr implements Parcelable {

  /**
   * 视频类型，视频号1
   */
  public static final String VIDEO_TYPE_NORMAL = "1";

  public String dataType;//	资讯类型，视频号传3，图文选：0
  public String videoSource;//	视频来源，视频号传:视频号
  public String articleVideo;//	视频名称，视频号传:视频名称
  public String videoDuration;//	视频时长，视频号传:时长
  public String audioSource;//		音频来源，视频号传:视频号
  public String articleAudio;//	音频名称，视频号传:音频名称
  public String audioDuration;//	音频时长，视频号传:时长
  public String circleNewsId;//		私募直播点评时关联的汇总资讯id，跳转使用
  public String imageUrl;//		视频默认图片
  public String bgImageUrl;//		背景图片
  public String stockList;//	股票集合/查看全部股票
  public String stock;//	投顾投问视频号点评股票的总报价分组信息
  public String wenzhangpeitu;

  //视频或者音频的股票
  public String videoOrAudioStocks;

  /**
   * Reads thirteen strings by position. A new parcelled field needs its read here and its write in
   * writeToParcel at the same position, or every later field is shifted into the wrong variable.
   */
  public RecommendAttr(Parcel in) {
    dataType = in.readString();
    videoSource = in.readString();
    articleVideo = in.readString();
    videoDuration = in.readString();
    audioSource = in.readString();
    articleAudio = in.readString();
    audioDuration = in.readString();
    circleNewsId = in.readString();
    imageUrl = in.readString();
    bgImageUrl = in.readString();
    // stock is read before stockList, the reverse of their declaration order, to match the write
    // order in writeToParcel.
    stock = in.readString();
    stockList = in.readString();
    wenzhangpeitu = in.readString();
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(dataType);
    dest.writeString(videoSource);
    dest.writeString(articleVideo);
    dest.writeString(videoDuration);
    dest.writeString(audioSource);
    dest.writeString(articleAudio);
    dest.writeString(audioDuration);
    dest.writeString(circleNewsId);
    dest.writeString(imageUrl);
    dest.writeString(bgImageUrl);
    // Write order must stay identical to the read order in the Parcel constructor; readString and
    // writeString carry null strings through unchanged.
    dest.writeString(stock);
    dest.writeString(stockList);
    dest.writeString(wenzhangpeitu);
  }

  /**
   * Required by the Parcelable contract; the system calls createFromParcel to rebuild an instance
   * and newArray for typed arrays.
   */
  public static final Parcelable.Creator<RecommendAttr> CREATOR = new Creator<RecommendAttr>() {
    @Override
    public RecommendAttr createFromParcel(Parcel in) {
      return new RecommendAttr(in);
    }

    @Override
    public RecommendAttr[] newArray(int size) {
      return new RecommendAttr[size];
    }
  };
}
