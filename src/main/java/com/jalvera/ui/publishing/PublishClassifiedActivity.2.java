package com.jalvera.ui.publishing;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jalvera.api.AddressUtils;
import com.jalvera.api.UserPreferences;
import com.jalvera.api.Utilities;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.account.login.MyAccountLoginActivity;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.publishing.PublishingImageHelper;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.model.account.myinfo.entity.MyUserMeta;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.base.entity.AddressBasicModel;
import com.jalvera.model.base.entity.District;
import com.jalvera.model.base.entity.LocationSelectionModel;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.classifieds.entity.FeatureFlagModel;
import com.jalvera.model.location.city.entity.City;
import com.jalvera.model.location.country.entity.Country;
import com.jalvera.model.location.quarter.Quarter;
import com.jalvera.model.location.town.Town;
import com.jalvera.model.publishing.entity.ApartmentComplex;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.response.DraftResponse;
import com.jalvera.model.publishing.response.MilanoResult;
import com.jalvera.model.publishing.response.MyAddressesResult;
import com.jalvera.model.timeextendoffer.entity.TimeExtendOffer;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;
import com.jalvera.ui.publishing.fragment.gallery.ImageModelAware;
import com.jalvera.ui.publishing.fragment.gallery.ImagesModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@AndroidEntryPoint
public class PublishClassifiedActivity extends Hilt_PublishClassifiedActivity<PublishClassifiedActivity> implements ImageModelAware {
    private static final String DIALOG_IMAGE_PERMISSION = "ImageStoragePermissionPopup";
    private static final int MOBILE_VERIFICATION_REQUEST_CODE = 1003;

    public static String dopingTrackId;
    public static boolean isEditingDraft;
    public static Boolean dopingEnabled = Boolean.FALSE;
    public AddressBasicModel addressBasicModel;
    public String classifiedInputType;
    public String classifiedId;
    public ApartmentComplex apartmentComplex;
    public String dopingSource;
    public boolean apartmentComplexSelected;
    public String entryPoint;
    public String selectedPhoto;
    public String selectedPhotoUrl;
    public String selectedPhotoId;
    public MilanoResult milanoResult;
    public boolean isMilanoUsed;
    public boolean stayOnGalleryFlag;
    public boolean fromEasyClassifiedFlag;
    public Uri imageUri;
    public boolean editModeFlag;
    public boolean gallerySavedFlag;
    public Map locationWarnings;
    public boolean fromPaymentFlow;
    public boolean secureTradeEnabledInSelectedMonth;
    public boolean authPhoneMissingFlag;
    public DraftResponse draftResponse;
    public ArrayList dopingCampaignSummary;
    public ImagesModel imagesModel;
    public String easyClassifiedEditId;
    public String lastTrackId;
    public TimeExtendOffer timeExtendOffer;
    public Boolean isPromotionUsageAllowed;
    public String pendingFinishAction;
    public Boolean finishConfirmedFlag;
    public PublishingManager publishingManager;
    public PublishClassifiedModel publishClassifiedModel;
    public BasketModel basketModel;
    public MyAddressesResult.Address selectedAddress;
    public ArrayList classifiedDetailItems;
    public ArrayList dopingObjectGroups;
    public LocationSelectionModel locationSelectionModel;
    public int currentStep;
    public int promotionBundleId;
    public boolean stayOnGalleryPage;
    public boolean fromEasyClassifiedPage;
    public boolean isAddressChecked;
    public boolean campaignHeaderAdded;
    public Boolean isComeToOtobid;
    public boolean stayOnDopingPage;
    public String lastStepKey;
    public boolean existingClassifiedFlag;
    public boolean classifiedBasicInfoFlag;
    public boolean isSameCategoryPublish;
    public boolean isInitialStep;
    public boolean editingClassifiedFlag;

