/*
 * Turns a list of capability strings into a fixed set of boolean feature flags, one flag per known
 * key. The static build method is the only way to create an instance. It starts from an all-false
 * model and switches on each flag whose key string appears in the list. The class offers only
 * getters, so the flags are fixed once build returns. The nested CapabilityKeys type holds the
 * strings matched against the list; equals compares every flag and hashCode mixes a subset of
 * them. Adding a flag means changing the field, build, equals and a getter together.
 */
package com.jalvera.arch.model;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Objects;

import unnamed.StringUtils;

/**
 *<br>------ <b>TR</b> ------<br>
 * Uygulamadaki bazı özelliklerin açık kapalı olasını saklamaktadır.
 * Capabilities değerleri alınarak parsing işlemi yapılmaktadır.
 *
 * <br>------ <b>EN</b> ------<br>
 * Stores some of the open and close features in the application.
 * The values of capabilities are parsed into flags.
 */
public final class FeatureFlagModel {

    /**
     * Every flag starts as the Java default false and is set to true only inside build; nothing in
     * the class clears a flag afterwards.
     */
    private boolean qrLoginAvailable;
    private boolean vehicleDamageInquiryAvailable;
    private boolean vehicleDamageInquiryDesign;
    private boolean vehicleDetailInquiryAvailable;
    private boolean realEstateIndexAvailable;
    private boolean mobilePhotoUploadAvailable;
    private boolean messageTemplateAvailable;
    private boolean smartTextSearchAvailable;
    private boolean vehiclePriceEvaluationAvailable;
    private boolean photoSearchAvailable;
    private boolean depositAvailable;
    private boolean webSocketAvailable;
    private boolean insuranceAvailable;
    private boolean videoUpload;
    /**
     * Tied to no key: build sets it from whether the list itself is non-empty, so a list holding
     * only unrecognised strings still makes it true.
     */
    private boolean anyServiceAvailable;
    private boolean personalizedShowcaseAvailable;
    private boolean personalizedShowcaseLastSearchAvailable;
    private boolean personalizedShowcaseLastVisitedAvailable;
    private boolean personalizedShowcaseRecommendationAvailable;
    private boolean personalizedShowcaseNearestShoppingAvailable;
    private boolean postClassifiedBundleWebView;
    private boolean displayInfoBox;
    private boolean mobileAuthCheckAfterCategorySelection;
    private boolean isParisAvailable;
    private boolean isParisSellerProfileAvailable;
    private boolean isReportThisButtonEnable;
    private boolean isRealEstateIndexDesign;
    /**
     * The only flag fed by two keys: build sets it when either the buying-guide key or the
     * renting-guide key is present, so the getter cannot tell which one arrived.
     */
    private boolean isRealEstateDirectory;
    private boolean isVehicleExpertisNewDesign;
    private boolean isBrandNewCarsNewDesignEnable;
    private boolean isVehicleCreditOffersNewDesign4Apps;
    private boolean isLandRegistryExpertiseNewDesign4Apps;
    private boolean isRealEstateCreditOffersDesign4MobileApps;
    private boolean isNewRetrofitServiceActive;

    /**
     * Private so that instances come only from build; the empty body leaves every flag false,
     * which is also what build returns for a null or empty list.
     */
    private FeatureFlagModel() {
        // do nothing
    }

