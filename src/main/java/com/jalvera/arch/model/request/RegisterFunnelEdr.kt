/*
 * Holds one registration-funnel tracking record: which page, which action, and optional track id,
 * user id, email and error text, serialized to JSON by Gson through the SerializedName keys. It
 * also moves between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must read and write the fields in the same order. The nested enums are
 * written by name, so renaming a constant breaks reading parcels written before the rename.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RegisterFunnelEdr(
    @SerializedName("page") var page: RegisterPage? = null,
    @SerializedName("action") var action: RegisterAction? = null,
    @SerializedName("uniqTrackId") var uniqTrackId: String? = null,
    @SerializedName("userId") var userId: Long? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("errorText") var errorText: String? = null
) : Parcelable {


    /**
     * Page the funnel event came from. It is Parcelable on its own, so it can be parceled apart
     * from the record.
     */
    enum class RegisterPage : Parcelable {
        Login,

        UserRegisterForm,

        CommercialGrantPopUp,

        EmailConfirmationPopUp,

        VehicleInquiryServices,

        VehicleInquiryFAB,

        VehicleInquiryClassifiedDetail,

        RealEstateIndexServices,

        RealEstateIndexFAB,

        RealEstateIndexClassifiedDetail,

        PostClassified,

        FavoriteSearch,

        FavoriteClassified,

        FavoriteSeller,

        UserMessage,

        ManageActiveClassifieds,

        ManageInActiveClassifieds,

        AddPhotoWithQROnWeb,

        ClassifiedMessages,

        SecureTradeMessages,

        Notifications,

        MobilePushNotificationPreferences,

        ListFavoriteClassifieds,

        ListFavoriteSearches,

        ListFavoriteSellers,

        ErrorProposalReporting,

        DepositLandingServices,

        DepositLandingClassifiedDetail,

        DepositLandingFAB,

        SecureTradeBuyNow,

        EmailActivationPage,

        HeaderIconMyAccountLogin,

        HamburgerMenuMyAccountLogin,

        PriceHistory,

        GeTTransactions,

        Other;

        override fun describeContents() = 0

        /**
         * Only the constant's name is written. For example, FavoriteSeller goes into the parcel as
         * the string "FavoriteSeller".
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<RegisterPage> {

            /**
             * valueOf throws IllegalArgumentException if the name matches no constant. The !!
             * throws if the parcel holds a null string.
             */
            override fun createFromParcel(parcel: Parcel) = RegisterPage.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<RegisterPage?> = arrayOfNulls(size)
        }
    }

    /**
     * Action performed on the page. Like RegisterPage, it is parceled by name.
     */
    enum class RegisterAction : Parcelable {
        LoginUserRegisterClick,

        UserRegisterFormView,

        CommercialGrantPopupView,

        CommercialGrantPopupAcceptClicked,

        CommercialGrantPopupDontAcceptClicked,

        EmailConfirmationPopUpEditClick,

        EmailConfirmationPopUpOkClick,

        EmailConfirmationPopUpView,

        GETUserRegisterClick,

        EmailActivationPageView,

        UserRegisterClick;

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<RegisterAction> {
            override fun createFromParcel(parcel: Parcel) = RegisterAction.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<RegisterAction?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Each nullable enum or Long is written as an int flag, 1 for present and 0 for null, with the
     * value following only when the flag is 1. For example, page=Login, action=null, userId=42
     * writes 1, "Login", 0, then uniqTrackId, then 1, 42L, then email and errorText.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            page?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            action?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            // Nullable strings need no flag, because writeString and readString carry null
            // themselves.
            writeString(uniqTrackId)
            userId?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            writeString(email)
            writeString(errorText)

        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class, which is where Android's
         * Parcelable machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterFunnelEdr> = object : Parcelable.Creator<RegisterFunnelEdr> {
            override fun createFromParcel(parcel: Parcel): RegisterFunnelEdr {
                return RegisterFunnelEdr(
                    page = if (parcel.readInt() != 0) RegisterPage.valueOf(parcel.readString()!!) else null,
                    action = if (parcel.readInt() != 0) RegisterAction.valueOf(parcel.readString()!!) else null,
                    uniqTrackId = parcel.readString(),
                    userId = if (parcel.readInt() != 0) parcel.readLong() else null,
                    email = parcel.readString(),
                    errorText = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RegisterFunnelEdr?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Factory where page is required and action defaults to LoginUserRegisterClick.
         * JvmOverloads gives Java callers overloads that drop trailing arguments; a call with only
         * a page gets that default action and nulls everywhere else.
         */
        @JvmStatic
        @JvmOverloads
        fun createRegisterFunnelEdr(
            page: RegisterPage,
            action: RegisterAction? = RegisterAction.LoginUserRegisterClick,
            uniqTrackId: String? = null,
            userId: Long? = null,
            email: String? = null,
            errorText: String? = null
        ): RegisterFunnelEdr {
            return RegisterFunnelEdr(
                page = page,
                action = action,
                uniqTrackId = uniqTrackId,
                userId = userId,
                email = email,
                errorText = errorText
            )
        }
    }
}