    public final void sendPublishEdrRequest(String eventType, String page, String action) {
        // Trigger events start a new tracking session. The featured-listings tracker id is reused
        // only when doping is off; otherwise a fresh UUID is generated. Other event types keep the
        // current id and fall back to the tracker id only when none is set yet.
        if (PublishAdEdr.EdrType.trigger.name().equalsIgnoreCase(eventType)) {
            if (BrowsingFeaturedClassifiedsActivity.getPostClassifiedTrackerId() != null && !dopingEnabled) {
                setTrackId(BrowsingFeaturedClassifiedsActivity.getPostClassifiedTrackerId());
            } else {
                setTrackId(Utilities.generateUuid());
            }
        } else {
            if (entryPoint == null) {
                setTrackId(BrowsingFeaturedClassifiedsActivity.getPostClassifiedTrackerId());
            }
        }
        PublishAdEdr.PublishAdEdrRequest publishAdEdrRequest = new PublishAdEdr.PublishAdEdrRequest();
        publishAdEdrRequest.setPage(page);
        publishAdEdrRequest.setAction(action);
        publishAdEdrRequest.setTrackId(getTrackId());
        // The id from the loaded model wins over the classifiedId field, which covers flows where
        // the model has not loaded or carries no id.
        if (this.publishClassifiedModel != null && this.publishClassifiedModel.getClassifiedMetaData() != null && this.publishClassifiedModel.getClassifiedMetaData().getClassifiedId() != null) {
            publishAdEdrRequest.setClassifiedId(this.publishClassifiedModel.getClassifiedMetaData().getClassifiedId());
        } else {
            publishAdEdrRequest.setClassifiedId(classifiedId);
        }
        // Every request built here carries the fixed client repo value "mobil".
        publishAdEdrRequest.setClientRepo("mobil");
        // The track id sent here is whatever setTrackId last stored, so the branches above must
        // run before the request is built.
        sendRequest(getAppConfigProvider().restService.sendPublishAdEdr(eventType, publishAdEdrRequest), null);
    }

    /**
     * Returns the first section named "classifiedLocation", compared case-insensitively, or null
     * when the list has none.
     */
    public final Section findLocationSection(ImmutableList sections) {
        Iterator iterator = sections.iterator();
        while (iterator.hasNext()) {
            Section section = (Section) iterator.next();
            if ("classifiedLocation".equalsIgnoreCase(section.getName())) {
                return section;
            }
        }
        return null;
    }

    public void setApartmentComplexSelected(boolean apartmentComplexSelected) {
        this.apartmentComplexSelected = apartmentComplexSelected;
    }

    @Override
    public ImagesModel getImagesModel() {
        // Built lazily from the current model on first access. Later changes to the model are not
        // picked up until imagesModel is reset.
        if (imagesModel == null) {
            imagesModel = PublishingImageHelper.buildImagesModel(publishClassifiedModel);
        }
        return imagesModel;
    }

    public ApartmentComplex getApartmentComplex() {
        return apartmentComplex;
    }

    /**
     * The value is static, so it is shared by every instance of this activity and outlives any
     * single one.
     */
    public void setSharedReferrerKey(String dopingTrackId) {
        PublishClassifiedActivity.dopingTrackId = dopingTrackId;
    }

    public String getSharedReferrerKey() {
        return dopingTrackId;
    }

    public void setGallerySavedFlag(boolean gallerySavedFlag) {
        this.gallerySavedFlag = gallerySavedFlag;
    }

