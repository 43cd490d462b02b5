/*
 * Carries a seller-profile tracking event (which page, which action, and optional seller,
 * classified, track id and block reason) that Gson maps to the JSON keys in the annotations and
 * Android can pass between components as a Parcelable. writeToParcel and the Parcel constructor
 * must read and write the same fields in the same order. Each nullable enum or Long goes into the
 * parcel as an int presence flag followed by its value, while Strings rely on Parcel's own null
 * handling.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SellerProfileRequest(
    @SerializedName("sellerProfileCurrentPage") var page: SellerProfileCurrentPage? = null,
    @SerializedName("sellerProfileCurrentAction") var action: SellerProfileCurrentAction? = null,
    @SerializedName("sellerId") var sellerId: Long? = null,
    @SerializedName("classifiedId") var classifiedId: Long? = null,
    @SerializedName("uniqTrackId") var uniqTrackId: String? = null,
    @SerializedName("blockReason") var blockReason: String? = null
) : Parcelable {
    /**
     * Reads back exactly what writeToParcel wrote: a flag of 0 yields null and skips the value; a
     * nonzero flag is followed by an enum name, resolved with valueOf, or by a long.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) SellerProfileCurrentPage.valueOf(parcel.readString()!!) else null,
        if (parcel.readInt() != 0) SellerProfileCurrentAction.valueOf(parcel.readString()!!) else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Worked example: page=null, action=Viewed, sellerId=5, classifiedId=null writes 0, 1,
     * "Viewed", 1, 5L, 0, then the two strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The run block ends in a Unit-returning write, so the elvis branch runs only when page
        // itself is null.
        page?.run {
            parcel.writeInt(1)
            parcel.writeString(name)
        } ?: parcel.writeInt(0)
        action?.run {
            parcel.writeInt(1)
            parcel.writeString(name)
        } ?: parcel.writeInt(0)
        sellerId?.run {
            parcel.writeInt(1)
            parcel.writeLong(this)
        } ?: parcel.writeInt(0)
        classifiedId?.run {
            parcel.writeInt(1)
            parcel.writeLong(this)
        } ?: parcel.writeInt(0)
        // Parcel.writeString accepts null and readString returns it, so these two fields need no
        // presence flag.
        parcel.writeString(uniqTrackId)
        parcel.writeString(blockReason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for the
         * Parcelable creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SellerProfileRequest> {
            override fun createFromParcel(parcel: Parcel): SellerProfileRequest {
                return SellerProfileRequest(parcel)
            }

            override fun newArray(size: Int): Array<SellerProfileRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Constants travel by name, both in Gson's default enum JSON and in the parcel, so renaming
     * one changes the value that is sent.
     */
    enum class SellerProfileCurrentPage {
        ClassifiedDetail,
        SellerProfileMenu,
        SellerProfile,
        BlockPopUpPage,
        MyAccount
    }

    enum class SellerProfileCurrentAction {
        SellerInfoClicked,
        Viewed,
        SellerProfileSelected,
        SellerInfoFabClicked,
        AddMyFavouriteSellerSelected,
        ConsultantAllClassifiedsSelected,
        StoreAllClassifiedsSelected,
        AllClassifiedsSelected,
        BlockSellerSelected,
        DeductFromMyFavouriteSellerSelected,
        UnblockSellerSelected,
        BlockReasonSelected
    }
}
