/*
 * Turns a list of remote configuration flag strings into a read-only set of boolean switches for
 * the rest of the app to read. The companion's build starts from an instance with every switch
 * false, returns it unchanged when the list is reported empty, and otherwise tests the list
 * against FeatureFlags constants through the private contains helper, setting the matching
 * property to true. Most properties copy one constant, but a few are derived: one is set by either
 * of two constants, the social sign-in trio depends on check order, one aggregates four detail
 * designs, and isAnyServiceAvailable reflects whether the list has entries. Every property has a
 * private setter, so values are fixed once build returns, and equality compares hash values built
 * from a fixed argument list.
 */
package com.jalvera.model.classifieds.entity

import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.common.session.domain.usecase.FeatureFlags
import java.util.Objects

/**
 * The private constructor makes build the only way to get an instance, so every instance goes
 * through the flag mapping below; the private setters are still reachable from the companion
 * object, which is how build assigns them.
 */
class FeatureFlagModel private constructor() {
    /**
     * Not tied to any single constant: build sets it last, from whether the incoming list has
     * entries, and the early return for an empty list leaves it false.
     */
    var isAnyServiceAvailable = false
        private set
    /**
     * Filled from DISPLAY_NEW_INFO_BOX.
     */
    var isDisplayInfoBox = false
        private set
    var isMobileAuthCheckAfterCategorySelection = false
        private set
    var isReportThisButtonEnable = false
        private set
    var isPersonalizedShowcaseAvailable = false
        private set
    var isPersonalizedShowcaseLastSearchAvailable = false
        private set
    var isPersonalizedShowcaseLastVisitedAvailable = false
        private set
    var isPersonalizedShowcaseNearestShoppingAvailable = false
        private set
    /**
     * Filled from CLASSIFIED_RECOMMENDATION, not from a PERSONALIZED_SHOWCASE constant like its
     * neighbours.
     */
    var isPersonalizedShowcaseRecommendationAvailable = false
        private set
    var isRealEstateIndexAvailable = false
        private set
    var isRealEstateDirectory = false
        private set
    /**
     * Filled from REWARDS_MENU_VISIBILITY_FLAG.
     */
    var isRewardsAvailable = false
        private set
    var isVehicleDamageInquiryAvailable = false
        private set
    var isVehicleDamageInquiryDesign = false
        private set
    var isVehicleDetailInquiryAvailable = false
        private set
    var isVehiclePriceEvaluationAvailable = false
        private set
    var isWebSocketAvailable = false
        private set
    var isPostClassifiedBundleWebView = false
        private set
    var isSmartTextSearchAvailable = false
        private set
    var isMessageTemplateAvailable = false
        private set
    var isMobilePhotoUploadAvailable = false
        private set
    /**
     * Filled from MOBILE_VIDEO_UPLOAD.
     */
    var isVideoUpload = false
        private set
    var isPhotoSearchAvailable = false
        private set
    var isDepositAvailable = false
        private set
    var isQrLoginAvailable = false
        private set
    var isInsuranceAvailable = false
        private set
    /**
     * Filled from FEATURE_PARIS; the other Paris-related properties further down come from their
     * own constants and do not depend on this one.
     */
    var isParisAvailable = false
        private set
    var isRealEstateIndexDesign = false
        private set
    var isVehicleExpertisNewDesign = false
        private set
    var isVehicleCreditOffersNewDesign4Apps = false
        private set
    var isBrandNewCarsNewDesignEnable = false
        private set
    var isLandRegistryExpertiseNewDesign4Apps = false
        private set
    var isRealEstateCreditOffersDesign4MobileApps = false
        private set
    var isUsomPasswordCheckEnabled = false
        private set
    var isNewShoppingSearch = false
        private set
    var isVirtualTourAvailable = false
        private set
    /**
     * Filled from USER_MESSAGE_PHONE_ENABLED, while the next property comes from
     * USER_MESSAGE_PHONE_AVAILABLE_ENABLED; the two are checked independently, so either can be
     * true without the other.
     */
    var isUserMessagePhoneAvailable = false
        private set
    var isUserMessagePhoneAvailableEnabled = false
        private set
    /**
     * Filled from FEATURE_DISCOVERY_RESPONSIVE_BRAND_NEW_CAR.
     */
    var isShouldShowBrandNewCarFD = false
        private set
    /**
     * Filled from FEATURE_DISCOVERY_BUY_PRODUCT.
     */
    var isShouldShowSecureTradeFD = false
        private set
    var isOneTrustScreenEnabled = false
        private set
    /**
     * These three sign-in properties are written by just two checks in build: the legacy constant
     * sets isSocialSignInLegacy and clears isSocialSignInNewDesign, and the A constant sets
     * isSocialSignInA and isSocialSignInNewDesign. No constant sets isSocialSignInNewDesign on its
     * own.
     */
    var isSocialSignInLegacy = false
        private set
    var isSocialSignInA = false
        private set
    var isSocialSignInNewDesign = false
        private set
    var isCommercialElectronicMessagePermission = false
        private set
    /**
     * Filled from LANDING_PAGE_ENABLED.
     */
    var isSuggestionLandingPageAvailable = false
        private set
    var isUsernameViewPreferences = false
        private set
    var isMarketingToolDataSharingEnabled = false
        private set
    var isMarketingToolUserDataComparisonEnabled = false
        private set
    var isValuationScaleDisplayForSearchEnabled = false
        private set
    var isParisBankAccountIdentityNoCheck = false
        private set
    var isLondonManagementButtonsEnabledForMobile = false
        private set
    var isLondonUserBidHistoryBehaviorFeature = false
        private set
    /**
     * Tracing and logging come from separate constants, so either can be on without the other.
     */
    var isSentryTracingEnabled = false
        private set
    var isSentryLoggingEnabled = false
        private set
    var isFeatureDiscoveryRevtPresentation = false
        private set
    var isVirtualTourSearchResultIconEnabled = false
        private set
    /**
     * Homepage A, B and legacy each copy their own MOBILE_HOMEPAGE_DESIGN constant.
     */
    var isMobileHomepageDesignNewAEnabled = false
        private set
    var isMobileHomepageDesignNewBEnabled = false
        private set
    var isMobileHomepageDesignLegacyEnabled = false
        private set
    /**
     * Detail designs A to E each copy the CLASSIFIED_DETAIL_DESC_DESIGN constant with the same
     * letter.
     */
    var isClassifiedDetailNewDesignA = false
        private set
    var isClassifiedDetailNewDesignB = false
        private set
    var isClassifiedDetailNewDesignC = false
        private set
    var isClassifiedDetailNewDesignD = false
        private set
    var isClassifiedDetailNewDesignE: Boolean = false
        private set

