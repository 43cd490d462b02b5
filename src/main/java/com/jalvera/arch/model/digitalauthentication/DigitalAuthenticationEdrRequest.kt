/*
 * Carries one event report for the digital authentication flow: a tracking id, the action taken,
 * an error text and the pages involved. It goes out as JSON through Gson and passes between
 * Android components as a Parcelable. Every field defaults to null, so callers can set only the
 * fields that an event needs.
 */
package com.jalvera.arch.model.digitalauthentication

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DigitalAuthenticationEdrRequest(
    @SerializedName("uniqTrackId") var uniqTrackId: String? = null,
    @SerializedName("action") var action: DigitalAuthenticationEdrAction? = null,
    @SerializedName("errorText") var errorText: String? = null,
    @SerializedName("failedPage") var failedPage: DigitalAuthenticationEdrPage? = null,
    @SerializedName("page") var page: DigitalAuthenticationEdrPage? = null
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them. failedPage and page have
     * the same type, so if the order were changed on either side the two would be swapped without
     * any error.
     */
    constructor(source: Parcel) : this(
        uniqTrackId = source.readString(),
        action = source.readParcelable<DigitalAuthenticationEdrAction>(DigitalAuthenticationEdrAction::class.java.classLoader),
        errorText = source.readString(),
        failedPage = source.readParcelable<DigitalAuthenticationEdrPage>(DigitalAuthenticationEdrPage::class.java.classLoader),
        page = source.readParcelable<DigitalAuthenticationEdrPage>(DigitalAuthenticationEdrPage::class.java.classLoader)
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * dest.run makes the Parcel the receiver, so the write calls below go to dest and the whole
     * expression returns Unit.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(uniqTrackId)
        writeParcelable(action, flags)
        writeString(errorText)
        writeParcelable(failedPage, flags)
        writeParcelable(page, flags)
    }

    companion object CREATOR : Parcelable.Creator<DigitalAuthenticationEdrRequest> {
        override fun createFromParcel(source: Parcel): DigitalAuthenticationEdrRequest =
            DigitalAuthenticationEdrRequest(source)

        override fun newArray(size: Int): Array<DigitalAuthenticationEdrRequest?> = arrayOfNulls(size)
    }
}
