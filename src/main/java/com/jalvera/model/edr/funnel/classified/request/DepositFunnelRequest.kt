/*
 * Holds one deposit-funnel event as nullable mutable fields that Gson serializes under the
 * SerializedName keys and that Android passes between components as a Parcelable. writeToParcel
 * and the Parcel constructor handle the fields in one fixed order, so a field added or moved in
 * one must be matched in the other. CREATOR is the entry point Android uses to rebuild instances.
 */
package com.jalvera.model.edr.funnel.classified.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The empty primary constructor leaves every field null, so each step sets only the values it
 * knows.
 */
class DepositFunnelRequest() : Parcelable {

    @SerializedName("uniqTrackId")
    var uniqTrackId: String? = null

    @SerializedName("page")
    var page: String? = null

    @SerializedName("action")
    var action: String? = null

    @SerializedName("classifiedId")
    var classifiedId: Long? = null

    @SerializedName("paymentId")
    var paymentId: Long? = null

    @SerializedName("depositId")
    var depositId: Long? = null

    @SerializedName("nameOnCard")
    var nameOnCard: Boolean? = null

    @SerializedName("cardNumber")
    var cardNumber: Boolean? = null

    @SerializedName("expireDate")
    var expireDate: Boolean? = null

    @SerializedName("securityCode")
    var securityCode: Boolean? = null

    @SerializedName("grantSaveCard")
    var grantSaveCard: Boolean? = null

    @SerializedName("chooseCard")
    var chooseCard: Boolean? = null

    @SerializedName("anotherCard")
    var anotherCard: Boolean? = null

    @SerializedName("threeDSecure")
    var threeDSecure: Boolean? = null

    @SerializedName("mssCheck")
    var mssCheck: Boolean? = null

    /**
     * Reads three strings and then twelve boxed values in the same order that writeToParcel writes
     * them; classifiedId, for example, is the fourth item in both.
     */
    constructor(parcel: Parcel) : this() {
        uniqTrackId = parcel.readString()
        page = parcel.readString()
        action = parcel.readString()
        // readValue gives back null when null was written, and the safe cast keeps that null, so
        // an unset id stays null instead of becoming zero.
        classifiedId = parcel.readValue(Long::class.java.classLoader) as? Long
        paymentId = parcel.readValue(Long::class.java.classLoader) as? Long
        depositId = parcel.readValue(Long::class.java.classLoader) as? Long
        nameOnCard = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        cardNumber = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        expireDate = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        securityCode = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        grantSaveCard = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        chooseCard = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        anotherCard = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        threeDSecure = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        mssCheck = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    /**
     * writeValue is used for the nullable numbers and flags because the primitive writers cannot
     * take null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uniqTrackId)
        parcel.writeString(page)
        parcel.writeString(action)
        parcel.writeValue(classifiedId)
        parcel.writeValue(paymentId)
        parcel.writeValue(depositId)
        parcel.writeValue(nameOnCard)
        parcel.writeValue(cardNumber)
        parcel.writeValue(expireDate)
        parcel.writeValue(securityCode)
        parcel.writeValue(grantSaveCard)
        parcel.writeValue(chooseCard)
        parcel.writeValue(anotherCard)
        parcel.writeValue(threeDSecure)
        parcel.writeValue(mssCheck)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android calls createFromParcel to rebuild an instance from a parcel, and newArray returns an
     * array with null slots that the caller fills.
     */
    companion object CREATOR : Parcelable.Creator<DepositFunnelRequest> {
        override fun createFromParcel(parcel: Parcel): DepositFunnelRequest {
            return DepositFunnelRequest(parcel)
        }

        override fun newArray(size: Int): Array<DepositFunnelRequest?> {
            return arrayOfNulls(size)
        }
    }
}