    /**
     * true when any of the classified detail designs A to D is enabled
     */
    var isClassifiedDetailNewDesign = false
        private set
    var isClassifiedDetailCorporateBehavior = false
        private set
    var isVirtualTourWideAngleEnabled = false
        private set
    var isVirtualTourGimbalFlag = false
        private set
    /**
     * Filled from LONDON_C2B_MANAGEMENT_BUTTONS_ENABLED, not from a constant sharing its name.
     */
    var isSellerForMeOtobidEnable = false
        private set
    var isDeviceAttestationEnabled = false
        private set
    var isFeatureDiscoveryMobilSaveSearchEnable = false
        private set
    var isFeatureDiscoveryResponsiveVehicleEvaluationEnabled = false
        private set
    var isFeatureDiscoveryQuestionAnswerEnabled = false
        private set
    var isVehiclePremiumGallerySearchResultBadge = false
        private set
    /**
     * Filled from VEHICLE_PRO_CLASSIFIED_DETAIL_INFO_BOX.
     */
    var isVehiclePremiumGalleryClassifiedDetailBadge = false
        private set
    var isLondonMultipleSessionBehaviorEnabled = false
        private set
    var isAuto360DamageInquiryShowPriceBannerEnabled = false
        private set
    var isMobileSearchResultDirectFavoriteEnabled = false
        private set
    /**
     * Filled from CLASSIFIED_OFFER.
     */
    var isOfferListAvailable = false
        private set
    var isLanraliaEnable = false
        private set
    var isShoppingNewQuickFilterEnabled = false
        private set
    var isMasterpassSaveCardEnabled = false
        private set
    var isSellerRatingFlowEnabled = false
        private set
    var isSellerRatingSellerDashboard = false
        private set
    var isSellerRatingStoreDashboard = false
        private set
    var isSellerRatingPublicScoreViewEnabled = false
        private set
    var isSellerRatingCustomerResponsesEnabled = false
        private set
    /**
     * Filled from NON_LOGIN_USER_TO_NEW_SCREEN.
     */
    var isNonLoginUserSearchResultFlag = false
        private set
    /**
     * Five separate properties, one for each ORDER_SUMMARY_DESIGN letter A to E.
     */
    var isOrderSummaryFlagA = false
        private set
    var isOrderSummaryFlagB = false
        private set
    var isOrderSummaryFlagC = false
        private set
    var isOrderSummaryFlagD = false
        private set
    var isOrderSummaryFlagE = false
        private set
    var isVehicleVirtualTourAvailable = false
        private set
    /**
     * Filled from PARIS_RETURN; it is set whether or not isParisAvailable is.
     */
    var isReturnFeatureEnabled = false
        private set

