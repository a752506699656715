/*
 * Holds one news or article item, presents it through the INews interface with null-safe defaults,
 * and lets it cross process or Intent boundaries as a Parcelable. Most INews accessors read either
 * the item's own nullable fields or the nested Attribute and first ColumnBean, and fall back to
 * empty strings or zero. writeToParcel writes every constructor field in declaration order, and
 * the Parcel constructor reads them back in exactly that order, so the two must change together.
 * CREATOR hands each parcel to that constructor.
 */
package com.soltetec.base.data

import android.os.Parcel
import android.os.Parcelable
import app.ui.util.NumberUtils
import view.navbar.StringUtils
import com.soltetec.base.data.course.Author
import com.soltetec.base.data.course.INews

/**
 * Every property is nullable and defaults to null, except columnBeans, which defaults to an empty
 * list. As a data class, equals and hashCode cover the var properties too, so changing hitCount,
 * isSupport, praisesCount, reviewCount or columnBeans after the item is stored in a hashed
 * collection changes its hash.
 */
data class AlriVanBean(
    val attribute: Attribute? = null,
    override val author: Author? = null,
    val authorId: String? = null,
    val baseHitCount: Long? = null,
    val basePraisesCount: Int? = null,
    val columnCodes: List<String>? = null,
    val columnType: Int? = null,
    val content: String? = null,
    val dataType: Int? = null,
    var hitCount: Long? = null,
    val id: Int? = null,
    val introduction: String? = null,
    val isShowColumn: Int? = null,
    override var isSupport: Int? = null,
    val isVipsSubject: Int? = null,
    val lockStatus: Int? = null,
    val newsId: String? = null,
    val paidContent: String? = null,
    override var praisesCount: Long? = null,
    val publishTime: Long? = null,
    var reviewCount: Long? = null,
    val showTime: Long? = null,
    val sortTimestamp: Long? = null,
    val source: String? = null,
    val title: String? = null,
    val topStatus: Int? = null,
    var columnBeans: List<ColumnBean>? = emptyList()
) : INews, Parcelable {

    /**
     * Yields "" when attribute is null or its videoUrl is null.
     */
    override val videoUrl: String
        get() = attribute?.videoUrl.orEmpty()

    /**
     * Returns a constant false; no field of the item is read.
     */
    override fun isCourseLock(): Boolean {
        return false
    }

    fun getListOrDetailImageUrl(): String {
        return attribute?.wenzhangpeitu.orEmpty()
    }

    /**
     * Reads the same Attribute field as coverImage, while getListOrDetailImageUrl reads
     * wenzhangpeitu.
     */
    fun getHomeImageUrl(): String {
        return attribute?.imageUrl.orEmpty()
    }

    /**
     * Taken only from the first ColumnBean. A null list, an empty list or a null code all reach
     * the fallback lambda and give "". columnCodes is not consulted.
     */
    override fun columnId(): String {
        return StringUtils.orDefault(columnBeans?.firstOrNull()?.code) { "" }
    }

    /**
     * Same first-entry rule as columnId, with the elvis operator supplying "".
     */
    override fun columnName(): String {
        return columnBeans?.firstOrNull()?.name ?: ""
    }

    override fun coverImage(): String {
        return attribute?.imageUrl.orEmpty()
    }

    override val circleNewsId: String
        get() = attribute?.circleNewsId.orEmpty()

    /**
     * Converts only the nullable hitCount through NumberUtils; baseHitCount is not added in.
     */
    override fun hitCount(): Long {
        return NumberUtils.toLongOrZero(hitCount)
    }

    override fun introduction(): String {
        return introduction.orEmpty()
    }

    /**
     * Width at least height counts as landscape, so 1920x1080 gives true, 720x1280 gives false,
     * and a square 720x720 gives true. A missing attribute also yields true.
     */
    override fun isLandVideo(): Boolean {
        return attribute?.let {
            it.getVideoWith() >= it.getVideoHeightValue()
        } ?: true
    }

    override fun newsId(): String {
        return newsId.orEmpty()
    }

    override fun publishTime(): Long {
        return NumberUtils.toLongOrZero(publishTime)
    }

    override fun title(): String {
        return title.orEmpty()
    }

    /**
     * Mirrors writeToParcel field by field. Each nullable primitive is preceded by an int flag: 0
     * means null and no value follows, and any other value means the Int or Long that follows must
     * be read with the same type it was written with.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().run {
            // 反序列化
            if (this != 0) Attribute.CREATOR.createFromParcel(parcel) else null
        },
        parcel.readParcelable(AlriVanBean::class.java.classLoader),
        parcel.readString(),
        parcel.readInt().run {
            // 反序列化
            if (this != 0) parcel.readLong() else null
        },
        parcel.readInt().run {
            // 反序列化
            if (this != 0) parcel.readInt() else null
        },
        parcel.createStringArrayList(),
        parcel.readInt().run {
            // 反序列化
            if (this != 0) parcel.readInt() else null
        },
        parcel.readString(),
        parcel.readInt().run {
            // 反序列化
            if (this != 0) parcel.readInt() else null
        },
        parcel.readInt().run {
            // 反序列化
            if (this != 0) parcel.readLong() else null
        },
        parcel.readInt().run {
            // 反序列化
            if (this != 0) parcel.readInt() else null
        },
        parcel.readString(),
        parcel.readInt().run {
            // 反序列化
            if (this != 0) parcel.readInt() else null
        },
        parcel.readInt().run {
            // 反序列化
            if (this != 0) parcel.readInt() else null
        },
        parcel.readInt().run {
            // 反序列化
            if (this != 0) parcel.readInt() else null
        },
        parcel.readInt().run {
            // 反序列化
            if (this != 0) parcel.readInt() else null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().run {
            // 反序列化
            if (this != 0) parcel.readLong() else null
        },
        parcel.readInt().run {
            // 反序列化
            if (this != 0) parcel.readLong() else null
        },
        parcel.readInt().run {
            // 反序列化
            if (this != 0) parcel.readLong() else null
        },
        parcel.readInt().run {
            // 反序列化
            if (this != 0) parcel.readLong() else null
        },
        parcel.readInt().run {
            // 反序列化
            if (this != 0) parcel.readLong() else null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().run {
            // 反序列化
            if (this != 0) parcel.readInt() else null
        },
        parcel.readInt().run {
            // 反序列化：先读数量，再逐个读取
            if (this != 0) {
                // The count written by writeToParcel sizes the list, and each ColumnBean is
                // rebuilt through its CREATOR. A null list comes back as null, while an empty list
                // (flag 1, count 0) comes back as an empty ArrayList.
                val count = parcel.readInt()
                ArrayList<ColumnBean>(count).apply {
                    repeat(count) {
                        add(ColumnBean.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
        }) {
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order and types written here define the wire format that the Parcel constructor reads.
     * Inserting, removing or retyping a field on one side only shifts every later read and yields
     * corrupted values or a read failure.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Attribute is written inline without its class name, after a presence flag, because the
        // constructor rebuilds it through Attribute.CREATOR rather than readParcelable.
        attribute?.run {
            // 序列化
            parcel.writeInt(1)
            writeToParcel(parcel, 0)
        } ?: run {
            // 序列化
            parcel.writeInt(0)
        }
        // Written with its class name, so the constructor uses readParcelable with this class's
        // class loader to find it.
        parcel.writeParcelable(author, flags)
        parcel.writeString(authorId)
        // baseHitCount is a Long and is written with writeLong, whereas basePraisesCount below is
        // an Int. The reader uses the matching type for each.
        baseHitCount?.run {
            // 序列化
            parcel.writeInt(1)
            parcel.writeLong(this)
        } ?: run {
            // 序列化
            parcel.writeInt(0)
        }
        basePraisesCount?.run {
            // 序列化
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: run {
            // 序列化
            parcel.writeInt(0)
        }
        // Pairs with createStringArrayList, which also restores a null list as null.
        parcel.writeStringList(columnCodes)
        columnType?.run {
            // 序列化
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: run {
            // 序列化
            parcel.writeInt(0)
        }
        parcel.writeString(content)
        dataType?.run {
            // 序列化
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: run {
            // 序列化
            parcel.writeInt(0)
        }
        hitCount?.run {
            // 序列化
            parcel.writeInt(1)
            parcel.writeLong(this)
        } ?: run {
            // 序列化
            parcel.writeInt(0)
        }
        id?.run {
            // 序列化
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: run {
            // 序列化
            parcel.writeInt(0)
        }
        parcel.writeString(introduction)
        isShowColumn?.run {
            // 序列化
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: run {
            // 序列化
            parcel.writeInt(0)
        }
        isSupport?.run {
            // 序列化
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: run {
            // 序列化
            parcel.writeInt(0)
        }
        isVipsSubject?.run {
            // 序列化
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: run {
            // 序列化
            parcel.writeInt(0)
        }
        lockStatus?.run {
            // 序列化
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: run {
            // 序列化
            parcel.writeInt(0)
        }
        parcel.writeString(newsId)
        parcel.writeString(paidContent)
        praisesCount?.run {
            // 序列化
            parcel.writeInt(1)
            parcel.writeLong(this)
        } ?: run {
            // 序列化
            parcel.writeInt(0)
        }
        publishTime?.run {
            // 序列化
            parcel.writeInt(1)
            parcel.writeLong(this)
        } ?: run {
            // 序列化
            parcel.writeInt(0)
        }
        reviewCount?.run {
            // 序列化
            parcel.writeInt(1)
            parcel.writeLong(this)
        } ?: run {
            // 序列化
            parcel.writeInt(0)
        }
        showTime?.run {
            // 序列化
            parcel.writeInt(1)
            parcel.writeLong(this)
        } ?: run {
            // 序列化
            parcel.writeInt(0)
        }
        sortTimestamp?.run {
            // 序列化
            parcel.writeInt(1)
            parcel.writeLong(this)
        } ?: run {
            // 序列化
            parcel.writeInt(0)
        }
        parcel.writeString(source)
        parcel.writeString(title)
        topStatus?.run {
            // 序列化
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: run {
            // 序列化
            parcel.writeInt(0)
        }
        // Layout is flag 1, then size, then each bean inline. For two beans that is 1, 2, bean,
        // bean. A null list writes only 0.
        columnBeans?.run {
            // 序列化
            parcel.writeInt(1)
            parcel.writeInt(this.size)
            forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: run {
            // 序列化
            parcel.writeInt(0)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<AlriVanBean> {
        override fun createFromParcel(parcel: Parcel): AlriVanBean {
            return AlriVanBean(parcel)
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<AlriVanBean?> {
            return arrayOfNulls(size)
        }
    }
}
