/*
 * Carries a course's details and its section list across a Parcel. writeToParcel writes the plain
 * fields in a fixed order, then the section count, then each SectionDetail inline.
 * createFromParcel reads them back in exactly that order, because a Parcel holds values without
 * names.
 */
package com.lzx.starrysky.basecode.data

import android.os.Parcel
import android.os.Parcelable

data class CourseDetailResponse(
    var courseIntroduction: String? = "",//课程简介
    var courseName: String? = "",//课程名称
    var courseNo: String? = "",//课程编号
    var coverImage: String? = "",//课程封面
    var sectionLearned: Int,//已学章节
    var sectionTotal: Int,//总章节
    var speaker: String? = "",//主播
    var modifyTime: Long,//最后修改时间
    var chapterDetailResDTOList: List<SectionDetail>//章节内容
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseIntroduction)
        parcel.writeString(courseName)
        parcel.writeString(courseNo)
        parcel.writeString(coverImage)
        parcel.writeInt(sectionLearned)
        parcel.writeInt(sectionTotal)
        parcel.writeString(speaker)
        parcel.writeLong(modifyTime)
        // The count tells the reader how many sections follow; for example, 3 sections are written
        // as 3 followed by three records of seven values each.
        parcel.writeInt(chapterDetailResDTOList.size)
        for (item in chapterDetailResDTOList) {
            item.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseDetailResponse> {
        override fun createFromParcel(parcel: Parcel): CourseDetailResponse {
            val courseIntroduction = parcel.readString()
            val courseName = parcel.readString()
            val courseNo = parcel.readString()
            val coverImage = parcel.readString()
            val sectionLearned = parcel.readInt()
            val sectionTotal = parcel.readInt()
            val speaker = parcel.readString()
            val modifyTime = parcel.readLong()
            // A size of zero or less gives an empty list, because "0 until size" is then an empty
            // range.
            val size = parcel.readInt()
            val list = mutableListOf<SectionDetail>()
            for (i in 0 until size) {
                // Each call consumes exactly the seven values one SectionDetail wrote, leaving the
                // parcel at the start of the next section.
                list.add(SectionDetail.createFromParcel(parcel))
            }
            // Strings written as null come back as null, and the "" defaults do not apply because
            // every argument is passed explicitly.
            return CourseDetailResponse(
                courseIntroduction = courseIntroduction,
                courseName = courseName,
                courseNo = courseNo,
                coverImage = coverImage,
                sectionLearned = sectionLearned,
                sectionTotal = sectionTotal,
                speaker = speaker,
                modifyTime = modifyTime,
                chapterDetailResDTOList = list

            )

        }

        override fun newArray(size: Int): Array<CourseDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
