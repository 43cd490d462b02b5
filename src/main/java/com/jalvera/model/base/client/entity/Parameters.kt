/*
 * Holds display settings read from JSON through Gson (colour codes, title and button text, a
 * template type, a redirection link and per-platform image links) and makes them Parcelable for
 * Android Parcels. @SerializedName binds each property to its JSON key, so wire names such as
 * "ImageLinkMap" can differ from the Kotlin names. Every property defaults to null, so a missing
 * key leaves that property null.
 */
package com.jalvera.model.base.client.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Parameters(
    @SerializedName("titleColorCode")
    var titleColorCode: String? = null,
    @SerializedName("ImageLinkMap")
    var imageLinkMap: ImageLinkMap? = null,
    @SerializedName("templateType")
    var templateType: String? = null,
    @SerializedName("upScreenColorCode")
    var upScreenColorCode: String? = null,
    @SerializedName("titleContent")
    var titleContent: String? = null,
    @SerializedName("buttonContent")
    var buttonContent: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("cancelButtonColorCode")
    var cancelButtonColorCode: String? = null,
    @SerializedName("redirectionLink")
    var redirectionLink: String? = null,
    @SerializedName("downScreenColorCode")
    var downScreenColorCode: String? = null

):Parcelable {

    /**
     * Reads the ten values in the order the primary constructor declares them. A Parcel carries no
     * field names, so a different order would put values into the wrong properties.
     */
    constructor(parcel: Parcel) : this() {
        titleColorCode = parcel.readString()
        // Passing ImageLinkMap's class loader lets the Parcel create the nested object.
        imageLinkMap = parcel.readParcelable(ImageLinkMap::class.java.classLoader)
        templateType = parcel.readString()
        upScreenColorCode = parcel.readString()
        titleContent = parcel.readString()
        buttonContent = parcel.readString()
        name = parcel.readString()
        cancelButtonColorCode = parcel.readString()
        redirectionLink = parcel.readString()
        downScreenColorCode = parcel.readString()
    }

    @Parcelize
    data class ImageLinkMap(
        @SerializedName("ANDROID")
        var android: String? = null,
        @SerializedName("IOS_LARGE")
        var iosLarge: String? = null,
        @SerializedName("IOS_SMALL")
        var iosSmall: String? = null
    ):Parcelable {

        /**
         * Reads the three platform links in declaration order, the same way as the outer
         * constructor.
         */
        constructor(parcel: Parcel) : this() {
            android = parcel.readString()
            iosLarge = parcel.readString()
            iosSmall = parcel.readString()
        }
    }

}
