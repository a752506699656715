/*
 * A Parcelable holder for one item's article image and video fields, including the play state and
 * the video size, which is stored as strings. The size getters parse those strings into numbers,
 * and writeToParcel and CREATOR move all ten fields through a Parcel in one fixed order.
 */
package com.soltetec.home.data

import android.os.Parcel
import android.os.Parcelable
import app.ui.util.NumberUtils

data class AttributeBean(
    val circleNewsId: String? = null,
    /**
     * 文章配图
     */
    val wenzhangpeitu: String? = null,
    /**
     * 视频缩略图
     */
    var videoImg: String? = null,
    /**
     * 视频地址
     */
    var videoUrl: String? = null,
    /**
     * 图文的视频背景图
     */
    val bgImageUrl: String? = null,
    /**
     * 视频封面图
     */
    val imageUrl: String? = null,
    /**
     * 视频时长
     */
    var videoDuration: String? = null,
    /**
     * 标识是否正在播放
     */
    var isPlaying: Boolean = false,
    /**
     * 视频比例 倍率
     */
    val videoWidth: String? = null,
    val videoHeight: String? = null
) : Parcelable {

    /**
     * Parses videoWidth, so "1.5" gives 1.5; a null or non-numeric string passes null to
     * NumberUtils.safeValue.
     */
    fun getVideoWith(): Double {
        return NumberUtils.safeValue(videoWidth?.toDoubleOrNull())
    }

    fun getVideoHeightValue(): Double {
        return NumberUtils.safeValue(videoHeight?.toDoubleOrNull())
    }

    /**
     * 视频的高是否为0
     */
    fun checkHeightIs0(): Boolean {
        // An exact comparison against the parsed height, so both "0" and "0.00" match.
        return 0.0 == getVideoHeightValue()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the argument order in createFromParcel; isPlaying is written
     * as an Int, 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(circleNewsId)
        parcel.writeString(wenzhangpeitu)
        parcel.writeString(videoImg)
        parcel.writeString(videoUrl)
        parcel.writeString(bgImageUrl)
        parcel.writeString(imageUrl)
        parcel.writeString(videoDuration)
        parcel.writeInt(if (isPlaying) 1 else 0)
        parcel.writeString(videoWidth)
        parcel.writeString(videoHeight)
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, and any non-zero Int restores
     * isPlaying as true.
     */
    companion object CREATOR : Parcelable.Creator<AttributeBean> {
        override fun createFromParcel(parcel: Parcel): AttributeBean {
            return AttributeBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AttributeBean?> {
            return arrayOfNulls(size)
        }
    }

}
