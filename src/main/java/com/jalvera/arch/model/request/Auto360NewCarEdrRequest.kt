/*
 * Carries a new-car request's search criteria (brand, model, body, gear and fuel type, year,
 * engine, packet, price range and a result count) together with a nested funnel form, each field
 * with its Gson JSON key. As a Parcelable, it flattens everything into one Parcel. The nullable
 * form and the nullable Ints each get a presence flag, strings are written directly, and
 * createFromParcel reads back exactly the same sequence.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Auto360NewCarEdrRequest(
    @SerializedName("funnelForm")
    var funnelForm: Auto360NewCarEdrFunnelForm? = null,
    @SerializedName("numberOfSearchResults")
    var numberOfSearchResults: String? = null,
    @SerializedName("brand")
    var brand: String? = null,
    @SerializedName("model")
    var model: String? = null,
    @SerializedName("bodyType")
    var bodyType: String? = null,
    @SerializedName("gearType")
    var gearType: String? = null,
    @SerializedName("fuelType")
    var fuelType: String? = null,
    @SerializedName("year")
    var year: Int? = null,
    @SerializedName("engine")
    var engine: String? = null,
    @SerializedName("packet")
    var packet: String? = null,
    @SerializedName("minPrice")
    var minPrice: Int? = null,
    @SerializedName("maxPrice")
    var maxPrice: Int? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The funnel form is written inline through its own writeToParcel, so no class information
        // is stored. The reader must therefore call Auto360NewCarEdrFunnelForm.CREATOR directly at
        // this same position.
        parcel.writeInt(if (funnelForm != null) 1 else 0)
        funnelForm?.writeToParcel(parcel, 0)
        parcel.writeString(numberOfSearchResults)
        parcel.writeString(brand)
        parcel.writeString(model)
        parcel.writeString(bodyType)
        parcel.writeString(gearType)
        parcel.writeString(fuelType)
        // Nullable Ints use a flag and then the value. A year of 2020 writes 1 followed by 2020,
        // while a null year writes only 0, so the reader must check the flag before reading
        // another int.
        parcel.writeInt(if (year != null) 1 else 0)
        year?.let { parcel.writeInt(it) }
        parcel.writeString(engine)
        parcel.writeString(packet)
        parcel.writeInt(if (minPrice != null) 1 else 0)
        minPrice?.let { parcel.writeInt(it) }
        parcel.writeInt(if (maxPrice != null) 1 else 0)
        maxPrice?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Auto360NewCarEdrRequest> {
        override fun createFromParcel(parcel: Parcel): Auto360NewCarEdrRequest {
            return with(parcel) {
                // Arguments follow the constructor's order, which matches the write order. The
                // three "if (readInt() != 0) readInt()" forms consume the flag and then, only when
                // it is set, the value for year, minPrice and maxPrice.
                Auto360NewCarEdrRequest(
                    if (readInt() != 0) Auto360NewCarEdrFunnelForm.CREATOR.createFromParcel(parcel) else null,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() != 0) readInt() else null,
                    readString(),
                    readString(),
                    if (readInt() != 0) readInt() else null,
                    if (readInt() != 0) readInt() else null
                )
            }
        }

        override fun newArray(size: Int): Array<Auto360NewCarEdrRequest?> {
            return arrayOfNulls(size)
        }
    }
}
