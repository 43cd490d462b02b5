package com.jalvera.ui.publishing;

import android.os.Bundle;

import com.jalvera.api.AddressUtils;
import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;
import com.jalvera.base.BaseCallback;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.classifieds.entity.ExpertiseDetailReport;
import com.jalvera.model.publishing.request.WizardRequest;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.publishing.response.DraftResponse;
import com.jalvera.model.publishing.response.XClassifiedControlResult;
import com.jalvera.model.search.suggestion.entity.AttributeParam;
import com.jalvera.model.search.suggestion.entity.SuggestionForGroupedCategory;
import com.jalvera.model.securetrade.response.SecureTradeCommissionDetail;
import com.jalvera.ui.publishing.fragment.gallery.ImageModelAware;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Activity hosting the classified publishing flow; state shared across its steps lives in State,
 * which is backed by a Bundle so it can be saved and restored with the activity.
 */
@AndroidEntryPoint
public class PublishClassifiedActivity extends Hilt_PublishClassifiedActivity<PublishClassifiedActivity> implements ImageModelAware {
    /**
     * Page key opened when converting a classified to an auction fails; it is passed as-is to the
     * legacy navigator.
     */
    private static final String AUCTION_MIGRATION_ERROR = "3517";
    public final String CATEGORY_ID_KEY;
    public final String CLASSIFIED_PRICE;
    public final String CLASSIFIED_TITLE;
    public final String CONFIRM_EXIT_MESSAGE_KEY;
    public final String INITIAL_CLASSIFIED_ID;

    public String classifiedId;

    public String dopingSource;

    public String dopingClassifiedId;

    public boolean isEditMode;

    public DraftResponse draftResponse;

    public boolean fromEasyClassifiedPage;

    public PublishClassifiedModel publishClassifiedModel;

    public boolean isContactAddressLoaded;

    public boolean isFirstStep;
    public int currentStep;

    public int promotionBundleId;

    @Inject
    public LoginFunnelEdrUseCase loginFunnelUseCase;

    /**
     * Forwards fetched account info to the activity; failures fall back to the BaseCallback
     * default handling.
     */
    public static final class MyInfoCallback extends BaseCallback<PublishClassifiedActivity, MyInfoWrapper> {
        public MyInfoCallback() {
        }

        @Override
        public void onSucceeded(PublishClassifiedActivity activity, Request request, MyInfoWrapper data) {
            PublishClassifiedActivity.updateMyInfo(activity, data);
        }
    }

    /**
     * On success opens the converted classified; on any failure opens the fixed error page
     * instead, so the user always lands on some page.
     */
    public static final class TransformAuctionCallback extends BaseCallback<PublishClassifiedActivity, ClassifiedPostMetaDataResult> {
        @Override
        public void onSucceeded(PublishClassifiedActivity activity, Request request, ClassifiedPostMetaDataResult result) {
            // The application context is passed rather than the activity, so the opened screen
            // does not depend on this activity staying alive.
            PublishClassifiedActivity.getNavigatorProvider(activity).openTransformedClassified(activity.getApplicationContext(), result, PublishClassifiedActivity.getEntryPoint(activity), null);
        }

        @Override
        public void onFailed(PublishClassifiedActivity activity, Request request, Exception exception) {
            PublishClassifiedActivity.getLegacyNavigator(activity).openPage(activity.getApplicationContext(), AUCTION_MIGRATION_ERROR);
        }
    }

    /**
     * Typed accessors over the inherited bundle. Every getter reads only what a matching setter
     * wrote under the same key, so renaming a key constant breaks restoring of previously saved
     * state.
     */
    public static class State extends PublishingManager.SharedState {
        public State() {
        }

        /**
         * Rebuilds state from a bundle saved earlier, for example after the activity is recreated.
         */
        public State(Bundle bundle) {
            super(bundle);
        }

