/*
 * Holds the event-tracking model for the ad publishing flow. PublishAdEdrRequest is a
 * Gson-serialized set of optional fields that callers fill for one event. PublishingActions names
 * are sent as text through .name. getPublishingActionForEntryPoint maps an entry page name to the
 * action name to record. Instances share no state, but the trackId setter links two fields: any
 * separate uniqTrackId value must be assigned after trackId, or the setter overwrites it.
 */
package com.jalvera.model.publishing.entity

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic

object PublishAdEdr {
    enum class EdrType {
        trigger, trace
    }

    /**
     * Every field is nullable or has a default, so the no-argument constructor gives a usable
     * empty event. Under Gson's default settings, fields left null are left out of the JSON.
     */
    class PublishAdEdrRequest {
        // Setting the track id also mirrors it into uniqTrackId
        @SerializedName("trackId")
        var trackId: String? = null
            set(uniqTrackId) {
                // Gson reads and writes the backing field directly, so this mirroring does not run
                // when JSON is deserialized. It runs only when Kotlin code assigns trackId.
                field = uniqTrackId
                this.uniqTrackId = uniqTrackId
            }

        constructor()
        constructor(
            action: String?,
            categoryLevel_0: String?,
            categoryLevel_1: String?,
            classifiedId: String?,
            clientRepo: String?,
            failReason: String?,
            page: String?,
            photo: Int,
            trackId: String?
        ) {
            this.action = action
            categoryLevel0 = categoryLevel_0
            categoryLevel1 = categoryLevel_1
            this.classifiedId = classifiedId
            this.clientRepo = clientRepo
            this.failReason = failReason
            this.page = page
            this.photo = photo
            this.trackId = trackId
            // The trackId setter call just above has already copied the value here. This
            // assignment stores the same value again, so both keys are sent equal.
            uniqTrackId = trackId
            categorySelectionValueType = categorySelectionValueType
        }

        /**
         * Order matters here. trackId is assigned first, and its setter copies the value into
         * uniqTrackId, so the null assignment must come after it. If the two lines were swapped,
         * trackId "abc" would send uniqTrackId "abc" instead of leaving it null.
         */
        constructor(action: String?, page: String?, trackId: String?) {
            this.action = action
            this.page = page
            this.trackId = trackId
            // This constructor leaves uniqTrackId unset
            uniqTrackId = null
        }

        @SerializedName("action")
        var action: String? = null

        /**
         * The JSON key is currentPage, not page. The property can be renamed freely, but the
         * annotation string fixes the key that is sent.
         */
        @SerializedName("currentPage")
        var page: String? = null

        @SerializedName("categoryLevel0")
        var categoryLevel0: String? = null

        @SerializedName("categoryLevel1")
        var categoryLevel1: String? = null

        @SerializedName("classifiedId")
        var classifiedId: String? = null

        @SerializedName("clientRepo")
        var clientRepo: String? = null

        @SerializedName("failReason")
        var failReason: String? = null

        /**
         * photo is a non-null Int, so it is always serialized, as 0 if never set, unlike the
         * nullable fields. selectedBundleProductId behaves the same way.
         */
        @SerializedName("photo")
        var photo: Int = 0

        @SerializedName("uniqTrackId")
        var uniqTrackId: String? = null

        @SerializedName("categorySelectionValueType")
        var categorySelectionValueType: String? = null

        @SerializedName("categoryId")
        var categoryId: String? = null

        @SerializedName("categorySelectionValue")
        var categorySelectionValue: String? = null

        @SerializedName("sendingByCargo")
        var sendingByCargo: Boolean? = null

        @SerializedName("mobilePhone")
        var mobilePhone: String? = null

        @SerializedName("olderMobilePhone")
        var olderMobilePhone: String? = null

        @SerializedName("wizardCityValue")
        var wizardCityValue: Long? = null

        @SerializedName("wizardKmValue")
        var wizardKmValue: Long? = null

        @SerializedName("faceToFace")
        var faceToFace: Boolean? = null

        @SerializedName("label")
        var label: String? = null

        @SerializedName("storeUserTypeSelected")
        var storeUserTypeSelected: String? = null

        @SerializedName("selectedBundleProductId")
        var selectedBundleProductId = 0

