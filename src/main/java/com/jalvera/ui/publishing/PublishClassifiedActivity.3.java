package com.jalvera.ui.publishing;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;
import com.google.gson.Gson;
import com.jalvera.api.Utilities;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.account.agreement.CorporateMembershipActivity;
import com.jalvera.arch.ui.account.myaccount.misc.MyAccountItemUtil;
import com.jalvera.arch.ui.view.TopAlertView;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.jalvera.UserCapabilityUtil;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.UiAction;
import com.jalvera.common.bridge.Platform;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.account.store.entity.StoreRuleConfirmationState;
import com.jalvera.model.account.users.entity.UserRegisterRouteType;
import com.jalvera.model.base.entity.AddressBasicModel;
import com.jalvera.model.base.entity.LocationSelectionModel;
import com.jalvera.model.classifieds.entity.FeatureFlagModel;
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr;
import com.jalvera.model.publishing.entity.ApartmentComplex;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.publishing.response.DraftResponse;
import com.jalvera.model.publishing.response.MyAddressesResult;
import com.jalvera.model.timeextendoffer.entity.TimeExtendOffer;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;
import com.jalvera.ui.publishing.fragment.gallery.ImageModelAware;
import com.jalvera.ui.publishing.fragment.gallery.ImagesModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

@AndroidEntryPoint
public class PublishClassifiedActivity extends Hilt_PublishClassifiedActivity<PublishClassifiedActivity> implements ImageModelAware {
    public static boolean isPhotoMode;
    public static boolean isPublishActive;
    public static boolean isEditFlowActive;
    public static String dopingTrackId;
    public static boolean isEditingDraft;
    public static boolean isDopingFlowActive = false;
    public static boolean isStepReset = false;
    public static ClassifiedPostMetaDataResult classifiedPostMetaData = null;
    public static boolean isOtobidSuccessPage = false;
    public static String lastSavedId = null;
    public AddressBasicModel addressBasicModel;
    public String classifiedId;
    public ApartmentComplex apartmentComplex;
    public String dopingSource;
    public TopAlertView topAlertView;
    public boolean isEditMode;
    public String entryPoint;
    public String entryPoint2;
    public String dopingClassifiedId;
    public String draftId;
    public String selectedPhotoUrl;
    public String easyClassifiedTrackerId;
    public String selectedPhotoId;
    public boolean isMilanoUsed;
    public boolean fromEasyClassifiedFlag;
    public Uri imageUri;
    public boolean editModeFlag;
    public Map locationWarnings;
    public String categoryId;
    public boolean fromPaymentFlow;
    public boolean isCategoryLocked;
    public DraftResponse draftResponse;
    public ArrayList dopingCampaignSummary;
    public ImagesModel imagesModel;
    public String easyClassifiedEditId;
    public TimeExtendOffer timeExtendOffer;
    public Boolean isPromotionUsageAllowed;
    public String extraCategoryId;
    public String draftDescription;
    public Boolean finishConfirmedFlag;
    public PublishingManager publishingManager;
    public PublishClassifiedModel publishClassifiedModel;
    public BasketModel basketModel;
    public MyAddressesResult.Address selectedAddress;
    public ArrayList classifiedDetailItems;
    public ArrayList dopingObjectGroups;
    public LocationSelectionModel locationSelectionModel;
    public MyInfoWrapper myInfoWrapper;
    public int promotionBundleId;
    public boolean stayOnGalleryPage;
    public boolean fromEasyClassifiedPage;
    public boolean isLocationLoaded;
    public boolean isAddressDirty;
    public boolean isDopingStep;
    public boolean isDraftStep;
    public boolean isBasicInfoStep;
    public boolean isCarAtsStep;
    public boolean isBackPressedOnGallery;
    public boolean isDraftLoading;
    public boolean isPredictionDetailsStep;
    public boolean isBackRequested;
    public boolean isDataLoaded;
    public boolean campaignHeaderAdded;
    public Boolean isComeToOtobid;
    public boolean isInitialStep;
    public String lastStepKey;
    public boolean existingClassifiedFlag;
    public boolean isPublishingModel;
    public boolean isCategoryReady;

