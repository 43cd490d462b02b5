/*
 * Holds one content entry of a time-extend offer; Gson maps each JSON key to a property and
 * Parcelize lets it travel through Android parcels. Every property has a default, which gives the
 * no-argument constructor that the parcel constructor calls first.
 */
package com.jalvera.model.timeextendoffer.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class TimeExtendOfferContentItem(
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("productId")
    var productId: Int = 0,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("order")
    var order: Int = 0,
    @SerializedName("productDescription")
    var productDescription: String? = null
): Parcelable {

    // Reads the fields in the same order as they are written to the parcel
    constructor(parcel: Parcel) : this() {
        // The calls alternate string and int reads, so reordering any line shifts every later
        // field.
        description = parcel.readString()
        productId = parcel.readInt()
        title = parcel.readString()
        order = parcel.readInt()
        productDescription = parcel.readString()
    }
}
