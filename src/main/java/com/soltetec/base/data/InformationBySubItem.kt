/*
 * Holds one article returned by a query for a column's article list and serializes it by hand
 * through Android's Parcel, using writeToParcel paired with the CREATOR companion. The two must
 * read and write the same fields in the same order, because the parcel carries no field names. The
 * IInformationData and INews overrides turn nullable fields into empty strings and pick a list
 * view type from customStyle, dataType and the image list.
 */
package com.soltetec.base.data

import android.os.Parcel
import android.os.Parcelable
import app.stock.common.ext.number.orEmpty
import com.soltetec.base.data.course.Author
import com.soltetec.base.data.course.INews

/**
 * 根据专栏查询文章列表 响应的item bean
 * */
data class InformationBySubItem(
    var appImageUrlList: List<String>? = emptyList(),
    var attributes: AttributeItem? = AttributeItem(),
    var columnBeans: List<ColumnBean>? = emptyList(),
    var columnCodes: ArrayList<String>? = ArrayList(), //专栏codes
    override val author: Author? = null,
    val authorId: String? = null,
    var content: String? = "",
    var introduction: String? = "",
    var newsId: String? = "",
    var showTime: String? = "",
    var sortTimestamp: Long = 0L,
    var stocks: List<Stock>? = emptyList(),
    var title: String? = "",
    var hitCount: Long? = 0L,  //阅读量
    var baseHitCount: Long? = 0L, //基础阅读量
    override var isSupport: Int? = 0,
    override var praisesCount: Long? = null, //点赞数
    val publishTime: Long? = null, //发布时间
    var reviewCount: Long? = null,
    var isRead: Boolean = false, //是否阅读过
    var customStyle: Int? = null, //自定义样式
) : IInformationData, Parcelable, INews {

    /**
     * Returns 0 because the parcel does not flag any special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field other than the strings, the image list and author is written as an int
     * marker: 1 followed by the value, or 0 alone. For example, a hitCount of 150 writes 1 and
     * then 150L, while a null hitCount writes only 0. Any field added here must be added to
     * createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // There is no marker here because writeStringList encodes null itself, and
        // createStringArrayList reads it back as null.
        parcel.writeStringList(appImageUrlList)
        if (attributes != null) {
            parcel.writeInt(1)
            // The nested item is written straight through its own writeToParcel with no class
            // name, so the reader must call AttributeItem.CREATOR directly.
            attributes!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (null != columnBeans) {
            parcel.writeInt(1)
            // The size comes before the elements so the reader knows how many to read. The
            // elements themselves carry no null markers.
            parcel.writeInt(columnBeans!!.size)
            columnBeans?.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (null != columnCodes) {
            parcel.writeInt(1)
            parcel.writeInt(columnCodes!!.size)
            columnCodes?.forEach { parcel.writeString(it) }
        } else {
            parcel.writeInt(0)
        }

        // writeParcelable records the class name, which readParcelable later resolves using the
        // class loader.
        parcel.writeParcelable(author, flags)
        parcel.writeString(authorId)
        parcel.writeString(content)
        parcel.writeString(introduction)
        parcel.writeString(newsId)
        parcel.writeString(showTime)
        // sortTimestamp is non-nullable, so it is written with no presence marker.
        parcel.writeLong(sortTimestamp)
        if (null != stocks) {
            parcel.writeInt(1)
            parcel.writeInt(stocks!!.size)
            stocks?.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(title)
        if (null != hitCount) {
            parcel.writeInt(1)
            parcel.writeLong(hitCount!!)
        } else {
            parcel.writeInt(0)
        }

        if (null != baseHitCount) {
            parcel.writeInt(1)
            parcel.writeLong(baseHitCount!!)
        } else {
            parcel.writeInt(0)
        }

        if (null != isSupport) {
            parcel.writeInt(1)
            parcel.writeInt(isSupport!!)
        } else {
            parcel.writeInt(0)
        }

        if (null != praisesCount) {
            parcel.writeInt(1)
            parcel.writeLong(praisesCount!!)
        } else {
            parcel.writeInt(0)
        }

        if (null != publishTime) {
            parcel.writeInt(1)
            parcel.writeLong(publishTime!!)
        } else {
            parcel.writeInt(0)
        }

        if (null != reviewCount) {
            parcel.writeInt(1)
            parcel.writeLong(reviewCount!!)
        } else {
            parcel.writeInt(0)
        }
        // The Boolean goes out as a plain 1 or 0 with no presence marker, because isRead cannot be
        // null.
        parcel.writeInt(if (isRead) 1 else 0)

        if (null != customStyle) {
            parcel.writeInt(1)
            parcel.writeInt(customStyle!!)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * The companion is named CREATOR because Android looks up that static field to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<InformationBySubItem> {
        override fun createFromParcel(parcel: Parcel): InformationBySubItem {
            val appImageUrlList = parcel.createStringArrayList()

            // A nonzero marker means the value follows. Zero restores null, which replaces the
            // constructor's default AttributeItem().
            val attributes = if (parcel.readInt() != 0) {
                AttributeItem.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            // The loop counts down from size and reads exactly that many elements. A size of 0
            // gives an empty list, which is kept distinct from a null list written as a 0 marker.
            val columnBeans: ArrayList<ColumnBean>? = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<ColumnBean>(size)
                var i = size
                while (i != 0) {
                    list.add(ColumnBean.CREATOR.createFromParcel(parcel))
                    i--
                }
                list
            } else {
                null
            }

            // readString may return null, so the list is built as ArrayList<String?> and then
            // cast. Null entries survive the cast unchecked.
            @Suppress("UNCHECKED_CAST")
            val columnCodes: ArrayList<String>? = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<String?>(size)
                var i = size
                while (i != 0) {
                    list.add(parcel.readString())
                    i--
                }
                list as ArrayList<String>
            } else {
                null
            }

            // Uses this class's class loader to resolve the Author class name that writeParcelable
            // stored.
            val author = parcel.readParcelable<Author>(InformationBySubItem::class.java.classLoader)
            val authorId = parcel.readString()
            val content = parcel.readString()
            val introduction = parcel.readString()
            val newsId = parcel.readString()
            val showTime = parcel.readString()
            val sortTimestamp = parcel.readLong()

            val stocks: ArrayList<Stock>? = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Stock>(size)
                var i = size
                while (i != 0) {
                    list.add(Stock.CREATOR.createFromParcel(parcel))
                    i--
                }
                list
            } else {
                null
            }

            val title = parcel.readString()

            val hitCount = if (parcel.readInt() != 0) {
                parcel.readLong()
            } else {
                null
            }

            val baseHitCount = if (parcel.readInt() != 0) {
                parcel.readLong()
            } else {
                null
            }

            val isSupport = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            val praisesCount = if (parcel.readInt() != 0) {
                parcel.readLong()
            } else {
                null
            }

            val publishTime = if (parcel.readInt() != 0) {
                parcel.readLong()
            } else {
                null
            }

            val reviewCount = if (parcel.readInt() != 0) {
                parcel.readLong()
            } else {
                null
            }

            // Any nonzero int reads back as true.
            val isRead = parcel.readInt() != 0

            val customStyle = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            // The arguments are positional, so their order must match the constructor's parameter
            // list.
            return InformationBySubItem(
                appImageUrlList,
                attributes,
                columnBeans,
                columnCodes,
                author,
                authorId,
                content,
                introduction,
                newsId,
                showTime,
                sortTimestamp,
                stocks,
                title,
                hitCount,
                baseHitCount,
                isSupport,
                praisesCount,
                publishTime,
                reviewCount,
                isRead,
                customStyle
            )
        }

        override fun newArray(size: Int): Array<InformationBySubItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Gives an empty string when attributes or its imageUrl is null.
     */
    override fun coverImage(): String = attributes?.imageUrl ?: ""

    /**
     * Only the first column bean counts, and a null or empty list yields "".
     */
    override fun columnId(): String = columnBeans?.firstOrNull()?.code ?: ""

    override fun columnName(): String = columnBeans?.firstOrNull()?.name ?: ""

    override fun newsId(): String = newsId ?: ""

    override val circleNewsId: String
        get() = attributes?.circleNewsId ?: ""

    /**
     * Picks a view type number in three branches. If customStyle is 3, dataType "4" gives 3, and
     * any other dataType gives 21 with images or 22 without. If customStyle is 2, dataType "4"
     * gives 12 and anything else gives 11. Any other customStyle, null included, goes to the
     * middle branch.
     */
    override fun getItemType(): Int {
            if (customStyle == 3) {
                return when (attributes?.dataType) {
                    "4" -> 3
                    "3" -> {
                        // The "3" case and the else case return the same values, so in this branch
                        // only dataType "4" changes the result.
                        if (appImageUrlList.isNullOrEmpty()) {
                            22
                        } else {
                            21
                        }
                    }
                    else -> {
                        if (appImageUrlList.isNullOrEmpty()) {
                            22
                        } else {
                            21
                        }
                    }

                }
            } else if (customStyle != 2) {
                // The checks run in order, so dataType "4" returns 23 even when images exist.
                // Otherwise a non-empty image list gives 1, and a null or empty one gives 2.
                return when {
                    attributes?.dataType == "4" -> {
                        23
                    }
                    appImageUrlList.isNullOrEmpty().not() -> {
                        1
                    }
                    else -> {
                        2
                    }
                }
            } else {
                // Only customStyle 2 reaches here, and the image list is not consulted.
                return when (attributes?.dataType) {
                    "4" -> 12
                    "3" -> 11
                    else -> {
                        11
                    }
                }
            }
        }

    override fun title(): String = title ?: ""

    override fun introduction(): String = introduction ?: ""

    override fun hitCount(): Long = hitCount.orEmpty()

    override fun publishTime(): Long = publishTime.orEmpty()

    override val videoUrl: String
        get() = attributes?.videoUrl ?: ""

    /**
     * Compares the width with the height, each 0 when missing or not a number.
     * Square frames count as landscape, and so does a video with neither size set (0 >= 0).
     */
    override fun isLandVideo(): Boolean =
        (attributes?.videoWidth?.toDoubleOrNull() ?: 0.0) >= (attributes?.videoHeight?.toDoubleOrNull() ?: 0.0)

    /**
     * Articles of this type are never reported as locked.
     */
    override fun isCourseLock(): Boolean = false
}
