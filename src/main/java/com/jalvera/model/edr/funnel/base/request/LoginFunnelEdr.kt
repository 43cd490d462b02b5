/*
 * Holds one login funnel analytics event, the login type, tracking id, page, action, user
 * identifiers, persistence flag, error text and A/B version, as a Gson-serialized and parcelable
 * data class. Every field is mutable, nullable and has a default, so a caller can create an empty
 * event and fill it in step by step. The page and action fields are plain strings. The nested
 * LoginPage and LoginAction objects hold the string constants that callers put into them.
 */
package com.jalvera.model.edr.funnel.base.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.account.users.request.SocialAbVersionType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the primary constructor properties only, so any new
 * field must be declared there to be carried across a Parcel. Each SerializedName fixes the JSON
 * key, so renaming a Kotlin property keeps the same key on the wire. Because every parameter has a
 * default, Kotlin also emits a no-argument constructor, and Gson can use it so that JSON lacking
 * loginType still yields LOGIN.
 */
@Parcelize
data class LoginFunnelEdr(
    @SerializedName("loginType")
    var loginType: LoginType? = LoginType.LOGIN,

    @SerializedName("trackId")
    var trackId: String? = null,

    @SerializedName("page")
    var page: String? = null,

    @SerializedName("action")
    var action: String? = null,

    @SerializedName("usernameOrEmail")
    var usernameOrEmail: String? = null,

    @SerializedName("userId")
    var userId: Long? = null,

    @SerializedName("persistent")
    var persistent: Boolean? = null,

    @SerializedName("errorText")
    var errorText: String? = null,

    @SerializedName("abVersionType")
    var abVersionType: SocialAbVersionType? = null
) : Parcelable {

    /**
     * Gson writes enum constants by name, so the JSON value is the literal text POPUP_LOGIN or
     * LOGIN. Renaming an entry changes what is sent or read back.
     */
    @Parcelize
    enum class LoginType : Parcelable {
        /**
         * Reordering these entries leaves the Gson output unchanged, since the output uses names
         * and not ordinals.
         */
        POPUP_LOGIN,
        LOGIN
    }

    /**
     * Holds the values for the page field. Nothing checks them, so any other string is also
     * accepted there. Each value is the exact text that ends up in the event, and changing one
     * changes the recorded page name.
     */
    object LoginPage {
        const val HAMBURGER_MENU_MY_ACCOUNT_LOGIN = "HamburgerMenuMyAccountLogin"
        const val HEADER_ICON_MY_ACCOUNT_LOGIN = "HeaderIconMyAccountLogin"
        const val NOTIFICATIONS = "Notifications"
        const val FAVORITE_SELLER = "FavoriteSeller"
        const val FAVORITE_CLASSIFIED = "FavoriteClassified"
        const val FAVORITE_SEARCH = "FavoriteSearch"
        const val POST_CLASSIFIED = "PostClassified"
        const val MESSAGE_READ_RECEIPT_INFO = "MessageReadReceiptInfo"
        const val SECURE_TRADE_MESSAGES = "SecureTradeMessages"
        const val USER_MESSAGE = "UserMessage"
        const val MY_ACCOUNT_EMAIL = "MyAccountEmail"
        const val MY_ACCOUNT_MOBILE_NUMBER = "MyAccountMobileNumber"
        const val MOBILE_PUSH_NOTIFICATION_PREFERENCES = "MobilePushNotificationPreferences"
        const val LOGIN_FORM = "LoginForm"
        const val LIST_FAVORITE_SELLERS = "ListFavoriteSellers"
        const val LIST_FAVORITE_CLASSIFIEDS = "ListFavoriteClassifieds"
        const val LIST_FAVORITE_SEARCHES = "ListFavoriteSearches"
        const val CLASSIFIED_MESSAGES = "ClassifiedMessages"
        const val ERROR_PROPOSAL_REPORTING = "ErrorProposalReporting"
        /**
         * This value differs in letter case from its constant name. The string is the data that is
         * sent, so it must be kept exactly as written.
         */
        const val GET_TRANSACTIONS = "GeTTransactions"
        const val MY_SECURE_TRADE_PRODUCTSONSALE = "MySecureTradeProductsOnSale"
        const val SECURE_TRADE_BUY_NOW = "SecureTradeBuyNow"
        const val VEHICLE_PRICE_EVALUATION = "VehiclePriceEvaluation"
        const val VEHICLE_INQUIRY = "VehicleInquiry"
        const val REAL_ESTATE_INDEX = "RealEstateIndex"
        const val ADD_PHOTO_WITH_QR_ON_WEB = "AddPhotoWithQROnWeb"
        const val MANAGE_IN_ACTIVE_CLASSIFIEDS = "ManageInActiveClassifieds"
        const val MANAGE_ACTIVE_CLASSIFIEDS = "ManageActiveClassifieds"
        const val DEPOSIT_LANDING_SERVICES = "DepositLandingServices"
        const val LOGIN_TYPE_SELECTION_FORM = "LoginTypeSelectionForm"
        const val LOGIN_FORM_PRO_GALLERY_USER_POPUP = "LoginFormProGalleryUserPopUp"
        const val LOGIN_FORM_PRO_USER_POPUP = "LoginFormProUserPopUp"
    }

    /**
     * Holds the values for the action field, which is also a free string. No code links an action
     * to a page, so any pairing the caller sets is recorded as given.
     */
    object LoginAction {
        const val LOGIN_FORM_VIEW = "LoginFormView"
        const val LOGIN_FORM_REGISTER_NOW_CLICK = "LoginFormRegisterNowClick"
        const val LOGIN_FORM_FORGOT_PASSWORD_CLICK = "LoginFormForgotPasswordClick"
        const val LOGIN_FORM_WEB_LOGIN_CLICK = "LoginFormWebLoginClick"
        const val LOGIN_FORM_DOWNLOAD_IOS_APP = "LoginFormDownloadiOSApp"
        const val LOGIN_FORM_DOWNLOAD_ANDROID_APP = "LoginFormDownloadAndroidApp"
        const val LOGIN_FORM_QR_CODE_CLICK = "LoginFormQRCodeClick"
        const val LOGIN_FORM_QR_REFRESH_CLICK = "LoginFormQRRefreshClick"
        const val LOGIN_FORM_SHOW_PASSWORD_CLICK = "LoginFormShowPasswordClick"
        const val LOGIN_FORM_HIDE_PASSWORD_CLICK = "LoginFormHidePasswordClick"
        const val LOGIN_FORM_LOGIN_AND_CONTINUE_CLICK = "LoginFormLoginAndContinueClick"
        const val LOGIN_FORM_CAPTCHA_VIEW = "LoginFormCaptchaView"
        const val LOGIN_FORM_CAPTCHA_REFRESH = "LoginFormCaptchaRefresh"
        const val LOGIN_CLICK = "LoginClick"
        const val PRO_GALLERY_POPUP_VIEW = "ProUserPopUpView"
        const val PRO_GALLERY_USER_POPUP_VIEW = "ProGalleryUserPopUpView"
        /**
         * Like GET_TRANSACTIONS, this value keeps its own casing, and that exact text is what gets
         * recorded.
         */
        const val GET_REGISTER_CLICK = "GeTRegisterClick"
        const val GET_CONTINUE_WITHOUT_REGISTER_CLICK = "GeTContinueWithoutRegisterClick"
        const val LOGIN_TYPE_SELECTION_FORM_VIEW = "LoginTypeSelectionFormView"
        const val SUCCESSFUL_LINK = "SuccessfulLink"

        /**
         * These constants live in the same object as the ones above and are used the same way, as
         * plain strings for action.
         */
        const val LOGIN_WITH_GOOGLE_CLICK = "LoginWithGoogleClick"
        const val LOGIN_WITH_EMAIL_CLICK = "LoginWithEmailClick"
        const val FORGOT_PASSWORD_REDIRECT = "ForgotPasswordRedirect"
        const val LOGIN_FORM_WITH_APPLE_VIEW = "LoginFormWithAppleView"
        const val LOGIN_WITH_APPLE_CLICK = "LoginWithAppleClick"
        const val REGISTERED_SUCCESSFULLY = "RegisteredSuccessfully"
        const val AUTO_REDIRECT = "AutoRedirect"
        /**
         * A new action only needs a new constant here. Because action is a String, no enum or
         * serializer has to change.
         */
        const val HEADER_LOGIN_CLICK = "HeaderLoginClick"
    }
}