    public final void fillAddressFromSection() {
        if ((this.publishClassifiedModel == null) || (this.publishClassifiedModel.getClassifiedMetaData() == null) ||
                (this.publishClassifiedModel.getClassifiedMetaData().getSections() == null)) {
            return;
        }
        Section locationSection = this.findLocationSection(this.publishClassifiedModel.getClassifiedMetaData().getSections());
        if (locationSection == null) {
            return;
        }
        Section.Element addressElement = this.findAddressElement(locationSection.getElements());
        if (addressElement == null) {
            return;
        }
        JsonArray breadcrumb = this.getBreadcrumbArray(addressElement);
        if (breadcrumb == null) {
            return;
        }
        // A new model replaces any previous address even when the breadcrumb is empty, which
        // leaves every location level unset.
        this.addressBasicModel = new AddressBasicModel();
        // Each breadcrumb entry is matched case-insensitively against the location types. Entries
        // of any other type are skipped, and a later entry of the same type overwrites an earlier
        // one. Every entry needs "locationComponent", "id" and "label" keys.
        for (int index = 0; index < breadcrumb.size(); ++index) {
            JsonObject location = breadcrumb.get(index).getAsJsonObject();
            if (AddressUtils.LocationTypes.COUNTRY.getValue().equalsIgnoreCase(location.get("locationComponent").getAsString())) {
                Country country = new Country();
                country.setId(location.get("id").getAsString());
                country.setLabel(location.get("label").getAsString());
                this.addressBasicModel.setCountry(country);
            } else {
                if (AddressUtils.LocationTypes.CITY.getValue().equalsIgnoreCase(location.get("locationComponent").getAsString())) {
                    this.addressBasicModel.setCity(new City(location.get("id").getAsString(), location.get("label").getAsString()));
                } else {
                    if (AddressUtils.LocationTypes.TOWN.getValue().equalsIgnoreCase(location.get("locationComponent").getAsString())) {
                        this.addressBasicModel.setTown(new Town(location.get("id").getAsString(), location.get("label").getAsString()));
                    } else {
                        if (AddressUtils.LocationTypes.DISTRICT.getValue().equalsIgnoreCase(location.get("locationComponent").getAsString())) {
                            this.addressBasicModel.setDistrict(new District(location.get("id").getAsString(), location.get("label").getAsString()));
                        } else {
                            if (AddressUtils.LocationTypes.QUARTER.getValue().equalsIgnoreCase(location.get("locationComponent").getAsString())) {
                                this.addressBasicModel.setQuarter(new Quarter(location.get("id").getAsString(), location.get("label").getAsString()));
                            }
                        }
                    }
                }
            }
        }
    }

    public void setStayOnGalleryFlag(final boolean stayOnGalleryFlag) {
        this.stayOnGalleryFlag = stayOnGalleryFlag;
    }

    public final String getUpdateClassifiedIdFromIntent() {
        if (this.getIntent() == null) {
            return null;
        }
        if (this.getIntent().getExtras() == null) {
            return null;
        }
        // When both extras are present, the force-up-to-date id takes precedence over the plain
        // update id.
        if (this.getIntent().getExtras().getString("updateClassifiedId") == null &&
                this.getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId") == null) {
            return null;
        }
        if (this.getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId") != null) {
            return this.getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId");
        }
        return this.getIntent().getExtras().getString("updateClassifiedId");
    }

    public void setFromEasyClassifiedFlag(boolean fromEasyClassifiedFlag)  {
        this.fromEasyClassifiedFlag = fromEasyClassifiedFlag;
    }

    public String getPublishMode() {
        return this.lastStepKey;
    }

    public void setPublishMode(String publishMode) {
        this.lastStepKey = publishMode;
    }

    public final JsonArray getBreadcrumbArray(Section.Element element) {
        final JsonElement val = element.getDefaultValue();
        // Only the first entry of the element's default value array is read, and the breadcrumb is
        // expected under its "breadcrumb" key.
        if ((val != null) && (val.getAsJsonArray() != null) && (val.getAsJsonArray().get(0) != null) && (val.getAsJsonArray().get(0).getAsJsonObject() != null)) {
            return val.getAsJsonArray().get(0).getAsJsonObject().get("breadcrumb").getAsJsonArray();
        }
        return null;
    }

