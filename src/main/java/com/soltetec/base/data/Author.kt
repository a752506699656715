/*
 * Carries an author's profile fields and flattens them into an Android Parcel so instances can be
 * passed between components. writeToParcel and the Parcel constructor must handle fields in
 * exactly the same sequence, and CREATOR connects the read side to the framework.
 */
package com.soltetec.base.data

import android.os.Parcel
import android.os.Parcelable

data class Author(
    val businessType: String? = null,
    val concernCount: Int? = null,
    val id: String? = null,
    val image: String? = null,
    val introduction: String? = null,
    val isConcern: Int? = null,
    val isPushMessage: Int? = null,
    val logo: String? = null,
    val name: String? = null,
    val realName: String? = null,
    val refType: String? = null,
    val sortNum: Int? = null,
    val status: Int? = null
) : Parcelable {

  // Nullable ints are stored as a presence flag followed by the value when present
  constructor(parcel: Parcel) : this(
      parcel.readString(),
      if (parcel.readInt() != 0) parcel.readInt() else null,
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      if (parcel.readInt() != 0) parcel.readInt() else null,
      if (parcel.readInt() != 0) parcel.readInt() else null,
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      if (parcel.readInt() != 0) parcel.readInt() else null,
      if (parcel.readInt() != 0) parcel.readInt() else null)

  /**
   * Writes fields in declaration order, and the Parcel constructor reads them back in that same
   * order; adding or reordering a write without the matching read shifts every later field.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(businessType)
    // For concernCount = 5 this writes 1 then 5; for null it writes only 0, so the reader skips
    // the second readInt.
    if (concernCount != null) {
      parcel.writeInt(1)
      parcel.writeInt(concernCount)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(id)
    parcel.writeString(image)
    parcel.writeString(introduction)
    if (isConcern != null) {
      parcel.writeInt(1)
      parcel.writeInt(isConcern)
    } else {
      parcel.writeInt(0)
    }
    if (isPushMessage != null) {
      parcel.writeInt(1)
      parcel.writeInt(isPushMessage)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(logo)
    parcel.writeString(name)
    parcel.writeString(realName)
    parcel.writeString(refType)
    if (sortNum != null) {
      parcel.writeInt(1)
      parcel.writeInt(sortNum)
    } else {
      parcel.writeInt(0)
    }
    if (status != null) {
      parcel.writeInt(1)
      parcel.writeInt(status)
    } else {
      parcel.writeInt(0)
    }
  }

  /**
   * Zero means the parcel holds no file descriptors.
   */
  override fun describeContents(): Int = 0

  /**
   * Named CREATOR so the framework finds the static field it requires when rebuilding an Author
   * from a parcel.
   */
  companion object CREATOR : Parcelable.Creator<Author> {
    override fun createFromParcel(parcel: Parcel): Author = Author(parcel)

    override fun newArray(size: Int): Array<Author?> {
      return arrayOfNulls(size)
    }
  }
}