    /**
     * Each key is tested with List.contains, which compares strings with equals, so a match must
     * be exact and case-sensitive, and a key listed twice has the same effect as once. The order
     * of the checks does not matter because each check writes only its own flag; the two checks
     * that share isRealEstateDirectory both write true. Example: for ["QR_LOGIN", "WEBSOCKET",
     * "FOO"], only qrLoginAvailable, webSocketAvailable and anyServiceAvailable end up true, and
     * "FOO" is ignored.
     */
    public static FeatureFlagModel build(@Nullable final List<String> capabilities) {
        final FeatureFlagModel model = new FeatureFlagModel();
        // When StringUtils.isNullOrEmpty reports the list as null or empty, the untouched
        // all-false model is returned, so isAnyServiceAvailable is false as well; the contains
        // calls below are reached only past this check.
        if (StringUtils.isNullOrEmpty(capabilities)) {
            return model;
        }
        if (capabilities.contains(CapabilityKeys.QR_LOGIN)) {
            model.qrLoginAvailable = true;
        }

        if (capabilities.contains(CapabilityKeys.VEHICLE_DAMAGE_INQUIRY)) {
            model.vehicleDamageInquiryAvailable = true;
        }
        if (capabilities.contains(CapabilityKeys.VEHICLE_DAMAGE_INQUIRY_DESIGN)) {
            model.vehicleDamageInquiryDesign = true;
        }
        if (capabilities.contains(CapabilityKeys.VEHICLE_DETAIL_INQUIRY)) {
            model.vehicleDetailInquiryAvailable = true;
        }
        if (capabilities.contains(CapabilityKeys.REAL_ESTATE_INDEX)) {
            model.realEstateIndexAvailable = true;
        }
        // Like every check here, this searches the list for the constant's string value, not its
        // name; for this key the two differ, so a capability list must carry the value defined in
        // CapabilityKeys.
        if (capabilities.contains(CapabilityKeys.MOBILE_PHOTO_UPLOAD)) {
            model.mobilePhotoUploadAvailable = true;
        }
        if (capabilities.contains(CapabilityKeys.MESSAGE_TEMPLATES)) {
            model.messageTemplateAvailable = true;
        }
        if (capabilities.contains(CapabilityKeys.SMART_TEXT_SEARCH)) {
            model.smartTextSearchAvailable = true;
        }
        if (capabilities.contains(CapabilityKeys.VEHICLE_PRICE_EVALUATION)) {
            model.vehiclePriceEvaluationAvailable = true;
        }
        if (capabilities.contains(CapabilityKeys.PHOTO_SEARCH)) {
            model.photoSearchAvailable = true;
        }
        if (capabilities.contains(CapabilityKeys.DEPOSIT)) {
            model.depositAvailable = true;
        }
        if (capabilities.contains(CapabilityKeys.WEB_SOCKET)) {
            model.webSocketAvailable = true;
        }
        if (capabilities.contains(CapabilityKeys.INSURANCE)) {
            model.insuranceAvailable = true;
        }
        // The five personalized showcase flags are independent of each other: a list may switch on
        // a sub-feature such as last search without PERSONALIZED_SHOWCASE itself, and build does
        // not link them.
        if (capabilities.contains(CapabilityKeys.PERSONALIZED_SHOWCASE)) {
            model.personalizedShowcaseAvailable = true;
        }
        if (capabilities.contains(CapabilityKeys.PERSONALIZED_SHOWCASE_USER_LAST_SEARCH)) {
            model.personalizedShowcaseLastSearchAvailable = true;
        }
        if (capabilities.contains(CapabilityKeys.PERSONALIZED_SHOWCASE_LAST_VISITED_CLASSIFIED)) {
            model.personalizedShowcaseLastVisitedAvailable = true;
        }
        // This flag is grouped with the showcase flags but is set by CLASSIFIED_RECOMMENDATION, a
        // key without the PERSONALIZED_SHOWCASE prefix.
        if (capabilities.contains(CapabilityKeys.CLASSIFIED_RECOMMENDATION)) {
            model.personalizedShowcaseRecommendationAvailable = true;
        }
        if (capabilities.contains(CapabilityKeys.PERSONALIZED_SHOWCASE_NEAREST_SHOPPING)) {
            model.personalizedShowcaseNearestShoppingAvailable = true;
        }
        if (capabilities.contains(CapabilityKeys.MOBILE_VIDEO_UPLOAD)) {
            model.videoUpload = true;
        }
        if (capabilities.contains(CapabilityKeys.POST_CLASSIFIED_BUNDLE_WEBVIEW)) {
            model.postClassifiedBundleWebView = true;
        }
        if (capabilities.contains(CapabilityKeys.DISPLAY_NEW_INFO_BOX)) {
            model.displayInfoBox = true;
        }
        if (capabilities.contains(CapabilityKeys.MOBILE_AUTH_CHECK_AFTER_CATEGORY_SELECTION)) {
            model.mobileAuthCheckAfterCategorySelection = true;
        }
        if (capabilities.contains(CapabilityKeys.FEATURE_PARIS)) {
            model.isParisAvailable = true;
        }
        if (capabilities.contains(CapabilityKeys.PARIS_SELLER_PROFILE)) {
            model.isParisSellerProfileAvailable = true;
        }
        if (capabilities.contains(CapabilityKeys.REPORT_THIS_BUTTON_ENABLED)) {
            model.isReportThisButtonEnable = true;
        }
        if (capabilities.contains(CapabilityKeys.REAL_ESTATE_INDEX_DESIGN_4_MOBILE_APPS)) {
            model.isRealEstateIndexDesign = true;
        }
        if (capabilities.contains(CapabilityKeys.VEHICLE_EXPERTISE_NEW_DESIGN_4_APPS)) {
            model.isVehicleExpertisNewDesign = true;
        }
        if (capabilities.contains(CapabilityKeys.BRAND_NEW_CARS_NEW_DESIGN_4_APPS)) {
            model.isBrandNewCarsNewDesignEnable = true;
        }
        if (capabilities.contains(CapabilityKeys.VEHICLE_CREDIT_OFFERS_NEW_DESIGN_4_APPS)) {
            model.isVehicleCreditOffersNewDesign4Apps = true;
        }
        if (capabilities.contains(CapabilityKeys.LAND_REGISTRY_EXPERTISE_DESIGN_4_MOBILE_APPS)) {
            model.isLandRegistryExpertiseNewDesign4Apps = true;
        }
        if (capabilities.contains(CapabilityKeys.REAL_ESTATE_CREDIT_OFFERS_DESIGN_4_MOBILE_APPS)) {
            model.isRealEstateCreditOffersDesign4MobileApps = true;
        }
        if (capabilities.contains(CapabilityKeys.NEW_RETROFIT_SERVICE_ACTIVE)) {
            model.isNewRetrofitServiceActive = true;
        }
        // Both real-estate guide keys write the same field, so removing one of these two checks
        // would not clear the flag for lists that carry the other key.
        if (capabilities.contains(CapabilityKeys.REAL_ESTATE_BUYING_GUIDE_DESIGN_4_MOBILE_APPS)) {
            model.isRealEstateDirectory = true;
        }
        if (capabilities.contains(CapabilityKeys.REAL_ESTATE_RENTING_GUIDE_DESIGN_4_MOBILE_APPS)) {
            model.isRealEstateDirectory = true;
        }

        // Evaluated after all key checks and independent of them: any non-empty list counts,
        // whether or not its entries are recognised. Example: ["FOO"] gives true here while every
        // other flag stays false.
        model.anyServiceAvailable = !capabilities.isEmpty();
        return model;
    }

