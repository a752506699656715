/*
 * Describes one banner or campaign entry: display fields, timing, guide action, and targeting
 * lists. The helper methods turn raw server strings and ints into booleans. writeToParcel and the
 * Parcel constructor must use the same field order, since that order is the whole format.
 * showPermissions, channels, applicationIds, fromCache and tag are not written, so a copy rebuilt
 * from a Parcel has them at their defaults.
 */
package com.soltetec.base.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * Description：轮播图
 */

public class BannerData implements Parcelable {
    /*
     * 活动类型
     */
    public String activityType;
    public String image;
    public long beginTime;
    public long endTime;
    public String title;

    /*
    * brief
    * */
    public String shareDescription;

    public String link;
    public String detailImage;
    public String hiddenStatus;
    public String guideType;
    public String guideContent;
    public String buttonImage;
    public int sort;
    public String updateUser;
    public String position;
    public List<Integer> showPermissions;
    public List<Integer> channels;
    public List<Integer> applicationIds;
    public List<String> adviserLabelCodes;
    public int id;
    public long updateTime;

    /**
     * Not parcelled; after passing through a Parcel this is false.
     */
    public boolean fromCache;

    public String tag;

    /**
     * 活动状态
     */
    public String activityStatus;

    /**
     * 用户特征
     */
    public String userType;

    /**
     * 弹框频率
     */
    public String popupFrequency;

    /**
     * 是否需要登录
     */
    public int needLogin;

    /**
     * 跳过时间
     */
    public int skipTime;

    /**
     * 消息id
     */
    public String newsId;

    public BannerData() {

    }

    /**
     * Only the value 1 means login is required; 0, the default, and any other number give false.
     */
    public boolean needLogin() {
        return needLogin == 1;
    }

    /**
     * A null or empty guideType, or the text "NULL" in any letter case such as "null", counts as
     * having no guide.
     */
    public boolean isNullGuide() {

        return TextUtils.isEmpty(guideType) || guideType.equalsIgnoreCase("NULL");
    }

    public boolean isNative() {
        // The constant's string is the receiver of equals, so a null guideType gives false instead
        // of throwing.
        return GuideType.NATIVE.guideType.equals(guideType);
    }

    public boolean isOfficial() {
        return GuideType.OFFICIAL_ACCOUNT_NOTIFY.guideType.equals(guideType);
    }

    public boolean hasImage() {
        return !TextUtils.isEmpty(image);
    }

    public boolean getTitleHiddenStatus() {
        // True only for the exact uppercase text "HIDDEN"; null or any other value means the title
        // is shown.
        return "HIDDEN".equals(titleHiddenStatus);
    }

    public String titleHiddenStatus;

    /**
     * The sequence of writes is the Parcel layout. Adding, removing or reordering a field here
     * without the same change in the constructor shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityType);
        dest.writeString(image);
        dest.writeLong(beginTime);
        dest.writeLong(endTime);
        dest.writeString(title);
        dest.writeString(shareDescription);
        dest.writeString(link);
        dest.writeString(detailImage);

        dest.writeString(hiddenStatus);
        dest.writeString(guideType);
        dest.writeString(guideContent);
        dest.writeString(buttonImage);
        dest.writeInt(sort);
        dest.writeString(updateUser);
        dest.writeString(position);
        // Read back by createStringArrayList in the constructor, which gives an ArrayList.
        dest.writeStringList(adviserLabelCodes);

        dest.writeInt(id);
        dest.writeLong(updateTime);

        dest.writeString(activityStatus);
        dest.writeString(userType);
        dest.writeString(popupFrequency);
        dest.writeInt(needLogin);
        dest.writeInt(skipTime);
        dest.writeString(newsId);
        dest.writeString(titleHiddenStatus);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: strings, longs and ints must line up one for
     * one.
     */
    public BannerData(Parcel in) {
        activityType = in.readString();
        image = in.readString();
        beginTime = in.readLong();
        endTime = in.readLong();
        title = in.readString();
        shareDescription = in.readString();
        link = in.readString();
        detailImage = in.readString();
        hiddenStatus = in.readString();
        guideType = in.readString();
        guideContent = in.readString();
        buttonImage = in.readString();
        sort = in.readInt();
        updateUser = in.readString();
        position = in.readString();
        adviserLabelCodes = in.createStringArrayList();
        id = in.readInt();
        updateTime = in.readLong();
        activityStatus = in.readString();
        userType = in.readString();
        popupFrequency = in.readString();
        needLogin = in.readInt();
        skipTime = in.readInt();
        newsId = in.readString();
        titleHiddenStatus = in.readString();
    }

    /**
     * The Parcelable machinery uses this to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<BannerData> CREATOR = new Creator<BannerData>() {
        @Override
        public BannerData createFromParcel(Parcel in) {
            return new BannerData(in);
        }

        @Override
        public BannerData[] newArray(int size) {
            return new BannerData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
