/*
 * Holds a deposit process completion response that Gson reads from the title, subTitle, buttonText
 * and messages keys, and writes it to a Parcel by hand. The Parcel order is title, messages,
 * subTitle, buttonText, which differs from the property order, so the Parcel constructor names its
 * arguments in that read order.
 */
package com.jalvera.model.deposit.processcompletion.response

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class DepositProcessCompletionResponse(
    @SerializedName("title") var title: String?,
    @SerializedName("subTitle") val subTitle: String?,
    @SerializedName("buttonText") val buttonText: String?,
    @SerializedName("messages") var messages: List<String>?
) : Parcelable {
    // Arguments are evaluated in the written order, matching the write order in writeToParcel
    constructor(parcel: Parcel) : this(
        title = parcel.readString(),
        messages = parcel.createStringArrayList(),
        subTitle = parcel.readString(), buttonText = parcel.readString(),
    )

    /**
     * Parcel values carry no field names, so any change to this order needs the same change in the
     * Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // A null list is written as a -1 length, which createStringArrayList reads back as null.
        parcel.writeStringList(messages)
        parcel.writeString(subTitle)
        parcel.writeString(buttonText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositProcessCompletionResponse> {
        override fun createFromParcel(parcel: Parcel): DepositProcessCompletionResponse {
            return DepositProcessCompletionResponse(parcel)
        }

        override fun newArray(size: Int): Array<DepositProcessCompletionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