        @SerializedName("suggestedBundleProductIds")
        var suggestedBundleProductIds: List<Int>? = null

        @SerializedName("funnelType")
        var funnelType: String? = null

        /**
         * routetype and routeType are separate properties whose JSON keys differ only in case.
         * Gson treats them as two distinct keys, so setting one does not fill the other.
         */
        @SerializedName("routetype")
        var routetype: String? = null

        @SerializedName("paymentId")
        var paymentId: String? = null

        @SerializedName("routeType")
        var routeType: String? = null
    }

    /**
     * Constant names become the recorded action text through .name, as in
     * getPublishingActionForEntryPoint. Renaming a constant, including irregular casing such as
     * ContactInfoclick, changes the value sent.
     */
    enum class PublishingActions {
        AdManagementView, BulkPromotionSuccessView, BuyDifferentPromotionClick, BuyPromotionClick, BuyPromotionView,
        CancelClick, CargoSelectionView, CargoInfoEntered, Cars_BodyTypeSelected, Cars_BrandSelected, Cars_FuelTypeSelected, Cars_ModelSelected, Cars_ModelYearSelected, Cars_SeriesSelected, Cars_VersionSelected, Cars_TransmissionSelected, CategoryLevel0Selected, CategoryLevel1Selected, CategoryLevel2Selected, CategoryLevel3Selected, CategoryLevel4Selected, CategoryLevel5Selected, CategoryLevel6Selected, CategoryStepByStepView, CategoryTextSearchClick, CategoryTextSearchView, ClassifiedDeleteClick, ClassifiedDeleted, ClassifiedEditClicked, ContactInfoChanged, ContactInfoclick, ContactInfoView, ContinueWithThisCar, ContactPermissionTypeChanged, DefaultBundleSelected, DefaultBundleView, DraftMailUseExistingAdClick, DraftNotificationUseExistingClick, DraftPopupNewAdClick, DraftPopupUseExisting, DraftPopupView, EuroTaxSelected, FreeAdSuggestionView, GeoPinSelectView, GetSelected, GetSelectionView, LocationInfoChanged, LocationInfoClick, LocationInfoView, Login, LoginView, MakeActiveWithUptodateClick, MakeActiveWithoutUptodateClick, MakeUptodateClick, MobileAuthenticate, MobileAuthenticateView, AutoRedirect, MobileAuthUpdateView, MobileAuthChangeClick, MobileAuthConfirmClick, NotContinueWithThisCar, NotFoundMyCarinListSelected, PaidAdInfoView, PassiveAdManagementView, PaymentView, PhotoSelectClick, PhotoSelectView, PhotoSelected, PhotoSelectionView, PostAdClick, PostAdLeftMenuClick, PostAddNewClick, PostAdFloatingButtonClick, PostClassifiedDetailAttributeView, PostClassifiedDetailEntered, PostClassifiedDetailView, PostSameCategoryClick, PreparedView, PromotionSuggestionClick, PromotionView, PromotionsSelected, QuickButtonCategorySelected, ReactivateBundle, ReactivateBundleSelected, SelectNewLocation, SuccessView, TurnHomePage, UpdateClassifiedClick, UpdateExplanationClicked, UpdatePriceClicked, UseBulkPromotionClick, UseBulkPromotionView, UseCurrentLocation, UseExistingLocationSelected, XplusView, EasyShoppingClassifiedProcessBegin, Continue, ContactPermissionOptionView, ContactPermissionView, LocationInfoOptionView, AutomaticPostClick, AutomaticPostView, CategoryPredictionRequest, CategorySelectionView, CategoryPredictionSelected, CategoryChangeOther, EasyShoppingClassifiedDetailView, PricePredictionView, PriceEntered, PricePredicted, CameraView, PhotoTakenCamera, PhotoTakenGallery, GalleryClick, DeliveryInfoPageView, DeliveryInfoSelected, DeliveryInfoDetailPageView, SendingByCargoSelected, JustFaceToFaceSelected, TakeDetailInfoClicked, DetailInfoPageViewed, View, StockAmount, SendingCargoTime, StoreUserTypeSelected, Viewed, CentralAddressClicked, CentralAddressViewed, DeliveryInfoView, DeliveryInfoClicked, StoreInfoEnterViewed, StoreInfoEnterClicked, UpdateClicked, CancelClicked, WhatisSafeMoneyClicked, MakeActiveClicked, ClassifyEditClicked, ChangeNumberClicked, NumberIsChanged, SendClicked, GradualDetailedInfoClicked, GradualCancelClicked, GradualContinue, HighPriceWarningShowed, KMAndCitySelected, ContinuePostingClassifiedClicked
    }