    /**
     * Compares all 34 flags with the other model; the getClass check rejects null and objects of
     * other types before the cast.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FeatureFlagModel that = (FeatureFlagModel) o;
        // Written as the negation of a chain of inequalities: the first differing flag makes the
        // OR true and the method returns false. A flag left out of this chain would let two models
        // that differ only in that flag compare equal.
        return !(webSocketAvailable != that.webSocketAvailable ||
                qrLoginAvailable != that.qrLoginAvailable ||
                vehicleDamageInquiryAvailable != that.vehicleDamageInquiryAvailable ||
                vehicleDetailInquiryAvailable != that.vehicleDetailInquiryAvailable ||
                realEstateIndexAvailable != that.realEstateIndexAvailable ||
                mobilePhotoUploadAvailable != that.mobilePhotoUploadAvailable ||
                messageTemplateAvailable != that.messageTemplateAvailable ||
                smartTextSearchAvailable != that.smartTextSearchAvailable ||
                vehiclePriceEvaluationAvailable != that.vehiclePriceEvaluationAvailable ||
                photoSearchAvailable != that.photoSearchAvailable ||
                depositAvailable != that.depositAvailable ||
                insuranceAvailable != that.insuranceAvailable ||
                anyServiceAvailable != that.anyServiceAvailable ||
                personalizedShowcaseAvailable != that.personalizedShowcaseAvailable ||
                personalizedShowcaseLastSearchAvailable != that.personalizedShowcaseLastSearchAvailable ||
                personalizedShowcaseLastVisitedAvailable != that.personalizedShowcaseLastVisitedAvailable ||
                personalizedShowcaseRecommendationAvailable != that.personalizedShowcaseRecommendationAvailable ||
                videoUpload != that.videoUpload ||
                personalizedShowcaseNearestShoppingAvailable != that.personalizedShowcaseNearestShoppingAvailable ||
                postClassifiedBundleWebView != that.postClassifiedBundleWebView ||
                displayInfoBox != that.displayInfoBox ||
                mobileAuthCheckAfterCategorySelection != that.mobileAuthCheckAfterCategorySelection ||
                isParisAvailable != that.isParisAvailable ||
                isNewRetrofitServiceActive != that.isNewRetrofitServiceActive ||
                isRealEstateIndexDesign != that.isRealEstateIndexDesign ||
                isParisSellerProfileAvailable != that.isParisSellerProfileAvailable ||
                isVehicleCreditOffersNewDesign4Apps != that.isVehicleCreditOffersNewDesign4Apps ||
                isLandRegistryExpertiseNewDesign4Apps != that.isLandRegistryExpertiseNewDesign4Apps ||
                isRealEstateCreditOffersDesign4MobileApps != that.isRealEstateCreditOffersDesign4MobileApps ||
                isRealEstateDirectory != that.isRealEstateDirectory ||
                isReportThisButtonEnable != that.isReportThisButtonEnable ||
                vehicleDamageInquiryDesign != that.vehicleDamageInquiryDesign ||
                isVehicleExpertisNewDesign != that.isVehicleExpertisNewDesign ||
                isBrandNewCarsNewDesignEnable != that.isBrandNewCarsNewDesignEnable);
    }

    /**
     * Hashes only 25 of the 34 flags. Each hashed flag is also compared in equals, so equal models
     * still get equal hashes. Models that differ only in an unhashed flag, such as videoUpload,
     * share a hash and are told apart by equals.
     */
    @Override
    public int hashCode() {
        // Objects.hash boxes each boolean into a varargs array, so the result depends on the order
        // of the arguments as well as their values.
        return Objects.hash(qrLoginAvailable,
                vehicleDamageInquiryAvailable,
                vehicleDetailInquiryAvailable,
                realEstateIndexAvailable,
                mobilePhotoUploadAvailable,
                messageTemplateAvailable,
                smartTextSearchAvailable,
                vehiclePriceEvaluationAvailable,
                photoSearchAvailable,
                depositAvailable,
                insuranceAvailable,
                anyServiceAvailable,
                personalizedShowcaseAvailable,
                personalizedShowcaseLastSearchAvailable,
                personalizedShowcaseLastVisitedAvailable,
                personalizedShowcaseRecommendationAvailable,
                personalizedShowcaseNearestShoppingAvailable,
                webSocketAvailable,
                displayInfoBox,
                mobileAuthCheckAfterCategorySelection,
                isParisAvailable,
                isParisSellerProfileAvailable,
                isVehicleCreditOffersNewDesign4Apps,
                isLandRegistryExpertiseNewDesign4Apps,
                isRealEstateCreditOffersDesign4MobileApps);
    }

