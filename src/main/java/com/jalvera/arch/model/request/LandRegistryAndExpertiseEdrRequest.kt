/*
 * Holds nine optional tracking and location strings, sent as JSON through Gson and passed between
 * Android components as a Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR reads them back in that same order into the constructor, so the two lists must stay
 * aligned.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LandRegistryAndExpertiseEdrRequest(
    @SerializedName("trackId")
    var trackId: String? = null,
    @SerializedName("estate360TrackId")
    var estate360TrackId: String? = null,
    @SerializedName("page")
    var page: String? = null,
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("productSourcePage")
    var productSourcePage: String? = null,
    @SerializedName("sourcePage")
    var sourcePage: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("town")
    var town: String? = null,
    @SerializedName("emailDomain")
    var emailDomain: String? = null
) : Parcelable {

    /**
     * Any field may be null: writeString records the null, so readString on the other side returns
     * null rather than an empty string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackId)
        parcel.writeString(estate360TrackId)
        parcel.writeString(page)
        parcel.writeString(action)
        parcel.writeString(productSourcePage)
        parcel.writeString(sourcePage)
        parcel.writeString(city)
        parcel.writeString(town)
        parcel.writeString(emailDomain)
    }

    /**
     * Returns zero because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds an instance.
     */
    companion object CREATOR : Parcelable.Creator<LandRegistryAndExpertiseEdrRequest> {
        /**
         * Constructor arguments are positional, so a new field must be read here at the same
         * position as in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): LandRegistryAndExpertiseEdrRequest {
            return LandRegistryAndExpertiseEdrRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LandRegistryAndExpertiseEdrRequest?> {
            return arrayOfNulls(size)
        }
    }
}