        private static final String ADDRESS_INFO_INDEX_SELECTION = "addressInfoIndexSelection";
        private static final String ADDRESS_SELECTION_TYPE = "addressSelectionType";
        private static final String BASE_CATEGORY_ID = "baseCategoryId";
        private static final String BUNDLE_KEY_PRICE_WARNING_BASIC_INFO_REDIRECTION_SUCCEEDED = "bundleKeyPriceWarningBasicInfoRedirectionSucceeded";
        private static final String CARGO_DETAIL_FRAGMENT_LOADED = "cargoDetailFragmentLoaded";
        private static final String CATEGORY_ID_FOR_ALREADY_FINALIZE_CLASSIFIED = "categoryIdForAlreadyFinalizeClassified";
        private static final String CATEGORY_PATH = "categoryPath";
        public static final String CONTACT_INFO_TO_NEXT_FRAGMENT = "contactInfoToNextFragment";
        private static final String CONTINUE_PUBLISHING = "continuePublishing";
        private static final String CORPORATE_GIFT_UPDATE_DOPING_CLASSIFIED_ID = "corporateGiftUpdateDopingClassifiedId";
        public static final String CURRENT_LOCATION_TO_BE_USED = "currentLocationToBeUsed";
        private static final String EXPERTIZE_DETAIL_REPORT = "expertiseDetailReport";
        private static final String LAST_STEP_NAME = "lastStepName";
        private static final String MASTER_PASS_SAVE_CARD = "masterPassSaveCard";
        public static final String PAYMENT_RETRIEVED = "paymentRetrieved";
        private static final String PRE_SELECTED_PRODUCT_ID = "preSelectedProductId";
        private static final String PRE_SELECTED_PRODUCT_ID_BASKET_DISPLAY_OBJECT = "preSelectedProductIdBasketDisplayObject";
        private static final String PUBLISH_CLASSIFIED_CATEGORY_ID = "publishClassifiedCategoryId";
        private static final String PUBLISH_CLASSIFIED_ID = "publishClassifiedId";
        private static final String PUBLISH_CLASSIFIED_SAME_CATEGORY_ID = "publishClassifiedSameCategoryId";
        private static final String PUBLISH_CLASSIFIED_WITHX_BUNDLE_PROMOTION_TYPE = "publishClassifiedWithxBundlePromotionTypeEnum";
        private static final String SEARCH_TEXT = "searchText";
        private static final String SECURE_TRADE = "secureTrade";
        private static final String SECURE_TRADE_COMMISSION_DETAIL = "secureTradeCommissionDetail";
        private static final String SELECTED_CATEGORY_ATTRIBUTE_PARAM = "selectedCategoryAttributeParam";
        private static final String SELECTED_LOCATION_TYPE = "selectedLocationType";
        private static final String SELECTED_QUARTER_ID = "selectedQuarterId";
        private static final String SELECTION_BY_GROUP_WORD = "selectionByWordGroup";
        private static final String SICILY_CATEGORY_SELECTION_STEP_SECTION = "BUNDLE_SICILY_CATEGORY_SELECTION_STEP_SECTION";
        private static final String SUGGESTED_DOPING_CLASSIFIED_ID = "suggestedDopingClassifiedId";
        private static final String UNIQUE_TRACK_ID_NEW_SECOND_HAND_VEHICLE_PRICE_WARNING = "UniqueTrackIdNewSecondHandVehiclePriceWarning";
        private static final String UPDATE_AND_FORCE_UPTO_DATE_CLASSIFIED_ID = "updateAndForceUptoDateClassifiedId";
        private static final String UPDATE_CLASSIFIED_ID = "updateClassifiedId";
        private static final String UPDATE_DOPING_CLASSIFIED_ID = "updateDopingClassifiedId";
        private static final String WIZARD_REQUEST = "wizardRequest";
        private static final String X_CLASSIFIED_CONTROL_RESULT = "xClassifiedControlResult";

        /**
         * Static helper that only delegates to the final setter below.
         */
        public static void applyPublishClassifiedPromotionType(State state, PublishClassifiedWithxBundlePromotionTypeEnum promotionType) {
            state.setPublishClassifiedPromotionType(promotionType);
        }

        public String getSuggestedDopingClassifiedId() {
            return bundle.getString(SUGGESTED_DOPING_CLASSIFIED_ID);
        }

        public void setSuggestedDopingClassifiedId(String suggestedDopingClassifiedId) {
            bundle.putString(SUGGESTED_DOPING_CLASSIFIED_ID, suggestedDopingClassifiedId);
        }

        public String getUniqueTrackIdNewSecondHandVehiclePriceWarning() {
            return bundle.getString(UNIQUE_TRACK_ID_NEW_SECOND_HAND_VEHICLE_PRICE_WARNING);
        }

        public void setUniqueTrackIdNewSecondHandVehiclePriceWarning(String uniqueTrackId) {
            bundle.putString(UNIQUE_TRACK_ID_NEW_SECOND_HAND_VEHICLE_PRICE_WARNING, uniqueTrackId);
        }

        public String getUpdateClassifiedId() {
            return bundle.getString(UPDATE_CLASSIFIED_ID);
        }

        public void setUpdateClassifiedId(String updateClassifiedId) {
            bundle.putString(UPDATE_CLASSIFIED_ID, updateClassifiedId);
        }

