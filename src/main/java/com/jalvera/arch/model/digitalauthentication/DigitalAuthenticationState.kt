/*
 * Describes one authentication state with a title, description, visibility flag and string
 * properties, and is parcelable for passing between components. The map is written and read only
 * through ParcelIoUtilities, so both directions must use that pair.
 */
package com.jalvera.arch.model.digitalauthentication

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.util.parcel.ParcelIoUtilities

data class DigitalAuthenticationState(@SerializedName("name") var name: String?,
                                      @SerializedName("title") var title: String?,
                                      @SerializedName("description") var description: String?,
                                      @SerializedName("visibility") var visibility: Boolean?,
                                      @SerializedName("properties") var properties: Map<String, String>?) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            ParcelIoUtilities.readStringMap(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeValue(visibility)
        // Written last to match the constructor, which reads the map after visibility.
        ParcelIoUtilities.writeStringMap(parcel, flags, properties)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DigitalAuthenticationState> {
        override fun createFromParcel(parcel: Parcel): DigitalAuthenticationState {
            return DigitalAuthenticationState(parcel)
        }

        override fun newArray(size: Int): Array<DigitalAuthenticationState?> {
            return arrayOfNulls(size)
        }
    }

}
