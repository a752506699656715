/*
 * Carries one recommended course with its prices, type and cover images, and lets it pass through
 * an Android Parcel. writeToParcel and Creator.createFromParcel must keep the same field order.
 * Each nullable number is preceded by an Int flag, 1 when present and 0 when null.
 */
package com.soltetec.course.repository.data

import android.os.Parcel
import android.os.Parcelable
import java.text.DecimalFormat

data class ExpireRecommendBean(
    val courseName: String? = null,
    val courseNo: String? = null,
    val coursePrice: Float? = null,
    val courseType: Int? = null,
    val coverImage: String? = null,
    val horizontalCoverImage: String? = null,
    val introduction: String? = null,
    val markingPrice: Float? = null,
    val priceType: Int? = null

) : Parcelable {

    /**
     * A null price is formatted as 0: 12.5 gives "12.50" and null gives "0.00", with the decimal
     * separator taken from the default locale.
     */
    fun getCoursePrice_2(): String {
        val df = DecimalFormat("0.00")  // 构造方法的字符格式这里如果小数不足2位,会以0补足.
        return df.format(coursePrice ?: 0)
    }

    fun getMarkingPrice_2(): String {
        val df = DecimalFormat("0.00")  // 构造方法的字符格式这里如果小数不足2位,会以0补足.
        return df.format(markingPrice ?: 0)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(courseName)
        dest.writeString(courseNo)
        // The value follows only when the flag is 1, matching the readInt check in
        // createFromParcel.
        dest.writeInt(if (coursePrice != null) 1 else 0)
        if (coursePrice != null) dest.writeFloat(coursePrice)
        dest.writeInt(if (courseType != null) 1 else 0)
        if (courseType != null) dest.writeInt(courseType)
        dest.writeString(coverImage)
        dest.writeString(horizontalCoverImage)
        dest.writeString(introduction)
        dest.writeInt(if (markingPrice != null) 1 else 0)
        if (markingPrice != null) dest.writeFloat(markingPrice)
        dest.writeInt(if (priceType != null) 1 else 0)
        if (priceType != null) dest.writeInt(priceType)
    }

    class Creator : Parcelable.Creator<ExpireRecommendBean> {
        /**
         * Reads in exactly the order written, and a 0 flag yields null without reading a value.
         */
        override fun createFromParcel(parcel: Parcel): ExpireRecommendBean = ExpireRecommendBean(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readFloat() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readFloat() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun newArray(size: Int): Array<ExpireRecommendBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<ExpireRecommendBean> = Creator()
    }
}