        public String getUpdateDopingClassifiedId() {
            return bundle.getString(UPDATE_DOPING_CLASSIFIED_ID);
        }

        public void setUpdateDopingClassifiedId(String updateDopingClassifiedId) {
            bundle.putString(UPDATE_DOPING_CLASSIFIED_ID, updateDopingClassifiedId);
        }

        public String getUpdateAndForceUptoDateClassifiedId() {
            return bundle.getString(UPDATE_AND_FORCE_UPTO_DATE_CLASSIFIED_ID);
        }

        public void setUpdateAndForceUptoDateClassifiedId(String updateAndForceUptoDateClassifiedId) {
            bundle.putString(UPDATE_AND_FORCE_UPTO_DATE_CLASSIFIED_ID, updateAndForceUptoDateClassifiedId);
        }

        public String getPublishClassifiedCategoryId() {
            return bundle.getString(PUBLISH_CLASSIFIED_CATEGORY_ID);
        }

        public void setPublishClassifiedCategoryId(String publishClassifiedCategoryId) {
            bundle.putString(PUBLISH_CLASSIFIED_CATEGORY_ID, publishClassifiedCategoryId);
        }

        public String getPublishClassifiedSameCategoryId() {
            return bundle.getString(PUBLISH_CLASSIFIED_SAME_CATEGORY_ID);
        }

        public void setPublishClassifiedSameCategoryId(String publishClassifiedSameCategoryId) {
            bundle.putString(PUBLISH_CLASSIFIED_SAME_CATEGORY_ID, publishClassifiedSameCategoryId);
        }

        public String getPublishClassifiedId() {
            return bundle.getString(PUBLISH_CLASSIFIED_ID);
        }

        /**
         * Despite the parameter name, this writes the publish classified id key, not the update id
         * key.
         */
        public void setPublishClassifiedId(String updateClassifiedId) {
            bundle.putString(PUBLISH_CLASSIFIED_ID, updateClassifiedId);
        }

        /**
         * Returns null when no promotion type has been stored.
         */
        public PublishClassifiedWithxBundlePromotionTypeEnum getPublishClassifiedPromotionType() {
            return bundle.getParcelable(PUBLISH_CLASSIFIED_WITHX_BUNDLE_PROMOTION_TYPE);
        }

        public void setLastStepName(String sectionName) {
            bundle.putString(LAST_STEP_NAME, sectionName);
        }

        public String getLastStepName() {
            return bundle.getString(LAST_STEP_NAME);
        }

        public final void setPublishClassifiedPromotionType(PublishClassifiedWithxBundlePromotionTypeEnum promotionType) {
            bundle.putParcelable(PUBLISH_CLASSIFIED_WITHX_BUNDLE_PROMOTION_TYPE, promotionType);
        }

        public void setSelectionByWordGroup(SuggestionForGroupedCategory selectionByWordGroup) {
            bundle.putParcelable(SELECTION_BY_GROUP_WORD, selectionByWordGroup);
        }

        public SuggestionForGroupedCategory getSelectionByWordGroup() {
            return bundle.getParcelable(SELECTION_BY_GROUP_WORD);
        }

        public void setSicilyCategorySelectionStepSection(Section section) {
            this.bundle.putParcelable(SICILY_CATEGORY_SELECTION_STEP_SECTION, section);
        }

        public Section getSicilyCategorySelectionStepSection() {
            return this.bundle.getParcelable(SICILY_CATEGORY_SELECTION_STEP_SECTION);
        }

        /**
         * The caller chooses the key, so several metadata results can be kept side by side;
         * reading needs the same key.
         */
        public void setClassifiedPostMetaDataResult(String bundleKey, ClassifiedPostMetaDataResult classifiedPostMetaDataResult) {
            this.bundle.putParcelable(bundleKey, classifiedPostMetaDataResult);
        }

        public ClassifiedPostMetaDataResult getClassifiedPostMetaDataResult2(String bundleKey) {
            return this.bundle.getParcelable(bundleKey);
        }

        public void setSearchText(String searchText) {
            bundle.putString(SEARCH_TEXT, searchText);
        }

        public String getSearchText() {
            return bundle.getString(SEARCH_TEXT);
        }

        public void setSelectedCategoryAttributeParam(AttributeParam categoryAttributeParam) {
            bundle.putParcelable(SELECTED_CATEGORY_ATTRIBUTE_PARAM, categoryAttributeParam);
        }

        public AttributeParam getSelectedCategoryAttributeParam() {
            return bundle.getParcelable(SELECTED_CATEGORY_ATTRIBUTE_PARAM);
        }

