/*
 * Parcelable record of learned time against total time for a book lesson.
 */
package com.soltetec.sound.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpLoadProgressInfo(
    var bookId: String = "",
    var lessonNo: String = "",
    var learnedTime: Int = 0,
    var totalTime: Int = 0,
    var type: Int = 0
) : Parcelable