    /**
     * True for any non-empty capability list, even one whose entries match no key; false when
     * build received a null or empty list.
     */
    public boolean isAnyServiceAvailable() {
        return anyServiceAvailable;
    }

    public boolean isBrandNewCarsNewDesignEnable() {
        return isBrandNewCarsNewDesignEnable;
    }

    public boolean isDepositAvailable() {
        return depositAvailable;
    }

    public boolean isDisplayInfoBox() {
        return displayInfoBox;
    }

    public boolean isInsuranceAvailable() {
        return insuranceAvailable;
    }

    public boolean isLandRegistryExpertiseNewDesign4Apps() {
        return isLandRegistryExpertiseNewDesign4Apps;
    }

    public boolean isMessageTemplateAvailable() {
        return messageTemplateAvailable;
    }

    public boolean isMobileAuthCheckAfterCategorySelection() {
        return mobileAuthCheckAfterCategorySelection;
    }

    public boolean isMobilePhotoUploadAvailable() {
        return mobilePhotoUploadAvailable;
    }

    public boolean isNewRetrofitServiceActive() {
        return isNewRetrofitServiceActive;
    }

    public boolean isParisAvailable() {
        return isParisAvailable;
    }

    public boolean isParisSellerProfileAvailable() {
        return isParisSellerProfileAvailable;
    }