        /**
         * Reads the secure trade key; no setter for it appears in this class, so it is false
         * unless written through the shared bundle elsewhere.
         */
        public boolean isSecureTrade3() {
            return bundle.getBoolean(SECURE_TRADE);
        }

        /**
         * One-way flag: there is no method here to clear it again.
         */
        public void markCargoDetailFragmentLoaded() {
            bundle.putBoolean(CARGO_DETAIL_FRAGMENT_LOADED, true);
        }

        public void setSecureTradeCommissionDetail(SecureTradeCommissionDetail commissionDetail) {
            bundle.putParcelable(SECURE_TRADE_COMMISSION_DETAIL, commissionDetail);
        }

        /**
         * Unlike the setter, which always uses the fixed commission detail key, this reads from
         * the key supplied, so callers must pass that same key to get the stored value back.
         */
        public SecureTradeCommissionDetail getSecureTradeCommissionDetail(String key) {
            return bundle.getParcelable(key);
        }

        /**
         * The key is the fragment name with a fixed suffix, giving each step its own wizard
         * request. Example: fragment "Photos" stores under "PhotoswizardRequest".
         */
        public void setWizardRequest(String fragmentName, WizardRequest wizardRequest) {
            bundle.putParcelable(fragmentName + WIZARD_REQUEST, wizardRequest);
        }

        public WizardRequest getWizardRequest(String fragmentName) {
            return bundle.getParcelable(fragmentName + WIZARD_REQUEST);
        }

        /**
         * Unboxes the argument, so passing null throws a NullPointerException.
         */
        public void setPreSelectedProductId(Long preSelectedProductId) {
            bundle.putLong(PRE_SELECTED_PRODUCT_ID, preSelectedProductId);
        }

        /**
         * Never returns null: a missing key is read as 0 and boxed, so callers cannot tell "unset"
         * from 0.
         */
        public Long getPreSelectedProductId() {
            return bundle.getLong(PRE_SELECTED_PRODUCT_ID);
        }

        public void setPreSelectedProductBasketDisplayObject(BasketModel.BasketDisplayObject basketDisplayObject) {
            bundle.putParcelable(PRE_SELECTED_PRODUCT_ID_BASKET_DISPLAY_OBJECT, basketDisplayObject);
        }

        public BasketModel.BasketDisplayObject getPreSelectedProductBasketDisplayObject() {
            return bundle.getParcelable(PRE_SELECTED_PRODUCT_ID_BASKET_DISPLAY_OBJECT);
        }

        /**
         * Unboxes the argument, so passing null throws a NullPointerException.
         */
        public void setContinuePublishing(Boolean isContinuePublishing) {
            bundle.putBoolean(CONTINUE_PUBLISHING, isContinuePublishing);
        }

        public boolean isContinuePublishing() {
            return bundle.getBoolean(CONTINUE_PUBLISHING);
        }

        /**
         * Unboxes the argument, so passing null throws a NullPointerException.
         */
        public void setBaseCategoryId(Long baseCategoryId) {
            bundle.putLong(BASE_CATEGORY_ID, baseCategoryId);
        }

        /**
         * Missing key is read as 0, not null.
         */
        public Long getBaseCategoryId() {
            return bundle.getLong(BASE_CATEGORY_ID);
        }

        public void setCategoryIdForAlreadyFinalizeClassified(String categoryIdForAlreadyFinalizeClassified) {
            bundle.putString(CATEGORY_ID_FOR_ALREADY_FINALIZE_CLASSIFIED, categoryIdForAlreadyFinalizeClassified);
        }

        public String getCategoryIdForAlreadyFinalizeClassified() {
            return bundle.getString(CATEGORY_ID_FOR_ALREADY_FINALIZE_CLASSIFIED);
        }

        public void setCorporateGiftUpdateDopingClassifiedId(String corporateGiftUpdateDopingClassifiedId) {
            bundle.putString(CORPORATE_GIFT_UPDATE_DOPING_CLASSIFIED_ID, corporateGiftUpdateDopingClassifiedId);
        }

        public String getCorporateGiftUpdateDopingClassifiedId() {
            return bundle.getString(CORPORATE_GIFT_UPDATE_DOPING_CLASSIFIED_ID);
        }

        public void setXClassifiedControlResult(XClassifiedControlResult xClassifiedControlResult) {
            bundle.putParcelable(X_CLASSIFIED_CONTROL_RESULT, xClassifiedControlResult);
        }

        public XClassifiedControlResult getXClassifiedControlResult() {
            return bundle.getParcelable(X_CLASSIFIED_CONTROL_RESULT);
        }

