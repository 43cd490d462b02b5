/*
 * Mutable holder for a user's profile and contact-consent flags, filled by Gson from JSON keys and
 * parcelled by a hand-written Parceler rather than a generated one. Every property starts as null,
 * so a partly filled object parcels and restores with its nulls intact.
 */
package com.jalvera.model.account.marketingcloud

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class MarketingCloudObject : Parcelable {
    @SerializedName("corporate")
    var corporate: Boolean? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("mobilePhone")
    var mobilePhone: String? = null

    @SerializedName("reachByEmail")
    var reachByEmail: Boolean? = null

    @SerializedName("reachByPhone")
    var reachByPhone: Boolean? = null

    @SerializedName("reachBySMS")
    var reachBySMS: Boolean? = null

    @SerializedName("userId")
    var userId: Long? = null

    @SerializedName("username")
    var username: String? = null

    /**
     * Writes each property with writeValue, which tags the value's type and allows null; create
     * must read them back in this exact order, so adding or moving a property means changing both
     * methods together.
     */
    companion object : Parceler<MarketingCloudObject> {
        override fun MarketingCloudObject.write(parcel: Parcel, flags: Int) {
            parcel.writeValue(corporate)
            parcel.writeValue(email)
            parcel.writeValue(firstName)
            parcel.writeValue(lastName)
            parcel.writeValue(mobilePhone)
            parcel.writeValue(reachByEmail)
            parcel.writeValue(reachByPhone)
            parcel.writeValue(reachBySMS)
            parcel.writeValue(userId)
            parcel.writeValue(username)
        }

        override fun create(parcel: Parcel): MarketingCloudObject {
            // The class's own loader is passed to readValue; the values are boxed Booleans,
            // Strings and a Long, which readValue restores from their type tags, so each cast
            // matches what write stored at the same position.
            val loader = MarketingCloudObject::class.java.classLoader
            return MarketingCloudObject().apply {
                corporate = parcel.readValue(loader) as Boolean?
                email = parcel.readValue(loader) as String?
                firstName = parcel.readValue(loader) as String?
                lastName = parcel.readValue(loader) as String?
                mobilePhone = parcel.readValue(loader) as String?
                reachByEmail = parcel.readValue(loader) as Boolean?
                reachByPhone = parcel.readValue(loader) as Boolean?
                reachBySMS = parcel.readValue(loader) as Boolean?
                userId = parcel.readValue(loader) as Long?
                username = parcel.readValue(loader) as String?
            }
        }
    }
}
