/*
 * Defines a news-detail record that Gson fills from JSON, accepting either "attribute" or
 * "attributes" as the key for the attribute object, and exposes it through INews accessors that
 * turn nulls into empty strings or fixed defaults. It also travels between Android components as a
 * Parcelable. writeToParcel flattens every constructor field in declaration order, and CREATOR
 * reads them back in exactly that order. Nullable numbers and lists are preceded by an int marker,
 * 1 for present and 0 for null. A new field must therefore go at the same position in the
 * constructor, the writer and the reader, or every later field is read misaligned.
 */
package com.soltetec.livenews.data

import android.os.Parcel
import android.os.Parcelable
import app.ui.util.NumberUtils
import com.google.gson.annotations.SerializedName
import com.soltetec.base.data.ColumnBean
import com.soltetec.base.data.course.Author
import com.soltetec.base.data.course.INews

/**
 * Every constructor parameter has a default, so Gson or a caller may omit any of them. hitCount,
 * isSupport, praisesCount, reviewCount and columnBeans are var and can change after construction.
 * A later writeToParcel captures their current values.
 */
data class NewsDetailBean(
    @SerializedName(value = "attribute", alternate = ["attributes"])
    val attribute: Attribute? = null,
    val appImageUrlList: List<String>? = null,
    override val author: Author? = null,
    val authorId: String? = null,
    val baseHitCount: Long? = null,
    val basePraisesCount: Int? = null,
    val columnCodes: ArrayList<String>? = null,
    val columnType: Int? = null,
    val content: String? = null,
    val dataType: Int? = null,
    var hitCount: Long? = null,
    val id: Int? = null,
    val introduction: String? = null,
    val isShowColumn: Int? = null,
    override var isSupport: Int? = null,
    val newsId: String? = null,
    val paidContent: String? = null,
    override var praisesCount: Long? = null,
    val showTime: Long? = null,
    var reviewCount: Long? = null,
    val sortTimestamp: Long? = null,
    val title: String? = null,
    var columnBeans: List<ColumnBean>? = emptyList()
) : Parcelable, INews {

    /**
     * Only the first image URL is used as the cover. A null or empty list yields "".
     */
    override fun coverImage(): String = appImageUrlList?.firstOrNull() ?: ""

    override fun isCourseLock(): Boolean = false
    /**
     * A missing attribute counts as landscape. Otherwise, videoWith 1920 against videoHeightDouble
     * 1080 gives true, and equal values also give true.
     */
    override fun isLandVideo(): Boolean {
        return attribute == null || attribute.videoWith >= attribute.videoHeightDouble
    }

    override val videoUrl: String
        get() = attribute?.videoUrl ?: ""

    override fun hitCount(): Long = NumberUtils.longValue(hitCount)
    override fun title(): String = title ?: ""
    override fun introduction(): String = introduction ?: ""
    override fun newsId(): String = newsId ?: ""
    override fun publishTime(): Long = NumberUtils.longValue(showTime)
    /**
     * Both the column id and the column name come from the first ColumnBean only. A null or empty
     * columnBeans gives "" for each, so the two always describe the same bean.
     */
    override fun columnId(): String = columnBeans?.firstOrNull()?.code ?: ""
    override fun columnName(): String = columnBeans?.firstOrNull()?.name ?: ""
    override val circleNewsId: String
        get() = attribute?.circleNewsId ?: ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each block below has a matching read in createFromParcel at the same position. Any
     * reordering here must be mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Attribute is written inline through its own writeToParcel, not through writeParcelable,
        // so no class name precedes it. The reader calls Attribute.CREATOR directly to match.
        if (attribute != null) {
            parcel.writeInt(1)
            attribute.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Strings and the string list are written without a presence marker, because writeString,
        // writeStringList and their readers encode null themselves.
        parcel.writeStringList(appImageUrlList)
        parcel.writeParcelable(author, flags)
        parcel.writeString(authorId)
        if (baseHitCount != null) {
            parcel.writeInt(1)
            parcel.writeLong(baseHitCount)
        } else {
            parcel.writeInt(0)
        }
        if (basePraisesCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(basePraisesCount)
        } else {
            parcel.writeInt(0)
        }
        // Layout is marker, count, then each code. For example ["a","b"] is written as 1, 2, "a",
        // "b", while null is a single 0.
        if (columnCodes != null) {
            parcel.writeInt(1)
            parcel.writeInt(columnCodes.size)
            for (value in columnCodes) {
                parcel.writeString(value)
            }
        } else {
            parcel.writeInt(0)
        }
        if (columnType != null) {
            parcel.writeInt(1)
            parcel.writeInt(columnType)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(content)
        if (dataType != null) {
            parcel.writeInt(1)
            parcel.writeInt(dataType)
        } else {
            parcel.writeInt(0)
        }
        // The var properties need !! because a var could in principle change between the null
        // check and the read, so smart casts do not apply.
        if (hitCount != null) {
            parcel.writeInt(1)
            parcel.writeLong(hitCount!!)
        } else {
            parcel.writeInt(0)
        }
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(introduction)
        if (isShowColumn != null) {
            parcel.writeInt(1)
            parcel.writeInt(isShowColumn)
        } else {
            parcel.writeInt(0)
        }
        if (isSupport != null) {
            parcel.writeInt(1)
            parcel.writeInt(isSupport!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(newsId)
        parcel.writeString(paidContent)
        if (praisesCount != null) {
            parcel.writeInt(1)
            parcel.writeLong(praisesCount!!)
        } else {
            parcel.writeInt(0)
        }
        if (showTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(showTime)
        } else {
            parcel.writeInt(0)
        }
        if (reviewCount != null) {
            parcel.writeInt(1)
            parcel.writeLong(reviewCount!!)
        } else {
            parcel.writeInt(0)
        }
        if (sortTimestamp != null) {
            parcel.writeInt(1)
            parcel.writeLong(sortTimestamp)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        // Each ColumnBean goes through writeParcelable, which prefixes its class name. That is why
        // the reader uses readParcelable with a class loader for every element.
        if (columnBeans != null) {
            parcel.writeInt(1)
            parcel.writeInt(columnBeans!!.size)
            for (value in columnBeans!!) {
                parcel.writeParcelable(value, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsDetailBean> = object : Parcelable.Creator<NewsDetailBean> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): NewsDetailBean {
                return NewsDetailBean(
                    if (parcel.readInt() != 0) {
                        Attribute.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    parcel.createStringArrayList(),
                    parcel.readParcelable(NewsDetailBean::class.java.getClassLoader()),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        parcel.readLong()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        // The count is read before the elements, and the list is pre-sized to it.
                        // The cast only changes the static element type and leaves the contents as
                        // read.
                        val size = parcel.readInt()
                        ArrayList<String?>(size).apply {
                            for (index in 0 until size) {
                                this.add(parcel.readString())
                            }
                        } as ArrayList<String>
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readLong()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        parcel.readLong()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readLong()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readLong()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readLong()
                    } else {
                        null
                    },
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // This mirrors the columnBeans block in writeToParcel. A 0 marker yields
                        // null here, not the emptyList() default that the constructor would
                        // otherwise supply.
                        val size = parcel.readInt()
                        ArrayList<ColumnBean?>(size).apply {
                            for (index in 0 until size) {
                                this.add(parcel.readParcelable(NewsDetailBean::class.java.getClassLoader()))
                            }
                        } as ArrayList<ColumnBean>
                    } else {
                        null
                    }
                )
            }

            // This is used when Android needs an array of this type. Slots start as null.
            override fun newArray(size: Int): Array<NewsDetailBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