        /**
         * The value is stored as-is under the contact info key, whatever the parameter name
         * suggests.
         */
        public void setContactInfoToNextFragment(String preductId) {
            bundle.putString(CONTACT_INFO_TO_NEXT_FRAGMENT, preductId);
        }

        public String getContactInfoToNextFragment() {
            return bundle.getString(CONTACT_INFO_TO_NEXT_FRAGMENT);
        }

        public void setPaymentRetrieved(boolean paymentRetrieved) {
            bundle.putBoolean(PAYMENT_RETRIEVED, paymentRetrieved);
        }

        public boolean isPaymentRetrieved() {
            return bundle.getBoolean(PAYMENT_RETRIEVED);
        }

        /**
         * Write-only here: no getter for this key is defined in this class.
         */
        public void setExpertiseDetailReport(ExpertiseDetailReport expertiseDetailReport) {
            bundle.putParcelable(EXPERTIZE_DETAIL_REPORT, expertiseDetailReport);
        }

        public void setAddressInfoIndexSelection(String addressInfoIndexSelection) {
            bundle.putString(ADDRESS_INFO_INDEX_SELECTION, addressInfoIndexSelection);
        }

        public String getAddressInfoIndexSelection() {
            return bundle.getString(ADDRESS_INFO_INDEX_SELECTION);
        }

        /**
         * Same effect as putNamedBoolean; either name writes to the caller-chosen key.
         */
        public void setNamedBoolean(String fieldName, boolean bool) {
            bundle.putBoolean(fieldName, bool);
        }

        public void putNamedBoolean(String fieldName, boolean bool) {
            bundle.putBoolean(fieldName, bool);
        }

        /**
         * Returns the stored value, not whether the key exists; an unset key and a stored false
         * both give false.
         */
        public boolean hasNamedBoolean(String fieldName) {
            return bundle.getBoolean(fieldName);
        }

        public boolean getNamedBoolean(String fieldName) {
            return bundle.getBoolean(fieldName);
        }

        public void setSelectedLocationType(AddressUtils.LocationType locationType) {
            bundle.putSerializable(SELECTED_LOCATION_TYPE, locationType);
        }

        /**
         * Returns null when nothing was stored; the cast fails if another type was stored under
         * this key.
         */
        public AddressUtils.LocationType getSelectedLocationType() {
            return (AddressUtils.LocationType) bundle.getSerializable(SELECTED_LOCATION_TYPE);
        }

        public void setSelectedQuarterId(String selectedQuarterId) {
            bundle.putString(SELECTED_QUARTER_ID, selectedQuarterId);
        }

        public String getSelectedQuarterId() {
            return bundle.getString(SELECTED_QUARTER_ID);
        }

        public void setAddressSelectionType(String addressSelectionType) {
            bundle.putString(ADDRESS_SELECTION_TYPE, addressSelectionType);
        }

        public String getAddressSelectionType() {
            return bundle.getString(ADDRESS_SELECTION_TYPE);
        }

        public void setMasterPassSaveCard(boolean masterPassSaveCard) {
            bundle.putBoolean(MASTER_PASS_SAVE_CARD, masterPassSaveCard);
        }

        public boolean isMasterPassSaveCard() {
            return bundle.getBoolean(MASTER_PASS_SAVE_CARD, false);
        }

        /**
         * Key is the given prefix followed by the category path suffix, mirroring setCategoryPath,
         * whose first argument is the prefix and second the value.
         */
        public String getCategoryPath(String input) {
            return bundle.getString(input + CATEGORY_PATH);
        }

        public void setCategoryPath(String key, String input) {
            bundle.putString(key + CATEGORY_PATH, input);
        }

        public boolean isBundleKeyPriceWarningBasicInfoRedirectionSucceeded() {
            return bundle.getBoolean(BUNDLE_KEY_PRICE_WARNING_BASIC_INFO_REDIRECTION_SUCCEEDED, false);
        }

        public void setBundleKeyPriceWarningBasicInfoRedirectionSucceeded(boolean bundleKeyPriceWarningBasicInfoRedirectionSucceeded) {
            bundle.putBoolean(BUNDLE_KEY_PRICE_WARNING_BASIC_INFO_REDIRECTION_SUCCEEDED, bundleKeyPriceWarningBasicInfoRedirectionSucceeded);
        }

        public void setCurrentLocationToBeUsed(boolean currentLocationToBeUsed) {
            bundle.putBoolean(CURRENT_LOCATION_TO_BE_USED, currentLocationToBeUsed);
        }

        public boolean isCurrentLocationToBeUsed() {
            return bundle.getBoolean(CURRENT_LOCATION_TO_BE_USED);
        }
    }
}
