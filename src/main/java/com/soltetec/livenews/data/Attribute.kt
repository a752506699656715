/*
 * Holds a news item's optional media, file and link attributes as nullable strings, plus a mutable
 * play flag and video URL, and makes them Parcelable so an instance can be passed between Android
 * components. Video width and height are kept as strings and parsed into doubles each time they
 * are read. writeToParcel and Creator.createFromParcel must handle the fields in the same order as
 * the constructor, because a Parcel is read back strictly in sequence.
 */
package com.soltetec.livenews.data

import android.os.Parcel
import android.os.Parcelable
import app.ui.util.NumberUtils
import kotlin.text.toDoubleOrNull

/**
 * Every field defaults, so a bare Attribute() is valid; only isPlaying and videoUrl can change
 * after construction.
 */
data class Attribute(
        val appImageUrlList:String?=null,//图片集
        val articleVideo: String? = null,//主帖视频
        val videoDuration: String? = null,//视频播放的时长
        val audioImg: String? = null,
        val audioSource: String? = null,//音频
        val bgImageUrl: String? = null,//头图
        val circleNewsId: String? = null,//资讯id
        val dataType:String?=null,
        val imageUrl: String? = null,
        val coverUrl:String?=null,//视频封面
        val instrumentList:String?=null,//关联股票
        val listImageUrl: String? = null,//列表推荐图
        val newsAESId: String? = null,
        val pdfName: String? = null,//文件名称
        val pdfUrl: String? = null,//文件链接
        val stockList: String? = null,//关联股票
        val uniqueId: String? = null,//唯一id (研报）
        val url: String? = null,// 主帖的url
        val videoImg: String? = null,
        val videoSource:String?=null,//视频url
        val wenzhangpeitu: String? = null,//文章配图

        var isPlaying:Boolean=false,//视频是否在播放
        val videoWidth:String?=null,//视频宽
        val videoHeight:String?=null,//视频高
        var videoUrl:String?=null ,//视频播放地址
):Parcelable{
    /**
     * Parses videoWidth again on every access; a null or non-numeric string gives null, which is
     * then passed to NumberUtils.doubleOrZero.
     */
    val videoWith get() = NumberUtils.doubleOrZero(videoWidth?.toDoubleOrNull())
    val videoHeightDouble get() = NumberUtils.doubleOrZero(videoHeight?.toDoubleOrNull())

    /**
     * Compares the parsed height with exactly 0.0, so the result depends on what
     * NumberUtils.doubleOrZero returns for a missing height.
     */
    fun checkHeightIs0() =  videoHeightDouble == 0.0

    /**
     * The write order here is the read order in createFromParcel; a new field must be added at the
     * same position in both places, or every later value is read into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appImageUrlList)
        parcel.writeString(articleVideo)
        parcel.writeString(videoDuration)
        parcel.writeString(audioImg)
        parcel.writeString(audioSource)
        parcel.writeString(bgImageUrl)
        parcel.writeString(circleNewsId)
        parcel.writeString(dataType)
        parcel.writeString(imageUrl)
        parcel.writeString(coverUrl)
        parcel.writeString(instrumentList)
        parcel.writeString(listImageUrl)
        parcel.writeString(newsAESId)
        parcel.writeString(pdfName)
        parcel.writeString(pdfUrl)
        parcel.writeString(stockList)
        parcel.writeString(uniqueId)
        parcel.writeString(url)
        parcel.writeString(videoImg)
        parcel.writeString(videoSource)
        parcel.writeString(wenzhangpeitu)
        // Parcel has no boolean writer here, so the flag goes out as 1 or 0 and comes back as
        // readInt() != 0.
        parcel.writeInt(if (isPlaying) 1 else 0)
        parcel.writeString(videoWidth)
        parcel.writeString(videoHeight)
        parcel.writeString(videoUrl)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Attribute> {
        override fun createFromParcel(parcel: Parcel): Attribute {
            // The arguments are positional and follow the constructor's parameter order, which
            // matches the write order in writeToParcel.
            return Attribute(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Returns an array of nulls that the caller fills in.
         */
        override fun newArray(size: Int): Array<Attribute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attribute> = Creator()
    }
}
