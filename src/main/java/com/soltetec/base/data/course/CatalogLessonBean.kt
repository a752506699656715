/*
 * Models one course chapter with its lessons and label codes, both as a top-level expandable row
 * in a multi-type list and as a Parcelable. writeToParcel and the Parcel constructor must mirror
 * each other: id, name, a flag then type, a flag then count and each SectionBean, then labels. The
 * nested Creator backs the static CREATOR the framework uses to rebuild instances.
 */
package com.soltetec.base.data.course

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.parcelableCreator

/**
 * 课程章节
 */
data class CatalogLessonBean(var catalogId: String? = null,
                             var catalogName: String? = null,
                             var type: Int? = null,
                             var lessonList: MutableList<SectionBean>? = null, //小节
                             var labelCode: MutableList<String>? = null) :
    AbstractExpandableItem<SectionBean>(),
    Parcelable, MultiItemEntity {

    /**
     * A zero flag yields null for type or lessonList, so a list that is present but empty comes
     * back as an empty list rather than null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        (parcel.readInt().takeIf { it != 0 }?.let {
            mutableListOf<SectionBean>().apply {
                repeat(parcel.readInt()) {
                    // Each section must consume exactly the bytes SectionBean.writeToParcel wrote,
                    // or every later field shifts.
                    add(parcelableCreator<SectionBean>().createFromParcel(parcel))
                }
            }
        }),
        parcel.createStringArrayList()) {
    }

    val isGraduationExam: Boolean
        get() = type == 6 // 6 是毕业考

    override fun getLevel(): Int {
        return 0
    }

    override fun getItemType(): Int {
        return 1
    }

    /**
     * Empties only the adapter's child items; lessonList is left untouched.
     */
    fun clearSubItem() {
        mSubItems?.clear()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(catalogId)
        parcel.writeString(catalogName)
        // For type 3 the stream gets 1 then 3, because the inner write runs before the outer one
        // receives the value; a null type writes only 0.
        parcel.writeInt(type?.let {
            parcel.writeInt(1)
            it
        } ?: run {
            0
        })
        lessonList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { e ->
                e.writeToParcel(parcel, 0)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeStringList(labelCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CatalogLessonBean> {
        override fun createFromParcel(parcel: Parcel): CatalogLessonBean {
            return CatalogLessonBean(parcel)
        }

        override fun newArray(size: Int): Array<CatalogLessonBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogLessonBean> = Creator()
    }

}
