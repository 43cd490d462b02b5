/*
 * Carries one purchase-funnel tracking event as a Gson-mapped data class: the page, the action, a
 * tracking id, classified and payment ids, and a set of nullable Boolean flags. The event moves
 * between Android components through a hand-written Parcel format. writeToParcel and the Parcel
 * constructor must walk the fields in the same order with the same presence markers, because the
 * Parcel records no field names. The three nested enums parcel themselves by constant name, and
 * the outer class also writes page and action by name, so a parcel can be read back only while
 * those constant names exist.
 */
package com.jalvera.model.edr.funnel.paris.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * All seventeen properties are nullable and default to null, so an event can be built with only
 * the fields it needs. The Boolean? flags have three states, and the parcel format keeps null
 * apart from false.
 */
data class ParisPurchaseFunnelEdr(
    @SerializedName("page")
    var page: ParisPurchaseFunnelEdrPage? = null,

    @SerializedName("action")
    var action: ParisPurchaseFunnelEdrAction? = null,

    @SerializedName("uniqTrackId")
    var uniqTrackId: String? = null,

    @SerializedName("classifiedId")
    var classifiedId: Long? = null,

    @SerializedName("paymentId")
    var paymentId: Long? = null,

    @SerializedName("nameOnCard")
    var nameOnCard: Boolean? = null,

    @SerializedName("cardNumber")
    var cardNumber: Boolean? = null,

    @SerializedName("expireDate")
    var expireDate: Boolean? = null,

    @SerializedName("securityCode")
    var securityCode: Boolean? = null,

    @SerializedName("threeDSecure")
    var threeDSecure: Boolean? = null,

    @SerializedName("grantSaveCard")
    var grantSaveCard: Boolean? = null,

    @SerializedName("chooseCard")
    var chooseCard: Boolean? = null,

    @SerializedName("anotherCard")
    var anotherCard: Boolean? = null,

    @SerializedName("mssCheck")
    var mssCheck: Boolean? = null,

    @SerializedName("pressedSaveAddress")
    var pressedSaveAddress: Boolean? = null,

    @SerializedName("addressSaved")
    var addressSaved: Boolean? = null,

    @SerializedName("useBillAdress")
    var useBillAdress: Boolean? = null

) : Parcelable {
    /**
     * Parcels as its constant name alone. On reading, a null string fails the !! with a
     * NullPointerException, and an unknown name makes valueOf throw IllegalArgumentException.
     */
    enum class ParisPurchaseFunnelEdrType : Parcelable {
        trigger,

        trace;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ParisPurchaseFunnelEdrType> {
            override fun createFromParcel(parcel: Parcel): ParisPurchaseFunnelEdrType {
                return ParisPurchaseFunnelEdrType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ParisPurchaseFunnelEdrType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same name-based parceling as ParisPurchaseFunnelEdrType. The outer class does not
     * call this writeToParcel; it writes page.name itself, which is the same string the
     * constructor passes to valueOf.
     */
    enum class ParisPurchaseFunnelEdrPage : Parcelable {
        PaymentPage,

        PaymentSuccessPage,

        MessagePage,

        DeliveryInfoPage,

        ProductInfoPage,

        Direct,

        PushNotification,

        MyAccount,

        FavouriteClassifiedList,

        ClassifiedDetail;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ParisPurchaseFunnelEdrPage> {
            override fun createFromParcel(parcel: Parcel): ParisPurchaseFunnelEdrPage {
                return ParisPurchaseFunnelEdrPage.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ParisPurchaseFunnelEdrPage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parceled by constant name like the other two enums, so a parcel carrying a name that is not
     * among these constants fails in valueOf.
     */
    enum class ParisPurchaseFunnelEdrAction : Parcelable {
        CallClicked,

        SafeMoneyShowed,

        SendMessageClicked,

        PaymentPageView,

        CompletePaymentClicked,

        PaymentSuccessPageView,

        MessagePageView,

        DeliveryInfoPageView,

        GoToPaymentClicked,

        PurchaseClicked,

        ClassifiedDetailPurchaseClicked;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ParisPurchaseFunnelEdrAction> {
            override fun createFromParcel(parcel: Parcel): ParisPurchaseFunnelEdrAction {
                return ParisPurchaseFunnelEdrAction.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ParisPurchaseFunnelEdrAction?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Reads fields in exactly the order writeToParcel writes them; Kotlin evaluates the arguments
     * left to right, so each readInt or readString takes the next value. For every field except
     * uniqTrackId, a leading int says whether a value follows: 0 gives null, and any other number
     * means the value is read next. Enum names go straight to valueOf, so an unknown name throws
     * instead of yielding null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readString().let { ParisPurchaseFunnelEdrPage.valueOf(it!!) } else null,
        if (parcel.readInt() != 0) parcel.readString().let { ParisPurchaseFunnelEdrAction.valueOf(it!!) } else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    /**
     * Writes a presence int before each value (1 followed by the value, or 0 alone), except for
     * uniqTrackId. A field added here needs a read at the same position in the constructor, or
     * every later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (page != null) {
            parcel.writeInt(1)
            parcel.writeString(page!!.name)
        } else {
            parcel.writeInt(0)
        }
        if (action != null) {
            parcel.writeInt(1)
            parcel.writeString(action!!.name)
        } else {
            parcel.writeInt(0)
        }
        // No presence int here: Parcel.writeString stores null itself, and readString gives it
        // back as null.
        parcel.writeString(uniqTrackId)
        // Longs use the same marker: a classifiedId of 42 writes [1, 42L], while null writes just
        // [0].
        if (classifiedId != null) {
            parcel.writeInt(1)
            parcel.writeLong(classifiedId!!)
        } else {
            parcel.writeInt(0)
        }
        if (paymentId != null) {
            parcel.writeInt(1)
            parcel.writeLong(paymentId!!)
        } else {
            parcel.writeInt(0)
        }
        // Each Boolean flag costs one or two ints: null writes [0], false writes [1, 0] and true
        // writes [1, 1]. The constructor turns the second int back into true when it is nonzero.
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
        if (threeDSecure != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (threeDSecure!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (grantSaveCard != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (grantSaveCard!!) 1 else 0)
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
        if (mssCheck != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (mssCheck!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (pressedSaveAddress != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (pressedSaveAddress!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (addressSaved != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (addressSaved!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (useBillAdress != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (useBillAdress!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Kotlin exposes it as the static CREATOR field Android's Parcel looks
     * up. It rebuilds the event through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ParisPurchaseFunnelEdr> {
        override fun createFromParcel(parcel: Parcel): ParisPurchaseFunnelEdr {
            return ParisPurchaseFunnelEdr(parcel)
        }

        override fun newArray(size: Int): Array<ParisPurchaseFunnelEdr?> {
            return arrayOfNulls(size)
        }
    }
}