    /**
     * Stores the number of photos in currentStep. When the element has no value or a JSON null
     * value, the element's max length is used instead.
     */
    public final void updatePhotoCount(Section.Element element) {
        final JsonElement val = element.getDefaultValue();
        if ((val == null) || (val == JsonNull.INSTANCE) || ((val.getAsJsonArray() == null) && val.getAsJsonArray().size() == 0)) {
            currentStep = element.getMaxLength();
        } else {
            currentStep = val.getAsJsonArray().size();
        }
    }

    /**
     * Besides returning the limit, this refreshes the photo count as a side effect. Both the limit
     * and the count stay untouched at 0 when there is no model or no photos element.
     */
    public final int getPhotoMaxLength() {
        if (publishClassifiedModel == null) { return 0; }
        final Section.Element photoElement = publishClassifiedModel.getElement("photos");
        if (photoElement == null) {
            return 0;
        }
        updatePhotoCount(photoElement);
        return photoElement.getMaxLength();
    }

    public void setMilanoResult(MilanoResult milanoResult) {
        this.milanoResult = milanoResult;
    }

    public int getPhotoCount() {
        return currentStep;
    }

    /**
     * The pending-step flag shares the isMilanoUsed field.
     */
    public void setPendingStepFlag(boolean pendingStepFlag) {
        this.isMilanoUsed = pendingStepFlag;
    }

    /**
     * A time-extend offer takes precedence over any step chosen from the publish mode.
     */
    public String getStepName() {
        if (hasTimeExtendOffer()) {
            return "step_classified_time_extend_offer";
        }
        if ("PostClassified".equals(this.lastStepKey)) {
            return "step_x_classified";
        }
        if ("PostClassified".equals(this.lastStepKey) && this.fromPaymentFlow) {
            return "step_save_classified";
        }
        return null;
    }

    public void setEditingClassifiedFlag(boolean editingClassifiedFlag) {
        this.editingClassifiedFlag = editingClassifiedFlag;
    }

    /**
     * The pending draft id shares the lastTrackId field.
     */
    public String getPendingDraftId() {
        return this.lastTrackId;
    }

    public void setPendingDraftId(String pendingDraftId) {
        this.lastTrackId = pendingDraftId;
    }