    public static final class MyInfoCallback extends BaseCallback<PublishClassifiedActivity, MyInfoWrapper> {
        public MyInfoCallback() {
        }

        @Override
        public void onSucceeded(PublishClassifiedActivity context, Request request, MyInfoWrapper resultData) {
            PublishClassifiedActivity.deliverMyInfo(context, resultData);
        }
    }

    @Override
    public void setImagesModel(ImagesModel imagesModel) {
        this.imagesModel = imagesModel;
    }

    /**
     * Result code -1 is Activity.RESULT_OK. Any result other than OK for 1001, 1002 or 1003
     * finishes the activity, because publishing cannot go on without login, membership
     * confirmation or that step's result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001: login, 1002: corporate membership confirmation
        if (requestCode != 10) {
            switch (requestCode) {
                case 1001:
                    if (resultCode == -1) {
                        // After login the user info is fetched again and a new track id is set, so
                        // the publish funnel events after login share one id.
                        sendRequest(getModel().getMyInfo(isForceRefresh()), new MyInfoCallback());
                        setTrackId(Utilities.generateUuid());
                        sendPublishEdrRequest(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.Login.name(), PublishAdEdr.PublishingActions.Login.name());
                        return;
                    }
                    finish();
                    return;
                case 1002:
                    if (resultCode == -1) {
                        // The cached info is reused with its confirmation state cleared, so
                        // onMyInfoReceived does not reopen the membership screen and loop. With no
                        // cached info it is fetched again.
                        MyInfoWrapper myInfoWrapper = this.myInfoWrapper;
                        if (myInfoWrapper != null) {
                            myInfoWrapper.storeRuleConfirmationState = StoreRuleConfirmationState.NONE;
                            onMyInfoReceived(myInfoWrapper);
                            return;
                        } else {
                            sendRequest(getModel().getMyInfo(isForceRefresh()), new MyInfoCallback());
                            return;
                        }
                    }
                    finish();
                    return;
                case 1003:
                    if (resultCode != -1) {
                        finish();
                        return;
                    }
                    // The flag is set before finishing, so it is already in place when the Otobid
                    // page opens.
                    this.existingClassifiedFlag = true;
                    if (this.isComeToOtobid) {
                        getAppNavigatorProvider().openOtobidPage(getApplicationContext(), this.draftDescription);
                    }
                    finish();
                    return;
                default:
                    return;
            }
        }
        if (resultCode == -1) {
            // This assumes data carries a non-null apartment complex whenever the result is OK.
            ApartmentComplex apartmentComplex = (ApartmentComplex) data.getParcelableExtra("BUNDLE_APARTMENT_COMPLEX_LIST");
            this.apartmentComplex = apartmentComplex;
            apartmentComplex.setInApartmentComplex(true);
        }
    }

    @Override
    public void onBackPressed() {
        // The doping exit prompt comes first, before the data-loaded check, so a doping update
        // started from the account page asks for confirmation even while step data is still
        // loading.
        if (this.publishingManager.getCurrentStep() != null && ((TextUtils.equals("step_classified_dopings_modern", this.publishingManager.getCurrentStep().name) || TextUtils.equals("step_classified_dopings", this.publishingManager.getCurrentStep().name)) && Objects.equals(this.dopingSource, "my_account_doping_button_update_new"))) {
            showExitConfirmDialog();
        } else if (!this.isDataLoaded) {
        } else {
            // In photo mode the default back handling runs, and none of the step flags below are
            // touched.
            if (isPhotoMode) {
                super.onBackPressed();
                return;
            }
            PublishingManager publishingManager = this.publishingManager;
            if (publishingManager == null) {
                return;
            }
            // A missing current step is treated as an empty name, so none of the step comparisons
            // below match.
            PublishingManager.Step step = publishingManager.getCurrentStep();
            String currentStep;
            if (step != null) {
                currentStep = step.name;
            } else {
                currentStep = "";
            }
            // Leaving the prediction or draft step asks for confirmation only when a shopping
            // category came in from outside and the flow began at step_start.
            if (this.draftDescription != null && ((TextUtils.equals("SicilyPredictionDetails", currentStep) || TextUtils.equals("step_draft_classified", currentStep)) && this.publishingManager.isInHistory("step_start"))) {
                showExitConfirmDialog();
                return;
            }
            // Each branch only sets a flag for the current step to act on; the step changes
            // themselves are not made here.
            if (!TextUtils.equals("step_classified_dopings_modern", currentStep) && !TextUtils.equals("step_classified_dopings", currentStep)) {
                if (TextUtils.equals("step_easy_classified", currentStep)) {
                    this.isAddressDirty = true;
                } else if (TextUtils.equals("step_classified_payment", currentStep) && !this.publishingManager.isInHistory("step_classified_time_extend_offer")) {
                    this.isLocationLoaded = true;
                } else if (TextUtils.equals("step_draft_classified", currentStep)) {
                    this.isDraftStep = true;
                } else if (TextUtils.equals("step_classified_basic_info", currentStep)) {
                    this.isBasicInfoStep = true;
                } else if (TextUtils.equals("step_car_ats_info", currentStep)) {
                    this.isCarAtsStep = true;
                } else if (TextUtils.equals("step_otobid_landing_page", currentStep)) {
                    this.isCarAtsStep = true;
                } else {
                    // The time extend offer asks for confirmation when it was opened directly,
                    // with no info index step in the history.
                    if (TextUtils.equals("step_classified_time_extend_offer", currentStep) && !this.publishingManager.isInHistory("step_info_index")) {
                        showExitConfirmDialog();
                        return;
                    } else if (TextUtils.equals("step_classified_photo_info_gallery", currentStep)) {
                        this.isBackPressedOnGallery = true;
                    } else if (TextUtils.equals("SicilyPhotoSelection", currentStep)) {
                        this.isDraftLoading = true;
                        // The images model is cleared so that photos come back from the draft when
                        // the selection step reloads.
                        this.imagesModel = null;
                    } else if (TextUtils.equals("SicilyPostClassified", currentStep)) {
                        saveClassifiedDraft();
                    } else {
                        PublishClassifiedModel publishClassifiedModel = this.publishClassifiedModel;
                        // Back from the details step is flagged only when the metadata's step
                        // order contains CategoryLevel1, meaning there is a category step to go
                        // back to.
                        if (TextUtils.equals("SicilyClassifiedDetails", currentStep) && publishClassifiedModel != null && publishClassifiedModel.getClassifiedMetaData() != null && !CollectionUtils.isEmpty(this.publishClassifiedModel.getClassifiedMetaData().getStepOrder()) && this.publishClassifiedModel.getClassifiedMetaData().getStepOrder().contains("CategoryLevel1")) {
                            this.isBackRequested = true;
                        } else if (TextUtils.equals("SicilyPredictionDetails", currentStep)) {
                            this.isPredictionDetailsStep = true;
                        }
                    }
                }
            } else {
                this.isDopingStep = true;
            }
            // A suggested doping classified, or having no previous step, ends with the exit prompt
            // instead of a step back.
            if (getIntent().getExtras() != null && getIntent().getExtras().getString("suggestedDopingClassifiedId") != null) {
                showExitConfirmDialog();
            } else if (!this.publishingManager.hasPreviousStep()) {
                showExitConfirmDialog();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fullscreen and drawer options are set before super.onCreate so the base class can use
        // them when it builds the layout.
        setFullscreenLayout(true);
        setUseNavigationDrawer(false);
        super.onCreate(savedInstanceState);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setIcon(android.R.color.transparent);
        getApplicationRepository().fetchFeatureFlags();
        setContentView(com.jalvera.R.layout.E2);
        // Vehicle supply users and the TOGG platform leave before any tracking or intent parsing
        // happens.
        if (redirectIfVehicleSupplyUser()) {
            return;
        }
        if (Platform.TOGG.equals(getAppConfigProvider().getPlatform())) {
            Toast.makeText(getApplicationContext(), getString(com.jalvera.R.string.SG), 1).show();
            finish();
            return;
        }
        this.topAlertView = (TopAlertView) findViewById(com.jalvera.R.id.Cy);
        dopingTrackId = BrowsingFeaturedClassifiedsActivity.getDopingFunnelTrackId();
        this.entryPoint = BrowsingFeaturedClassifiedsActivity.getPostClassifiedTrackerId();
        // A fresh track id is made only when the featured classifieds screen gave no tracker id.
        if (this.entryPoint == null) {
            setTrackId(Utilities.generateUuid());
        }
        Bundle bundle = getIntent().getExtras();
        // A logged-out user is sent to login with request code 1001 and onCreate returns early.
        // State restore and the intent fields below then wait until onActivityResult.
        if (isUserMissing()) {
            // Funnel events go out only on the first creation, so recreating the activity does not
            // send them twice.
            if (savedInstanceState == null) {
                sendPublishEdrRequest(PublishAdEdr.EdrType.trigger.name(), this.entryPoint2, PublishAdEdr.getPublishingActionForEntryPoint(this.entryPoint2));
                sendPublishEdrRequest(PublishAdEdr.EdrType.trace.name(), "OtherPostAdPage", "PostAdLeftMenuClick");
                String str = this.entryPoint2;
                if (str != null && str.equalsIgnoreCase(PublishAdEdr.PublishingPages.OtherPostAdPage.name())) {
                    triggerDopingFunnel();
                }
            }
            RegisterFunnelEdr edr = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.PostClassified);
            getFeatureFlagUseCase().getFeatureFlags().observe(this, resource -> onMobileAuthFlagResource(resource));
            if (bundle != null) {
                this.draftDescription = bundle.getString("KEY_SHOPPING_CATEGORY_ID_FROM_OUT");
                this.isComeToOtobid = bundle.getBoolean("KEY_COME_TO_OTOBID", false);
            }
            String trackerIdForLoginEdr = Utilities.generateUuid();
            sendLoginFunnelEdr(trackerIdForLoginEdr, "PostClassified", "AutoRedirect");
            getAppNavigatorProvider().startLoginForResult(this, isNewClassifiedDoping(bundle), 1001, UserRegisterRouteType.PUBLISH_AD, com.jalvera.R.string.Yn, edr, MyAccountItemUtil.isMobileAuthCheckDisabled(getFeatureFlagUseCase()), trackerIdForLoginEdr);
            Utilities.generateUuid();
            return;
        }
        if (bundle != null) {
            this.dopingSource = bundle.getString("dopingSource");
            this.isEditMode = bundle.getBoolean("BUNDLE_PREVENT_PROMOTION_USAGE");
            this.categoryId = bundle.getString("openDraftCategoryId");
            this.isMilanoUsed = bundle.getBoolean("isMilanoUsed", false);
            this.entryPoint = bundle.getString("postClasssifiedTrackerId", null);
            this.easyClassifiedTrackerId = bundle.getString("easyClasssifiedTrackerId", null);
            this.isPublishingModel = bundle.getBoolean("isPublishingModel", false);
            dopingTrackId = bundle.getString("dopingFunnelTrackId", null);
            this.fromEasyClassifiedFlag = bundle.getBoolean("milano_screen_activated", false);
            this.isBackPressedOnGallery = bundle.getBoolean("KEY_BACK_PRESSED_ON_IMAGE_GALLERY", false);
            this.imageUri = (Uri) bundle.getParcelable("showcase_uri");
            // An int of 1 marks a live classified; the extra is missing or any other value means
            // false.
            this.editModeFlag = bundle.getInt("BUNDLE_CLASSIFIED_LIVE", 0) == 1;
            this.entryPoint2 = bundle.getString("entry_point");
            this.draftId = bundle.getString("BUNDLE_NEW_ACTIVATED_USER_SUCCESS_MESSAGE");
            this.easyClassifiedEditId = bundle.getString("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID");
            isEditingDraft = bundle.getBoolean("isMngMyClassified", false);
            this.isPromotionUsageAllowed = bundle.getBoolean("urlQueryParamSecureMoneyInformations", false);
            this.draftDescription = bundle.getString("KEY_SHOPPING_CATEGORY_ID_FROM_OUT");
            classifiedPostMetaData = (ClassifiedPostMetaDataResult) bundle.getParcelable("classified_post_meta_data");
            isOtobidSuccessPage = bundle.getBoolean("come_to_otobid_succes_page", false);
            lastSavedId = bundle.getString("key_otobid_pre_valuation_id", null);
            this.isComeToOtobid = bundle.getBoolean("KEY_COME_TO_OTOBID", false);
            this.finishConfirmedFlag = bundle.getBoolean("KEY_SHOPPING_COMING_FROM_PUSH");
            this.extraCategoryId = bundle.getString("keyCategoryId");
            // The message is shown only when it is non-empty and stays for 5000 ms.
            if (!ValidationUtilities.isNullOrEmpty(this.draftId)) {
                this.topAlertView.showMessageWithDuration(this.draftId, true, 5000);
            }
        }
        // Each feature flag emission refreshes the user info, and that drives onMyInfoReceived.
        getFeatureFlagUseCase().getFeatureFlags().observe(this, resource -> onMobileAuthFlagResourceWithInfo(resource));
        restoreState(savedInstanceState);
        if (savedInstanceState != null) {
            this.isMilanoUsed = savedInstanceState.getBoolean("isMilanoUsed", false);
            this.entryPoint = bundle.getString("postClasssifiedTrackerId", null);
            this.easyClassifiedTrackerId = bundle.getString("easyClasssifiedTrackerId", null);
            this.isPublishingModel = bundle.getBoolean("isPublishingModel", false);
            dopingTrackId = bundle.getString("dopingFunnelTrackId", null);
            this.fromEasyClassifiedFlag = savedInstanceState.getBoolean("milano_screen_activated", false);
            this.lastStepKey = savedInstanceState.getString("wizard_next_step", null);
            isEditingDraft = bundle.getBoolean("isMngMyClassified", false);
            this.isPromotionUsageAllowed = bundle.getBoolean("urlQueryParamSecureMoneyInformations", false);
        }
        // With no doping track id from the intent or saved state, the featured classifieds id is
        // used, and if that is also missing a new shared referrer key is made.
        if (dopingTrackId == null || dopingTrackId.equals("")) {
            if (BrowsingFeaturedClassifiedsActivity.getDopingFunnelTrackId() != null) {
                dopingTrackId = BrowsingFeaturedClassifiedsActivity.getDopingFunnelTrackId();
            } else {
                setSharedReferrerKey(Utilities.generateUuid());
            }
        }
        // On the first creation with an entry point, the OtherPostAdPage entry starts the doping
        // funnel and returns before the generic trigger event is sent.
        if (savedInstanceState == null && this.entryPoint2 != null) {
            if (this.entryPoint2.equalsIgnoreCase(PublishAdEdr.PublishingPages.OtherPostAdPage.name())) {
                triggerDopingFunnel();
                PublishAdEdr.getPublishingActionForEntryPoint(PublishAdEdr.PublishingPages.OtherPostAdPage.name());
                sendPublishEdrRequest(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.HomePage.name(), PublishAdEdr.PublishingActions.PostAdLeftMenuClick.name());
                return;
            }
            sendPublishEdrRequest(PublishAdEdr.EdrType.trigger.name(), this.entryPoint2, PublishAdEdr.getPublishingActionForEntryPoint(this.entryPoint2));
        } else if (savedInstanceState == null) {
            // The shared post classified tracker id is used only for a plain new publish, not for
            // publishing model, draft editing, promotion or Otobid flows.
            if (BrowsingFeaturedClassifiedsActivity.getPostClassifiedTrackerId() != null && !this.isPublishingModel && !isEditingDraft && !this.isPromotionUsageAllowed.booleanValue() && !this.isComeToOtobid) {
                setTrackId(BrowsingFeaturedClassifiedsActivity.getPostClassifiedTrackerId());
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Photo mode shows no options menu.
        if (!isPhotoMode) {
            getMenuInflater().inflate(com.jalvera.R.menu.K, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // These flags are static and shared across instances, so they are cleared when the
        // activity goes away to keep them from reaching the next publish session.
        isPublishActive = false;
        isEditFlowActive = false;
        isDopingFlowActive = false;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The close item asks for confirmation and returns false instead of passing the event on.
        if (item.getItemId() == com.jalvera.R.id.ly) {
            showExitConfirmDialog();
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        getSelf().clearSentryPageLocale();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 2 is location and 3 is image storage. A grant result of 0 is
        // PackageManager.PERMISSION_GRANTED, and either of the first two permissions is enough.
        if (requestCode != 2) {
            if (requestCode != 3) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            } else if (grantResults.length > 0 && (grantResults[0] == 0 || grantResults[1] == 0)) {
                AlertUtil.showToastFromResource(this, com.jalvera.R.string.c9);
            } else {
                showImageStoragePermissionDialog();
            }
        } else if (grantResults.length > 0 && (grantResults[0] == 0 || grantResults[1] == 0)) {
            startLocationAndConnect(true);
        } else {
            PermissionUtils.showPermissionDeniedMessage(this, PermissionUtils.PermissionType.LOCATION);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getSelf().setPageLocale("ilan_verme");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved while logged out, because the restart goes back through login.
        if (isUserMissing()) {
            return;
        }
        PublishingManager publishingManager = this.publishingManager;
        if (publishingManager != null) {
            outState.putBundle("keyPublishingManager", publishingManager.getSavedState());
        }
        PublishClassifiedModel publishClassifiedModel = this.publishClassifiedModel;
        if (publishClassifiedModel != null) {
            outState.putParcelable("keyPublishClassifiedModel", publishClassifiedModel);
        }
        BasketModel basketModel = this.basketModel;
        if (basketModel != null) {
            outState.putParcelable("keyBasketModel", basketModel);
        }
        MyAddressesResult.Address address = this.selectedAddress;
        if (address != null) {
            outState.putParcelable("keySelectedAddress", address);
        }
        ArrayList arrayList = this.classifiedDetailItems;
        if (arrayList != null) {
            outState.putParcelableArrayList("keyClassifiedDetailItemDataArrayList", arrayList);
        }
        LocationSelectionModel locationSelectionModel = this.locationSelectionModel;
        if (locationSelectionModel != null) {
            outState.putParcelable("keyLocationSelectionModel", locationSelectionModel);
        }
        AddressBasicModel addressBasicModel = this.addressBasicModel;
        if (addressBasicModel != null) {
            outState.putParcelable("keyAddressBasicModel", addressBasicModel);
        }
        ImagesModel imagesModel = this.imagesModel;
        if (imagesModel != null) {
            outState.putParcelable("keyImagesModel", imagesModel);
        }
        // Values that may be null are written without checks. The Bundle accepts null values, and
        // Gson turns a null map into the string "null".
        outState.putParcelable("keyTimeExtendOffer", this.timeExtendOffer);
        outState.putParcelable("keyDraftResponse", this.draftResponse);
        outState.putString("keyDopingSource", this.dopingSource);
        outState.putString("keyClassifiedId", this.classifiedId);
        outState.putBoolean("keyStayOnDopingPage", this.isInitialStep);
        outState.putBoolean("keyPostEasyClassified", this.fromPaymentFlow);
        outState.putBoolean("keyStayOnGalleryPage", this.stayOnGalleryPage);
        outState.putBoolean("keyFromEasyClassifiedPage", this.fromEasyClassifiedPage);
        outState.putBoolean("keySecureTradeEnabledClassifiedInSelectedMonth", this.isCategoryLocked);
        outState.putBoolean("campaignHeaderAdded", this.campaignHeaderAdded);
        outState.putString("keyStringSelectedPhoto", this.dopingClassifiedId);
        outState.putString("key_selected_photo_url", this.selectedPhotoUrl);
        outState.putString("key_selected_photo_id", this.selectedPhotoId);
        outState.putInt("keyPromotionBundleId", this.promotionBundleId);
        outState.putSerializable("mDopingObjectGroups", this.dopingObjectGroups);
        outState.putParcelableArrayList("mDopingCampaignSummary", this.dopingCampaignSummary);
        outState.putBoolean("isMilanoUsed", this.isMilanoUsed);
        outState.putString("postClasssifiedTrackerId", this.entryPoint);
        outState.putString("easyClasssifiedTrackerId", this.easyClassifiedTrackerId);
        // This is always saved as false, so a restored instance does not count as the publishing
        // model flow.
        outState.putBoolean("isPublishingModel", false);
        outState.putString("dopingFunnelTrackId", dopingTrackId);
        outState.putBoolean("milano_screen_activated", this.fromEasyClassifiedFlag);
        outState.putParcelable("showcase_uri", this.imageUri);
        outState.putString("wizard_next_step", this.lastStepKey);
        outState.putBoolean("KEY_BACK_PRESSED_ON_IMAGE_GALLERY", this.isBackPressedOnGallery);
        outState.putString("KEY_LOCATION_WARNING_TEXT", new Gson().toJson(this.locationWarnings));
        outState.putString("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID", this.easyClassifiedEditId);
    }

    public boolean hasUpdateClassifiedId() {
        return (getIntent().getExtras() == null || getIntent().getExtras().getString("updateClassifiedId") == null) ? false : true;
    }

    public boolean isVideoUploadEnabled() {
        // Video upload needs both the global feature flag and the model's own video upload flag. A
        // missing flag resource, missing data or a missing model gives false.
        return (getApplicationRepository().getFeatureFlags().getValue() == null || ((Resource) getApplicationRepository().getFeatureFlags().getValue()).getData() == null || !((FeatureFlagModel) ((Resource) getApplicationRepository().getFeatureFlags().getValue()).getData()).isVideoUpload() || getPublishClassifiedModel() == null || !getPublishClassifiedModel().isSicilyVideoUpload()) ? false : true;
    }

    public final void onMobileAuthFlagResource(Resource featureFlagResource) {
        // This is true only when the flag resource loaded successfully and asks for the mobile
        // auth check after category selection.
        this.isCategoryReady = featureFlagResource != null && featureFlagResource.getState() == DataState.SUCCESS && ((FeatureFlagModel) featureFlagResource.getData()).isMobileAuthCheckAfterCategorySelection();
    }

    public final void onMobileAuthFlagResourceWithInfo(Resource featureFlagResource) {
        this.isCategoryReady = featureFlagResource != null && featureFlagResource.getState() == DataState.SUCCESS && ((FeatureFlagModel) featureFlagResource.getData()).isMobileAuthCheckAfterCategorySelection();
        sendRequest(getModel().getMyInfo(true), new MyInfoCallback());
    }

    public final boolean hasPendingCategoryFromIntent(State state) {
        // This is true when the state has no category yet but the launching intent carries a
        // non-empty one.
        return TextUtils.isEmpty(state.getPublishClassifiedCategoryId()) && getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getExtras().getString("publishClassifiedCategoryId"));
    }

    public final void onMyInfoReceived(MyInfoWrapper myInfoWrapper) {
        this.myInfoWrapper = myInfoWrapper;
        // Forced corporate membership confirmation takes priority. The flow goes on in
        // onActivityResult with request code 1002.
        if (myInfoWrapper.storeRuleConfirmationState == StoreRuleConfirmationState.FORCE_MALTA) {
            startActivityForResult(CorporateMembershipActivity.createIntent(this), 1002);
            return;
        }
        if (myInfoWrapper.checkCapability("FEATURE_CORPORATE_USER_NON_STORE_USER")) {
            showLoginDialog(getResources().getString(com.jalvera.R.string.jm));
        }
        UiAction action = getModel().accounts.getRequiredAction(this, myInfoWrapper);
        saveUserPreferencesIfPhone(myInfoWrapper.meta.getUser());
        if (action != null) {
            executeAction(action);
        } else {
            // When the phone check is deferred until after category selection, and the check is
            // not disabled, nothing more is done here, and state is not restored yet.
            if (this.isCategoryReady && !MyAccountItemUtil.isMobileAuthCheckDisabled(getFeatureFlagUseCase())) {
                return;
            }
            checkAuthenticatedPhone(myInfoWrapper);
            restoreState(null);
        }
    }

    public final boolean redirectIfVehicleSupplyUser() {
        MyInfoWrapper myInfoWrapper = (MyInfoWrapper) getApiApplication().getUserManager().getMyInfo().getValue();
        // Missing cached user info counts as not a vehicle supply user, so the normal flow goes
        // on.
        if (myInfoWrapper == null || (!UserCapabilityUtil.hasCapability(myInfoWrapper, "FEATURE_VEHICLE_SUPPLY_SYSTEM_BUYER") && !UserCapabilityUtil.hasCapability(myInfoWrapper, "FEATURE_VEHICLE_SUPPLY_SYSTEM_SELLER"))) {
            return false;
        }
        showLondonUserTypeError();
        return true;
    }
}
