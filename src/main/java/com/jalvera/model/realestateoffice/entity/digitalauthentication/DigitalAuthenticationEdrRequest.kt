/*
 * Carries a tracking id, an action, an error text, a failed page and a current page, named for
 * JSON through Gson's SerializedName, and makes them Parcelable so the object can pass between
 * Android components. writeToParcel writes the five fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must change
 * together.
 */
package com.jalvera.model.realestateoffice.entity.digitalauthentication

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DigitalAuthenticationEdrRequest(

        @SerializedName("uniqTrackId")
        var uniqTrackId: String? = null,

        @SerializedName("action")
        var action: DigitalAuthenticationEdrAction? = null,

        @SerializedName("errorText")
        var errorText: String? = null,

        @SerializedName("failedPage")
        var failedPage: DigitalAuthenticationEdrPage? = null,

        @SerializedName("page")
        var page: DigitalAuthenticationEdrPage? = null
) : Parcelable {
    /**
     * Reads strings and parcelables in exactly the order writeToParcel writes them; swapping two
     * reads would shift every later field. Each nested value uses its own class's loader so its
     * CREATOR can be found.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readParcelable(DigitalAuthenticationEdrAction::class.java.classLoader),
            parcel.readString(),
            parcel.readParcelable(DigitalAuthenticationEdrPage::class.java.classLoader),
            parcel.readParcelable(DigitalAuthenticationEdrPage::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uniqTrackId)
        parcel.writeParcelable(action, flags)
        parcel.writeString(errorText)
        parcel.writeParcelable(failedPage, flags)
        parcel.writeParcelable(page, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up a static field of that name to rebuild instances;
     * newArray only allocates an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<DigitalAuthenticationEdrRequest> {
        override fun createFromParcel(parcel: Parcel): DigitalAuthenticationEdrRequest {
            return DigitalAuthenticationEdrRequest(parcel)
        }

        override fun newArray(size: Int): Array<DigitalAuthenticationEdrRequest?> {
            return arrayOfNulls(size)
        }
    }
}