    /**
     * The track id lives in the entryPoint field. sendPublishEdrRequest treats a null value there
     * as "no id yet".
     */
    public String getTrackId() {
        return this.entryPoint;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    /**
     * The saved state wins over the intent. The literal string "null" counts as absent. An intent
     * value that is missing or unparseable becomes 0 and shows the error alert, as do missing
     * extras.
     */
    public final long resolveCategoryId(State savedState) {
        String categoryId = savedState.getPublishClassifiedCategoryId();
        if (!TextUtils.isEmpty(categoryId) && !TextUtils.equals(categoryId, "null")) {
            return ConversionUtilities.parseLongOrDefault(categoryId, 0L);
        }
        if (getIntent().getExtras() != null) {
            long categoryValue = ConversionUtilities.parseLongOrDefault(getIntent().getExtras()
                    .getString("publishClassifiedCategoryId"), 0L);
            if (categoryValue == 0) {
                showErrorAlert();
            }
            return categoryValue;
        } else {
            showErrorAlert();
        }
        return 0;
    }

    public PublishClassifiedModel getPublishClassifiedModel() {
        return publishClassifiedModel;
    }

    public void setClassifiedId(String classifiedId) {
        this.classifiedId = classifiedId;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    /**
     * This writes entryPoint, which the closing flow in finish also reads for existing
     * classifieds.
     */
    public void setTrackId(String trackId) {
        this.entryPoint = trackId;
    }

    public final String getTimeExtendText() {
        // Falls back to the static text when the offer is missing or its mobile alt text is empty.
        return (timeExtendOffer != null && !TextUtils.isEmpty(timeExtendOffer.getTextMobileAltText()))
                ? timeExtendOffer.getTextMobileAltText()
                : getString(com.jalvera.R.string.iw);
    }

    public final void showImageStoragePermissionDialog() {
        JalveraDialogFragment.JalveraDialogFragmentBuilder builder = new JalveraDialogFragment.JalveraDialogFragmentBuilder(
                DIALOG_IMAGE_PERMISSION,
                JalveraDialogFragment.DialogIcon.NO_ICON,
                getString(com.jalvera.R.string.Um),
                JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER,
                true)
                .setTitleWithSize(getString(com.jalvera.R.string.Zh), JalveraDialogFragment.DialogTitleColor.BLACK, JalveraDialogFragment.DialogTitleSize.HUGE)
                .setDescriptionDark(getString(com.jalvera.R.string.Yh))
                .setFromHtml(true)
                .setShowDividers(true);
        builder.addButton(getString(com.jalvera.R.string.Li), JalveraDialogFragment.DialogButtonColor.BLUE);
        JalveraDialogFragment dialog = builder.build();
        dialog.setDialogListener(new JalveraDialogFragment.JalveraDialogFragmentListener() {
            @Override public void onInputsConfirmed(String confirmButtonAction, ArrayList inputModels, String dialogTag) {
                // Only the button whose label matches string Li refreshes the steps, since buttons
                // are told apart by their label text.
                if (PublishClassifiedActivity.this.getString(com.jalvera.R.string.Li).equals(confirmButtonAction)) {
                    PublishClassifiedActivity.refreshSteps(PublishClassifiedActivity.this);
                }
            }
            @Override public void onCancelConfirmation() {}
            @Override public void onRadioConfirmed(String radioValue, int dialogIndex, String dialogTag) {}
            @Override public void onEmailClicked() {}
            @Override public void onLinkClicked(String url) {}
        });
        dialog.show(getFragmentManager2(), DIALOG_IMAGE_PERMISSION);
    }

    public String getClassifiedId() {
        return this.classifiedId;
    }

    public final void showLondonUserTypeError() {
        final JalveraDialogFragment dialogFragment= new JalveraDialogFragment.JalveraDialogFragmentBuilder(
                "londonUserTypeError",
                JalveraDialogFragment.DialogIcon.NO_ICON,
                getString(com.jalvera.R.string.FF),
                JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER,
                true).setTitleWithSize(
                getString(com.jalvera.R.string.YJ),
                JalveraDialogFragment.DialogTitleColor.BLACK,
                JalveraDialogFragment.DialogTitleSize.HUGE)
                .setDescriptionWithColor(getString(com.jalvera.R.string.QK),
                        JalveraDialogFragment.DialogTitleColor.BLACK)
                .setGoBackOnCancel(false)
                .build();
        dialogFragment.setDialogListener(this);
        dialogFragment.show(getFragmentManager2()  , "londonUserTypeError");
    }

    public final void checkAuthenticatedPhone(MyInfoWrapper myInfoWrapper){
        // An empty authenticated phone sends the user to verification. Otherwise
        // authPhoneMissingFlag is set to true.
        if (TextUtils.isEmpty(myInfoWrapper.meta.getUser().getAuthenticatedMobilePhone())) {
            requestMobileVerification();
        } else {
            authPhoneMissingFlag = true;
        }
    }

    public final void showLoginDialog(String title) {
        final JalveraDialogFragment dialogFragment =
                MyAccountLoginActivity.createWarningDialog(title,
                        getString(com.jalvera.R.string.FF)  ,
                        getString(com.jalvera.R.string.Db));
        dialogFragment.setDialogListener(this);
        dialogFragment.show(getFragmentManager2(), "dialog");
    }

    /**
     * This must run before publishingManager is used, because that manager is created at the end
     * with the restored state.
     */
    public final void restoreState(Bundle savedInstanceState) {
        classifiedBasicInfoFlag = false;
        State state;
        if (savedInstanceState == null) {
            state = new State();
        } else {
            state = new State(savedInstanceState.getBundle("keyPublishingManager"));
            PublishClassifiedModel restoredModel = (PublishClassifiedModel) savedInstanceState.getParcelable("keyPublishClassifiedModel");
            publishClassifiedModel = restoredModel;
            if (restoredModel != null) {
                // The model rebuilt from the parcel is initialized with this activity and the
                // config provider before anything reads it.
                restoredModel.initialize(this, getAppConfigProvider());
            }
            basketModel = (BasketModel) savedInstanceState.getParcelable("keyBasketModel");
            selectedAddress = (MyAddressesResult.Address) savedInstanceState.getParcelable("keySelectedAddress");
            stayOnDopingPage = savedInstanceState.getBoolean("keyStayOnDopingPage");
            fromPaymentFlow = savedInstanceState.getBoolean("keyPostEasyClassified");
            stayOnGalleryPage = savedInstanceState.getBoolean("keyStayOnGalleryPage");
            fromEasyClassifiedPage = savedInstanceState.getBoolean("keyFromEasyClassifiedPage");
            imagesModel = (ImagesModel) savedInstanceState.getParcelable("keyImagesModel");
            selectedPhoto = savedInstanceState.getString("keyStringSelectedPhoto");
            selectedPhotoUrl = savedInstanceState.getString("key_selected_photo_url");
            selectedPhotoId = savedInstanceState.getString("key_selected_photo_id");
            secureTradeEnabledInSelectedMonth = savedInstanceState.getBoolean("keySecureTradeEnabledClassifiedInSelectedMonth");
            campaignHeaderAdded = savedInstanceState.getBoolean("campaignHeaderAdded");
            classifiedDetailItems = savedInstanceState.getParcelableArrayList("keyClassifiedDetailItemDataArrayList");
            locationSelectionModel = (LocationSelectionModel) savedInstanceState.getParcelable("keyLocationSelectionModel");
            addressBasicModel = (AddressBasicModel) savedInstanceState.getParcelable("keyAddressBasicModel");
            dopingSource = savedInstanceState.getString("keyDopingSource");
            draftResponse = (DraftResponse) savedInstanceState.getParcelable("keyDraftResponse");
            timeExtendOffer = (TimeExtendOffer) savedInstanceState.getParcelable("keyTimeExtendOffer");
            classifiedId = savedInstanceState.getString("keyClassifiedId");
            promotionBundleId = savedInstanceState.getInt("keyPromotionBundleId");
            dopingObjectGroups = (ArrayList) savedInstanceState.getSerializable("mDopingObjectGroups");
            dopingCampaignSummary = savedInstanceState.getParcelableArrayList("mDopingCampaignSummary");
            // Location warnings are stored as JSON keyed by location type. A missing string gives
            // a null map.
            locationWarnings = (Map) new Gson()
                    .fromJson(savedInstanceState.getString("KEY_LOCATION_WARNING_TEXT"),
                            new TypeToken<Map<AddressUtils.LocationType, List<String>>>() {}.getType());
            easyClassifiedEditId = savedInstanceState.getString("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID");
        }
        // Intent extras are applied after the saved bundle, so stayOnDopingPage from the intent
        // overrides the restored value.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("classifiedInputTypeEnum")) {
            classifiedInputType = getIntent().getExtras().getString("classifiedInputTypeEnum");
        }
        if (getIntent().getExtras() != null) {
            // When the intent has extras without this key, secureTrade defaults to false.
            state.putBoolean("secureTrade", getIntent().getExtras().getBoolean("secureTrade"));
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("stayOnDopingPage")) {
            stayOnDopingPage = getIntent().getExtras().getBoolean("stayOnDopingPage");
        }
        Bundle extras = getIntent().getExtras();
        String initialStep = "step_x_classified";
        Collection steps;
        // The order of these checks sets precedence. Update and easy-edit ids come first, then the
        // doping variants, then publish, then same-category. A plain new flow is the fallback.
        if (extras != null && (getIntent().getExtras().getString("updateClassifiedId") != null
                || getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId") != null
                || getIntent().getExtras().getString("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID") != null)) {
            steps = buildPublishingSteps();
        } else if (getIntent().getExtras() != null
                && getIntent().getExtras().getString("updateDopingClassifiedId") != null) {
            steps = createSteps();
        } else if (getIntent().getExtras() != null
                && getIntent().getExtras().getString("suggestedDopingClassifiedId") != null) {
            steps = createSteps();
        } else if (getIntent().getExtras() != null
                && getIntent().getExtras().getString("corporateGiftUpdateDopingClassifiedId") != null) {
            steps = buildSteps();
        } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedId") != null) {
            steps = createSteps();
        } else if (getIntent().getExtras() != null
                && getIntent().getExtras().getString("publishClassifiedSameCategoryId") != null) {
            // The same-category branch requires a "rootCategoryId" extra. Root category "3518"
            // starts on the basic info step instead of the default one.
            if (getIntent().getExtras().getString("rootCategoryId").equals("3518")) {
                classifiedBasicInfoFlag = true;
                initialStep = "step_classified_basic_info";
            }
            isSameCategoryPublish = true;
            steps = buildPublishingSteps();
        } else {
            // With no recognised extra, a new flow starts at "step_start".
            isInitialStep = true;
            steps = buildPublishingSteps();
            initialStep = "step_start";
        }
        publishingManager = new PublishingManager<>(steps, initialStep, this, com.jalvera.R.id.a4, state);
    }

