/*
 * Describes a child entry with the same fields as DepositAction except the children list, so these
 * types nest only one level. It is parceled the same way, with the constructor reading values in
 * the same order that writeToParcel writes them.
 */
package com.jalvera.model.deposit.evaluation.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DepositChild(
        @SerializedName("action")
        var action: String?,
        @SerializedName("haveChild")
        var isHaveChild: Boolean,
        @SerializedName("id")
        var id: Int,
        @SerializedName("label")
        var label: String?,
        @SerializedName("languages")
        var languages: DepositLanguage?,
        @SerializedName("parentId")
        var parentId: Int
) : Parcelable {
  constructor(parcel: Parcel) : this(
          parcel.readString(),
          parcel.readByte() != 0.toByte(),
          parcel.readInt(),
          parcel.readString(),
          parcel.readParcelable(DepositLanguage::class.java.classLoader),
          parcel.readInt())

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(action)
    // Encodes the boolean as 1 or 0 to match the nonzero check in the constructor.
    parcel.writeByte((if (isHaveChild) 1 else 0).toByte())
    parcel.writeInt(id)
    parcel.writeString(label)
    parcel.writeParcelable(languages, flags)
    parcel.writeInt(parentId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<DepositChild> {
    override fun createFromParcel(parcel: Parcel): DepositChild {
      return DepositChild(parcel)
    }

    override fun newArray(size: Int): Array<DepositChild?> {
      return arrayOfNulls(size)
    }
  }
}