    enum class categorySelectionValueTypes {
        CategoryId, Year, Fuel, CarBody, SuperCode
    }

    enum class PublishingPages {
        AdManagementStep, CargoSelectionStep, CategorySelectStep, ClassifiedDetailPage, ContactInfoStep, ContactPermissionStep, DefaultBundleStep, DraftMailStep, DraftNotificationStep, EasyClassifiedInfo, FreeAdSuggestionStep, GeoPinSelectStep, GetSelectionStep, HelpPage, HomePage, LocationInfoStep, Login, MobileAuth, NewMyAccount, OtherPostAdPage, PaidAdInfoSelectStep, PassiveAdManagementStep, PaymentStep, PhotoSelectStep, PhotoSelectionStep, PostClassified, PostClassifiedStep, PreparedStep, PromotionStep, ReactivationBundleStep, RegisterSuccessMail, RegisterSuccessPage, StoreMail, SuccessStep, UseBulkPromotionStep, XplusStep, EasyShoppingClassifiedStep, EasyShoppingClassifiedInfo, CategoryPredictionStep, EasyShoppingClassifiedDetailStep, PricePredictionStep, DeliveryInfoPage, DeliveryInfoDetailPage, DetailInfoPage,
        CentralAddressPage, KepMersisPage,
        PromotionPopUpInfo, MMSPage,
        SafeMoneyPopUpPage, ExpiredClassifiedSms, ExpiredClassifiedMail, SsnVerificationByOperatorPage, SsnVerificationSuccessPage, GradualPriceInformationView, VehiclePriceEvaluationPage, PromoShoppingLP, MyNotifications,
        MobileAuthUpdate, AutoBidPage, EIDSWarningPopUpPage
    }

    enum class MilanoPages {
        PhotoSelectionPage, PredictionPage
    }

    enum class MilanoActions {
        PhotoSelection, PostPhotoSelection, Prediction, NoPrediction,
        NotMyCarSelected, PredictionSelected, PredictionExit,
        PhotoSelectionExit
    }

    enum class RouterType {
        PostClassifiedMobileAuthUpdate
    }

    @JvmStatic
    fun getPublishingActionForEntryPoint(entryPoint: String?): String? {
        // Null and empty strings both return null, so a missing entry point yields no action
        // instead of a default one.
        if (TextUtils.isEmpty(entryPoint)) {
            return null
        }
        // Matches are exact and case-sensitive against literals that spell PublishingPages
        // constant names. For example, SuccessStep maps to PostAddNewClick, and OtherPostAdPage
        // maps to PostAdLeftMenuClick.
        return if ("SuccessStep" == entryPoint) {
            PublishingActions.PostAddNewClick.name
        } else if ("OtherPostAdPage" == entryPoint) {
            PublishingActions.PostAdLeftMenuClick.name
        } else if ("HomePage" == entryPoint
            || "RegisterSuccessMail" == entryPoint
            || "Login" != entryPoint
        ) {
            // The third test includes "Login" != entryPoint, so any non-empty value other than
            // SuccessStep and OtherPostAdPage lands here unless it is exactly Login. For example,
            // PaymentStep or homepage yields PostAdClick. Only exactly "Login" reaches the else
            // branch, which returns the literal "Login".
            PublishingActions.PostAdClick.name
        } else {
            "Login"
        }
    }

    /**
     * const val values are inlined into calling code at compile time and appear to Java as static
     * fields of PublishAdEdr.
     */
    const val REPO = "mobil"
    /**
     * funnelType in the request is a free String, and nothing in the request ties it to these two
     * values.
     */
    const val FUNNEL_TYPE_OLD = "OLD"
    const val FUNNEL_TYPE_NEW = "NEW"
}
