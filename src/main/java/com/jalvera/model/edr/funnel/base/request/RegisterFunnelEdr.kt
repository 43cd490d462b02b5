/*
 * Holds one registration-funnel event as a Parcelable that Gson can serialize: the page, the
 * action, and optional tracking id, user id, email, error text, commercial-grant flag and A/B
 * version type. The companion factory builds an event from a required page and defaults the action
 * to LoginUserRegisterClick. The two nested enums list the allowed pages and actions, and Gson
 * writes each enum constant by its name.
 */
package com.jalvera.model.edr.funnel.base.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.account.users.request.SocialAbVersionType
import kotlinx.parcelize.Parcelize

/**
 * Every property is mutable, nullable and null by default, so an event can be created empty and
 * filled in later; the SerializedName keys keep the JSON field names fixed even if a property is
 * renamed.
 */
@Parcelize
data class RegisterFunnelEdr(
    @SerializedName("page")
    var page: RegisterPage? = null,
    @SerializedName("action")
    var action: RegisterAction? = null,
    @SerializedName("uniqTrackId")
    var uniqTrackId: String? = null,
    @SerializedName("userId")
    var userId: Long? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("errorText")
    var errorText: String? = null,
    @SerializedName("commercialGrant")
    var commercialGrant: Boolean? = null,
    @SerializedName("abVersionType")
    var abVersionType: SocialAbVersionType? = null
) : Parcelable {
    companion object {
        // commercialGrant and abVersionType are always left unset here; the type argument is not used
        @JvmStatic
        @JvmOverloads
        fun createRegisterFunnelEdr(
            page: RegisterPage,
            action: RegisterAction? = RegisterAction.LoginUserRegisterClick,
            uniqTrackId: String? = null,
            userId: Long? = null,
            email: String? = null,
            errorText: String? = null,
            type: SocialAbVersionType? = null
        ): RegisterFunnelEdr {
            // An explicit null for action overrides the default and gives an event with no action.
            // Because of JvmOverloads, Java callers can drop trailing arguments:
            // createRegisterFunnelEdr(Login) yields action LoginUserRegisterClick with every other
            // field null.
            return RegisterFunnelEdr(
                page = page,
                action = action,
                uniqTrackId = uniqTrackId,
                userId = userId,
                email = email,
                errorText = errorText,
                commercialGrant = null,
                abVersionType = null
            )
        }
    }

    @Parcelize
    enum class RegisterAction : Parcelable {
        /**
         * None of these constants has its own SerializedName, so renaming one changes the string
         * sent in the JSON.
         */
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
        UserRegisterClick,
        RegisterTypeSelectionFormView,
        RegisterWithGoogleClick,
        RegisterWithAppleClick,
        RegisterWithEmailClick;

    }

    @Parcelize
    enum class RegisterPage : Parcelable {
        /**
         * As with the actions, each page constant's name is its serialized value.
         */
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
        Other,
        RegisterTypeSelectionForm
    }
}