    public boolean isPersonalizedShowcaseAvailable() {
        return personalizedShowcaseAvailable;
    }

    public boolean isPersonalizedShowcaseLastSearchAvailable() {
        return personalizedShowcaseLastSearchAvailable;
    }

    public boolean isPersonalizedShowcaseLastVisitedAvailable() {
        return personalizedShowcaseLastVisitedAvailable;
    }

    public boolean isPersonalizedShowcaseNearestShoppingAvailable() {
        return personalizedShowcaseNearestShoppingAvailable;
    }

    public boolean isPersonalizedShowcaseRecommendationAvailable() {
        return personalizedShowcaseRecommendationAvailable;
    }

    public boolean isPhotoSearchAvailable() {
        return photoSearchAvailable;
    }

    public boolean isPostClassifiedBundleWebView() {
        return postClassifiedBundleWebView;
    }

    public boolean isQrLoginAvailable() {
        return qrLoginAvailable;
    }

    public boolean isRealEstateCreditOffersDesign4MobileApps() {
        return isRealEstateCreditOffersDesign4MobileApps;
    }

    /**
     * True when either real-estate guide key was present in the list given to build.
     */
    public boolean isRealEstateDirectory() {
        return isRealEstateDirectory;
    }

    public boolean isRealEstateIndexAvailable() {
        return realEstateIndexAvailable;
    }

    public boolean isRealEstateIndexDesign() {
        return isRealEstateIndexDesign;
    }

    public boolean isReportThisButtonEnable() {
        return isReportThisButtonEnable;
    }

    public boolean isSmartTextSearchAvailable() {
        return smartTextSearchAvailable;
    }

    public boolean isVehicleCreditOffersNewDesign4Apps() {
        return isVehicleCreditOffersNewDesign4Apps;
    }

    public boolean isVehicleDamageInquiryAvailable() {
        return vehicleDamageInquiryAvailable;
    }

    public boolean isVehicleDamageInquiryDesign() {
        return vehicleDamageInquiryDesign;
    }

    public boolean isVehicleDetailInquiryAvailable() {
        return vehicleDetailInquiryAvailable;
    }

    public boolean isVehicleExpertisNewDesign() {
        return isVehicleExpertisNewDesign;
    }

    public boolean isVehiclePriceEvaluationAvailable() {
        return vehiclePriceEvaluationAvailable;
    }

    /**
     * Reflects whether the MOBILE_VIDEO_UPLOAD key's value was in the list.
     */
    public boolean isVideoUpload() {
        return videoUpload;
    }

    public boolean isWebSocketAvailable() {
        return webSocketAvailable;
    }

