/*
 * Holds one category entry (action-menu flag, nested client category and client count), read from
 * JSON by Gson and written to parcels by hand. Each nullable field is written as a 1/0 presence
 * flag, followed by its value only when the flag is 1, and CREATOR reads the same sequence back.
 */
package com.jalvera.arch.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class  CategoriesItem(

    @field:SerializedName("showActionMenu")
    val showActionMenu: Boolean? = null,

    @field:SerializedName("clientCategory")
    var clientCategory: ClientCategory? = null,

    @field:SerializedName("clientCount")
    val clientCount: Int? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * A null showActionMenu writes 0, false writes 1 then 0, and true writes 1 then 1.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (showActionMenu != null) {
      dest.writeInt(1)
      dest.writeInt(if (showActionMenu == true) 1 else 0)
    } else {
      dest.writeInt(0)
    }
    // ClientCategory
    if (clientCategory != null) {
      dest.writeInt(1)
      // The nested category writes its own fields inline, so its layout must match what
      // ClientCategory.CREATOR reads on the way back.
      clientCategory?.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
    if (clientCount != null) {
      dest.writeInt(1)
      dest.writeInt(clientCount)
    } else {
      dest.writeInt(0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CategoriesItem> = object : Parcelable.Creator<CategoriesItem> {
      override fun createFromParcel(source: Parcel): CategoriesItem {
        return CategoriesItem(
          when(source.readInt()) {
            0 -> null
            else -> source.readInt() != 0
          },
          when(source.readInt()) {
            0 -> null
            else -> ClientCategory.CREATOR.createFromParcel(source)
          },
          when(source.readInt()) {
            0 -> null
            else -> source.readInt()
          }
        )
      }

      override fun newArray(size: Int): Array<CategoriesItem?> = arrayOfNulls(size)
    }
  }
}
