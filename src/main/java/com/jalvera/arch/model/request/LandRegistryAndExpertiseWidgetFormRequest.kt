/*
 * Holds city and town IDs along with phone, email and name strings, serialized by Gson and carried
 * between Android components as a Parcel.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * firstName and lastName are serialized under the lowercase keys firstname and lastname, so
 * renaming these properties does not change the JSON.
 */
data class LandRegistryAndExpertiseWidgetFormRequest(
    @SerializedName("cityId")
    var cityId: String? = null,
    @SerializedName("townId")
    var townId: String? = null,
    @SerializedName("mobilePhone")
    var mobilePhone: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("firstname")
    var firstName: String? = null,
    @SerializedName("lastname")
    var lastName: String? = null
) : Parcelable {

    /**
     * Writes six strings in declaration order, and createFromParcel must read them in exactly that
     * order, or a value such as mobilePhone would land in the email field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityId)
        parcel.writeString(townId)
        parcel.writeString(mobilePhone)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LandRegistryAndExpertiseWidgetFormRequest> {
        override fun createFromParcel(parcel: Parcel): LandRegistryAndExpertiseWidgetFormRequest {
            return LandRegistryAndExpertiseWidgetFormRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LandRegistryAndExpertiseWidgetFormRequest?> {
            return arrayOfNulls(size)
        }
    }
}