    public final void requestMobileVerification() {
        // The flag is cleared before verification starts. The result comes back with request code
        // 1003.
        authPhoneMissingFlag = false;
        getAppNavigatorProvider().startMobileVerification(this, 3, getTrackId(), loadClassifiedId(), MOBILE_VERIFICATION_REQUEST_CODE);
    }

    public boolean isInApartmentComplex() {
        return apartmentComplex != null && apartmentComplex.isInApartmentComplex();
    }

    public final void saveUserPreferencesIfPhone(MyUserMeta myUserMeta){
        String val;

            val = myUserMeta.getAuthenticatedMobilePhone();

        // Only a non-empty authenticated phone marks the mobile number as approved in the
        // preferences.
        if (val != null && !TextUtils.isEmpty(val)) {
            new UserPreferences(this).markMobileApproved();
        }
    }

    public boolean isApartmentComplexSelected() {
        return apartmentComplexSelected;
    }

    public boolean isGallerySavedFlag() {
        return gallerySavedFlag;
    }

    public boolean isInInfoStep() {
        // True when either info step appears in the manager's history, and false before the
        // manager exists.
        return publishingManager != null && (publishingManager.isInHistory("step_info_index") || publishingManager.isInHistory("step_easy_classified_edit_base_info"));
    }

    @Override
    public void finish() {
        super.finish();
        // When a finish action is pending, the close callback is skipped until it is confirmed. In
        // that case finishConfirmedFlag must be non-null, because it is unboxed here.
        if (pendingFinishAction != null && !finishConfirmedFlag) {
            return;
        }
        // Existing classifieds report the close together with the track id held in entryPoint.
        if (!existingClassifiedFlag) {
            executeAction(getAppConfigProvider().publishing.onPublishFlowClosed(getSelf()));
        } else {
            executeAction(getAppConfigProvider().publishing.onPublishFlowClosedWithTrackId(entryPoint, getSelf()));
        }
    }

