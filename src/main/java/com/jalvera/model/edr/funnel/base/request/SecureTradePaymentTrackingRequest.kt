/*
 * Holds a tracking id, a step string and sixteen nullable Boolean flags, mapped to JSON keys
 * through Gson's SerializedName and carried between Android components as a Parcelable.
 * writeToParcel writes the fields in constructor order. Creator.createFromParcel reads them back
 * positionally into the constructor, so both sides must keep one layout. The companion's CREATOR
 * is how the Android framework finds the Creator when it rebuilds an instance from a Parcel.
 */
package com.jalvera.model.edr.funnel.base.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parameter order is the Parcel layout. Reordering, adding or removing a parameter must be matched
 * in writeToParcel and in createFromParcel, or every later field is read at the wrong offset. The
 * SerializedName strings, spelling included, are the JSON keys, so editing one changes the wire
 * format.
 */
data class SecureTradePaymentTrackingRequest(
    @SerializedName("trackId") var trackId: String? = null,
    @SerializedName("adress") var adress: Boolean? = null,
    @SerializedName("pressedSaveAddress") var pressedSaveAddress: Boolean? = null,
    @SerializedName("chooseCard") var chooseCard: Boolean? = null,
    @SerializedName("anotherCard") var anotherCard: Boolean? = null,
    @SerializedName("nameOnCard") var nameOnCard: Boolean? = null,
    @SerializedName("cardNumber") var cardNumber: Boolean? = null,
    @SerializedName("expireDate") var expireDate: Boolean? = null,
    @SerializedName("securityCode") var securityCode: Boolean? = null,
    @SerializedName("theedSecure") var theedSecure: Boolean? = null,
    @SerializedName("mssCheck") var mssCheck: Boolean? = null,
    @SerializedName("grantSaveCard") var grantSaveCard: Boolean? = null,
    @SerializedName("purchase") var purchase: Boolean? = null,
    @SerializedName("paymentSuccess") var paymentSuccess: Boolean? = null,
    @SerializedName("gotoPaymentPage") var gotoPaymentPage: Boolean? = null,
    @SerializedName("step") var step: String? = null,
    @SerializedName("completeShopping") var completeShopping: Boolean? = null
) : Parcelable {

    /**
     * A null Boolean takes one int (0), and a set one takes two ints (1, then 1 or 0). For
     * example, adress = true writes 1,1, adress = false writes 1,0, and adress = null writes 0. So
     * the Parcel's length depends on how many flags are null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackId)
        if (adress != null) {
            parcel.writeInt(1)
            // The !! cannot throw here because the null check just above guards it.
            parcel.writeInt(if (adress!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (pressedSaveAddress != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (pressedSaveAddress!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (chooseCard != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (chooseCard!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (anotherCard != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (anotherCard!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (nameOnCard != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (nameOnCard!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (cardNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (cardNumber!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (expireDate != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (expireDate!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (securityCode != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (securityCode!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (theedSecure != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (theedSecure!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (mssCheck != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (mssCheck!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (grantSaveCard != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (grantSaveCard!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (purchase != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (purchase!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (paymentSuccess != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (paymentSuccess!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (gotoPaymentPage != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (gotoPaymentPage!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // step is written between gotoPaymentPage and completeShopping to match its constructor
        // position; the reader expects a string exactly here.
        parcel.writeString(step)
        // completeShopping is written last and uses the same flag-then-value scheme as the other
        // Booleans.
        if (completeShopping != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (completeShopping!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because nothing written is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields must be read in the same order writeToParcel wrote them, since the Parcel carries no
     * field names.
     */
    class Creator : Parcelable.Creator<SecureTradePaymentTrackingRequest> {

        // Each Boolean is stored as a presence flag followed by its value
        override fun createFromParcel(parcel: Parcel): SecureTradePaymentTrackingRequest {
            // Each let reads the presence int and reads the value int only when the presence int
            // is non-zero, so it consumes one or two ints exactly as written. For example, the
            // sequence 1,0 yields false, while a lone 0 yields null and leaves the next int for
            // the following field.
            return SecureTradePaymentTrackingRequest(
                parcel.readString(),
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readString(),
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null }
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, which the framework fills in
         * when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<SecureTradePaymentTrackingRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecureTradePaymentTrackingRequest> = Creator()
    }
}
