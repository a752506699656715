/*
 * Carries a nullable name and introduction as a Parcelable data class.
 */
package com.soltetec.base.data.course

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CoursePlayerInfo(
        var name: String? = null,
        var introduction: String? = null
) : Parcelable
