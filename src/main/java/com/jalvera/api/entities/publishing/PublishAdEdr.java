/*
 * Builds analytics event payloads for the ad publishing flow. EdrPayload is a mutable set of
 * Gson-serialized fields, filled either through its setters or through its positional constructor.
 * The enums name pages, actions and selection value types. pageToActionName compares an incoming
 * page string with enum constant names and returns the name of a matching action constant, so
 * matching depends on the exact spelling of those constants.
 */
package com.jalvera.api.entities.publishing;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PublishAdEdr {

    /**
     * Each field serializes under the key in its SerializedName annotation, which here matches the
     * field name, so renaming a Java field leaves the JSON unchanged but editing an annotation
     * changes it. Under Gson's default settings, String, Boolean and List fields that are still
     * null are left out of the JSON. The int fields photo and selectedBundleProductId always
     * appear, as 0 when unset.
     */
    public static class EdrPayload {

        @SerializedName("action") private String action;
        @SerializedName("categoryId") private String categoryId;
        @SerializedName("categoryLevel0") private String categoryLevel0;
        @SerializedName("categoryLevel1") private String categoryLevel1;
        @SerializedName("classifiedId") private String classifiedId;
        @SerializedName("clientRepo") private String clientRepo;
        @SerializedName("currentPage") private String currentPage;
        /**
         * failReason and photo have no setter, so only the nine-argument constructor fills them; a
         * payload built with the no-argument constructor reports them as null and 0.
         */
        @SerializedName("failReason") private String failReason;
        @SerializedName("photo") private int photo;
        @SerializedName("trackId") private String trackId;
        @SerializedName("uniqTrackId") private String uniqTrackId;
        @SerializedName("categorySelectionValueType") private String categorySelectionValueType;
        @SerializedName("faceToFace") private Boolean faceToFace;
        @SerializedName("sendingByCargo") private Boolean sendingByCargo;
        @SerializedName("storeUserTypeSelected") private String storeUserTypeSelected;
        @SerializedName("funnelType") private String funnelType;
        /**
         * The setter stores the caller's list reference, so changes made to that list before
         * serialization show up in the JSON.
         */
        @SerializedName("suggestedBundleProductIds") private List<Integer> suggestedBundleProductIds;
        @SerializedName("selectedBundleProductId") private int selectedBundleProductId;
        @SerializedName("paymentId") private String paymentId;
        @SerializedName("label") private String label;


        public void setAction(final String action) {
            this.action = action;
        }

        public void setCategoryId(final String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryLevel0(final String categoryLevel0) {
            this.categoryLevel0 = categoryLevel0;
        }

        public void setCategoryLevel1(final String categoryLevel1) {
            this.categoryLevel1 = categoryLevel1;
        }

        public void setCategorySelectionValueType(final String categorySelectionValueType) {
            this.categorySelectionValueType = categorySelectionValueType;
        }

        public void setClassifiedId(final String classifiedId) {
            this.classifiedId = classifiedId;
        }

        public void setClientRepo(final String clientRepo) {
            this.clientRepo = clientRepo;
        }

        public void setFaceToFace(Boolean faceToFace) {
            this.faceToFace = faceToFace;
        }

        public void setFunnelType(String funnelType) {
            this.funnelType = funnelType;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setCurrentPage(final String currentPage) {
            this.currentPage = currentPage;
        }

        public void setPaymentId(String paymentId) { this.paymentId = paymentId; }

        public void setSelectedBundleProductId(int selectedBundleProductId) {
            this.selectedBundleProductId = selectedBundleProductId;
        }

        public void setSendingByCargo(Boolean sendingByCargo) {
            this.sendingByCargo = sendingByCargo;
        }

        public void setStoreUserTypeSelected(String storeUserTypeSelected) {
            this.storeUserTypeSelected = storeUserTypeSelected;
        }

        public void setSuggestedBundleProductIds(List<Integer> suggestedBundleProductIds) {
            this.suggestedBundleProductIds = suggestedBundleProductIds;
        }

        // The track id is reported both as trackId and uniqTrackId.
        public void setTrackId(final String trackId) {
            this.trackId = trackId;
            this.uniqTrackId = trackId;
        }

        /**
         * Leaves every field at its Java default; a payload built this way gets its values only
         * through the setters.
         */
        public EdrPayload() {}

        /**
         * The parameter order differs from the field order: failReason comes before currentPage,
         * and photo comes before trackId. Positional calls must follow this signature, because a
         * swapped pair of Strings still compiles. trackId fills uniqTrackId as well.
         */
        public EdrPayload(final String action, final String categoryLevel0, final String categoryLevel1, final String classifiedId,
                          final String clientRepo, final String failReason, final String currentPage, final int photo,
                          final String trackId) {
            this.action = action;
            this.categoryLevel0 = categoryLevel0;
            this.categoryLevel1 = categoryLevel1;
            this.classifiedId = classifiedId;
            this.clientRepo = clientRepo;
            this.failReason = failReason;
            this.currentPage = currentPage;
            this.photo = photo;
            this.trackId = trackId;
            this.uniqTrackId = trackId;
            this.categorySelectionValueType = categorySelectionValueType;
        }
    }

    /**
     * pageToActionName compares these constant names as text. Renaming SuccessStep,
     * OtherPostAdPage, HomePage, RegisterSuccessMail or Login changes which input strings reach
     * their branches.
     */
    public enum PublishingPages {
        AdManagementStep, CargoSelectionStep, CategorySelectStep, ClassifiedDetailPage, ContactInfoStep, ContactPermissionStep,
        DefaultBundleStep, DraftMailStep, DraftNotificationStep, EasyClassifiedInfo, FreeAdSuggestionStep, GeoPinSelectStep,
        GetSelectionStep, HelpPage, HomePage, LocationInfoStep, Login, MobileAuth, NewMyAccount, OtherPostAdPage, PaidAdInfoSelectStep,
        PassiveAdManagementStep, PaymentStep, PhotoSelectStep, PhotoSelectionStep, PostClassifiedStep, PreparedStep, PromotionStep,
        ReactivationBundleStep, RegisterSuccessMail, RegisterSuccessPage, StoreMail, SuccessStep, UseBulkPromotionStep,
        XplusStep, EasyShoppingClassifiedStep, EasyShoppingClassifiedInfo, CategoryPredictionStep, EasyShoppingClassifiedDetailStep,
        PricePredictionStep, DeliveryInfoPage, DeliveryInfoDetailPage, DetailInfoPage, CentralAddressPage,
        KepMersisPage, PromotionPopUpInfo, MMSPage, SafeMoneyPopUpPage, ExpiredClassifiedSms, ExpiredClassifiedMail,
        SsnVerificationByOperatorPage, SsnVerificationSuccessPage, GradualPriceInformationView, VehiclePriceEvaluationPage
        }

    public enum MilanoPages {
        PhotoSelectionPage, PredictionPage
    }

    public enum MilanoActions {
        PhotoSelection, PostPhotoSelection, Prediction, NoPrediction, NotMyCarSelected, PredictionSelected, PredictionExit, PhotoSelectionExit
    }

    /**
     * pageToActionName returns the name() of PostAddNewClick, PostAdLeftMenuClick, PostAdClick or
     * Login, so renaming one of those four changes the reported text.
     */
    public enum PublishingActions {
        AdManagementView, BulkPromotionSuccessView, BuyDifferentPromotionClick, BuyPromotionClick, BuyPromotionView,
        CancelClick, CargoSelectionView, CargoInfoEntered, Cars_BodyTypeSelected, Cars_BrandSelected, Cars_FuelTypeSelected, Cars_ModelSelected,
        Cars_ModelYearSelected, Cars_SeriesSelected, Cars_VersionSelected, CategoryLevel0Selected, CategoryLevel1Selected,
        CategoryLevel2Selected, CategoryLevel3Selected, CategoryLevel4Selected, CategoryLevel5Selected, CategoryLevel6Selected,
        CategoryStepByStepView, CategoryTextSearchClick, CategoryTextSearchView, ClassifiedDeleteClick, ClassifiedDeleted,
        ClassifiedEditClicked,  ContactInfoChanged,  ContactInfoclick, ContactInfoView, ContinueWithThisCar, ContactPermissionTypeChanged,
        DefaultBundleSelected, DefaultBundleView, DraftMailUseExistingAdClick, DraftNotificationUseExistingClick, DraftPopupNewAdClick,
        DraftPopupUseExisting, DraftPopupView, EuroTaxSelected, FreeAdSuggestionView, GeoPinSelectView, GetSelected, GetSelectionView,
        LocationInfoChanged, LocationInfoClick, LocationInfoView, Login, LoginView, MakeActiveWithUptodateClick,
        MakeActiveWithoutUptodateClick, MakeUptodateClick, MobileAuthenticate, MobileAuthenticateView, NotContinueWithThisCar,
        NotFoundMyCarinListSelected, PaidAdInfoView, PassiveAdManagementView, PaymentView, PhotoSelectClick,
        PhotoSelectView, PhotoSelected, PhotoSelectionView, PostAdClick, PostAdLeftMenuClick, PostAddNewClick,
        PostAdFloatingButtonClick, PostClassifiedDetailAttributeView, PostClassifiedDetailEntered, PostClassifiedDetailView,
        PostSameCategoryClick, PreparedView, PromotionSuggestionClick, PromotionView, PromotionsSelected,
        QuickButtonCategorySelected, ReactivateBundle, ReactivateBundleSelected, SelectNewLocation, SuccessView, TurnHomePage,
        UpdateClassifiedClick, UpdateExplanationClicked, UpdatePriceClicked, UseBulkPromotionClick, UseBulkPromotionView,
        UseCurrentLocation, UseExistingLocationSelected, XplusView, EasyShoppingClassifiedProcessBegin, Continue,
        ContactPermissionOptionView, ContactPermissionView, LocationInfoOptionView, AutomaticPostClick, AutomaticPostView,
        CategoryPredictionRequest, CategorySelectionView, CategoryPredictionSelected, CategoryChangeOther,
        EasyShoppingClassifiedDetailView, PricePredictionView, PriceEntered, PricePredicted, CameraView, PhotoTakenCamera,
        PhotoTakenGallery, GalleryClick, DeliveryInfoPageView, DeliveryInfoSelected, DeliveryInfoDetailPageView, SendingByCargoSelected,
        JustFaceToFaceSelected, TakeDetailInfoClicked, DetailInfoPageViewed, View, StockAmount, SendingCargoTime, StoreUserTypeSelected, Viewed,
        CentralAddressClicked, CentralAddressViewed, DeliveryInfoView, DeliveryInfoClicked, StoreInfoEnterViewed, StoreInfoEnterClicked,
        UpdateClicked, CancelClicked, WhatisSafeMoneyClicked, MakeActiveClicked, ClassifyEditClicked, ChangeNumberClicked, SendClicked,
        GradualDetailedInfoClicked, GradualCancelClicked, GradualContinue
    }

    public enum categorySelectionValueTypes {
        CategoryId, Year, Fuel, CarBody, SuperCode
    }

    /**
     * Maps the page the publishing flow was started from to the action name reported for it.
     */
    public static @Nullable String pageToActionName(@Nullable String pageName) {
        // Stays null when pageName is null or empty, and the method then returns null.
        String actionName = null;
        if (!TextUtils.isEmpty(pageName)) {
            // Matching is exact and case sensitive. For example, "SuccessStep" yields
            // "PostAddNewClick" and "Login" yields "Login", while "homepage" falls through to the
            // final else.
            if (PublishingPages.SuccessStep.name().equals(pageName)) {
                actionName = PublishingActions.PostAddNewClick.name();
            } else if (PublishingPages.OtherPostAdPage.name().equals(pageName)) {
                actionName = PublishingActions.PostAdLeftMenuClick.name();
            } else if (PublishingPages.HomePage.name().equals(pageName)) {
                actionName = PublishingActions.PostAdClick.name();
            } else if (PublishingPages.RegisterSuccessMail.name().equals(pageName)) {
                actionName = PublishingActions.PostAdClick.name();
            } else if (PublishingPages.Login.name().equals(pageName)) {
                actionName = PublishingActions.Login.name();
            } else {
                // Any other non-empty string, such as "HelpPage" or an unknown page, is reported
                // as PostAdClick, the same result as HomePage and RegisterSuccessMail.
                actionName = PublishingActions.PostAdClick.name();
            }
        }
        return actionName;
    }

    public enum EdrType {
        trigger, trace
    }
}
