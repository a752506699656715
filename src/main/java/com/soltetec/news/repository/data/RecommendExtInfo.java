/*
 * Wraps the banner configuration attached to an article and parcels it as one nested Parcelable.
 */
package com.soltetec.news.repository.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltetec.base.data.BannerData;

/**
 * 文章轮播图
 **/
public class RecommendExtInfo implements Parcelable {
    public BannerData newsAD;//文章轮播配置

    public RecommendExtInfo(Parcel in) {
        // Passes BannerData's class loader so the nested object can be rebuilt.
        newsAD = in.readParcelable(BannerData.class.getClassLoader());
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the data, so a null newsAD is written and
        // read back as null.
        dest.writeParcelable(newsAD, flags);
    }

    public static final Creator<RecommendExtInfo> CREATOR = new Creator<RecommendExtInfo>() {
        @Override
        public RecommendExtInfo createFromParcel(Parcel in) {
            return new RecommendExtInfo(in);
        }

        @Override
        public RecommendExtInfo[] newArray(int size) {
            return new RecommendExtInfo[size];
        }
    };
}
