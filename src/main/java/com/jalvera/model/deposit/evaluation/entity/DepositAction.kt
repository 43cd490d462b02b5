/*
 * Holds one entry that Gson fills from the JSON keys in its annotations, with an optional list of
 * child entries and a language object, and passes it between Android components as a Parcelable.
 * The Parcel constructor reads the fields in exactly the order writeToParcel writes them, because
 * a Parcel stores values in sequence with no field names.
 */
package com.jalvera.model.deposit.evaluation.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DepositAction(
        @SerializedName("action")
        var action: String?,
        @SerializedName("children")
        var children: List<DepositChild>? = null,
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
          parcel.createTypedArrayList(DepositChild),
          parcel.readByte() != 0.toByte(),
          parcel.readInt(),
          parcel.readString(),
          parcel.readParcelable(DepositLanguage::class.java.classLoader),
          parcel.readInt()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(action)
    parcel.writeTypedList(children)
    // The boolean travels as one byte: 1 for true and 0 for false, and the constructor reads any
    // nonzero byte as true.
    parcel.writeByte((if (isHaveChild) 1 else 0).toByte())
    parcel.writeInt(id)
    parcel.writeString(label)
    parcel.writeParcelable(languages, flags)
    parcel.writeInt(parentId)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Android looks up this CREATOR to rebuild instances from a Parcel.
   */
  companion object CREATOR : Parcelable.Creator<DepositAction> {
    override fun createFromParcel(parcel: Parcel): DepositAction {
      return DepositAction(parcel)
    }

    override fun newArray(size: Int): Array<DepositAction?> {
      return arrayOfNulls(size)
    }
  }
}
