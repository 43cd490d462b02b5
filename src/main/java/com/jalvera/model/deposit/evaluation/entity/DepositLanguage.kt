/*
 * Wraps one nullable string under the JSON key tr and parcels it as a single string, so that
 * DepositAction and DepositChild can nest it.
 */
package com.jalvera.model.deposit.evaluation.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DepositLanguage(
    @SerializedName("tr")
    var tr: String?
) : Parcelable {
  constructor(parcel: Parcel) : this(
          parcel.readString())

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(tr)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The other entities' readParcelable calls use this CREATOR to rebuild the object.
   */
  companion object CREATOR : Parcelable.Creator<DepositLanguage> {
    override fun createFromParcel(parcel: Parcel): DepositLanguage {
      return DepositLanguage(parcel)
    }

    override fun newArray(size: Int): Array<DepositLanguage?> {
      return arrayOfNulls(size)
    }
  }
}
