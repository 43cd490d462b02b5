/*
 * Carries six optional strings that Gson names for JSON and that are parcelable for Android.
 * writeToParcel writes the fields in declaration order, and createFromParcel reads them back in
 * that same order with no keys or flags. Each value is therefore matched by its position alone:
 * swapping two write calls would quietly swap the values on the reading side, for example putting
 * clickedClassifiedId into classifiedId.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RealEstateOtherClassifiedsEdrRequest(
    @SerializedName("corporateLevel")
    var corporateLevel: String? = null,

    @SerializedName("clickedClassifiedId")
    var clickedClassifiedId: String? = null,

    @SerializedName("classifiedId")
    var classifiedId: String? = null,

    @SerializedName("ownerCorporateLevel")
    var ownerCorporateLevel: String? = null,

    @SerializedName("triggerPoint")
    var triggerPoint: String? = null,

    @SerializedName("action")
    var action: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RealEstateOtherClassifiedsEdrRequest> {
        override fun createFromParcel(parcel: Parcel): RealEstateOtherClassifiedsEdrRequest =
            RealEstateOtherClassifiedsEdrRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<RealEstateOtherClassifiedsEdrRequest?> =
            arrayOfNulls(size)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(corporateLevel)
        parcel.writeString(clickedClassifiedId)
        parcel.writeString(classifiedId)
        parcel.writeString(ownerCorporateLevel)
        parcel.writeString(triggerPoint)
        parcel.writeString(action)
    }
}
