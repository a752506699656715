/*
 * ColumnBean holds nullable display data for a column and can be passed between Android components
 * through a Parcel. writeToParcel writes every field in declaration order, and CREATOR rebuilds
 * the object through the private Parcel constructor, which reads them back in that same order.
 * Strings are written directly, while each nullable Int uses a flag int. Both sides must keep the
 * same order and flag scheme, or later fields are read from the wrong positions.
 */
package com.soltetec.base.data

import android.os.Parcel
import android.os.Parcelable

data class ColumnBean(
    /**
     * 背景图片地址
     */
    val backImage: String? = null,
    /**
     * 分类
     */
    val category: String? = null,
    /**
     * 栏目编码
     */
    val code: String? = null,
    /**
     * 栏目类型
     */
    val columnType: Int? = null,
    /**
     * 关注人数
     */
    val concernCount: Int? = null,
    /**
     * 数据量
     */
    val count: Int? = null,
    /**
     * 封面图片地址
     */
    val coverImage: String? = null,
    val description: String? = null,
    /**
     * 图标地址
     */
    val image: String? = null,
    /**
     * 介绍
     */
    val introduction: String? = null,
    /**
     * 是否已经订阅此栏目
     */
    val isConcern: Int? = null,
    /**
     * 是否推送消息
     */
    val isPushMessage: Int? = null,
    /**
     * 栏目名称
     */
    val name: String? = null,
    /**
     * 对应 Key
     */
    val refType: String? = null,
    val summary: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ColumnBean> {
            override fun createFromParcel(parcel: Parcel) = ColumnBean(parcel)

            // For example, a size of 3 gives an array of three nulls for the platform to fill.
            override fun newArray(size: Int) = arrayOfNulls<ColumnBean>(size)
        }
    }

    // Nullable ints are stored as a presence flag followed by the value
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { res ->
            when (res) {
                // A flag of 0 consumes nothing further, so the next read belongs to the following
                // field, and any nonzero flag reads one more int.
                0 -> null
                else -> parcel.readInt()
            }

        },
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> parcel.readInt()
            }
        },
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> parcel.readInt()
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> parcel.readInt()
            }
        },
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> parcel.readInt()
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Returns 0 because no field is a file descriptor or other special object.
     */
    override fun describeContents() = 0

    /**
     * Adding or reordering a field needs the same change in the private constructor, since the
     * Parcel carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(backImage)
            writeString(category)
            writeString(code)
            // For example, columnType 5 writes 1 then 5, while null writes a single 0.
            columnType?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            concernCount?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            count?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // After the three flagged ints, four plain strings follow, matching the constructor's
            // reads.
            writeString(coverImage)
            writeString(description)
            writeString(image)
            writeString(introduction)
            // isConcern and isPushMessage use the same flag scheme as the counts above.
            isConcern?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            isPushMessage?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(name)
            writeString(refType)
            writeString(summary)
        }
    }
}