    /**
     * An annotation type used only as a holder of string constants. Its fields are implicitly
     * public static final compile-time constants. With SOURCE retention the annotation itself is
     * dropped after compilation, while build keeps using the constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CapabilityKeys {
        String QR_LOGIN = "QR_LOGIN";
        String VEHICLE_DAMAGE_INQUIRY = "VEHICLE_DAMAGE_INQUIRY";
        String VEHICLE_DAMAGE_INQUIRY_DESIGN = "VEHICLE_DAMAGE_INQUIRY_NEW_DESIGN_4_APPS";
        String VEHICLE_DETAIL_INQUIRY = "VEHICLE_DETAIL_INQUIRY";
        String REAL_ESTATE_INDEX = "REAL_ESTATE_INDEX";
        String MOBILE_PHOTO_UPLOAD = "QR_MOBILE_UPLOAD";
        String MESSAGE_TEMPLATES = "MESSAGE_TEMPLATE";
        String SMART_TEXT_SEARCH = "SMART_TEXT_SEARCH_V2_MOBILE";
        String VEHICLE_PRICE_EVALUATION = "VEHICLE_PRICE_EVALUATION";
        String PHOTO_SEARCH = "VEHICLE_IMAGE_RECOGNITION_FOR_SEARCH";
        String DEPOSIT = "DEPOSIT";
        String WEB_SOCKET = "WEBSOCKET";
        String INSURANCE = "INSURANCE";
        String PERSONALIZED_SHOWCASE = "PERSONALIZED_SHOWCASE";
        String PERSONALIZED_SHOWCASE_USER_LAST_SEARCH = "PERSONALIZED_SHOWCASE_USER_LAST_SEARCH";
        String PERSONALIZED_SHOWCASE_LAST_VISITED_CLASSIFIED = "PERSONALIZED_SHOWCASE_LAST_VISITED_CLASSIFIED";
        String PERSONALIZED_SHOWCASE_NEAREST_SHOPPING = "PERSONALIZED_SHOWCASE_NEAREST_SHOPPING";
        String CLASSIFIED_RECOMMENDATION = "CLASSIFIED_RECOMMENDATION";
        String MOBILE_VIDEO_UPLOAD = "MOBILE_VIDEO_UPLOAD_ENABLED";
        String POST_CLASSIFIED_BUNDLE_WEBVIEW = "POST_CLASSIFIED_BUNDLE_WEBVIEW";
        String DISPLAY_NEW_INFO_BOX = "DISPLAY_NEW_INFO_BOX";
        String MOBILE_AUTH_CHECK_AFTER_CATEGORY_SELECTION = "MOBILE_AUTH_CHECK_AFTER_CATEGORY_SELECTION";
        String FEATURE_PARIS = "FEATURE_PARIS";
        String PARIS_SELLER_PROFILE = "PARIS_SELLER_PROFILE";
        String REPORT_THIS_BUTTON_ENABLED = "REPORT_THIS_BUTTON_ENABLED";
        String REAL_ESTATE_INDEX_DESIGN_4_MOBILE_APPS = "REAL_ESTATE_INDEX_DESIGN_4_MOBILE_APPS";
        String VEHICLE_EXPERTISE_NEW_DESIGN_4_APPS = "VEHICLE_EXPERTISE_NEW_DESIGN_4_APPS";
        String BRAND_NEW_CARS_NEW_DESIGN_4_APPS = "BRAND_NEW_CARS_NEW_DESIGN_4_APPS";
        String VEHICLE_CREDIT_OFFERS_NEW_DESIGN_4_APPS = "VEHICLE_CREDIT_OFFERS_NEW_DESIGN_4_APPS";
        String LAND_REGISTRY_EXPERTISE_DESIGN_4_MOBILE_APPS = "LAND_REGISTRY_EXPERTISE_DESIGN_4_MOBILE_APPS";
        String REAL_ESTATE_CREDIT_OFFERS_DESIGN_4_MOBILE_APPS = "REAL_ESTATE_CREDIT_OFFERS_DESIGN_4_MOBILE_APPS";
        /**
         * The list is matched against this value, which differs from the constant name; renaming
         * the constant changes nothing at runtime, but changing the string changes which
         * capability turns on isNewRetrofitServiceActive.
         */
        String NEW_RETROFIT_SERVICE_ACTIVE = "RETROFIT_ENABLED";
        /**
         * These two guide keys are declared in the opposite order from their checks in build,
         * which does not matter because each check only sets the shared flag to true.
         */
        String REAL_ESTATE_RENTING_GUIDE_DESIGN_4_MOBILE_APPS = "REAL_ESTATE_RENTING_GUIDE_DESIGN_4_MOBILE_APPS";
        String REAL_ESTATE_BUYING_GUIDE_DESIGN_4_MOBILE_APPS = "REAL_ESTATE_BUYING_GUIDE_DESIGN_4_MOBILE_APPS";
    }
}
