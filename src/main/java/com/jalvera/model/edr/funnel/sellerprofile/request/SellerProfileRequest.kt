/*
 * Holds one seller profile funnel event: the page and action, plus the seller id, classified id,
 * track id and block reason, all nullable and defaulting to null. Gson writes each enum by its
 * constant name.
 */
package com.jalvera.model.edr.funnel.sellerprofile.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellerProfileRequest(

    @SerializedName("sellerProfileCurrentPage")
    var page: SellerProfileCurrentPage?        = null,

    @SerializedName("sellerProfileCurrentAction")
    var action: SellerProfileCurrentAction?    = null,

    @SerializedName("sellerId")
    var sellerId: Long?                        = null,

    @SerializedName("classifiedId")
    var classifiedId: Long?                    = null,

    @SerializedName("uniqTrackId")
    var uniqTrackId: String?                   = null,

    @SerializedName("blockReason")
    var blockReason: String?                   = null

) : Parcelable {
    /**
     * Gson serializes these names exactly as written under sellerProfileCurrentPage, so renaming a
     * constant changes the value it sends.
     */
    enum class SellerProfileCurrentPage {
        ClassifiedDetail,
        SellerProfileMenu,
        SellerProfile,
        BlockPopUpPage,
        MyAccount
    }

    /**
     * The same naming rule holds for the values written under sellerProfileCurrentAction.
     */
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
