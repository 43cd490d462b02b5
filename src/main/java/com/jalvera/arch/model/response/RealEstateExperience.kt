/*
 * Holds one real estate experience entry that Gson fills from JSON keys and that can travel
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the fields in the same order. Strings are written directly. Each nullable Boolean is written as
 * a presence int followed, only when non-null, by its value int.
 */
package com.jalvera.arch.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RealEstateExperience(

    @SerializedName("active")
    val active: Boolean? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("imgPath")
    val imgPath: String? = null,

    @SerializedName("realEstateExperienceServiceType")
    val realEstateExperienceServiceType: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("loginRequired")
    val loginRequired: Boolean? = null,

    @SerializedName("webview")
    val webview: Boolean? = null

) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. For a nullable Boolean, a
     * first int of 0 means null and no second int is read. Otherwise the next int gives the value,
     * so the pair 1,0 becomes false and 1,1 becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 })

    /**
     * Adding or reordering a field here needs the same change in the Parcel constructor, or every
     * later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (active != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (active) 1 else 0)
        } else parcel.writeInt(0)
        parcel.writeString(text)
        parcel.writeString(imgPath)
        parcel.writeString(realEstateExperienceServiceType)
        parcel.writeString(url)
        if (loginRequired != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (loginRequired) 1 else 0)
        } else parcel.writeInt(0)
        if (webview != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (webview) 1 else 0)
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks this object up under the name CREATOR. newArray returns an array of
     * nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<RealEstateExperience> {
        override fun createFromParcel(parcel: Parcel): RealEstateExperience {
            return RealEstateExperience(parcel)
        }

        override fun newArray(size: Int): Array<RealEstateExperience?> {
            return arrayOfNulls(size)
        }
    }
}
