/*
 * Makes a news banner Parcelable with hand-written serialization so it can be passed between
 * Android components. writeToParcel writes the fields in declaration order and
 * Creator.createFromParcel reads them back in that exact order, so any added or reordered field
 * must change in both places.
 */
package com.soltetec.news.repository.data

import android.os.Parcel
import android.os.Parcelable

data class InformationBanner(
	var activityName: String? = "",
	var newsId: String? = "",
	var newsTitle: String? = "",
	var activityType: Int? = 0,
	var bannerImage: String? = "",
	var linkUrl: String? = ""
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(activityName)
		parcel.writeString(newsId)
		parcel.writeString(newsTitle)
		// a leading flag marks whether activityType is present
		val activityType = this.activityType
		// For activityType 5 this writes 1 then 5; for null it writes only 0, which
		// createFromParcel turns back into null.
		if (activityType != null) {
			parcel.writeInt(1)
			parcel.writeInt(activityType)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(bannerImage)
		parcel.writeString(linkUrl)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as a static field, which is where Android looks for it.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<InformationBanner> = Creator()
	}

	class Creator : Parcelable.Creator<InformationBanner> {
		override fun createFromParcel(parcel: Parcel): InformationBanner {
			return InformationBanner(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() != 0) parcel.readInt() else null,
					parcel.readString(),
					parcel.readString())
		}

		/**
		 * Returns an array of the requested size with every slot null.
		 */
		override fun newArray(size: Int): Array<InformationBanner?> {
			return arrayOfNulls(size)
		}
	}
}
