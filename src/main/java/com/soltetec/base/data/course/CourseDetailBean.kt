/*
 * Holds one course's detail (catalog, labels, last-learned lesson, purchase permission and lesson
 * counts) and is parcelable for passing between Android components.
 */
package com.soltetec.base.data.course

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CourseDetailBean(

        var catalogLesson: MutableList<CatalogLessonBean>? = null,

        var checkStartTime: Boolean? = null,

        var courseInfo: CourseInfoBean? = null,

        var catalogLabelSet: MutableList<CatalogLabelSet>? = null,

        var lastLearned: LastLearnedBean? = null,

        //isPermissionBuy
        var permission: Boolean? = null,

        var lessonTotalCounts: Long? = null,

        var lockLessonCounts: Long? = null

) : Parcelable {

        /**
         * A null flag reads as false; only an explicit true counts.
         */
        fun hasCheckStartTime(): Boolean = checkStartTime == true

        // Course status 3 marks an invalid course
        fun isCourseInvalid(): Boolean = courseInfo?.courseStatus == 3

        /**
         * Same rule: a null permission means not purchased.
         */
        fun isPermissionBuy() = permission == true

}