    /**
     * Returns true only when the metadata flags contain "FlorenceImageUpload". Missing model,
     * metadata or flags give false.
     */
    public final boolean hasFlorenceImageUpload() {
        return publishClassifiedModel != null && publishClassifiedModel.getClassifiedMetaData() != null && publishClassifiedModel.getClassifiedMetaData().getFlags() != null && publishClassifiedModel.getClassifiedMetaData().getFlags().contains("FlorenceImageUpload");
    }

    public boolean isStayOnGalleryFlag() {
        return stayOnGalleryFlag;
    }

    public final boolean isNewClassifiedDoping(Bundle savedInstanceState) {
        // Only a saved dopingSource of exactly "new_classified_new" counts, and a null bundle
        // gives false.
        return savedInstanceState != null && TextUtils.equals(savedInstanceState.getString("dopingSource"), "new_classified_new");
    }

    public boolean isEditModeFlag() {
        return editModeFlag;
    }

    public boolean isPendingStepFlag() {
        return this.isMilanoUsed;
    }

    public boolean isEditingClassified() {
        // Both the flag and an "updateClassifiedId" extra are needed. The force-up-to-date id
        // alone does not count.
        return editingClassifiedFlag && getIntent().getExtras() != null && getIntent().getExtras().getString("updateClassifiedId") != null;
    }

