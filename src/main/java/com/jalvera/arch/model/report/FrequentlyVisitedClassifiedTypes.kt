/*
 * Carries one named entry with its current and previous percentage and a Comparison, filled from
 * JSON by Gson through the serialized names and passed between Android components as a Parcelable;
 * the Comparison is written inline right after the doubles.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FrequentlyVisitedClassifiedTypes(
    @SerializedName("name")
    val name: String,
    @SerializedName("percentage")
    val percentage: Double,
    @SerializedName("oldPercentage")
    val oldPercentage: Double,
    @SerializedName("comparison")
    val comparison: Comparison
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeDouble(percentage)
    parcel.writeDouble(oldPercentage)
    // The Comparison's fields go into the same parcel right after oldPercentage, so
    // createFromParcel must read them back at exactly this point.
    comparison.writeToParcel(parcel, 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FrequentlyVisitedClassifiedTypes> = object :
        Parcelable.Creator<FrequentlyVisitedClassifiedTypes> {

      override fun createFromParcel(parcel: Parcel): FrequentlyVisitedClassifiedTypes {
        // Arguments are read in the order writeToParcel wrote them; a null name in the parcel
        // makes readString()!! throw.
        return FrequentlyVisitedClassifiedTypes(
            parcel.readString()!!, parcel.readDouble(), parcel.readDouble(),
            Comparison.CREATOR.createFromParcel(parcel)
        )
      }

      override fun newArray(size: Int): Array<FrequentlyVisitedClassifiedTypes?> {
        return arrayOfNulls(size)
      }
    }
  }
}
