/*
 * Holds one course recommendation with nullable fields and passes it between Android components as
 * a Parcelable. Prices are also exposed as two-decimal strings. writeToParcel and CREATOR must
 * keep the same field order and the same null-flag scheme, or a written bean will read back with
 * shifted or wrong values.
 */
package com.soltetec.base.data.course

import android.os.Parcel
import android.os.Parcelable
import java.text.DecimalFormat

/**
 *  description : 到期推荐 课程 bean
 */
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
     * Formats with the pattern 0.00, so 12.5 gives 12.50 and a null price gives 0.00; the decimal
     * separator follows the default locale.
     */
    val formattedCoursePrice: String
        get() = DecimalFormat("0.00").format(coursePrice ?: 0)

    val formattedMarkingPrice: String
        get() = DecimalFormat("0.00").format(markingPrice ?: 0)

    override fun describeContents(): Int = 0

    /**
     * Each nullable number is written as a flag int 1 followed by its value, or as a lone 0 when
     * null, while strings are written directly; this sequence must match the reads in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseName)
        parcel.writeString(courseNo)
        if (coursePrice != null) {
            parcel.writeInt(1)
            parcel.writeFloat(coursePrice)
        } else {
            parcel.writeInt(0)
        }
        if (courseType != null) {
            parcel.writeInt(1)
            parcel.writeInt(courseType)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(coverImage)
        parcel.writeString(horizontalCoverImage)
        parcel.writeString(introduction)
        if (markingPrice != null) {
            parcel.writeInt(1)
            parcel.writeFloat(markingPrice)
        } else {
            parcel.writeInt(0)
        }
        if (priceType != null) {
            parcel.writeInt(1)
            parcel.writeInt(priceType)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExpireRecommendBean> {
        override fun createFromParcel(parcel: Parcel): ExpireRecommendBean {
            // Constructor arguments are evaluated left to right, so the reads consume the parcel
            // in the order it was written; a 0 flag yields null and reads no value.
            return ExpireRecommendBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ExpireRecommendBean?> {
            return arrayOfNulls(size)
        }
    }
}