    /**
     * Returns true only when the feature flags are loaded and their data enables the Paris bank
     * identity-number check flag.
     */
    public boolean hasParisBankIdentityCheckDisabled() {
        return this.getApplicationRepository().getFeatureFlags().getValue() != null
                && ((Resource) this.getApplicationRepository().getFeatureFlags().getValue()).getData() != null
                && ((FeatureFlagModel) ((Resource) this.getApplicationRepository().getFeatureFlags().getValue()).getData()).isParisBankAccountIdentityNoCheck();
    }

    @Override
    public void onInputsConfirmed(String confirmButtonAction, ArrayList inputModels, String dialogTag) {
        // The "dialog" tag belongs to the login warning. Confirming with the Db label opens
        // featured listings and then requests login, and any other button only opens them and
        // dismisses the dialog.
        if (TextUtils.equals(dialogTag, "dialog")) {
            if (TextUtils.equals(confirmButtonAction, getString(com.jalvera.R.string.Db))) {
                openFeaturedClassifieds();
                executeAction(getAppConfigProvider().account.requestLogin());
            } else {
                DialogFragment dialog = (JalveraDialogFragment) getFragmentManager2().findFragmentByTag(dialogTag);
                openFeaturedClassifieds();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        } else if (confirmButtonAction.equals(getString(com.jalvera.R.string.FF))) {
            if (dialogTag.equals("confirmExitPublishingNewClassified")) {
                if (isInInfoStep()) {
                    getTracker().trackEventBasic(GAHelper.Events.IV_CIKIS_1_EDIT);
                } else {
                    getTracker().trackEventBasic(GAHelper.Events.IV_CIKIS_1);
                }
                updateCurrentFragment();
                // A null isComeToOtobid counts as false, so the activity simply finishes.
                Boolean bool = this.isComeToOtobid;
                if (bool != null && bool.booleanValue()) {
                    startActivity(BrowsingFeaturedClassifiedsActivity.createIntent(getApplicationContext()));
                    finish();
                } else {
                    finish();
                }
            } else if (dialogTag.equals("londonUserTypeError")) {
                // A confirmed user-type error closes the publishing flow.
                finish();
            }
        } else {
            super.onInputsConfirmed(confirmButtonAction, inputModels, dialogTag);
        }
    }

    /**
     * Photos count as required when the model or the photos element is missing.
     */
    public final boolean isPhotosRequired() {
        PublishClassifiedModel publishClassifiedModel = this.publishClassifiedModel;
        if (publishClassifiedModel == null) {
            return true;
        }
        Section.Element element = publishClassifiedModel.getElement("photos");
        if (element == null) {
            return true;
        }
        return element.getRequired();
    }

    public boolean hasTimeExtendOffer() {
        // Callers must ensure publishClassifiedModel is non-null, because only the metadata is
        // null-checked.
        return publishClassifiedModel.getClassifiedMetaData() != null && publishClassifiedModel.getClassifiedMetaData().getTimeExtendOffer() != null;
    }
}