    /**
     * A null argument gives false; any other model counts as equal when hashCode returns the same
     * number, so equality is decided by the hashed combination of the properties passed to
     * Objects.hash rather than by comparing fields one at a time. Because equals is defined
     * through hashCode, the two always agree for equal objects.
     */
    override fun equals(o: Any?): Boolean {
        val that = o as FeatureFlagModel?
        return if (that == null) {
            false
        } else hashCode() == that.hashCode()
    }

    /**
     * Objects.hash boxes the Booleans into an array and folds them as result = 31 * result +
     * element hash, starting at 1, where true hashes to 1231 and false to 1237. For two arguments
     * true then false: (31 * 1 + 1231) * 31 + 1237 = 40359, while false then true gives 40353, so
     * the argument order changes the value. A property affects equals and hashCode only if it is
     * passed here, so a new property needs adding to this list as well as to build.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            isQrLoginAvailable, isVehicleDamageInquiryAvailable,
            isVehicleDetailInquiryAvailable, isRealEstateIndexAvailable,
            isMobilePhotoUploadAvailable, isMessageTemplateAvailable,
            isSmartTextSearchAvailable, isVehiclePriceEvaluationAvailable,
            isPhotoSearchAvailable, isDepositAvailable,
            isInsuranceAvailable, isAnyServiceAvailable,
            isPersonalizedShowcaseAvailable, isPersonalizedShowcaseLastSearchAvailable,
            isPersonalizedShowcaseLastVisitedAvailable,
            isPersonalizedShowcaseRecommendationAvailable,
            isPersonalizedShowcaseNearestShoppingAvailable, isWebSocketAvailable,
            isDisplayInfoBox, isMobileAuthCheckAfterCategorySelection, isParisAvailable,
            isVehicleCreditOffersNewDesign4Apps, isLandRegistryExpertiseNewDesign4Apps,
            isRealEstateCreditOffersDesign4MobileApps, isRealEstateDirectory,
            isUsomPasswordCheckEnabled, isNewShoppingSearch,
            isUserMessagePhoneAvailable, isVirtualTourAvailable,
            isUserMessagePhoneAvailableEnabled, isShouldShowSecureTradeFD,
            isOneTrustScreenEnabled, isSocialSignInLegacy, isSocialSignInA,
            isCommercialElectronicMessagePermission,
            isSocialSignInNewDesign, isSuggestionLandingPageAvailable,
            isUsernameViewPreferences,
            isMarketingToolDataSharingEnabled,
            isMarketingToolUserDataComparisonEnabled,
            isUsernameViewPreferences,
            isShouldShowBrandNewCarFD,
            isValuationScaleDisplayForSearchEnabled,
            isParisBankAccountIdentityNoCheck,
            isLondonManagementButtonsEnabledForMobile,
            isLondonUserBidHistoryBehaviorFeature,
            isSentryTracingEnabled,
            isSentryLoggingEnabled,
            isFeatureDiscoveryRevtPresentation,
            isVirtualTourSearchResultIconEnabled,
            isMobileHomepageDesignNewAEnabled,
            isMobileHomepageDesignNewBEnabled,
            isMobileHomepageDesignLegacyEnabled,
            isClassifiedDetailNewDesignA,
            isClassifiedDetailNewDesignB,
            isClassifiedDetailNewDesignC,
            isClassifiedDetailNewDesignD,
            isClassifiedDetailNewDesign,
            isClassifiedDetailCorporateBehavior,
            isVirtualTourWideAngleEnabled,
            isVirtualTourGimbalFlag,
            isSellerForMeOtobidEnable,
            isRewardsAvailable,
            isDeviceAttestationEnabled,
            isFeatureDiscoveryResponsiveVehicleEvaluationEnabled,
            isFeatureDiscoveryQuestionAnswerEnabled,
            isVehiclePremiumGallerySearchResultBadge,
            isVehiclePremiumGalleryClassifiedDetailBadge,
            isLondonMultipleSessionBehaviorEnabled,
            isAuto360DamageInquiryShowPriceBannerEnabled,
            isMobileSearchResultDirectFavoriteEnabled,
            isOfferListAvailable,
            isLanraliaEnable,
            isShoppingNewQuickFilterEnabled,
            isMasterpassSaveCardEnabled,
            isSellerRatingFlowEnabled,
            isSellerRatingSellerDashboard,
            isSellerRatingStoreDashboard,
            isSellerRatingPublicScoreViewEnabled,
            isSellerRatingCustomerResponsesEnabled,
            isShoppingNewQuickFilterEnabled,
            isNonLoginUserSearchResultFlag,
            isOrderSummaryFlagA,
            isOrderSummaryFlagB,
            isOrderSummaryFlagC,
            isOrderSummaryFlagD,
            isOrderSummaryFlagE,
            isVehicleVirtualTourAvailable,
            isReturnFeatureEnabled
        )
    }

    /**
     * Holds the only factory together with its private helper, so outside code can reach the flag
     * mapping only through build.
     */
    companion object {
        /**
         * Lets Java callers write FeatureFlagModel.build(...) without going through Companion.
         */
        @JvmStatic
        fun build(remoteConfigFlags: List<String>?): FeatureFlagModel {
            // Starts from all-false defaults; every branch below only sets true except the legacy
            // sign-in branch, which also writes false.
            val featureFlag = FeatureFlagModel()
            // When ValidationUtilities.isEmpty reports the list empty, the all-false instance is
            // returned at once, isAnyServiceAvailable included, since the final assignment is
            // never reached.
            if (ValidationUtilities.isEmpty(remoteConfigFlags)) {
                return featureFlag
            }
            // contains accepts a nullable list and returns false for null, so each check below
            // stays false without relying on the early return.
            val currentRemoteConfigFlags = remoteConfigFlags

            // Each check is independent: it asks contains about one constant and only ever sets
            // true, so apart from the two sign-in checks the checks can be reordered without
            // changing the result. For an ordinary list each contains call walks the entries, so
            // build's cost grows with the number of checks times the list size.
            if (contains(currentRemoteConfigFlags, FeatureFlags.QR_LOGIN)) {
                featureFlag.isQrLoginAvailable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.VEHICLE_DAMAGE_INQUIRY)) {
                featureFlag.isVehicleDamageInquiryAvailable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.VEHICLE_DAMAGE_INQUIRY_DESIGN)) {
                featureFlag.isVehicleDamageInquiryDesign = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.VEHICLE_DETAIL_INQUIRY)) {
                featureFlag.isVehicleDetailInquiryAvailable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.REAL_ESTATE_INDEX)) {
                featureFlag.isRealEstateIndexAvailable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.MOBILE_PHOTO_UPLOAD)) {
                featureFlag.isMobilePhotoUploadAvailable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.MESSAGE_TEMPLATES)) {
                featureFlag.isMessageTemplateAvailable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.SMART_TEXT_SEARCH)) {
                featureFlag.isSmartTextSearchAvailable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.VEHICLE_PRICE_EVALUATION)) {
                featureFlag.isVehiclePriceEvaluationAvailable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.PHOTO_SEARCH)) {
                featureFlag.isPhotoSearchAvailable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.DEPOSIT)) {
                featureFlag.isDepositAvailable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.WEB_SOCKET)) {
                featureFlag.isWebSocketAvailable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.INSURANCE)) {
                featureFlag.isInsuranceAvailable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.PERSONALIZED_SHOWCASE)) {
                featureFlag.isPersonalizedShowcaseAvailable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.PERSONALIZED_SHOWCASE_USER_LAST_SEARCH)) {
                featureFlag.isPersonalizedShowcaseLastSearchAvailable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.PERSONALIZED_SHOWCASE_LAST_VISITED_CLASSIFIED)) {
                featureFlag.isPersonalizedShowcaseLastVisitedAvailable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.CLASSIFIED_RECOMMENDATION)) {
                featureFlag.isPersonalizedShowcaseRecommendationAvailable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.PERSONALIZED_SHOWCASE_NEAREST_SHOPPING)) {
                featureFlag.isPersonalizedShowcaseNearestShoppingAvailable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.MOBILE_VIDEO_UPLOAD)) {
                featureFlag.isVideoUpload = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.POST_CLASSIFIED_BUNDLE_WEBVIEW)) {
                featureFlag.isPostClassifiedBundleWebView = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.DISPLAY_NEW_INFO_BOX)) {
                featureFlag.isDisplayInfoBox = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.MOBILE_AUTH_CHECK_AFTER_CATEGORY_SELECTION)) {
                featureFlag.isMobileAuthCheckAfterCategorySelection = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.FEATURE_PARIS)) {
                featureFlag.isParisAvailable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.REPORT_THIS_BUTTON_ENABLED)) {
                featureFlag.isReportThisButtonEnable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.REAL_ESTATE_INDEX_DESIGN_4_MOBILE_APPS)) {
                featureFlag.isRealEstateIndexDesign = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.VEHICLE_EXPERTISE_NEW_DESIGN_4_APPS)) {
                featureFlag.isVehicleExpertisNewDesign = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.BRAND_NEW_CARS_NEW_DESIGN_4_APPS)) {
                featureFlag.isBrandNewCarsNewDesignEnable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.VEHICLE_CREDIT_OFFERS_NEW_DESIGN_4_APPS)) {
                featureFlag.isVehicleCreditOffersNewDesign4Apps = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.LAND_REGISTRY_EXPERTISE_DESIGN_4_MOBILE_APPS)) {
                featureFlag.isLandRegistryExpertiseNewDesign4Apps = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.REAL_ESTATE_CREDIT_OFFERS_DESIGN_4_MOBILE_APPS)) {
                featureFlag.isRealEstateCreditOffersDesign4MobileApps = true
            }

            // The buying-guide check and the renting-guide check below both write
            // isRealEstateDirectory, so either constant alone is enough: a list with only the
            // renting-guide constant still gives true, and having both gives the same result.
            if (contains(currentRemoteConfigFlags, FeatureFlags.REAL_ESTATE_BUYING_GUIDE_DESIGN_4_MOBILE_APPS)) {
                featureFlag.isRealEstateDirectory = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.REAL_ESTATE_RENTING_GUIDE_DESIGN_4_MOBILE_APPS)) {
                featureFlag.isRealEstateDirectory = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.USOM_PASSWORD_CHECK_ENABLED)) {
                featureFlag.isUsomPasswordCheckEnabled = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.NEW_SHOPPING_SEARCH)) {
                featureFlag.isNewShoppingSearch = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.VIRTUAL_TOUR_FLAG)) {
                featureFlag.isVirtualTourAvailable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.USER_MESSAGE_PHONE_ENABLED)) {
                featureFlag.isUserMessagePhoneAvailable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.FEATURE_DISCOVERY_BUY_PRODUCT)) {
                featureFlag.isShouldShowSecureTradeFD = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.USER_MESSAGE_PHONE_AVAILABLE_ENABLED)) {
                featureFlag.isUserMessagePhoneAvailableEnabled = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.ONE_TRUST_SCREEN_ENABLED)) {
                featureFlag.isOneTrustScreenEnabled = true
            }

            // The legacy check must stay before the A check, because it clears
            // isSocialSignInNewDesign and the A check then sets it again. With both constants
            // present, isSocialSignInLegacy, isSocialSignInA and isSocialSignInNewDesign all end
            // true; with only the legacy constant, NewDesign stays false; with only A, Legacy
            // stays false and NewDesign is true.
            if (contains(currentRemoteConfigFlags, FeatureFlags.SOCIAL_SIGN_IN_AB_LEGACY)) {
                featureFlag.isSocialSignInLegacy = true
                featureFlag.isSocialSignInNewDesign = false
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.SOCIAL_SIGN_IN_AB_A)) {
                featureFlag.isSocialSignInA = true
                featureFlag.isSocialSignInNewDesign = true
            }

            if (contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.COMMERCIAL_ELECTRONIC_MESSAGE_PERMISSON
                )
            ) {
                featureFlag.isCommercialElectronicMessagePermission = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.LANDING_PAGE_ENABLED)) {
                featureFlag.isSuggestionLandingPageAvailable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.USERNAME_VIEW_PREFERENCES_ENABLED)) {
                featureFlag.isUsernameViewPreferences = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.MARKETING_TOOL_DATA_SHARING_ENABLED)) {
                featureFlag.isMarketingToolDataSharingEnabled = true
            }

            if (contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.MARKETING_TOOL_USER_DATA_COMPARISON_ENABLED
                )
            ) {
                featureFlag.isMarketingToolUserDataComparisonEnabled = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.VALUATION_SCALE_DISPLAY_FOR_SEARCH)) {
                featureFlag.isValuationScaleDisplayForSearchEnabled = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.PARIS_BANK_ACCOUNT_IDENTITY_NO_CHECK)) {
                featureFlag.isParisBankAccountIdentityNoCheck = true
            }

            if (contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.LONDON_MANAGEMENT_BUTTONS_ENABLED_FOR_MOBILE
                )
            ) {
                featureFlag.isLondonManagementButtonsEnabledForMobile = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.LONDON_USER_BID_HISTORY_BEHAVIOR_FEATURE)) {
                featureFlag.isLondonUserBidHistoryBehaviorFeature = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.SENTRY_TRACING_ENABLED)) {
                featureFlag.isSentryTracingEnabled = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.SENTRY_LOGGING_ENABLED)) {
                featureFlag.isSentryLoggingEnabled = true
            }

            if (contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.FEATURE_DISCOVERY_REVT_PRESENTATION
                )
            ) {
                featureFlag.isFeatureDiscoveryRevtPresentation = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.VIRTUAL_TOUR_SEARCH_RESULT_ICON)) {
                featureFlag.isVirtualTourSearchResultIconEnabled = true
            }

            if (contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.FEATURE_DISCOVERY_RESPONSIVE_BRAND_NEW_CAR
                )
            ) {
                featureFlag.isShouldShowBrandNewCarFD = true
            }

            // The three homepage checks have no exclusivity between them: a list holding all three
            // constants leaves all three properties true.
            if (contains(currentRemoteConfigFlags, FeatureFlags.MOBILE_HOMEPAGE_DESIGN_NEW_A)) {
                featureFlag.isMobileHomepageDesignNewAEnabled = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.MOBILE_HOMEPAGE_DESIGN_NEW_B)) {
                featureFlag.isMobileHomepageDesignNewBEnabled = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.MOBILE_HOMEPAGE_DESIGN_LEGACY)) {
                featureFlag.isMobileHomepageDesignLegacyEnabled = true
            }

            // As with the homepage, the five detail designs are tested separately, so several
            // letters can be true in the same instance.
            if (contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.CLASSIFIED_DETAIL_DESC_DESIGN_A
                )
            ) {
                featureFlag.isClassifiedDetailNewDesignA = true
            }

            if (contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.CLASSIFIED_DETAIL_DESC_DESIGN_B
                )
            ) {
                featureFlag.isClassifiedDetailNewDesignB = true
            }

            if (contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.CLASSIFIED_DETAIL_DESC_DESIGN_C
                )
            ) {
                featureFlag.isClassifiedDetailNewDesignC = true
            }

            if (contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.CLASSIFIED_DETAIL_DESC_DESIGN_D
                )
            ) {
                featureFlag.isClassifiedDetailNewDesignD = true
            }

            if (contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.CLASSIFIED_DETAIL_DESC_DESIGN_E
                )
            ) {
                featureFlag.isClassifiedDetailNewDesignE = true
            }

            // Re-reads the list rather than the four properties just assigned, so it does not
            // depend on those checks running first. Example: a list holding only the design E
            // constant sets isClassifiedDetailNewDesignE but leaves this aggregate false, while a
            // list holding B and E sets it true.
            if (contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.CLASSIFIED_DETAIL_DESC_DESIGN_A
                ) || contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.CLASSIFIED_DETAIL_DESC_DESIGN_B
                ) || contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.CLASSIFIED_DETAIL_DESC_DESIGN_C
                ) || contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.CLASSIFIED_DETAIL_DESC_DESIGN_D
                )
            ) {
                featureFlag.isClassifiedDetailNewDesign = true
            }

            if (contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.CLASSIFIED_DETAIL_CORPORATE_BEHAVIOR_DESIGN
                )
            ) {
                featureFlag.isClassifiedDetailCorporateBehavior = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.VIRTUAL_TOUR_WIDE_ANGLE_ENABLED)) {
                featureFlag.isVirtualTourWideAngleEnabled = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.VIRTUAL_TOUR_GIMBAL)) {
                featureFlag.isVirtualTourGimbalFlag = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.LONDON_C2B_MANAGEMENT_BUTTONS_ENABLED)) {
                featureFlag.isSellerForMeOtobidEnable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.REWARDS_MENU_VISIBILITY_FLAG)) {
                featureFlag.isRewardsAvailable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.DEVICE_ATTESTATION)) {
                featureFlag.isDeviceAttestationEnabled = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.FEATURE_DISCOVERY_MOBIL_SAVE_SEARCH)) {
                featureFlag.isFeatureDiscoveryMobilSaveSearchEnable = true
            }

            if (contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.FEATURE_DISCOVERY_RESPONSIVE_VEHICLE_EVALUATION
                )
            ) {
                featureFlag.isFeatureDiscoveryResponsiveVehicleEvaluationEnabled = true
            }

            if (contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.FEATURE_DISCOVERY_CLASSIFIED_QUESTION_ANSWER
                )
            ) {
                featureFlag.isFeatureDiscoveryQuestionAnswerEnabled = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.VEHICLE_PREMIUM_GALLERY_SEARCH_RESULT_BADGE)) {
                featureFlag.isVehiclePremiumGallerySearchResultBadge = true
            }

            if (contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.VEHICLE_PRO_CLASSIFIED_DETAIL_INFO_BOX
                )
            ) {
                featureFlag.isVehiclePremiumGalleryClassifiedDetailBadge = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.LONDON_MULTIPLE_SESSION_BEHAVIOR_ENABLED)) {
                featureFlag.isLondonMultipleSessionBehaviorEnabled = true
            }

            if (contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.AUTO_360_DAMAGE_INQUIRY_SHOW_PRICE_BANNER_ENABLED
                )
            ) {
                featureFlag.isAuto360DamageInquiryShowPriceBannerEnabled = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.MOBILE_SEARCH_RESULT_DIRECT_FAVORITE)) {
                featureFlag.isMobileSearchResultDirectFavoriteEnabled = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.LANRALIA_ENABLED)) {
                featureFlag.isLanraliaEnable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.SELLER_RATING_FLOW_ENABLED)) {
                featureFlag.isSellerRatingFlowEnabled = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.SELLER_RATING_STORE_DASHBOARD_ENABLED)) {
                featureFlag.isSellerRatingStoreDashboard = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.SELLER_RATING_SELLER_DASHBOARD_ENABLED)) {
                featureFlag.isSellerRatingSellerDashboard = true
            }

            if (contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.SELLER_RATING_CUSTOMER_RESPONSES_ENABLED
                )
            ) {
                featureFlag.isSellerRatingCustomerResponsesEnabled = true
            }

            if (contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.SELLER_RATING_PUBLIC_SCORE_VIEW_ENABLED
                )
            ) {
                featureFlag.isSellerRatingPublicScoreViewEnabled = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.CLASSIFIED_OFFER)) {
                featureFlag.isOfferListAvailable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.SHOPPING_NEW_AND_QUICK_FILTER_ENABLED)) {
                featureFlag.isShoppingNewQuickFilterEnabled = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.MASTERPASS_SAVE_CARD_ENABLED)) {
                featureFlag.isMasterpassSaveCardEnabled = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.NON_LOGIN_USER_TO_NEW_SCREEN)) {
                featureFlag.isNonLoginUserSearchResultFlag = true
            }

            // The five order-summary checks are separate as well; nothing here makes them
            // exclusive, so a list with A and C sets both isOrderSummaryFlagA and
            // isOrderSummaryFlagC.
            if (contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.ORDER_SUMMARY_DESIGN_A
                )
            ) {
                featureFlag.isOrderSummaryFlagA = true
            }

            if (contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.ORDER_SUMMARY_DESIGN_B
                )
            ) {
                featureFlag.isOrderSummaryFlagB = true
            }

            if (contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.ORDER_SUMMARY_DESIGN_C
                )
            ) {
                featureFlag.isOrderSummaryFlagC = true
            }

            if (contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.ORDER_SUMMARY_DESIGN_D
                )
            ) {
                featureFlag.isOrderSummaryFlagD = true
            }

            if (contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.ORDER_SUMMARY_DESIGN_E
                )
            ) {
                featureFlag.isOrderSummaryFlagE = true
            }

            if (contains(
                    currentRemoteConfigFlags,
                    FeatureFlags.VEHICLE_VIRTUAL_TOUR_FLAG
                )
            ) {
                featureFlag.isVehicleVirtualTourAvailable = true
            }

            if (contains(currentRemoteConfigFlags, FeatureFlags.PARIS_RETURN)) {
                featureFlag.isReturnFeatureEnabled = true
            }

            // Computed from the list itself with isNullOrEmpty, which counts null and zero-size
            // lists as empty, so it is true whenever the list has at least one entry, even if no
            // entry matches any constant. Example: a list holding one unknown string gives true
            // here and false for every other property.
            featureFlag.isAnyServiceAvailable = !currentRemoteConfigFlags.isNullOrEmpty()

            return featureFlag
        }

        /**
         * Matches by exact string equality between list entries and the constant's value, so a
         * difference in case or surrounding whitespace does not match, a value listed several
         * times counts the same as once, and a null list yields false.
         */
        private fun contains(flags: List<String>?, flag: FeatureFlags): Boolean {
            return flags != null && flags.contains(flag.value)
        }
    }
}
