package com.jalvera.ui.publishing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseArray;
import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvera.api.AddressUtils;
import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidVehicleATSTransform;
import com.jalvera.arch.ui.view.TopAlertView;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.model.KeyNumberValuePair;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.base.entity.AddressBasicModel;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.base.entity.LocationSelectionModel;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.edr.funnel.base.request.LoginFunnelEdr;
import com.jalvera.model.edr.funnel.doping.request.DopingFunnelTriggerRequest;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.publishing.entity.ApartmentComplex;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.request.SaveClassifiedObject;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.publishing.response.DraftResponse;
import com.jalvera.model.publishing.response.MilanoResult;
import com.jalvera.model.publishing.response.MyAddressesResult;
import com.jalvera.model.publishing.response.XClassifiedControlResult;
import com.jalvera.model.timeextendoffer.entity.TimeExtendOffer;
import com.jalvera.ui.publishing.easy_classified.EasyClassifiedFragment;
import com.jalvera.ui.publishing.fragment.BasicInfoFragment;
import com.jalvera.ui.publishing.fragment.SaveClassifiedFragment;
import com.jalvera.ui.publishing.fragment.gallery.ImageModelAware;
import com.jalvera.ui.publishing.fragment.gallery.ImagesModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.reflect.TypeToken;
import com.jalvera.api.UserPreferences;
import com.jalvera.api.Utilities;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.account.login.MyAccountLoginActivity;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.publishing.PublishingImageHelper;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.model.account.myinfo.entity.MyUserMeta;
import com.jalvera.model.base.entity.District;
import com.jalvera.model.classifieds.entity.FeatureFlagModel;
import com.jalvera.model.location.city.entity.City;
import com.jalvera.model.location.country.entity.Country;
import com.jalvera.model.location.quarter.Quarter;
import com.jalvera.model.location.town.Town;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;
import java.util.Collection;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.account.agreement.CorporateMembershipActivity;
import com.jalvera.arch.ui.account.myaccount.misc.MyAccountItemUtil;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.jalvera.UserCapabilityUtil;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.UiAction;
import com.jalvera.common.bridge.Platform;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.store.entity.StoreRuleConfirmationState;
import com.jalvera.model.account.users.entity.UserRegisterRouteType;
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr;
import java.util.Objects;
import com.jalvera.arch.ui.london.ui.offeringbidding.OfferingAuctionFragment;
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.OtoBidLandingPageFragment;
import com.jalvera.model.publishing.request.WizardRequest;
import com.jalvera.ui.publishing.easyclassifiededit.EasyClassifiedEditBaseInfoFragment;
import com.jalvera.ui.publishing.easyclassifiededit.EasyClassifiedEditCentralOfficeAddressFragment;
import com.jalvera.ui.publishing.easyclassifiededit.EasyClassifiedEditShippingEcommerceRegulationInfoFragment;
import com.jalvera.ui.publishing.easyclassifiededit.EasyClassifiedEditShippingFragment;
import com.jalvera.ui.publishing.fragment.AddressFragment;
import com.jalvera.ui.publishing.fragment.AddressInfoIndexFragment;
import com.jalvera.ui.publishing.fragment.AddressInfoInputFragment;
import com.jalvera.ui.publishing.fragment.CargoDetailFragment;
import com.jalvera.ui.publishing.fragment.CategorySelectionByWordFragment;
import com.jalvera.ui.publishing.fragment.CategorySelectionByWordGroupFragment;
import com.jalvera.ui.publishing.fragment.CategorySelectionStepByStepfragment;
import com.jalvera.ui.publishing.fragment.ClassifiedPublishTypeSelectionFragment;
import com.jalvera.ui.publishing.fragment.ContactInfoFragment;
import com.jalvera.ui.publishing.fragment.DetailedInfoFragment;
import com.jalvera.ui.publishing.fragment.DraftClassifiedFragment;
import com.jalvera.ui.publishing.fragment.InfoIndexFragment;
import com.jalvera.ui.publishing.fragment.MilanoFragment;
import com.jalvera.ui.publishing.fragment.PaymentFragment;
import com.jalvera.ui.publishing.fragment.PreviewFragment;
import com.jalvera.ui.publishing.fragment.PublishingDopingsFragment;
import com.jalvera.ui.publishing.fragment.SalesAgreementFragment;
import com.jalvera.ui.publishing.fragment.SelectCategoryTypeSelectionFragment;
import com.jalvera.ui.publishing.fragment.SuccessFragment;
import com.jalvera.ui.publishing.fragment.XClassifiedCheckFragment;
import com.jalvera.ui.publishing.fragment.XClassifiedResultFragment;
import com.jalvera.ui.publishing.fragment.XClassifiedResultWebViewFragment;
import com.jalvera.ui.publishing.fragment.gallery.ImageGalleryFragment;
import com.jalvera.ui.publishing.fragment.map.AddressInfoMapFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.ParisCentralOfficeAddressFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.ParisShippingCargoFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.ParisShippingEcommerceRegulationInfoFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.ParisShippingFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.SicilyCategorySelectionFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.SicilyClassifiedDetailsFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.SicilyPostClassfiedFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.SicilyPredictionDetailsFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.SicilyPriceEvaluationDescriptionFragment;
import com.jalvera.ui.publishing.time_extend_offer.PublishingTimeExtendOfferFragment;
import com.jalvera.ui.publishing.fragment.ActivateExistingClassifiedFragment;
import com.jalvera.ui.publishing.fragment.GetExistingClassifiedPostMetaDataFragment;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jalvera.R;
import com.jalvera.model.publishing.entity.PublishAdEdr.EdrType;
import com.jalvera.model.publishing.entity.PublishAdEdr.MilanoActions;
import com.jalvera.model.publishing.entity.PublishAdEdr.MilanoPages;
import com.jalvera.model.publishing.entity.PublishAdEdr.PublishingActions;
import com.jalvera.model.publishing.entity.PublishAdEdr.PublishingPages;
import com.jalvera.model.classifieds.entity.ExpertiseDetailReport;
import com.jalvera.model.search.suggestion.entity.AttributeParam;
import com.jalvera.model.search.suggestion.entity.SuggestionForGroupedCategory;
import com.jalvera.model.securetrade.response.SecureTradeCommissionDetail;
import javax.inject.Inject;

@AndroidEntryPoint
public class PublishClassifiedActivity extends Hilt_PublishClassifiedActivity<PublishClassifiedActivity> implements ImageModelAware {
    /**
     * Cleared in onDestroy together with isEditFlowActive and isDopingFlowActive. Because it is
     * static, other classes see one value for the whole process rather than one per activity
     * instance.
     */
    public static boolean isPublishActive;
    public static boolean isDopingFlowActive = false;
    public static boolean isStepReset = false;
    public static boolean isCategoryPicked;
    public static String dopingSource2;
    /**
     * Doping funnel track id, shared process-wide. onCreate takes it from
     * BrowsingFeaturedClassifiedsActivity, then from the dopingFunnelTrackId extra and, on
     * recreation, from saved state. If it is still null or empty, a new UUID is stored through
     * setSharedReferrerKey. sendDopingFunnelTrigger sends it as the unique track id.
     */
    public static String dopingTrackId;
    /**
     * When true, onBackPressed goes straight to the default back handling and skips all step
     * logic, and onCreateOptionsMenu inflates no menu.
     */
    public static boolean isPhotoMode;
    /**
     * Boxed flag that is unboxed in sendPublishEdrRequest and in the web view result step. When
     * true, every trigger event gets a fresh UUID track id, and the web view result step routes to
     * step_classified_dopings_modern. setDopingEnabled writes it for every instance at once.
     */
    public static Boolean dopingEnabled = Boolean.FALSE;
    public static boolean isEditFlowActive = false;
    /**
     * Read from the isMngMyClassified extra in onCreate, and again on recreation. When true,
     * onCreate does not adopt the browsing tracker id as the track id on first creation.
     */
    public static boolean isEditingDraft = false;
    /**
     * Set by the category type step as it opens word search (true from the search icon), read and
     * cleared by the word search step.
     */
    public static boolean isDraftEditing = false;
    /**
     * Set to true by onBackPressed when back is pressed on either doping step. It is static, so
     * the value outlives this activity instance.
     */
    public static boolean isDopingStep = false;
    /**
     * Filled from the classified_post_meta_data extra in onCreate. Being static, it stays
     * reachable from other classes after this activity is gone.
     */
    public static ClassifiedPostMetaDataResult classifiedPostMetaData = null;
    public static boolean isOtobidSuccessPage = false;
    /**
     * Set from the key_otobid_pre_valuation_id extra and null when that extra is absent.
     * isOtobidSuccessPage above comes from come_to_otobid_succes_page in the same way.
     */
    public static String lastSavedId = null;
    public static String ssnVerificationTrackId = null;
    public static boolean ssnVerificationSucceeded = false;
    public static boolean showVerificationSuccess = false;
    /**
     * Structured address made of country, city, town, district and quarter. It is written by
     * fillAddressFromSection and by the static setSelectedAddress, read by getSelectedAddress, and
     * saved under keyAddressBasicModel. The separate selectedAddress field holds the
     * MyAddressesResult address instead.
     */
    public AddressBasicModel addressBasicModel;
    public String draftClassifiedId;
    public String classifiedId;
    public ApartmentComplex apartmentComplex;
    public String editClassifiedId;
    public TopAlertView topAlertView;
    /**
     * True only when the BUNDLE_CLASSIFIED_LIVE extra is exactly 1. An absent extra or any other
     * number gives false.
     */
    public boolean editModeFlag;
    public boolean existingClassifiedFlag;
    /**
     * Holds the publishing track id, not an entry page: getTrackId and setTrackId read and write
     * this field, and it is saved under postClasssifiedTrackerId. The entry page name lives in
     * entryPoint2.
     */
    public String entryPoint;
    public String easyClassifiedTrackerId;
    public String dopingSource;
    public String easyClassifiedKeyword;
    public String sessionId;
    public String easyClassifiedEntryPoint;
    public String easyClassifiedEditId;
    public MilanoResult milanoResult;
    /**
     * Also exposed as setPendingStepFlag and isPendingStepFlag. It is read from the isMilanoUsed
     * extra, overridden from saved state on recreation, and passed into the draft save object by
     * saveDraft.
     */
    public boolean isMilanoUsed;
    /**
     * The category steps set it from isEasyClassifiedEnabled or isPostEasyClassified, and many
     * later steps pass it on as easy-classified mode. getStepName uses it to choose
     * step_save_classified. The success step clears it on hide, and it is saved under
     * keyPostEasyClassified.
     */
    public boolean fromPaymentFlow;
    public boolean isSecureTrade;
    public Uri imageUri;
    /**
     * Set by onBackPressed when back is pressed on the payment step and the time extend offer step
     * is not in the history.
     */
    public boolean isLocationLoaded;
    /**
     * Set on back from step_easy_classified. It is cleared when the publish type step hides, and
     * when the X-classified check hides while isCategoryLocked is true.
     */
    public boolean isAddressDirty;
    /**
     * Map from AddressUtils.LocationType to lists of warning strings. The address input step
     * builds it lazily through getLocationWarningsMap. It is saved as a Gson JSON string under
     * KEY_LOCATION_WARNING_TEXT and parsed back with a TypeToken in restoreState.
     */
    public Map locationWarnings;
    public boolean isStepByStepMode;
    /**
     * Set in onCreate from the BUNDLE_NEW_ACTIVATED_USER_SUCCESS_MESSAGE extra. A non-empty value
     * is shown in the top alert for 5000 ms, and the same value is passed as the draft id when
     * saveDraft builds its save object.
     */
    public String draftId;
    /**
     * Set from the KEY_SHOPPING_CATEGORY_ID_FROM_OUT extra. When non-null, back on
     * SicilyPredictionDetails or step_draft_classified opens the exit dialog if step_start is in
     * the history. After a successful mobile verification it is passed to openOtobidPage.
     */
    public String draftDescription;
    public boolean classifiedBasicInfoFlag;
    public boolean isAddressChecked;
    public boolean editingClassifiedFlag;
    public DraftResponse draftResponse;
    public ArrayList selectedCategories;
    /**
     * Built lazily by getImagesModel from the classified model and then cached. It is set to null
     * on back from SicilyPhotoSelection, and when a category step hides after a gallery back; the
     * next getImagesModel call then rebuilds it from the current model.
     */
    public ImagesModel imagesModel;
    /**
     * Also serves as the pending draft id, through getPendingDraftId and setPendingDraftId.
     */
    public String lastTrackId;
    /**
     * Only used through String.valueOf, in the easy classified and preview steps. A null value
     * therefore becomes the text "null", which resolveCategoryId treats as no category once it is
     * in State.
     */
    public String openDraftCategoryId;
    public TimeExtendOffer timeExtendOffer;
    /**
     * Set from the KEY_SHOPPING_COMING_FROM_PUSH extra. getBoolean gives false when the extra is
     * absent, so once onCreate has seen extras this is never null.
     */
    public Boolean finishConfirmedFlag;
    public String categoryId;
    /**
     * A non-null value is consumed when the info index step hides: it is set back to null and
     * isDataLoaded turns false.
     */
    public XClassifiedControlResult.ViolatingClassified violatingClassified;
    public JsonObject classifiedMetaJson;
    public String classifiedMeta;
    /**
     * Boxed flag, always read with null-safe checks (Boolean.TRUE.equals or an explicit null
     * test), because it stays null until onCreate reads KEY_COME_TO_OTOBID.
     */
    public Boolean isComeToOtobid;
    /**
     * Created in restoreState. onCreate calls restoreState when isUserMissing is false and no
     * early exit happened, and handleMyInfo calls it while this is still null. Until then it is
     * null, which is why most accessors test it first.
     */
    public PublishingManager publishingManager;
    public PublishClassifiedModel publishClassifiedModel;
    public BasketModel basketModel;
    public MyAddressesResult.Address selectedAddress;
    /**
     * Despite its name it carries the bundle product ids from XClassifiedResultFragment. The
     * doping steps pass it to setProductIds.
     */
    public List locationList;
    public ArrayList classifiedDetailItems;
    public ArrayList dopingObjectGroups;
    public LocationSelectionModel locationSelectionModel;
    public LoginFunnelEdrUseCase loginFunnelUseCase;
    /**
     * The last user info passed to handleMyInfo. It is reused after a successful corporate
     * membership result, so that the info does not have to be fetched again.
     */
    public MyInfoWrapper myInfoWrapper;
    public final String confirmExitMessageKey = "confirmExitPublishingNewClassified";
    /**
     * Holds the same text as the dialog tag that showLondonUserTypeError uses.
     */
    public final String initialClassifiedId = "londonUserTypeError";
    /**
     * Holds a photo count, not a step: updatePhotoCount writes it and getPhotoCount returns it. It
     * stays 35 until the first call to updatePhotoCount.
     */
    public int currentStep = 35;
    public final String stepByStepCategoryStep1Key = "step_publish_category_step_by_step1";
    public final String stepByStepCategoryStep0Key = "step_publish_category_step_by_step0";
    public final String stepByStepCategoryStep2Key = "step_publish_category_step_by_step2";
    /**
     * Passed to the draft save object and to the preview step. The preview sends its PreparedView
     * trace only when the value is neither -1 nor 0. It is saved and restored with the instance
     * state.
     */
    public int promotionBundleId = -1;
    public boolean isAutoSaveEnabled = true;
    public boolean imagesLoaded = false;
    public boolean isPhotoUploading = false;
    public boolean gallerySavedFlag = false;
    public boolean authPhoneMissingFlag = false;
    public boolean isPromotionUsageAllowed = false;
    public boolean isPreventPromotion = false;
    public boolean isSkipValidation = false;
    public boolean isFormSubmitted = false;
    public boolean isContactAddressLoaded = false;
    public boolean campaignHeaderAdded = false;
    public boolean fromEasyClassifiedPage = false;
    public boolean isCategoryReady = false;
    public boolean needToFinishEasyClassifiedInAnotherWay = false;
    public boolean activateSecureTrade = false;
    /**
     * While false, onBackPressed ignores back presses. The easy classified and X-classified check
     * steps set it false on show, and the info index step sets it false on hide when it consumes a
     * violating classified. Several other steps set it true on show.
     */
    public boolean isDataLoaded = true;
    public boolean isFirstLoad = true;
    public boolean isAddressCheckedFlag = false;
    /**
     * Passed to the OtoBid landing page step on show.
     */
    public OtoBidVehicleATSTransform vehicleAtsTransform = null;
    public boolean apartmentComplexSelected = false;
    /**
     * Handed to OfferingAuctionFragment once on show and then reset to FALSE, so later shows get
     * false unless something sets it again.
     */
    public Boolean isFeatureEnabled = Boolean.FALSE;
    public Boolean isNewActivatedUserDopingFlow = Boolean.FALSE;
    public boolean isLocationEditable = true;
    public String selectedPhotoUrl = null;
    /**
     * Read from the BUNDLE_PREVENT_PROMOTION_USAGE extra. checkEditFlow returns it: the publish
     * type step then goes to basic info, and the detailed info and info index steps go to
     * step_x_classified.
     */
    public boolean isEditMode = false;
    public boolean fromEasyClassifiedFlag = false;
    public boolean photoCheckPending = false;
    public boolean isCategoryChanged = false;
    public boolean isPhotoChanged = false;
    public boolean florenceCheckCompleted = false;
    /**
     * Both florence check fields start as the text florence_check_none. The info index step passes
     * the category value to its fragment and writes the fragment's state back on hide.
     */
    public String florenceCheckPhoto = "florence_check_none";
    public String florenceCheckCategory = "florence_check_none";
    public HashMap florenceResults = null;
    public Long lastMessageId = null;
    public boolean apartmentComplexChanged = false;
    public boolean isRepublish = false;
    public boolean isAddressSelected = false;
    public boolean isOtobidFlow = false;
    public boolean isPaymentCompleted = false;
    public boolean xBundleSelected = false;
    public boolean isVehicleMode = false;

    /**
     * Static accessors that take the activity as a parameter. The anonymous steps and the static
     * nested callbacks call them with PublishClassifiedActivity.this, or with the activity passed
     * to the callback, so every read and write reaches the same instance fields.
     */
    public static List getLocationList(PublishClassifiedActivity activity) {
        return activity.locationList;
    }

    public static JsonObject getClassifiedMetaJson(PublishClassifiedActivity activity) {
        return activity.classifiedMetaJson;
    }

    public static Map getLocationWarnings(PublishClassifiedActivity activity) {
        return activity.locationWarnings;
    }

    public static void setApartmentComplex(PublishClassifiedActivity activity, ApartmentComplex apartmentComplex) {
        activity.apartmentComplex = apartmentComplex;
    }

    public static void setApartmentComplexChanged(PublishClassifiedActivity activity, boolean changed) {
        activity.apartmentComplexChanged = changed;
    }

    public static void setFlorenceCheckCategory(PublishClassifiedActivity activity, String check) {
        activity.florenceCheckCategory = check;
    }

    public static void setFlorenceCheckPhoto(PublishClassifiedActivity activity, String check) {
        activity.florenceCheckPhoto = check;
    }

    /**
     * Finds the section named classifiedDetails, reads the default value of its first element as a
     * JSON array, and returns the id of that array's last object. For [{"id":4},{"id":7}] the
     * result is 7. Returns 0 when the model or its metadata is null, or when no section has that
     * name. Only the first matching section is read.
     */
    private long getLastSectionElementId() {
        PublishClassifiedModel model = this.publishClassifiedModel;
        if (model != null && model.getClassifiedMetaData() != null) {
            Iterator iterator = this.publishClassifiedModel.getClassifiedMetaData().getSections().iterator();
            while (iterator.hasNext()) {
                Section section = (Section) iterator.next();
                if (section.getName().equals("classifiedDetails")) {
                    JsonArray elements = section.getElements().get(0).getDefaultValue().getAsJsonArray();
                    // id of the last entry in the details array
                    return elements.get(elements.size() - 1).getAsJsonObject().get("id").getAsLong();
                }
            }
        }
        return 0L;
    }

    /**
     * Builds a doping funnel trigger with the fixed page HomePage and action PostAdLeftMenuClick,
     * tagged with the static dopingTrackId. The request is sent with no callback, so its result is
     * not observed. onCreate calls this for the OtherPostAdPage entry point.
     */
    private void sendDopingFunnelTrigger() {
        DopingFunnelTriggerRequest request = new DopingFunnelTriggerRequest();
        request.setPage("HomePage");
        request.setAction("PostAdLeftMenuClick");
        request.setUniqTrackId(dopingTrackId);
        sendRequest(getModel().publishing.dopingFunnelTrigger(request), null);
    }

    public static void setFlorenceResults(PublishClassifiedActivity activity, HashMap results) {
        activity.florenceResults = results;
    }

    public static void setFlorenceCheckCompleted(PublishClassifiedActivity activity, boolean completed) {
        activity.florenceCheckCompleted = completed;
    }

    public static void setLastMessageId(PublishClassifiedActivity activity, Long lastMessageId) {
        activity.lastMessageId = lastMessageId;
    }

    public static void setPhotoCheckPending(PublishClassifiedActivity activity, boolean pending) {
        activity.photoCheckPending = pending;
    }

    public static void setOtobidFlow(PublishClassifiedActivity activity, boolean otobidFlow) {
        activity.isOtobidFlow = otobidFlow;
    }

    public static void setXBundleSelected(PublishClassifiedActivity activity, boolean xBundleSelected) {
        activity.xBundleSelected = xBundleSelected;
    }

    /**
     * Writes addressBasicModel, not selectedAddress; setSelectedMyAddress is the setter for the
     * MyAddressesResult address.
     */
    public static void setSelectedAddress(PublishClassifiedActivity activity, AddressBasicModel addressBasicModel) {
        activity.addressBasicModel = addressBasicModel;
    }

    public static void setBasketModel(PublishClassifiedActivity activity, BasketModel basketModel) {
        activity.basketModel = basketModel;
    }

    public static void setClassifiedDetailItems(PublishClassifiedActivity activity, ArrayList items) {
        activity.classifiedDetailItems = items;
    }

    public static void setClassifiedId(PublishClassifiedActivity activity, String classifiedId) {
        activity.classifiedId = classifiedId;
    }

    public static void setDopingObjectGroups(PublishClassifiedActivity activity, ArrayList groups) {
        activity.dopingObjectGroups = groups;
    }

    public static ApartmentComplex getApartmentComplex(PublishClassifiedActivity activity) {
        return activity.apartmentComplex;
    }

    public static void setLocationSelectionModel(PublishClassifiedActivity activity, LocationSelectionModel model) {
        activity.locationSelectionModel = model;
    }

    public static String getLastTrackId(PublishClassifiedActivity activity) {
        return activity.lastTrackId;
    }

    public static void setDopingEnabled(Boolean dopingEnabled) {
        PublishClassifiedActivity.dopingEnabled = dopingEnabled;
    }

    public static boolean isApartmentComplexChanged(PublishClassifiedActivity activity) {
        return activity.apartmentComplexChanged;
    }

    public static void setPublishClassifiedModel(PublishClassifiedActivity activity, PublishClassifiedModel model) {
        activity.publishClassifiedModel = model;
    }

    public static String getFlorenceCheckCategory(PublishClassifiedActivity activity) {
        return activity.florenceCheckCategory;
    }

    public static void setSelectedMyAddress(PublishClassifiedActivity activity, MyAddressesResult.Address mySelectedAddress) {
        activity.selectedAddress = mySelectedAddress;
    }

    public static String getFlorenceCheckPhoto(PublishClassifiedActivity activity) {
        return activity.florenceCheckPhoto;
    }

    public static void setLocationList(PublishClassifiedActivity activity, List list) {
        activity.locationList = list;
    }

    public static HashMap getFlorenceResults(PublishClassifiedActivity activity) {
        return activity.florenceResults;
    }

    public static void setClassifiedMetaJson(PublishClassifiedActivity activity, JsonObject json) {
        activity.classifiedMetaJson = json;
    }

    public static boolean isFlorenceCheckCompleted(PublishClassifiedActivity activity) {
        return activity.florenceCheckCompleted;
    }

    public static void setLocationWarnings(PublishClassifiedActivity activity, Map warnings) {
        activity.locationWarnings = warnings;
    }

    public static Long getLastMessageId(PublishClassifiedActivity activity) {
        return activity.lastMessageId;
    }

    /**
     * Same test as canHandleState: true when State holds no category id and the intent carries
     * publishClassifiedCategoryId.
     */
    public static boolean isStateValid(PublishClassifiedActivity activity, State state) {
        return activity.canHandleState(state);
    }

    public static boolean isPhotoCheckPending(PublishClassifiedActivity activity) {
        return activity.photoCheckPending;
    }

    /**
     * Builds a fresh warning map from the given location list without storing it. The address
     * input step caches the result through setLocationWarnings.
     */
    public static Map buildLocationWarnings(PublishClassifiedActivity activity, List list) {
        return activity.getLocationWarningsMap(list);
    }

    public static boolean isSecureTrade(PublishClassifiedActivity activity) {
        return activity.isSecureTrade;
    }

    /**
     * Reads the apartment complex from the given model's contactAddress element. The result may be
     * null.
     */
    public static ApartmentComplex readApartmentComplex(PublishClassifiedActivity activity, PublishClassifiedModel model) {
        return activity.getApartmentComplexFromModel(model);
    }

    public static SparseArray readCategorySelectionPath(PublishClassifiedActivity activity) {
        return activity.getCategorySelectionPathArray();
    }

    public static boolean isCategoryChanged(PublishClassifiedActivity activity) {
        return activity.isCategoryChanged;
    }

    public static long readLastSectionElementId(PublishClassifiedActivity activity) {
        return activity.getLastSectionElementId();
    }

    public static boolean isPhotoChanged(PublishClassifiedActivity activity) {
        return activity.isPhotoChanged;
    }

    /**
     * Splits a path text separated by " > " into a SparseArray keyed from 1. The category steps
     * use the result as the GA event array.
     */
    public static SparseArray splitCategoryPath(PublishClassifiedActivity activity, String path) {
        return activity.parseCategoryPath(path);
    }

    public static boolean isOtobidFlow(PublishClassifiedActivity activity) {
        return activity.isOtobidFlow;
    }

    public static boolean isSicilyCategoryShown(PublishClassifiedActivity activity) {
        return activity.sicilyCategoryShown;
    }

    public static void setSicilyCategoryShown(PublishClassifiedActivity activity, boolean shown) {
        activity.sicilyCategoryShown = shown;
    }

    /**
     * Shows the current step again through the manager.
     */
    public static void triggerRefreshState(PublishClassifiedActivity activity) {
        activity.refreshState();
    }

    public static AddressBasicModel getSelectedAddress(PublishClassifiedActivity activity) {
        return activity.addressBasicModel;
    }

    public static BasketModel getBasketModel(PublishClassifiedActivity activity) {
        return activity.basketModel;
    }

    /**
     * The category path text saved under the last step name, or null when no manager exists yet.
     */
    public static String categoryPathTextOf(PublishClassifiedActivity activity) {
        return activity.getCategoryPathText();
    }

    public static String getCategoryId(PublishClassifiedActivity activity) {
        return activity.categoryId;
    }

    public static int stepIndexOf(PublishClassifiedActivity activity) {
        return activity.getStepIndex();
    }

    /**
     * Base category id from State, or 0 when none is stored.
     */
    public static long stateIdOf(PublishClassifiedActivity activity, State state) {
        return activity.getStateId(state);
    }

    public static boolean checkStepByStepFlow(PublishClassifiedActivity activity) {
        return activity.isStepByStepFlow();
    }

    public static ArrayList getClassifiedDetailItems(PublishClassifiedActivity activity) {
        return activity.classifiedDetailItems;
    }

    public static boolean checkEditFlow(PublishClassifiedActivity activity) {
        return activity.isEditFlow();
    }

    public static String getClassifiedId(PublishClassifiedActivity activity) {
        return activity.classifiedId;
    }

    /**
     * Forwards to handleMyInfo; MyInfoCallback delivers its result through this.
     */
    public static void deliverMyInfo(PublishClassifiedActivity activity, MyInfoWrapper wrapper) {
        activity.handleMyInfo(wrapper);
    }

    public static ArrayList getDopingObjectGroups(PublishClassifiedActivity activity) {
        return activity.dopingObjectGroups;
    }

    /**
     * Sets the continue-publishing flag in the manager's state and reloads the manager.
     */
    public static void triggerContinuePublishing(PublishClassifiedActivity activity) {
        activity.continuePublishing();
    }

    public static String getEasyClassifiedEntryPoint(PublishClassifiedActivity activity) {
        return activity.easyClassifiedEntryPoint;
    }

    public static LegacyAppNavigatorProvider getNavigatorProvider(PublishClassifiedActivity activity) {
        return activity.getLegacyAppNavigatorProvider();
    }

    public static LocationSelectionModel getLocationSelectionModel(PublishClassifiedActivity activity) {
        return activity.locationSelectionModel;
    }

    public static LegacyAppNavigatorProvider getLegacyNavigatorProvider(PublishClassifiedActivity activity) {
        return activity.getLegacyAppNavigatorProvider();
    }

    public static String getEntryPoint(PublishClassifiedActivity activity) {
        return activity.entryPoint;
    }

    /**
     * True when the intent, not the state, names the category of the classified to publish.
     */
    public final boolean canHandleState(State state) {
        // The doping and success steps of createSteps and buildSteps use this to take the listing
        // or category id from the publishClassifiedCategoryId extra instead of State. Unlike
        // hasPendingCategoryFromIntent, it tests for null, not emptiness, so an empty State value
        // keeps the State path.
        return state.getPublishClassifiedCategoryId() == null && getIntent().getExtras() != null
                && getIntent().getExtras().getString("publishClassifiedCategoryId") != null;
    }

    /**
     * Shows the current step again, after it has stored its input.
     */
    public final void refreshState() {
        if (publishingManager != null && publishingManager.getCurrentStep() != null) {
            // Replacing the top of the stack with the current step's own name shows that step
            // again. The image permission dialog calls this when its Li button is confirmed.
            publishingManager.replaceTop(publishingManager.getCurrentStep().name);
        }
    }

    public final String getCategoryPathText() {
        if (publishingManager == null) {
            return null;
        }
        // Wraps the manager's saved bundle and reads the path stored by the step named in
        // lastStepName. After step_publish_category_step_by_step3 has hidden, the key read is
        // step_publish_category_step_by_step3categoryPath.
        State state = new State(publishingManager.getSavedState());
        return state.getCategoryPath(state.getLastStepName());
    }

    /**
     * Position of the current step in the step history, 0 for the first step.
     */
    public final int getStepIndex() {
        if (publishingManager == null) {
            return 0;
        }
        // The history list holds step names. With three names the index is 2; a missing or empty
        // list gives 0.
        ArrayList history = publishingManager.getSavedState().getStringArrayList("publishingManagerHistory");
        return history == null || history.isEmpty() ? 0 : history.size() - 1;
    }

    public final long getStateId(State state) {
        // getBaseCategoryId reads with Bundle.getLong, which already gives 0 for a missing key, so
        // the null branch also yields 0.
        Long baseCategoryId = state.getBaseCategoryId();
        return baseCategoryId == null ? 0L : baseCategoryId;
    }

    public final boolean isStepByStepFlow() {
        return isStepByStepMode;
    }

    public final boolean isEditFlow() {
        return isEditMode;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    /**
     * Marks the flow as continued and leaves the current step for the one it resolves to.
     */
    /**
     * The classified being published was picked from the drafts.
     */
    public boolean isDraftClassified() {
        return publishingManager != null && publishingManager.isInHistory("step_draft_classified");
    }

    public final void continuePublishing() {
        if (publishingManager != null) {
            // The flag is written through a State built on the manager's saved state. Only after
            // that is the manager reloaded.
            new State(publishingManager.getSavedState()).setContinuePublishing(true);
            publishingManager.reload();
        }
    }

    public void setEasyShoppingClassifiedId(String easyShoppingClassifiedId) {
        this.easyShoppingClassifiedId = easyShoppingClassifiedId;
    }

    /**
     * A classified is new unless the intent names one to update.
     */
    public boolean isNewClassified() {
        return getUpdateClassifiedIdFromIntent() == null;
    }

    /**
     * False while no classified model exists.
     */
    public boolean shouldCalculateAdditionalPrice() {
        return publishClassifiedModel != null && publishClassifiedModel.isAdditionalPriceActive();
    }

    public void onBasicInfoPaused() {
        // Called when the basic info step pauses. A draft is saved only if the current fragment is
        // the easy classified or basic info fragment and saveDraft's mode and title rule holds.
        saveDraftFromCurrentFragment();
    }

    public boolean isVerificationPopupShown() {
        return verificationPopupShown;
    }

    public void setCategoryChangeRequested(boolean categoryChangeRequested) {
        this.isCategoryChanged = categoryChangeRequested;
    }

    /**
     * The classified id is converted with String.valueOf, so a null id becomes the text "null".
     * Because publishClassifiedId is set and none of the earlier update or doping extras are,
     * restoreState builds the createSteps list. NEW_TASK with CLEAR_TASK starts the activity in a
     * cleared task.
     */
    public static Intent newIntentForClassified(Context context, Long classifiedId, boolean secureTrade, String categoryId, String dopingSource) {
        Intent intent = new Intent(context, PublishClassifiedActivity.class);
        intent.putExtra("publishClassifiedId", String.valueOf(classifiedId));
        intent.putExtra("secureTrade", secureTrade);
        intent.putExtra("publishClassifiedCategoryId", categoryId);
        intent.putExtra("dopingSource", dopingSource);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static PublishClassifiedModel getPublishClassifiedModel(PublishClassifiedActivity activity) {
        return activity.publishClassifiedModel;
    }

    /**
     * Same as the overload above, plus BUNDLE_PREVENT_PROMOTION_USAGE, which onCreate reads into
     * isEditMode.
     */
    public static Intent newIntentForClassified(Context context, Long classifiedId, boolean secureTrade, String categoryId, String dopingSource,
            boolean preventPromotionUsage) {
        Intent intent = new Intent(context, PublishClassifiedActivity.class);
        intent.putExtra("publishClassifiedId", String.valueOf(classifiedId));
        intent.putExtra("secureTrade", secureTrade);
        intent.putExtra("publishClassifiedCategoryId", categoryId);
        intent.putExtra("dopingSource", dopingSource);
        intent.putExtra("BUNDLE_PREVENT_PROMOTION_USAGE", preventPromotionUsage);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static PublishingManager getPublishingManager(PublishClassifiedActivity activity) {
        return activity.publishingManager;
    }

    /**
     * Starts a new publication. No classified id extra is set, so restoreState takes its default
     * branch and begins at step_start. The entry page is stored by enum name and read into
     * entryPoint2, the success message is read into draftId and shown in the top alert, and the
     * shopping category id ends up in draftDescription.
     */
    public static Intent newIntentForEntryPoint(Context context, String dopingSource, PublishAdEdr.PublishingPages entryPoint,
            String successMessage, String shoppingCategoryId) {
        Intent intent = new Intent(context, PublishClassifiedActivity.class);
        intent.putExtra("dopingSource", dopingSource);
        intent.putExtra("entry_point", entryPoint.name());
        intent.putExtra("BUNDLE_NEW_ACTIVATED_USER_SUCCESS_MESSAGE", successMessage);
        intent.putExtra("KEY_SHOPPING_CATEGORY_ID_FROM_OUT", shoppingCategoryId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static MyAddressesResult.Address getSelectedMyAddress(PublishClassifiedActivity activity) {
        return activity.selectedAddress;
    }

    /**
     * Adds KEY_SHOPPING_COMING_FROM_PUSH, which onCreate reads into finishConfirmedFlag.
     */
    public static Intent newIntentForEntryPoint(Context context, String dopingSource, PublishAdEdr.PublishingPages entryPoint,
            String successMessage, String shoppingCategoryId, boolean comingFromPush) {
        Intent intent = new Intent(context, PublishClassifiedActivity.class);
        intent.putExtra("dopingSource", dopingSource);
        intent.putExtra("entry_point", entryPoint.name());
        intent.putExtra("BUNDLE_NEW_ACTIVATED_USER_SUCCESS_MESSAGE", successMessage);
        intent.putExtra("KEY_SHOPPING_CATEGORY_ID_FROM_OUT", shoppingCategoryId);
        intent.putExtra("KEY_SHOPPING_COMING_FROM_PUSH", comingFromPush);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static boolean isLocationEditable(PublishClassifiedActivity activity) {
        return activity.isLocationEditable;
    }

    /**
     * Result data for the apartment complex picker. onActivityResult reads
     * BUNDLE_APARTMENT_COMPLEX_LIST back for request code 10.
     */
    public static Intent newApartmentComplexResultIntent(ApartmentComplex apartmentComplex) {
        Intent intent = new Intent();
        intent.putExtra("BUNDLE_APARTMENT_COMPLEX_LIST", apartmentComplex);
        return intent;
    }

    public static boolean isRepublish(PublishClassifiedActivity activity) {
        return activity.isRepublish;
    }

    /**
     * Uses the location type's ordinal as the index into the list, so the list has to be ordered
     * like LocationType. A read-only location yields no warnings, and a null, empty or too short
     * list yields an empty list. With three locations and a type of ordinal 3, the result is
     * empty.
     */
    public final List getLocationWarningTexts(List locationList, AddressUtils.LocationType locationType) {
        if (!CollectionUtils.isCollectionNullOrEmpty(locationList) && locationList.size() > locationType.ordinal()) {
            Location location = (Location) locationList.get(locationType.ordinal());
            return location.isReadOnly() ? Collections.emptyList() : location.getWarningTexts();
        }
        return Collections.emptyList();
    }

    /**
     * Posts a LOGIN-type funnel event built from the three texts, with every other field null.
     * Both callback methods are empty, so success and error are ignored.
     */
    public final void sendLoginFunnelEdr(String first, String second, String third) {
        LoginFunnelEdr edr = new LoginFunnelEdr(LoginFunnelEdr.LoginType.LOGIN, first, second, third, null, null, null, null, null);
        LoginFunnelEdrUseCase.UseCaseCallback callback = new LoginFunnelEdrUseCase.UseCaseCallback() {
            @Override
            public void onLoginFunnelPosted(boolean success) {}

            @Override
            public void onError(com.jalvera.arch.data.Error error) {}
        };
        loginFunnelUseCase.postLoginFunnel(edr, callback);
    }

    /**
     * Lets the base class handle every dialog result first, then finishes the activity when the
     * tag is getShowMyAccountUnReachableAction.
     */
    @Override
    public void onMessageDialogResult(String tag, MessageDialogFragment.Result result) {
        super.onMessageDialogResult(tag, result);
        if (tag.equals("getShowMyAccountUnReachableAction")) {
            finish();
        }
    }

    /**
     * Collects warnings per location type in the order of LocationType.getValues, leaving out
     * types whose list is null or empty. An empty map therefore means there are no warnings at
     * all.
     */
    public final Map getLocationWarningsMap(List locationList) {
        Map warnings = new HashMap<>();
        for (AddressUtils.LocationType locationType : AddressUtils.LocationType.getValues()) {
            List warningList = getLocationWarningTexts(locationList, locationType);
            if (!CollectionUtils.isCollectionNullOrEmpty(warningList)) {
                warnings.put(locationType, warningList);
            }
        }
        return warnings;
    }

    public MilanoResult getMilanoResult() {
        return milanoResult;
    }

    /**
     * Returns the first element named address, compared case-insensitively, or null when there is
     * none.
     */
    public final Section.Element findAddressElement(ImmutableList elements) {
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            Section.Element element = (Section.Element) iterator.next();
            if ("address".equalsIgnoreCase(element.getName())) {
                return element;
            }
        }
        return null;
    }

    public Uri getPhotoUri() {
        // getImagesModel builds the model on first use, so this is null only when that build
        // returns null. The URI appends the main image id to the external MediaStore images URI.
        ImagesModel imagesModel = getImagesModel();
        if (imagesModel == null) {
            return null;
        }
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(imagesModel.getMainImageId()));
    }

    /**
     * Maximum number of selectable photos, passed to every gallery step.
     */
    public int getImageLimit() {
        return 10;
    }

    public final void saveDraftFromCurrentFragment() {
        // Only the easy classified and basic info fragments save a draft. The easy classified form
        // is first copied into the model with saveFormToModel, so saveDraft sees the current
        // input. Any other fragment in container a4 saves nothing.
        Fragment fragment = getSupportFragmentManager().findFragmentById(com.jalvera.R.id.a4);
        if (fragment instanceof EasyClassifiedFragment) {
            ((EasyClassifiedFragment) fragment).saveFormToModel();
            saveDraft();
        } else if (fragment instanceof BasicInfoFragment) {
            saveDraft();
        }
    }

    /**
     * Rebuilds the apartment complex from the current options of the contactAddress element.
     * Returns null when the element is not a contact address or has no options. apartmentComplexId
     * must be a KeyNumberValuePair, apartmentComplexName becomes the label, inApartmentComplex is
     * parsed with Boolean.parseBoolean (only "true", in any case, gives true), and other keys are
     * skipped. Options [apartmentComplexName="A", inApartmentComplex="TRUE"] give label A, flag
     * true and no id.
     */
    public final ApartmentComplex getApartmentComplexFromModel(PublishClassifiedModel model) {
        Section.Element element = model.getElement("contactAddress");
        if (!PublishClassifiedModel.isContactAddress(element)) {
            return null;
        }
        List values = model.getCurrentValue(element).options;
        if (values == null) {
            return null;
        }
        ApartmentComplex apartmentComplex = new ApartmentComplex();
        for (KeyValuePair pair : (List<KeyValuePair>) values) {
            String key = pair.getKey();
            switch (key) {
                case "apartmentComplexId":
                    apartmentComplex.setId(((KeyNumberValuePair) pair).getNumber().longValue());
                    continue;
                case "apartmentComplexName":
                    apartmentComplex.setLabel(pair.value);
                    continue;
                case "inApartmentComplex":
                    apartmentComplex.setInApartmentComplex(Boolean.parseBoolean(pair.value));
                    continue;
                default:
                    continue;
            }
        }
        return apartmentComplex;
    }

    // Saves a draft once a title longer than 10 characters is available
    public void saveDraft() {
        // Requires step-by-step mode and one of two titles longer than 10 characters: the
        // identifier of the current title value, or the post meta title. An 11-character title
        // passes; a 10-character one does not.
        if (isStepByStepMode && (publishClassifiedModel.getCurrentValue("title") != null
                && !TextUtils.isEmpty(publishClassifiedModel.getCurrentValue("title").identifier)
                && publishClassifiedModel.getCurrentValue("title").identifier.length() > 10
                || !TextUtils.isEmpty(publishClassifiedModel.getPostMetaTitle()) && publishClassifiedModel.getPostMetaTitle().length() > 10)) {
            // The save object combines the last category id, the user id, the model, the images,
            // draftId, promotionBundleId, isMilanoUsed and the draft expertise. It is sent with
            // the metadata's classified id and no callback.
            SaveClassifiedObject saveObject = SaveClassifiedFragment.buildSaveObject(publishClassifiedModel.getLastCategoryId(),
                    getModel().getUserInformation().getId(), publishClassifiedModel, getImagesModel(), draftId, promotionBundleId, isMilanoUsed,
                    publishClassifiedModel.getDraftExpertiseObject());
            sendRequest(getModel().publishing.saveDraft(saveObject, publishClassifiedModel.getClassifiedMetaData().getClassifiedId()), null);
        }
    }

    // Category path keyed from 1
    public final SparseArray getCategorySelectionPathArray() {
        // Each path entry is stored as its toString text. A path [Vehicles, Cars] becomes {1:
        // Vehicles, 2: Cars}. No model or no path gives an empty array.
        SparseArray array = new SparseArray<>();
        if (getPublishClassifiedModel() != null && getPublishClassifiedModel().getCurrentCategorySelectionPath() != null) {
            ArrayList<CategoryObject> currentCategorySelectionPath = getPublishClassifiedModel().getCurrentCategorySelectionPath();
            for (int index = 0; index < currentCategorySelectionPath.size(); index++) {
                array.put(index + 1, currentCategorySelectionPath.get(index).toString());
            }
        }
        return array;
    }

    public final void showErrorAlert() {
        AlertUtil.createInfoDialog(this, getString(com.jalvera.R.string.IJ), null).show();
    }

    // Splits a "a > b > c" path into entries keyed from 1, skipping blank parts
    public final SparseArray parseCategoryPath(String path) {
        if (path == null) {
            return new SparseArray<>();
        }
        // The separator must be exactly space, greater-than, space: "Cars > Sedan" gives {1: Cars,
        // 2: Sedan}, while "Cars>Sedan" stays a single entry. Parts that are blank after trimming
        // are skipped without using up a key.
        String[] parts = path.split(" > ");
        SparseArray array = new SparseArray<>();
        int key = 1;
        for (String part : parts) {
            if (!TextUtils.isEmpty(part.trim())) {
                array.put(key, part.trim());
                key++;
            }
        }
        return array;
    }

    public final void sendPublishAdEdr(String action, String page) {
        // A trace-type event. Its track id comes from getTrackId, and its photo count comes from
        // the cached imagesModel field, not from getImagesModel.
        PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest(page, "", "", getTrackId(), "mobil", "",
                action, imagesModel.size2(), entryPoint);
        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), request), null);
    }

    @Override
    public void onLocationServiceUnavailable() {
        finish();
    }

    /**
     * Recomputes classifiedId from the model's metadata and stores it, overwriting the field; with
     * no model or metadata the field becomes null. requestMobileVerification and getClassifiedId3
     * call this, so they reset the field too.
     */
    public String loadClassifiedId() {
        PublishClassifiedModel model = this.publishClassifiedModel;
        if (model != null && model.getClassifiedMetaData() != null) {
            classifiedId = this.publishClassifiedModel.getClassifiedMetaData().getClassifiedId();
        } else {
            classifiedId = null;
        }
        return classifiedId;
    }
    private static final String DIALOG_IMAGE_PERMISSION = "ImageStoragePermissionPopup";
    /**
     * Request code for mobile verification. For this code, onActivityResult finishes the activity
     * whatever the result.
     */
    private static final int MOBILE_VERIFICATION_REQUEST_CODE = 1003;
    public String classifiedInputType;
    public String selectedPhoto;
    public String selectedPhotoId;
    public boolean stayOnGalleryFlag;
    public boolean secureTradeEnabledInSelectedMonth;
    public ArrayList<com.jalvera.model.doping.entity.DopingCampaignSummaryObject> dopingCampaignSummary;
    public String pendingFinishAction;
    public boolean stayOnGalleryPage;
    public boolean stayOnDopingPage;
    /**
     * Exposed as the publish mode and saved under wizard_next_step. getStepName maps the value
     * PostClassified to a step name.
     */
    public String lastStepKey;
    public boolean isSameCategoryPublish;
    /**
     * True only when restoreState falls through to its default branch. The createSteps doping step
     * passes it to setShowContent.
     */
    public boolean isInitialStep;
    public boolean showGetDisabledDialog;
    public boolean autoDraftEnabled;
    public boolean heavyBackToStepController;
    public boolean backToStepController;
    public boolean returnToCategory;
    public boolean categoryStepVisible;
    public String superCode;
    public String preselectedCategoryLevel0;
    public String easyShoppingClassifiedId;
    /**
     * Set when the info index leaves enhanced images applied; the preview step shows its alert
     * once and clears it.
     */
    public boolean enhancedImagesApplied;
    /**
     * The verification popup of the classified controls shows once per activity.
     */
    public boolean verificationPopupShown;

    /**
     * Set once the Sicily category-details section has been captured for the category selection.
     */
    public boolean sicilyCategoryShown;

    /**
     * Trigger events reset the track id: they reuse the browsing tracker id when it exists and
     * dopingEnabled is false, and otherwise take a new UUID. Other event types copy the browsing
     * tracker id only while entryPoint is null, which can leave it null. The classified id comes
     * from the model's metadata when present, else from the classifiedId field. With dopingEnabled
     * TRUE, every trigger gets a new UUID even when a tracker id exists.
     */
    public final void sendPublishEdrRequest(String eventType, String page, String action) {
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
        if (this.publishClassifiedModel != null && this.publishClassifiedModel.getClassifiedMetaData() != null && this.publishClassifiedModel.getClassifiedMetaData().getClassifiedId() != null) {
            publishAdEdrRequest.setClassifiedId(this.publishClassifiedModel.getClassifiedMetaData().getClassifiedId());
        } else {
            publishAdEdrRequest.setClassifiedId(classifiedId);
        }
        publishAdEdrRequest.setClientRepo("mobil");
        sendRequest(getModel().publishing.createEdrRequest(eventType, publishAdEdrRequest), null);
    }

    /**
     * Returns the first section named classifiedLocation, compared case-insensitively, or null
     * when there is none.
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
        // Built once from the current model and cached. A caller that changes the model must set
        // imagesModel to null first to get images built from the new model.
        if (imagesModel == null) {
            imagesModel = PublishingImageHelper.buildImagesModel(publishClassifiedModel);
        }
        return imagesModel;
    }

    public ApartmentComplex getApartmentComplex() {
        return apartmentComplex;
    }

    /**
     * Writes the static dopingTrackId, so the key is shared by every instance in the process.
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
        // If any piece is absent (model, metadata, sections, location section, address element or
        // breadcrumb), the method returns and leaves addressBasicModel untouched.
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
        // A new model replaces the old one, so only the location types present in the breadcrumb
        // are filled. Each entry's locationComponent is matched case-insensitively against the
        // COUNTRY, CITY, TOWN, DISTRICT and QUARTER values. Other components are ignored, and a
        // later entry of the same type overwrites an earlier one.
        this.addressBasicModel = new AddressBasicModel();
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

    /**
     * When both extras are present, the force-up-to-date id wins over the plain update id; the
     * time extend offer step does the reverse. Returns null when the intent, its extras or both
     * ids are absent.
     */
    public final String getUpdateClassifiedIdFromIntent() {
        if (this.getIntent() == null) {
            return null;
        }
        if (this.getIntent().getExtras() == null) {
            return null;
        }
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

    /**
     * Returns the breadcrumb array of the first entry of the element's default value. A null
     * default, an empty array, or a first entry without a breadcrumb gives null.
     */
    public final JsonArray getBreadcrumbArray(Section.Element element) {
        final JsonElement val = element.getDefaultValue();
        if ((val != null) && (val.getAsJsonArray() != null) && (val.getAsJsonArray().size() > 0) && (val.getAsJsonArray().get(0) != null) && (val.getAsJsonArray().get(0).getAsJsonObject() != null) && val.getAsJsonArray().get(0).getAsJsonObject().has("breadcrumb")) {
            return val.getAsJsonArray().get(0).getAsJsonObject().get("breadcrumb").getAsJsonArray();
        }
        return null;
    }

    public final void updatePhotoCount(Section.Element element) {
        // A null or JSON-null default value gives the element's maximum length. Otherwise the
        // count is the number of entries in the default array, so four stored photos give 4.
        final JsonElement val = element.getDefaultValue();
        if ((val == null) || (val == JsonNull.INSTANCE) || ((val.getAsJsonArray() == null) && val.getAsJsonArray().size() == 0)) {
            currentStep = element.getMaxLength();
        } else {
            currentStep = val.getAsJsonArray().size();
        }
    }

    /**
     * As a side effect, refreshes the photo count kept in currentStep, then returns the photos
     * element's maximum length. Returns 0 when there is no model or no photos element.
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

    public void setPendingStepFlag(boolean pendingStepFlag) {
        this.isMilanoUsed = pendingStepFlag;
    }

    /**
     * The time extend offer is checked first and wins. Otherwise a lastStepKey of PostClassified
     * goes to step_save_classified when fromPaymentFlow is set, and to step_x_classified when it
     * is not. Any other key gives null.
     */
    public String getStepName() {
        if (hasTimeExtendOffer()) {
            return "step_classified_time_extend_offer";
        }
        if ("PostClassified".equals(this.lastStepKey) && this.fromPaymentFlow) {
            return "step_save_classified";
        }
        if ("PostClassified".equals(this.lastStepKey)) {
            return "step_x_classified";
        }
        return null;
    }

    public void setEditingClassifiedFlag(boolean editingClassifiedFlag) {
        this.editingClassifiedFlag = editingClassifiedFlag;
    }

    public String getPendingDraftId() {
        return this.lastTrackId;
    }

    public void setPendingDraftId(String pendingDraftId) {
        this.lastTrackId = pendingDraftId;
    }

    public String getTrackId() {
        return this.entryPoint;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    /**
     * Prefers State's category id unless it is empty or the text "null", which String.valueOf
     * writes for a null id; that id is parsed with a default of 0. Next it tries the intent's
     * publishClassifiedCategoryId and shows the error alert when that yields 0. With State "null"
     * and extra "1234" the result is 1234; with no extras it shows the alert and returns 0.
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

    public void setTrackId(String trackId) {
        this.entryPoint = trackId;
    }

    /**
     * The offer's mobile alt text, or string iw when there is no offer or the text is empty.
     * buildPublishingSteps reads it once, for the step title. restoreState restores
     * timeExtendOffer before it builds the steps, so a restored offer's text is used.
     */
    public final String getTimeExtendText() {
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
                // A confirmation is recognized by comparing the pressed button's text with string
                // Li, so both must come from the same resource. A match shows the current step
                // again through refreshState. The cancel, radio, email and link callbacks do
                // nothing.
                if (PublishClassifiedActivity.this.getString(com.jalvera.R.string.Li).equals(confirmButtonAction)) {
                    refreshState();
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

    /**
     * Unlike getClassifiedId, this derives the id again from the model through loadClassifiedId,
     * which overwrites the field.
     */
    public String getClassifiedId3() {
        return loadClassifiedId();
    }

    public void saveClassifiedDraft() {
        saveDraft();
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
        // The dialog is tagged londonUserTypeError and this activity is its listener, so
        // confirming with the FF button finishes the activity in onInputsConfirmed.
        dialogFragment.setDialogListener(this);
        dialogFragment.show(getFragmentManager2()  , "londonUserTypeError");
    }

    public final void checkAuthenticatedPhone(MyInfoWrapper myInfoWrapper){
        // An empty authenticated phone starts mobile verification, whose result arrives under
        // request code 1003. Otherwise authPhoneMissingFlag is set to true;
        // requestMobileVerification sets it back to false.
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
        // The dialog is tagged "dialog", which onInputsConfirmed handles. Confirming with Db opens
        // the featured classifieds screen and shows the login dialog again; any other button opens
        // that screen and dismisses this dialog.
        dialogFragment.setDialogListener(this);
        dialogFragment.show(getFragmentManager2(), "dialog");
    }

    public final void restoreState(Bundle savedInstanceState) {
        // Rebuilds State from the saved manager bundle, or starts an empty one, and restores the
        // activity fields. Intent extras then override, and finally the manager is built with the
        // step list the extras select. classifiedBasicInfoFlag is reset first, so only the
        // same-category branch can turn it on.
        classifiedBasicInfoFlag = false;
        State state;
        if (savedInstanceState == null) {
            state = new State();
        } else {
            // keyPublishingManager holds the bundle that onSaveInstanceState took from the
            // manager.
            state = new State(savedInstanceState.getBundle("keyPublishingManager"));
            PublishClassifiedModel restoredModel = (PublishClassifiedModel) savedInstanceState.getParcelable("keyPublishClassifiedModel");
            publishClassifiedModel = restoredModel;
            if (restoredModel != null) {
                // The restored model is initialized with this activity and the app config provider
                // before any step uses it.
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
            // Gson reads the JSON string written by onSaveInstanceState. A null map was written as
            // the text null and comes back as null.
            locationWarnings = (Map) new Gson()
                    .fromJson(savedInstanceState.getString("KEY_LOCATION_WARNING_TEXT"),
                            new TypeToken<Map<AddressUtils.LocationType, List<String>>>() {}.getType());
            easyClassifiedEditId = savedInstanceState.getString("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("classifiedInputTypeEnum")) {
            classifiedInputType = getIntent().getExtras().getString("classifiedInputTypeEnum");
        }
        if (getIntent().getExtras() != null) {
            // Whenever extras exist, secureTrade is written into State, as false when the extra is
            // absent. State.isSecureTrade3 therefore follows the intent rather than the saved
            // value.
            state.putBoolean("secureTrade", getIntent().getExtras().getBoolean("secureTrade"));
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("stayOnDopingPage")) {
            stayOnDopingPage = getIntent().getExtras().getBoolean("stayOnDopingPage");
        }
        Bundle extras = getIntent().getExtras();
        String initialStep = "step_x_classified";
        Collection steps;
        // The first matching extra decides the step list. Update, force-update or easy edit ids
        // use buildPublishingSteps starting at step_x_classified. Doping update, suggested doping
        // and publishClassifiedId use createSteps, and the corporate gift id uses buildSteps. A
        // same-category id uses buildPublishingSteps. With both updateClassifiedId and
        // publishClassifiedId present, the first branch wins.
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
            // This branch calls equals on the rootCategoryId extra, so that extra has to come with
            // the same-category id. Only the value 3518 moves the start to basic info.
            if (getIntent().getExtras().getString("rootCategoryId").equals("3518")) {
                classifiedBasicInfoFlag = true;
                initialStep = "step_classified_basic_info";
            }
            isSameCategoryPublish = true;
            steps = buildPublishingSteps();
        } else {
            // Default branch: a fresh publication from step_start, marked with isInitialStep.
            isInitialStep = true;
            steps = buildPublishingSteps();
            initialStep = "step_start";
        }
        // The manager shows fragments in container a4 and keeps the given State as its saved
        // state.
        publishingManager = new PublishingManager<>(steps, initialStep, this, com.jalvera.R.id.a4, state);
    }

    public final void requestMobileVerification() {
        // Clears authPhoneMissingFlag and starts verification with the current track id and the
        // classified id from loadClassifiedId, which overwrites classifiedId. The result comes
        // back under request code 1003.
        authPhoneMissingFlag = false;
        getAppNavigatorProvider().startMobileVerification(this, 3, getTrackId(), loadClassifiedId(), MOBILE_VERIFICATION_REQUEST_CODE);
    }

    public boolean isInApartmentComplex() {
        return apartmentComplex != null && apartmentComplex.isInApartmentComplex();
    }

    /**
     * Marks the mobile number as approved in UserPreferences only when the authenticated phone is
     * non-empty. Nothing is cleared otherwise.
     */
    public final void saveUserPreferencesIfPhone(MyUserMeta myUserMeta){
        String val;

            val = myUserMeta.getAuthenticatedMobilePhone();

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
        // True once the info index step or the easy edit base info step is in the manager history.
        // Steps use it to send the _EDIT variant of their GA events, and basic info uses it to
        // turn on its warning check.
        return publishingManager != null && (publishingManager.isInHistory("step_info_index") || publishingManager.isInHistory("step_easy_classified_edit_base_info"));
    }

    public final boolean hasFlorenceImageUpload() {
        // True only when the metadata flags contain FlorenceImageUpload. Any null link on the way
        // gives false.
        return publishClassifiedModel != null && publishClassifiedModel.getClassifiedMetaData() != null && publishClassifiedModel.getClassifiedMetaData().getFlags() != null && publishClassifiedModel.getClassifiedMetaData().getFlags().contains("FlorenceImageUpload");
    }

    public boolean isStayOnGalleryFlag() {
        return stayOnGalleryFlag;
    }

    public final boolean isNewClassifiedDoping(Bundle savedInstanceState) {
        // onCreate passes the intent extras here, not saved state. True only for a dopingSource of
        // new_classified_new; a null bundle gives false.
        return savedInstanceState != null && TextUtils.equals(savedInstanceState.getString("dopingSource"), "new_classified_new");
    }

    public boolean isEditModeFlag() {
        return editModeFlag;
    }

    public boolean isPendingStepFlag() {
        return this.isMilanoUsed;
    }

    public boolean isEditingClassified() {
        // Requires both editingClassifiedFlag and an updateClassifiedId extra; the force-update
        // extra does not count.
        return editingClassifiedFlag && getIntent().getExtras() != null && getIntent().getExtras().getString("updateClassifiedId") != null;
    }

    public boolean hasParisBankIdentityCheckDisabled() {
        // False unless the feature flags have loaded with data and the flag model reports the
        // identity check as off.
        return this.getApplicationRepository().getFeatureFlags().getValue() != null
                && ((Resource) this.getApplicationRepository().getFeatureFlags().getValue()).getData() != null
                && ((FeatureFlagModel) ((Resource) this.getApplicationRepository().getFeatureFlags().getValue()).getData()).isParisBankAccountIdentityNoCheck();
    }

    /**
     * Handles three dialog tags. For "dialog", the featured classifieds screen opens either way;
     * Db also shows the login dialog again, and other buttons dismiss the dialog. An FF
     * confirmation on the exit dialog sends a GA event, saves a draft from the current fragment
     * and finishes, first opening the featured classifieds screen when isComeToOtobid is true. FF
     * on londonUserTypeError only finishes. Any other case goes to the base class.
     */
    @Override
    public void onInputsConfirmed(String confirmButtonAction, ArrayList inputModels, String dialogTag) {
        if (TextUtils.equals(dialogTag, "dialog")) {
            if (TextUtils.equals(confirmButtonAction, getString(com.jalvera.R.string.Db))) {
                startActivity(BrowsingFeaturedClassifiedsActivity.createIntent(getApplicationContext()));
                showLoginDialog();
            } else {
                DialogFragment dialog = (JalveraDialogFragment) getFragmentManager2().findFragmentByTag(dialogTag);
                startActivity(BrowsingFeaturedClassifiedsActivity.createIntent(getApplicationContext()));
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        } else if (confirmButtonAction.equals(getString(com.jalvera.R.string.FF))) {
            if (dialogTag.equals("confirmExitPublishingNewClassified")) {
                if (isInInfoStep()) {
                    trackEventBasic(GAHelper.Events.IV_CIKIS_1_EDIT);
                } else {
                    trackEventBasic(GAHelper.Events.IV_CIKIS_1);
                }
                // The draft is saved before either finish call runs.
                saveDraftFromCurrentFragment();
                Boolean bool = this.isComeToOtobid;
                if (bool != null && bool.booleanValue()) {
                    startActivity(BrowsingFeaturedClassifiedsActivity.createIntent(getApplicationContext()));
                    finish();
                } else {
                    finish();
                }
            } else if (dialogTag.equals("londonUserTypeError")) {
                finish();
            }
        } else {
            super.onInputsConfirmed(confirmButtonAction, inputModels, dialogTag);
        }
    }

    public final boolean isPhotosRequired() {
        // Photos count as required unless the model has a photos element whose required flag is
        // false; no model or no element gives true. The address steps skip the gallery when this
        // is false.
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
        // Expects publishClassifiedModel to be set. True when its metadata carries a time extend
        // offer.
        return publishClassifiedModel.getClassifiedMetaData() != null && publishClassifiedModel.getClassifiedMetaData().getTimeExtendOffer() != null;
    }
    public String entryPoint2;
    public String dopingClassifiedId;
    public boolean isCategoryLocked;
    public String extraCategoryId;
    public boolean isDraftStep;
    public boolean isBasicInfoStep;
    public boolean isCarAtsStep;
    public boolean isBackPressedOnGallery;
    public boolean isDraftLoading;
    public boolean isPredictionDetailsStep;
    public boolean isBackRequested;
    public boolean isPublishingModel;

    /**
     * Static nested callback, so it holds no reference to an activity instance. The activity is
     * passed into onSucceeded, and the user info goes straight to handleMyInfo. Only success is
     * overridden.
     */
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001: login, 1002: corporate membership confirmation
        if (requestCode != 10) {
            // Request code 10, the apartment complex picker, is handled after this switch. Any
            // other code without a case is ignored.
            switch (requestCode) {
                case 1001:
                    if (resultCode == Activity.RESULT_OK) {
                        // After a successful login, the user info is fetched and its callback runs
                        // handleMyInfo, which may build the manager. A new track id is taken and a
                        // Login trace is sent. A failed login finishes the activity.
                        sendRequest(getModel().createMyInfoRequest(true), new MyInfoCallback());
                        setTrackId(Utilities.generateUuid());
                        sendPublishEdrRequest(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.Login.name(), PublishAdEdr.PublishingActions.Login.name());
                        return;
                    }
                    finish();
                    return;
                case 1002:
                    if (resultCode == Activity.RESULT_OK) {
                        // The cached info is reused with its confirmation state cleared, so
                        // handleMyInfo does not reopen the membership screen and loop. With no
                        // cached info it is fetched again.
                        MyInfoWrapper myInfoWrapper = this.myInfoWrapper;
                        if (myInfoWrapper != null) {
                            myInfoWrapper.storeRuleConfirmationState = StoreRuleConfirmationState.NONE;
                            handleMyInfo(myInfoWrapper);
                            return;
                        } else {
                            sendRequest(getModel().createMyInfoRequest(true), new MyInfoCallback());
                            return;
                        }
                    }
                    finish();
                    return;
                case MOBILE_VERIFICATION_REQUEST_CODE:
                    // Any result other than OK finishes the activity. On success,
                    // existingClassifiedFlag is set, the OtoBid page opens when isComeToOtobid is
                    // TRUE, and the activity finishes as well.
                    if (resultCode != Activity.RESULT_OK) {
                        finish();
                        return;
                    }
                    this.existingClassifiedFlag = true;
                    if (Boolean.TRUE.equals(this.isComeToOtobid)) {
                        getAppNavigatorProvider().openOtobidPage(getApplicationContext(), this.draftDescription);
                    }
                    finish();
                    return;
                default:
                    return;
            }
        }
        if (resultCode == Activity.RESULT_OK) {
            // The picked complex replaces the current one and is always marked as in an apartment
            // complex.
            ApartmentComplex apartmentComplex = (ApartmentComplex) data.getParcelableExtra("BUNDLE_APARTMENT_COMPLEX_LIST");
            this.apartmentComplex = apartmentComplex;
            apartmentComplex.setInApartmentComplex(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Back on either doping step with dopingSource my_account_doping_button_update_new always
        // asks to exit. Otherwise the press is ignored while isDataLoaded is false, and in photo
        // mode the default back handling runs.
        if (this.publishingManager != null && this.publishingManager.getCurrentStep() != null && ((TextUtils.equals("step_classified_dopings_modern", this.publishingManager.getCurrentStep().name) || TextUtils.equals("step_classified_dopings", this.publishingManager.getCurrentStep().name)) && Objects.equals(this.dopingSource, "my_account_doping_button_update_new"))) {
            showExitConfirmDialog();
        } else if (!this.isDataLoaded) {
        } else {
            if (isPhotoMode) {
                super.onBackPressed();
                return;
            }
            PublishingManager publishingManager = this.publishingManager;
            if (publishingManager == null) {
                return;
            }
            PublishingManager.Step step = publishingManager.getCurrentStep();
            String currentStep;
            if (step != null) {
                currentStep = step.name;
            } else {
                currentStep = "";
            }
            // With a draft description, back on SicilyPredictionDetails or step_draft_classified
            // asks to exit, instead of going back, when step_start is in the history.
            if (this.draftDescription != null && ((TextUtils.equals("SicilyPredictionDetails", currentStep) || TextUtils.equals("step_draft_classified", currentStep)) && this.publishingManager.isInHistory("step_start"))) {
                showExitConfirmDialog();
                return;
            }
            // The branches below record in fields which step the user is leaving, before goBack
            // runs. Leaving a doping step sets the static isDopingStep instead.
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
                    // Back on the time extend offer asks to exit, and returns without going back,
                    // unless the info index is in the history.
                    if (TextUtils.equals("step_classified_time_extend_offer", currentStep) && !this.publishingManager.isInHistory("step_info_index")) {
                        showExitConfirmDialog();
                        return;
                    } else if (TextUtils.equals("step_classified_photo_info_gallery", currentStep)) {
                        this.isBackPressedOnGallery = true;
                    } else if (TextUtils.equals("SicilyPhotoSelection", currentStep)) {
                        this.isDraftLoading = true;
                        // Clearing the images model makes getImagesModel rebuild it from the
                        // current classified model the next time it is called.
                        this.imagesModel = null;
                    } else if (TextUtils.equals("SicilyPostClassified", currentStep)) {
                        // Leaving SicilyPostClassified saves a draft, subject to saveDraft's mode
                        // and title rule.
                        saveClassifiedDraft();
                    } else {
                        PublishClassifiedModel publishClassifiedModel = this.publishClassifiedModel;
                        if (TextUtils.equals("SicilyClassifiedDetails", currentStep) && publishClassifiedModel != null && publishClassifiedModel.getClassifiedMetaData() != null && !CollectionUtils.isEmpty(this.publishClassifiedModel.getClassifiedMetaData().getStepOrder()) && this.publishClassifiedModel.getClassifiedMetaData().getStepOrder().contains("CategoryLevel1")) {
                            // Set only when the metadata's step order contains CategoryLevel1. A
                            // category step that shows while this is set clears it and calls
                            // onBackPressed again, so that step is passed over.
                            this.isBackRequested = true;
                        } else if (TextUtils.equals("SicilyPredictionDetails", currentStep)) {
                            this.isPredictionDetailsStep = true;
                        }
                    }
                }
            } else {
                this.isDopingStep = true;
            }
            // The exit dialog takes the place of going back when the flow came from a suggested
            // doping or there is no previous step. Otherwise the manager goes back.
            if (getIntent().getExtras() != null && getIntent().getExtras().getString("suggestedDopingClassifiedId") != null) {
                showExitConfirmDialog();
            } else if (!this.publishingManager.hasPreviousStep()) {
                showExitConfirmDialog();
            } else {
                this.publishingManager.goBack();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setFullscreenLayout(true);
        setUseNavigationDrawer(false);
        super.onCreate(savedInstanceState);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setIcon(android.R.color.transparent);
        // Requests a feature flag fetch from the application repository, whose flags
        // hasParisBankIdentityCheckDisabled and isVideoUploadEnabled read later.
        getApplicationRepository().fetchFeatureFlags();
        setContentView(com.jalvera.R.layout.E2);
        // Vehicle supply buyers and sellers get the user-type error dialog and onCreate stops
        // here, so no manager is built. Confirming the dialog finishes the activity.
        if (redirectIfVehicleSupplyUser()) {
            return;
        }
        // On this one platform value the activity shows a toast and finishes at once.
        if (Platform.TOGG.equals(getAppConfigProvider().getPlatform())) {
            Toast.makeText(getApplicationContext(), getString(com.jalvera.R.string.SG), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        this.topAlertView = (TopAlertView) findViewById(com.jalvera.R.id.Cy);
        // Both track ids start from BrowsingFeaturedClassifiedsActivity. The publishing track id,
        // held in entryPoint, falls back to a new UUID.
        dopingTrackId = BrowsingFeaturedClassifiedsActivity.getDopingFunnelTrackId();
        this.entryPoint = BrowsingFeaturedClassifiedsActivity.getPostClassifiedTrackerId();
        if (this.entryPoint == null) {
            setTrackId(Utilities.generateUuid());
        }
        Bundle bundle = getIntent().getExtras();
        // When isUserMissing is true, tracking events go out only on first creation, and feature
        // flags are observed only to set isCategoryReady. Login or register opens with request
        // 1001, and onCreate returns without calling restoreState, so the manager is built only
        // after a successful login leads to handleMyInfo.
        if (isUserMissing()) {
            if (bundle != null) {
                this.entryPoint2 = bundle.getString("entry_point");
            }
            if (savedInstanceState == null) {
                sendPublishEdrRequest(PublishAdEdr.EdrType.trigger.name(), this.entryPoint2, PublishAdEdr.getPublishingActionForEntryPoint(this.entryPoint2));
                sendPublishEdrRequest(PublishAdEdr.EdrType.trace.name(), "OtherPostAdPage", "PostAdLeftMenuClick");
                String entryPage = this.entryPoint2;
                if (entryPage != null && entryPage.equalsIgnoreCase(PublishAdEdr.PublishingPages.OtherPostAdPage.name())) {
                    sendDopingFunnelTrigger();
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
            getAppNavigatorProvider().openLoginOrRegister(this, isNewClassifiedDoping(bundle), 1001, UserRegisterRouteType.PUBLISH_AD, com.jalvera.R.string.Yn, edr, MyAccountItemUtil.isMobileAuthCheckDisabled(getFeatureFlagUseCase()), trackerIdForLoginEdr);
            Utilities.generateUuid();
            return;
        }
        if (bundle != null) {
            this.dopingSource = bundle.getString("dopingSource");
            this.isEditMode = bundle.getBoolean("BUNDLE_PREVENT_PROMOTION_USAGE");
            this.categoryId = bundle.getString("openDraftCategoryId");
            this.isMilanoUsed = bundle.getBoolean("isMilanoUsed", false);
            // Overwrites the track id set above with the postClasssifiedTrackerId extra, which
            // gives null when absent. The first-creation block at the end of onCreate may fill it
            // again.
            this.entryPoint = bundle.getString("postClasssifiedTrackerId", null);
            this.easyClassifiedTrackerId = bundle.getString("easyClasssifiedTrackerId", null);
            this.isPublishingModel = bundle.getBoolean("isPublishingModel", false);
            dopingTrackId = bundle.getString("dopingFunnelTrackId", null);
            this.fromEasyClassifiedFlag = bundle.getBoolean("milano_screen_activated", false);
            this.isBackPressedOnGallery = bundle.getBoolean("KEY_BACK_PRESSED_ON_IMAGE_GALLERY", false);
            this.imageUri = (Uri) bundle.getParcelable("showcase_uri");
            this.editModeFlag = bundle.getInt("BUNDLE_CLASSIFIED_LIVE", 0) == 1;
            this.entryPoint2 = bundle.getString("entry_point");
            // The success message extra is kept in draftId and shown in the top alert for 5000 ms
            // when it is non-empty.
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
            if (!ValidationUtilities.isNullOrEmpty(this.draftId)) {
                this.topAlertView.showMessageWithDuration(this.draftId, true, 5000);
            }
        }
        // Each feature flag emission refreshes the user info, and that drives handleMyInfo.
        getFeatureFlagUseCase().getFeatureFlags().observe(this, resource -> onMobileAuthFlagResourceWithInfo(resource));
        // Builds or restores State and creates the manager with the chosen step list.
        restoreState(savedInstanceState);
        // Saved values win over the extras read above. isEditingDraft and isPromotionUsageAllowed
        // are read again from the intent extras, not from saved state.
        if (savedInstanceState != null) {
            this.isMilanoUsed = savedInstanceState.getBoolean("isMilanoUsed", false);
            this.entryPoint = savedInstanceState.getString("postClasssifiedTrackerId", null);
            this.easyClassifiedTrackerId = savedInstanceState.getString("easyClasssifiedTrackerId", null);
            this.isPublishingModel = savedInstanceState.getBoolean("isPublishingModel", false);
            dopingTrackId = savedInstanceState.getString("dopingFunnelTrackId", null);
            this.fromEasyClassifiedFlag = savedInstanceState.getBoolean("milano_screen_activated", false);
            this.lastStepKey = savedInstanceState.getString("wizard_next_step", null);
            isEditingDraft = bundle != null && bundle.getBoolean("isMngMyClassified", false);
            this.isPromotionUsageAllowed = bundle != null && bundle.getBoolean("urlQueryParamSecureMoneyInformations", false);
        }
        // A null or empty doping track id takes the browsing funnel id, or else a new UUID stored
        // through setSharedReferrerKey.
        if (dopingTrackId == null || dopingTrackId.equals("")) {
            if (BrowsingFeaturedClassifiedsActivity.getDopingFunnelTrackId() != null) {
                dopingTrackId = BrowsingFeaturedClassifiedsActivity.getDopingFunnelTrackId();
            } else {
                setSharedReferrerKey(Utilities.generateUuid());
            }
        }
        // Runs only on first creation. The OtherPostAdPage entry sends the doping funnel trigger
        // and a HomePage trace, then returns early and skips the trigger event; other entry pages
        // send a trigger event for their page. Without an entry page, the browsing tracker id,
        // when it exists, becomes the track id, unless the intent marks a publishing model, draft
        // editing, promotion usage or OtoBid.
        if (savedInstanceState == null && this.entryPoint2 != null) {
            if (this.entryPoint2.equalsIgnoreCase(PublishAdEdr.PublishingPages.OtherPostAdPage.name())) {
                sendDopingFunnelTrigger();
                PublishAdEdr.getPublishingActionForEntryPoint(PublishAdEdr.PublishingPages.OtherPostAdPage.name());
                sendPublishEdrRequest(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.HomePage.name(), PublishAdEdr.PublishingActions.PostAdLeftMenuClick.name());
                return;
            }
            sendPublishEdrRequest(PublishAdEdr.EdrType.trigger.name(), this.entryPoint2, PublishAdEdr.getPublishingActionForEntryPoint(this.entryPoint2));
        } else if (savedInstanceState == null) {
            if (BrowsingFeaturedClassifiedsActivity.getPostClassifiedTrackerId() != null && !this.isPublishingModel && !isEditingDraft && !this.isPromotionUsageAllowed && !Boolean.TRUE.equals(this.isComeToOtobid)) {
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
        // The static flags keep their values for the life of the process, so they are reset when
        // this instance is destroyed.
        isPublishActive = false;
        isEditFlowActive = false;
        isDopingFlowActive = false;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The ly menu item opens the exit confirmation, and the selection is not passed on to the
        // base class.
        if (item.getItemId() == com.jalvera.R.id.ly) {
            showExitConfirmDialog();
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with setPageLocale in onResume.
        getSelf().clearSentryPageLocale();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request 2 is location and request 3 is image storage. A grant in either of the first two
        // results counts as granted: location then starts and connects, and image storage shows
        // toast c9. A denial shows the location-denied message or the image permission dialog.
        if (requestCode != 2) {
            if (requestCode != 3) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            } else if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                AlertUtil.showToastFromResource(this, com.jalvera.R.string.c9);
            } else {
                showImageStoragePermissionDialog();
            }
        } else if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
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
        // For a missing user only the base state is saved, matching onCreate's early return in
        // that case.
        if (isUserMissing()) {
            return;
        }
        PublishingManager publishingManager = this.publishingManager;
        // The manager's bundle is saved under keyPublishingManager and becomes State again in
        // restoreState. Models and addresses are written only when they are non-null.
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
        outState.putParcelable("keyTimeExtendOffer", this.timeExtendOffer);
        outState.putParcelable("keyDraftResponse", this.draftResponse);
        outState.putString("keyDopingSource", this.dopingSource);
        outState.putString("keyClassifiedId", this.classifiedId);
        outState.putBoolean("keyStayOnDopingPage", this.stayOnDopingPage);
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
        // Always saved as false, so a recreated activity no longer counts as coming from a
        // publishing model.
        outState.putBoolean("isPublishingModel", false);
        outState.putString("dopingFunnelTrackId", dopingTrackId);
        outState.putBoolean("milano_screen_activated", this.fromEasyClassifiedFlag);
        outState.putParcelable("showcase_uri", this.imageUri);
        outState.putString("wizard_next_step", this.lastStepKey);
        outState.putBoolean("KEY_BACK_PRESSED_ON_IMAGE_GALLERY", this.isBackPressedOnGallery);
        // Gson writes the map as JSON; a null map is written as the text null.
        outState.putString("KEY_LOCATION_WARNING_TEXT", new Gson().toJson(this.locationWarnings));
        outState.putString("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID", this.easyClassifiedEditId);
    }

    public boolean hasUpdateClassifiedId() {
        // True only when the extras carry updateClassifiedId; the force-update id is not checked.
        return (getIntent().getExtras() == null || getIntent().getExtras().getString("updateClassifiedId") == null) ? false : true;
    }

    public boolean isVideoUploadEnabled() {
        // True only when the flags have loaded with data, the video upload flag is on, a model
        // exists, and that model enables Sicily video upload.
        return (getApplicationRepository().getFeatureFlags().getValue() == null || ((Resource) getApplicationRepository().getFeatureFlags().getValue()).getData() == null || !((FeatureFlagModel) ((Resource) getApplicationRepository().getFeatureFlags().getValue()).getData()).isVideoUpload() || getPublishClassifiedModel() == null || !getPublishClassifiedModel().isSicilyVideoUpload()) ? false : true;
    }

    public final void onMobileAuthFlagResource(Resource featureFlagResource) {
        // isCategoryReady follows the mobile-auth-after-category flag, and stays false until a
        // successful resource arrives.
        this.isCategoryReady = featureFlagResource != null && featureFlagResource.getState() == DataState.SUCCESS && ((FeatureFlagModel) featureFlagResource.getData()).isMobileAuthCheckAfterCategorySelection();
    }

    public final void onMobileAuthFlagResourceWithInfo(Resource featureFlagResource) {
        // Same flag update, and each emission also requests user info, whose callback runs
        // handleMyInfo.
        this.isCategoryReady = featureFlagResource != null && featureFlagResource.getState() == DataState.SUCCESS && ((FeatureFlagModel) featureFlagResource.getData()).isMobileAuthCheckAfterCategorySelection();
        sendRequest(getModel().createMyInfoRequest(true), new MyInfoCallback());
    }

    public final boolean hasPendingCategoryFromIntent(State state) {
        // Like canHandleState, but tests emptiness: State "" with extra "55" gives true here,
        // while canHandleState gives false. Steps use it to take the intent's category id over
        // State.
        return TextUtils.isEmpty(state.getPublishClassifiedCategoryId()) && getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getExtras().getString("publishClassifiedCategoryId"));
    }

    public final void handleMyInfo(MyInfoWrapper myInfoWrapper) {
        // Caches the info, then checks in order. A forced store rule confirmation opens corporate
        // membership with request 1002 and stops. A corporate non-store capability shows the login
        // dialog and continues. An unreachable-account action runs and stops. Otherwise the phone
        // check is skipped while isCategoryReady is true and the mobile check is enabled; if not
        // skipped, the phone is checked and the manager is built when it is still missing.
        this.myInfoWrapper = myInfoWrapper;
        if (myInfoWrapper.storeRuleConfirmationState == StoreRuleConfirmationState.FORCE_MALTA) {
            startActivityForResult(CorporateMembershipActivity.newInent(this), 1002);
            return;
        }
        if (myInfoWrapper.checkCapability("FEATURE_CORPORATE_USER_NON_STORE_USER")) {
            showLoginDialog(getResources().getString(com.jalvera.R.string.jm));
        }
        UiAction action = getModel().classifiedMngModel.getMyAccountUnreachableAction(this, myInfoWrapper);
        saveUserPreferencesIfPhone(myInfoWrapper.meta.getUser());
        if (action != null) {
            executeAction(action);
        } else {
            if (this.isCategoryReady && !MyAccountItemUtil.isMobileAuthCheckDisabled(getFeatureFlagUseCase())) {
                return;
            }
            checkAuthenticatedPhone(myInfoWrapper);
            if (this.publishingManager == null) {
                restoreState(null);
            }
        }
    }

    public final boolean redirectIfVehicleSupplyUser() {
        // Holding either vehicle supply capability shows the error dialog and returns true. No
        // cached user info returns false.
        MyInfoWrapper myInfoWrapper = getApiApplication().getUserManager().getMyInfo().getValue();
        if (myInfoWrapper == null || (!UserCapabilityUtil.hasCapability(myInfoWrapper, "FEATURE_VEHICLE_SUPPLY_SYSTEM_BUYER") && !UserCapabilityUtil.hasCapability(myInfoWrapper, "FEATURE_VEHICLE_SUPPLY_SYSTEM_SELLER"))) {
            return false;
        }
        showLondonUserTypeError();
        return true;
    }
    public boolean isFirstStep;
    public LoginFunnelEdrUseCase loginFunnelEdrUseCase;
    public boolean isInitialized;
    public boolean isConfirmed;

    /**
     * Steps of a new, edited or same-category publication. Each step names its successor in
     * resolveTag, reads the activity's fields and State in onShow, and writes results back in
     * onHide. Many steps replace publishClassifiedModel with their fragment's model on hide, so
     * the activity holds the model of the last such step to hide.
     */
    public final Collection buildPublishingSteps() {
        final Collection<PublishingManager.Step> list = new ArrayList<>();

        // Select how the category is chosen.
        list.add(new PublishingManager.Step<SelectCategoryTypeSelectionFragment, State>(
                "step_start", SelectCategoryTypeSelectionFragment.class, getString(com.jalvera.R.string.yt)) {
            @Override
            public String resolveTag(final State state) {
                // The start step leads to category level 2, whatever the fragment chose.
                return "step_publish_category_step_by_step2";
            }

            @Override
            public void onShow(final State state, final SelectCategoryTypeSelectionFragment f) {
                // The last saved id is a static field, so it carries over between instances of
                // this activity within the process. It is only passed on when it is set.
                // Reads level-0 keys. No step in this list writes them, so they hold only what was
                // put into State elsewhere.
                f.setWizardRequest(state.getWizardRequest("step_publish_category_step_by_step0"));
                f.setEurotaxEnabled(true);
                f.setBreadcrumbTitle(state.getCategoryPath("step_publish_category_step_by_step0"));
            }

            @Override
            public void onHide(final SelectCategoryTypeSelectionFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishModel());
                // The chosen category is stored under level-1 keys, which level 2 reads as its
                // previous level, and lastStepName is set to level 1.
                state.setPublishClassifiedCategoryId(f.getLastCategoryId());
                final WizardRequest wizardRequest = f.getWizardRequest();
                state.setWizardRequest("step_publish_category_step_by_step1", wizardRequest);
                state.setCategoryPath("step_publish_category_step_by_step1", f.getCategoryPath());
                state.putNamedBoolean("step_publish_category_step_by_step1", true);
                state.setLastStepName("step_publish_category_step_by_step1");
                // fromPaymentFlow and isCategoryLocked are reused to carry the easy classified and
                // secure trade choices made in the category steps.
                fromPaymentFlow = f.isEasyClassifiedEnabled();
                isCategoryLocked = f.isSecureTradeEnabled();
            }
        });

        // Narrow the category level-by-level until the leaf is reached.
        for (int stepIndex = 2; stepIndex <= 30; stepIndex++) {
            // Creates 29 steps, step_publish_category_step_by_step2 through
            // step_publish_category_step_by_step30. Level n reads the request and path saved under
            // level n-1, saves its own under n, and leads to n+1. Level 3, for example, reads
            // step_publish_category_step_by_step2wizardRequest and writes
            // step_publish_category_step_by_step3wizardRequest.
            final int level = stepIndex;
            final String currentStep = "step_publish_category_step_by_step" + stepIndex;
            final String previousStep = "step_publish_category_step_by_step" + (stepIndex - 1);
            final String nextStep = "step_publish_category_step_by_step" + (stepIndex + 1);
            list.add(new PublishingManager.Step<CategorySelectionStepByStepfragment, State>(
                    currentStep, CategorySelectionStepByStepfragment.class, getString(com.jalvera.R.string.yt)) {
                @Override
                public String resolveTag(final State state) {
                    return nextStep;
                }

                @Override
                public void onShow(final State state, final CategorySelectionStepByStepfragment f) {
                    // Set by onBackPressed on SicilyClassifiedDetails. It is consumed here by
                    // going back once more instead of setting up the fragment.
                    if (isBackRequested) {
                        isBackRequested = false;
                        onBackPressed();
                    } else {
                        final SparseArray selectableVariants = splitCategoryPath(PublishClassifiedActivity.this, state.getCategoryPath(previousStep));
                        // GA category events exist only for levels 2 to 6; deeper levels send
                        // none.
                        switch (level) {
                            case 2:
                                trackEventWithArrays(GAHelper.Events.PUBLISH_CATEGORY_ONE, null, selectableVariants);
                                break;
                            case 3:
                                trackEventWithArrays(GAHelper.Events.PUBLISH_CATEGORY_TWO, null, selectableVariants);
                                break;
                            case 4:
                                trackEventWithArrays(GAHelper.Events.PUBLISH_CATEGORY_THREE, null, selectableVariants);
                                break;
                            case 5:
                                trackEventWithArrays(GAHelper.Events.PUBLISH_CATEGORY_FOUR, null, selectableVariants);
                                break;
                            case 6:
                                trackEventWithArrays(GAHelper.Events.PUBLISH_CATEGORY_FIVE, null, selectableVariants);
                                break;
                        }
                        final WizardRequest cr = state.getWizardRequest("STATE_BUNDLE_KEY_EDIT_CLASSIFIED_CATEGORY_LEVEL");
                        // Level 2 takes its request from the first of three sources that applies.
                        // The first is the Sicily level-1 request, when the manager has
                        // SicilyPredictionDetails and the model is Sicily-enabled with metadata.
                        // Next comes the edit-classified request, with the specialized flow off.
                        // Last is the previous level. A missing request turns the specialized flow
                        // on.
                        if (TextUtils.equals(currentStep, "step_publish_category_step_by_step2")
                                && getPublishingManager(PublishClassifiedActivity.this).containsStep("SicilyPredictionDetails")
                                && getPublishClassifiedModel(PublishClassifiedActivity.this) != null
                                && getPublishClassifiedModel(PublishClassifiedActivity.this).isSicilyEnabled()
                                && getPublishClassifiedModel(PublishClassifiedActivity.this).getClassifiedMetaData() != null) {
                            f.setWizardRequest(state.getWizardRequest("STATE_BUNDLE_KEY_SICILY_CATEGORY_LEVEL_1"));
                            f.setEurotaxEnabled(state.getWizardRequest("STATE_BUNDLE_KEY_SICILY_CATEGORY_LEVEL_1") == null ? true : state.getWizardRequest("STATE_BUNDLE_KEY_SICILY_CATEGORY_LEVEL_1").getCategorySpecializedFlowEnabled());
                        } else if (TextUtils.equals(currentStep, "step_publish_category_step_by_step2") && cr != null
                                && getPublishClassifiedModel(PublishClassifiedActivity.this) != null
                                && getPublishClassifiedModel(PublishClassifiedActivity.this).getClassifiedMetaData() != null) {
                            f.setWizardRequest(cr);
                            f.setEurotaxEnabled(false);
                        } else {
                            f.setWizardRequest(state.getWizardRequest(previousStep));
                            f.setEurotaxEnabled(state.getWizardRequest(previousStep) == null ? true : state.getWizardRequest(previousStep).getCategorySpecializedFlowEnabled());
                        }
                        f.setBreadcrumbTitle(state.getCategoryPath(previousStep));
                        f.setClassifiedId(getClassifiedId(PublishClassifiedActivity.this));

                        if (getIntent() != null && getIntent().getExtras() != null) {
                            // Step-by-step is enabled only when the intent carries an easy edit
                            // classified id.
                            f.setStepByStepEnabled(getIntent().getExtras().getString("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID") != null);
                        }

                    }
                }

                @Override
                public void onHide(final CategorySelectionStepByStepfragment f, final State state) {
                    setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishModel());
                    state.setPublishClassifiedCategoryId(f.getLastCategoryId());
                    state.setWizardRequest(currentStep, f.getWizardRequest());
                    state.setCategoryPath(currentStep, f.getCategoryPath());
                    // Stored under the current step's name. The publish type step reads it back
                    // through getNamedBoolean(lastStepName). The value is true when the previous
                    // level had no request.
                    state.putNamedBoolean(currentStep, state.getWizardRequest(previousStep) == null ? true : state.getWizardRequest(previousStep).getCategorySpecializedFlowEnabled());
                    state.setLastStepName(currentStep);
                    fromPaymentFlow = f.isEasyClassifiedEnabled();
                    isCategoryLocked = f.isSecureTradeEnabled();
                    // Detail items are cleared whenever a category level is left.
                    setClassifiedDetailItems(PublishClassifiedActivity.this, null);

                    if (getIntent() != null && getIntent().getExtras() != null) {
                        f.setStepByStepEnabled(getIntent().getExtras().getString("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID") != null);
                    }
                    // After a back press on the gallery, the cached images are dropped so that
                    // getImagesModel rebuilds them.
                    if (isBackPressedOnGallery) {
                        imagesModel = null;
                    }
                    if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedSameCategoryId") != null) {
                        setApartmentComplexSelected(true);
                    }
                }
            });
        }

        // Category search by word.
        list.add(new PublishingManager.Step<CategorySelectionByWordFragment, State>(
                "step_select_category_by_word", CategorySelectionByWordFragment.class, getString(com.jalvera.R.string.yt)) {
            @Override
            public String resolveTag(final State state) {
                // The word search leads to level 2 and stores its result under level-1 keys, so
                // level 2 reads it as its previous level.
                return "step_publish_category_step_by_step2";
            }

            @Override
            public void onShow(final State state, final CategorySelectionByWordFragment f) {
                f.updateSearchText(state.getSearchText());
                f.restoreSearchText(true);
            }

            @Override
            public void onHide(final CategorySelectionByWordFragment f, final State state) {
                state.setPublishClassifiedCategoryId(f.getCategoryIdText());
                state.setWizardRequest("step_publish_category_step_by_step1", f.getWizardRequest());
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishClassifiedModel());
                state.setLastStepName("step_publish_category_step_by_step1");
                state.setSearchText(f.getCurrentSearchText());
                state.setSelectionByWordGroup(f.getSelectedCategory());
                state.setSelectedCategoryAttributeParam(f.getAttributeParam());
                fromPaymentFlow = f.isPostEasyClassified();
                isCategoryLocked = f.isSecureTradeEnabled();
                setClassifiedDetailItems(PublishClassifiedActivity.this, null);
            }
        });
        list.add(new PublishingManager.Step<CategorySelectionByWordGroupFragment, State>(
                "step_select_category_by_word_group", CategorySelectionByWordGroupFragment.class, getString(com.jalvera.R.string.yt)) {
            @Override
            public String resolveTag(final State state) {
                return "step_publish_category_step_by_step2";
            }

            @Override
            public void onShow(final State state, final CategorySelectionByWordGroupFragment f) {
                // Reads the level-1 request, the search text and the group choice that the word
                // search step stored.
                f.setWizardRequest(state.getWizardRequest("step_publish_category_step_by_step1"));
                f.setSelectedSuggestion(state.getSelectionByWordGroup());
                f.setSearchText(state.getSearchText());
            }

            @Override
            public void onHide(final CategorySelectionByWordGroupFragment f, final State state) {
                // Hands the level-1 request back to the fragment; State itself is not updated
                // here.
                f.setWizardRequest(state.getWizardRequest("step_publish_category_step_by_step1"));
                fromPaymentFlow = f.isPostEasyClassified();
                isCategoryLocked = f.isSecureTradeEnabled();
            }
        });

        // Draft classified selection.
        list.add(new PublishingManager.Step<DraftClassifiedFragment, State>(
                "step_draft_classified", DraftClassifiedFragment.class, getString(com.jalvera.R.string.yt)) {
            @Override
            public String resolveTag(final State state) {
                // A picked draft continues at category level 2 with the draft's model.
                return "step_publish_category_step_by_step2";
            }

            @Override
            public void onShow(final State state, final DraftClassifiedFragment f) {

            }

            @Override
            public void onHide(final DraftClassifiedFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
            }
        });

        // Choose the publish type.
        list.add(new PublishingManager.Step<ClassifiedPublishTypeSelectionFragment, State>(
                "step_select_publish_type", ClassifiedPublishTypeSelectionFragment.class, getString(com.jalvera.R.string.yt)) {
            @Override
            public String resolveTag(final State state) {
                // The edit flow goes to basic info; otherwise the flow goes to the X-classified
                // check.
                return checkEditFlow(PublishClassifiedActivity.this) ? "step_classified_basic_info" : "step_x_classified";
            }

            @Override
            public void onShow(final State state, final ClassifiedPublishTypeSelectionFragment f) {
                // Reads the request, path and specialized-flow flag stored by whichever category
                // step hid last. After level 4, for example, the keys start with
                // step_publish_category_step_by_step4.
                f.initWizard(state.getWizardRequest(state.getLastStepName()));
                f.setCategoryPath(state.getCategoryPath(state.getLastStepName()));
                f.setEurotaxEnabled(state.getNamedBoolean(state.getLastStepName()));
                f.setEasyMode(fromPaymentFlow);
                f.setWizardDismissed(isCategoryLocked);
            }

            @Override
            public void onHide(final ClassifiedPublishTypeSelectionFragment f, final State state) {
                isAddressDirty = false;
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
                state.setPublishClassifiedCategoryId(f.getCategoryId());
                // The fragment's flag is written back under the same last step name.
                state.putNamedBoolean(state.getLastStepName(), f.isEurotaxEnabled());
            }
        });

        // Capture the classified basic information.
        list.add(new PublishingManager.Step<BasicInfoFragment, State>(
                "step_classified_basic_info", BasicInfoFragment.class, getString(com.jalvera.R.string.wt)) {
            @Override
            public String resolveTag(final State state) {
                // Basic info always leads to the cargo step.
                return "step_classified_cargo_info";
            }

            @Override
            public void onShow(final State state, final BasicInfoFragment f) {
                f.setDeviceId(state.getDeviceId());
                if (isInInfoStep()) {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_EDIT_BASIC_INFO, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                } else {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_BASIC_INFO, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                }
                isDataLoaded = true;
                f.setClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                // Category ids go to the fragment only for a new classified, and the intent's id
                // wins over State when State is empty.
                if (state.getUpdateClassifiedId() == null && state.getUpdateAndForceUptoDateClassifiedId() == null) {
                    if (hasPendingCategoryFromIntent(state)) {
                        f.setCategoryId(getIntent().getExtras().getString("publishClassifiedCategoryId"));
                    } else {
                        f.setCategoryId(state.getPublishClassifiedCategoryId());
                    }
                }
                f.setWarningCheckEnabled(isInInfoStep());
                f.setRequestedCategoryId(getClassifiedId(PublishClassifiedActivity.this));

                // This runs after the block above. When either extra is present, it sets the
                // category from publishClassifiedCategoryId, even if only updateClassifiedId was
                // given.
                if (getIntent().getExtras() != null && (
                        getIntent().getExtras().getString("publishClassifiedCategoryId") != null ||
                                getIntent().getExtras().getString("updateClassifiedId") != null
                )) {
                    f.setCategoryId(getIntent().getExtras().getString("publishClassifiedCategoryId"));
                }

                f.loadData();
                f.hideIndexIfVisited();
                // Step 1 of 5 in the progress bar; later steps report 2 to 5.
                f.updateProgress(com.jalvera.R.string.Cv, 1, 5);
                getSelf().trackEventBasic(GAHelper.Events.IV_TEMEL_BILGILER_GOSTERIM_7);
                f.setCommissionDetail(state.getSecureTradeCommissionDetail("secureTradeCommissionDetail"));
            }

            @Override
            public void onHide(final BasicInfoFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishClassifiedModel());
                // The root and leaf category ids, the commission detail, the expertise report and
                // the device id are kept in State for the later steps.
                state.setBaseCategoryId(f.getRootCategoryId());
                state.setPublishClassifiedCategoryId(f.getLeafCategoryId());
                state.setSecureTradeCommissionDetail(f.getCommissionDetail());
                state.setExpertiseDetailReport(f.getDraftExpertiseReport());
                state.setDeviceId(f.getDeviceId());
            }
        });

        // Select listing photos from the gallery.
        list.add(new PublishingManager.Step<ImageGalleryFragment, State>(
                "Cars_MilanoPhotoSelection", ImageGalleryFragment.class, getString(com.jalvera.R.string.wv)) {
            // Cars_MilanoPhotoSelection leads to step_milano, which leads to contact info.
            @Override
            public String resolveTag(final State state) {
                return "step_milano";
            }

            @Override
            public void onShow(final State state, final ImageGalleryFragment f) {
                getSelf().trackEventBasic(GAHelper.Events.IV_FOTOGRAF_GOSTERIM_11);
                f.setClassifiedIdAndRefresh(getClassifiedId(PublishClassifiedActivity.this));
                f.setMaxPhotoSelectionCount(getImageLimit());
                f.setImageCount(getImagesModel().size2());
            }

            @Override
            public void onHide(final ImageGalleryFragment f, final State state) {
            }
        });

        list.add(new PublishingManager.Step<MilanoFragment, State>("step_milano", MilanoFragment.class, getString(com.jalvera.R.string.yt)) {
            @Override
            public String resolveTag(final State state) {
                return "step_classified_contact_info";
            }

            @Override
            public void onShow(final State state, final MilanoFragment f) {

                f.setClassifiedId(getClassifiedId(PublishClassifiedActivity.this));
                f.onStepManagerSet(getPublishingManager(PublishClassifiedActivity.this));
                f.setPublishClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.setWizardRequest(state.getWizardRequest("step_publish_category_step_by_step2"));

            }

            @Override
            public void onHide(final MilanoFragment f, final State state) {
                // The Milano result is stored as both the level-3 and the level-4 request.
                state.setWizardRequest("step_publish_category_step_by_step3", f.getWizardRequest());
                state.setWizardRequest("step_publish_category_step_by_step4", f.getWizardRequest());
            }
        });

        list.add(new PublishingManager.Step<PublishingTimeExtendOfferFragment, State>(
                "step_classified_time_extend_offer", PublishingTimeExtendOfferFragment.class,
                getTimeExtendText()) {
            @Override
            public String resolveTag(final State state) {
                // The new payment method, or a basic info step already visited, goes to preview;
                // otherwise the flow goes to cargo.
                return getPublishClassifiedModel(PublishClassifiedActivity.this).isNewPaymentMethodAvailable()
                        || getPublishingManager(PublishClassifiedActivity.this).isStepVisited("step_classified_basic_info") ?
                        "step_classified_preview" :
                        "step_classified_cargo_info";
            }

            @Override
            public void onShow(final State state, final PublishingTimeExtendOfferFragment f) {
                f.setClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.setEasyClassifiedMode(fromPaymentFlow);
                if (isInInfoStep()) {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_EDIT_TIMED_OFFER, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                } else {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_TIMED_OFFER, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                }

                // The update id wins over the force-update id. Only the first match is copied into
                // State and into the fragment.
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateClassifiedId") != null) {
                    state.setUpdateClassifiedId(getIntent().getExtras().getString("updateClassifiedId"));
                    f.setUpdateClassifiedId(state.getUpdateClassifiedId());
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId") != null) {
                    state.setUpdateAndForceUptoDateClassifiedId(getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId"));
                    f.setUptodateClassifiedId(state.getUpdateAndForceUptoDateClassifiedId());
                }
                f.setBasketItem(state.getPreSelectedProductBasketDisplayObject());
            }

            @Override
            public void onHide(final PublishingTimeExtendOfferFragment f, final State state) {

            }
        });

        // Fast publish path for easy classified posting.
        list.add(new PublishingManager.Step<EasyClassifiedFragment, State>(
                "step_easy_classified", EasyClassifiedFragment.class, getString(com.jalvera.R.string.J6)) {
            @Override
            public String resolveTag(final State state) {
                return "step_save_classified";
            }

            @Override
            public void onShow(final State state, final EasyClassifiedFragment f) {
                // Setting isDataLoaded false makes onBackPressed ignore back presses until
                // something sets it true again.
                isDataLoaded = false;
                f.setAddress(getSelectedAddress(PublishClassifiedActivity.this), false);

                f.setLocationSelection(getLocationSelectionModel(PublishClassifiedActivity.this));
                f.setItemDataList(getClassifiedDetailItems(PublishClassifiedActivity.this));



                f.setSelectedAttribute(state.getSelectedCategoryAttributeParam());
                // For a classified picked from the drafts, the address is rebuilt from the
                // metadata and passed again with the draft flag.
                if (draftResponse != null && isDraftClassified()) {
                    fillAddressFromSection();
                    f.setAddress(getSelectedAddress(PublishClassifiedActivity.this), isDraftClassified());

                }
                f.setClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.onDeviceLocation(getLocation());
            }

            @Override
            public void onHide(final EasyClassifiedFragment f, final State state) {
                // The fragment's photo path, photo URL and photo id go into selectedPhotoUrl,
                // selectedPhotoId and dopingClassifiedId, in that order.
                selectedPhotoUrl = f.getPhotoPath();
                selectedPhotoId = f.getPhotoUrl();
                dopingClassifiedId = f.getPhotoId();
                setClassifiedDetailItems(PublishClassifiedActivity.this, f.getItemDataList());

                fromEasyClassifiedPage = true;
                // Marks the easy page as used and sets the doping source to
                // new_easy_classified_success.
                dopingSource = "new_easy_classified_success";
                setLocationSelectionModel(PublishClassifiedActivity.this, f.getLocationSelection());
                setSelectedAddress(PublishClassifiedActivity.this, f.getAddressModel());


                f.saveItemViews();

                if (draftResponse != null && isDraftClassified()) {
                    // String.valueOf turns a null openDraftCategoryId into "null", which
                    // resolveCategoryId treats as no category.
                    state.setPublishClassifiedCategoryId(String.valueOf(openDraftCategoryId));
                }
            }
        });

        // Capture cargo information.
        list.add(new PublishingManager.Step<CargoDetailFragment, State>(
                "step_classified_cargo_info", CargoDetailFragment.class, getString(com.jalvera.R.string.xt)) {
            @Override
            public String resolveTag(final State state) {
                // The new address experience flag picks the input step; otherwise the address
                // index comes next.
                return getPublishClassifiedModel(PublishClassifiedActivity.this).isSeaVehiclesNewAddressExperienceEnabled() ?
                        "step_classified_address_info_input" :
                        "step_classified_address_info_index";
            }

            @Override
            public void onShow(final State state, final CargoDetailFragment f) {
                f.setModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.updateProgress(com.jalvera.R.string.Dv, 2, 5);
            }

            @Override
            public void onHide(final CargoDetailFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
                // Marks the cargo step as done, so the address steps show progress 3 of 5 instead
                // of 2.
                state.markCargoDetailFragmentLoaded();
            }
        });

        // Show the address index.
        list.add(new PublishingManager.Step<AddressInfoIndexFragment, State>(
                "step_classified_address_info_index", AddressInfoIndexFragment.class, getString(com.jalvera.R.string.mt)) {
            @Override
            public String resolveTag(final State state) {
                // The next step is whatever the fragment named when it last hid; it is null until
                // the fragment has hidden once.
                return state.getAddressInfoIndexSelection();
            }

            @Override
            public void onShow(final State state, final AddressInfoIndexFragment f) {
                isDataLoaded = true;
                f.updateProgress(com.jalvera.R.string.Bv, 2, 5);
                if (isInInfoStep()) {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_LOCATION_EDIT, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                } else {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_LOCATION, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                }

                if (state.getBoolean("cargoDetailFragmentLoaded")) {
                    f.updateProgress(com.jalvera.R.string.Bv, 3, 5);
                } else {
                    f.updateProgress(com.jalvera.R.string.Bv, 2, 5);
                }
            }

            @Override
            public void onHide(final AddressInfoIndexFragment f, final State state) {
                // The fragment names the next step before it reloads; resolveTag reads it back.
                state.setAddressInfoIndexSelection(f.getCurrentStep());
                state.setAddressSelectionType(f.getLocationMode());
                state.setCurrentLocationToBeUsed(f.isUsingMyLocation());

            }
        });

        // Choose an address from the map.
        list.add(new PublishingManager.Step<AddressInfoMapFragment, State>(
                "step_classified_address_info_map", AddressInfoMapFragment.class, getString(com.jalvera.R.string.qt)) {
            @Override
            public String resolveTag(final State state) {
                // Contact info follows when photos are not required or the base category id is 9;
                // otherwise the gallery follows.
                return (!isPhotosRequired() || state.getBaseCategoryId().longValue() == 9) ?
                        "step_classified_contact_info" :
                        "step_classified_photo_info_gallery";
            }

            @Override
            public void onShow(final State state, final AddressInfoMapFragment f) {
                if (isInInfoStep()) {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_CURRENT_LOCATION_EDIT, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                } else {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_CURRENT_LOCATION, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                }
                f.setLocationMode(state.getAddressSelectionType());
                f.setPublishClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.setSelectedLocationType(state.getSelectedLocationType());
                f.setSelectedQuarterId(state.getSelectedQuarterId());
                f.setCurrentLocationToBeUsed(state.isCurrentLocationToBeUsed());

                if (state.getBoolean("cargoDetailFragmentLoaded")) {
                    f.updateProgress(com.jalvera.R.string.Bv, 3, 5);
                } else {
                    f.updateProgress(com.jalvera.R.string.Bv, 2, 5);
                }
                // The apartment complex is read from the model only when none is held yet. The
                // input step, by contrast, reads it again on every show.
                if (getApartmentComplex(PublishClassifiedActivity.this) == null) {
                    setApartmentComplex(PublishClassifiedActivity.this,
                            readApartmentComplex(PublishClassifiedActivity.this, getPublishClassifiedModel(PublishClassifiedActivity.this)));
                }
                f.setApartmentComplex(getApartmentComplex(PublishClassifiedActivity.this));
                // The pin is allowed only for base category id 3518.
                f.setRealEstatePinAllowed(state.getBaseCategoryId().equals(Long.valueOf("3518")));
            }

            @Override
            public void onHide(final AddressInfoMapFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishClassifiedModel());

            }
        });

        // Choose an exact location from the inputs and list.
        list.add(new PublishingManager.Step<AddressInfoInputFragment, State>(
                "step_classified_address_info_input", AddressInfoInputFragment.class, getString(com.jalvera.R.string.nt)) {
            @Override
            public String resolveTag(final State state) {
                return (!isPhotosRequired() || state.getBaseCategoryId().longValue() == 9) ?
                        "step_classified_contact_info" :
                        "step_classified_photo_info_gallery";
            }

            @Override
            public void onShow(final State state, final AddressInfoInputFragment f) {
                if (isInInfoStep()) {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_CHOOSE_LOCATION_MAP_EDIT, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                } else {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_CHOOSE_LOCATION_MAP, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                }
                f.setPublishModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                // Warnings are built from the model's selection path only when the cached map is
                // null or empty, so they are computed at most once per non-empty result.
                if (getLocationWarnings(PublishClassifiedActivity.this) == null || getLocationWarnings(PublishClassifiedActivity.this).isEmpty()) {
                    setLocationWarnings(PublishClassifiedActivity.this, buildLocationWarnings(PublishClassifiedActivity.this,
                            getPublishClassifiedModel(PublishClassifiedActivity.this).getSelectionPath()));
                }
                // All warning lists are flattened into one list for the fragment.
                List warningTexts = new ArrayList<>();
                for (Object typeWarnings : getLocationWarnings(PublishClassifiedActivity.this).values()) {
                    warningTexts.addAll((List) typeWarnings);
                }
                f.setWarningTexts(warningTexts);
                f.hideInfoLayout();
                if (state.getBoolean("cargoDetailFragmentLoaded")) {
                    f.updateProgress(com.jalvera.R.string.Bv, 3, 5);
                } else {
                    f.updateProgress(com.jalvera.R.string.Bv, 2, 5);
                }
                ApartmentComplex apartmentComplex = readApartmentComplex(PublishClassifiedActivity.this,
                        getPublishClassifiedModel(PublishClassifiedActivity.this));
                setApartmentComplex(PublishClassifiedActivity.this, apartmentComplex);
                f.applyApartmentComplex(apartmentComplex);
                f.setUpdateClassifiedId(getClassifiedId(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final AddressInfoInputFragment f, final State state) {


                state.setAddressSelectionType(f.getSelectionSource());
                state.setSelectedQuarterId(f.getLastLocationId());
                state.setSelectedLocationType(f.getLastLocationType());
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishModel());
                setApartmentComplex(PublishClassifiedActivity.this, f.getApartmentComplex());

            }
        });

        // Select main and detail photos from the gallery.
        list.add(new PublishingManager.Step<ImageGalleryFragment, State>(
                "step_classified_photo_info_gallery", ImageGalleryFragment.class, getString(com.jalvera.R.string.wv)) {
            @Override
            public String resolveTag(final State state) {
                // The easy page, with the model in DEFAULT state, returns to step_easy_classified.
                // An edit classified id goes to the easy edit base info step. Otherwise the flow
                // goes to contact info.
                return fromEasyClassifiedPage && getPublishClassifiedModel(PublishClassifiedActivity.this).getState() == PublishClassifiedState.DEFAULT ?
                        "step_easy_classified" :
                        editClassifiedId != null ?
                                "step_easy_classified_edit_base_info" :
                                "step_classified_contact_info";
            }

            @Override
            public void onShow(final State state, final ImageGalleryFragment f) {
                if (isInInfoStep()) {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_GALLERY_EDIT, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                } else {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_GALLERY, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                }
                getSelf().trackEventBasic(GAHelper.Events.IV_FOTOGRAF_GOSTERIM_11);
                f.setClassifiedIdAndRefresh(getClassifiedId(PublishClassifiedActivity.this));
                f.setMaxPhotoSelectionCount(getImageLimit());
                f.setImageCount(getImagesModel().size2());
            }

            @Override
            public void onHide(final ImageGalleryFragment f, final State state) {
            }
        });

        // Capture contact information.
        list.add(new PublishingManager.Step<ContactInfoFragment, State>(
                "step_classified_contact_info", ContactInfoFragment.class, getString(com.jalvera.R.string.Dt)) {
            @Override
            public String resolveTag(final State state) {
                // The next step is the one the fragment stored on its last hide.
                return state.getNextContactStep();
            }

            @Override
            public void onShow(final State state, final ContactInfoFragment f) {
                if (isInInfoStep()) {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_CONTACT_EDIT, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                } else {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_CONTACT, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                }
                // The skip flag is the inverse of isNewPaymentMethodAvailable.
                f.setSkipNewPayment(!getPublishClassifiedModel(PublishClassifiedActivity.this).isNewPaymentMethodAvailable());
                f.setEditMode(fromEasyClassifiedPage);
                f.initialize(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.hideContactPanel();
                // Progress 4 of 5.
                f.setProgress(com.jalvera.R.string.Ev, 4, 5);
                if (getPublishClassifiedModel(PublishClassifiedActivity.this).isSicilyEnabled()) {
                    f.setSubmitText(com.jalvera.common.feature.R.string.c3);
                }
                if (getPublishingManager(PublishClassifiedActivity.this).containsStep("step_easy_classified_edit_base_info")) {
                    f.setSubmitText(com.jalvera.common.feature.R.string.c3);
                    f.hideBackground();
                }
            }

            @Override
            public void onHide(final ContactInfoFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
                state.setNextContactStep(f.getCurrentStep());
            }
        });

        // Capture extended listing details.
        list.add(new PublishingManager.Step<DetailedInfoFragment, State>(
                "step_classified_detailed_info", DetailedInfoFragment.class, getString(com.jalvera.R.string.It)) {
            @Override
            public String resolveTag(final State state) {
                // The edit flow goes to the X-classified check; otherwise the flow goes to
                // preview.
                return checkEditFlow(PublishClassifiedActivity.this) ?
                        "step_x_classified" :
                        "step_classified_preview";
            }

            @Override
            public void onShow(final State state, final DetailedInfoFragment f) {
                if (isInInfoStep()) {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_DETAIL_EDIT, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                } else {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_DETAIL, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                }
                f.setModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.hideFooterIfNeeded();
                f.setProgress(com.jalvera.R.string.Fv, 5, 5);
                if (getPublishClassifiedModel(PublishClassifiedActivity.this).isSicilyEnabled()) {
                    f.setButtonText(com.jalvera.common.feature.R.string.c3);
                }
                if (getPublishingManager(PublishClassifiedActivity.this).containsStep("step_easy_classified_edit_base_info")) {
                    f.setButtonText(com.jalvera.common.feature.R.string.c3);
                    f.setTransparentBackground();
                }
            }

            @Override
            public void onHide(final DetailedInfoFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
            }
        });

        // Show the classified info index.
        list.add(new PublishingManager.Step<InfoIndexFragment, State>(
                "step_info_index", InfoIndexFragment.class, getString(com.jalvera.R.string.eu)) {
            @Override
            public String resolveTag(final State state) {
                return checkEditFlow(PublishClassifiedActivity.this) ?
                        "step_x_classified" :
                        "step_classified_preview";
            }

            @Override
            public void onShow(final State state, final InfoIndexFragment f) {
                isDataLoaded = true;
                f.setForceUpToDate(state.isForceUpToDate());
                f.setClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.setControlResult(state.getXClassifiedControlResult());
                f.setFlorenceCheckState(getFlorenceCheckCategory(PublishClassifiedActivity.this));
                f.setNewVehicleWarningRequired(state.isNewVehicleWarningRequired());
                if (state.getUpdateClassifiedId() != null) {
                    f.setUpdateClassifiedId(state.getUpdateClassifiedId());
                } else if (state.getUpdateAndForceUptoDateClassifiedId() != null) {
                    f.setUpdateAndForceUptoDateClassifiedId(state.getUpdateAndForceUptoDateClassifiedId());
                }
            }

            @Override
            public void onHide(final InfoIndexFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
                setFlorenceCheckCategory(PublishClassifiedActivity.this, f.getFlorenceCheckState());
                // Once true, the flag stays true until the preview step shows its alert and clears
                // it.
                if (!enhancedImagesApplied) {
                    enhancedImagesApplied = f.areEnhancedImagesApplied();
                }
                state.setPublishClassifiedCategoryId(f.getLastCategoryId());
                state.setBaseCategoryId(f.getClassifiedDetailsId());
                // A pending violating classified is consumed here and data is marked as not loaded.
                if (violatingClassified != null) {
                    violatingClassified = null;
                    isDataLoaded = false;
                }
                state.setNewVehicleWarningRequired(f.isNewVehicleWarningRequired());
            }
        });

        // Edit the base information of an easy classified.
        list.add(new PublishingManager.Step<EasyClassifiedEditBaseInfoFragment, State>(
                "step_easy_classified_edit_base_info", EasyClassifiedEditBaseInfoFragment.class, getString(com.jalvera.R.string.J6)) {
            @Override
            public String resolveTag(final State state) {
                // The easy edit base info step leads to the success step.
                return "step_classified_success";
            }

            @Override
            public void onShow(final State state, final EasyClassifiedEditBaseInfoFragment f) {
                isDataLoaded = true;
                isContactAddressLoaded = true;
                setTrackId(getTrackId());
                f.setClassifiedId(editClassifiedId);
                f.setModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.setTrackId(getTrackId());
            }

            @Override
            public void onHide(final EasyClassifiedEditBaseInfoFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishModel());
                selectedPhotoUrl = f.getSelectedPhotoId();

                // The category comes from the model. The base category id is parsed from the first
                // entry of the model's selection path.
                state.setPublishClassifiedCategoryId(getPublishClassifiedModel(PublishClassifiedActivity.this).getLastCategoryId());
                if (getPublishClassifiedModel(PublishClassifiedActivity.this).getCurrentCategorySelectionPath() != null
                        && getPublishClassifiedModel(PublishClassifiedActivity.this).getCurrentCategorySelectionPath().size() > 0) {
                    state.setBaseCategoryId(Long.parseLong(((CategoryObject) getPublishClassifiedModel(PublishClassifiedActivity.this)
                            .getCurrentCategorySelectionPath().get(0)).getCategoryId()));
                }
                // Saves, under STATE_BUNDLE_KEY_EDIT_CLASSIFIED_CATEGORY_LEVEL, the request that
                // category level 2 reads, and stores the breadcrumb as the level-1 path.
                state.setWizardRequest("STATE_BUNDLE_KEY_EDIT_CLASSIFIED_CATEGORY_LEVEL", f.buildWizardRequest());
                state.setCategoryPath("step_publish_category_step_by_step1", f.buildCategoryBreadcrumb());
            }
        });

        // Edit the shipping information of an easy classified.
        list.add(new PublishingManager.Step<EasyClassifiedEditShippingFragment, State>(
                "step_easy_classified_edit_shipping", EasyClassifiedEditShippingFragment.class, getString(com.jalvera.R.string.Vt)) {
            @Override
            public String resolveTag(final State state) {
                // The shipping edit returns to the easy edit base info, and so does the central
                // office edit below.
                return "step_easy_classified_edit_base_info";
            }

            @Override
            public void onShow(final State state, final EasyClassifiedEditShippingFragment f) {
                f.onModelReady(getPublishClassifiedModel(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final EasyClassifiedEditShippingFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
            }
        });

        // Edit the central office address of an easy classified.
        list.add(new PublishingManager.Step<EasyClassifiedEditCentralOfficeAddressFragment, State>(
                "step_easy_classified_edit_central_office_address", EasyClassifiedEditCentralOfficeAddressFragment.class, getString(com.jalvera.R.string.Ut)) {
            @Override
            public String resolveTag(final State state) {
                return "step_easy_classified_edit_base_info";
            }

            @Override
            public void onShow(final State state, final EasyClassifiedEditCentralOfficeAddressFragment f) {
                f.bindModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final EasyClassifiedEditCentralOfficeAddressFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishModel());
            }
        });

        // Run X-classified validation and checks.
        list.add(new PublishingManager.Step<XClassifiedCheckFragment, State>(
                "step_x_classified", XClassifiedCheckFragment.class, getString(com.jalvera.R.string.xw)) {
            @Override
            public String resolveTag(final State state) {
                // The check always leads to the native result step.
                return "step_x_classified_result";
            }

            @Override
            public void onShow(final State state, final XClassifiedCheckFragment f) {
                // A same-category publication marks the apartment complex as selected.
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedSameCategoryId") != null) {
                    setApartmentComplexSelected(true);
                }

                isDataLoaded = false;
                f.setEasyClassified(fromPaymentFlow);

                f.setWizardEasy(isCategoryLocked);
                f.setOwner(state.isForceUpToDate());
                f.initializePublishModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("classifiedId") != null) {
                    setClassifiedId(PublishClassifiedActivity.this, getIntent().getExtras().getString("classifiedId"));
                }
                // The classified to load is chosen in this order: easy edit id, update id,
                // force-update id, same-category id, then the category from the intent or from
                // State.
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID") != null) {
                    f.loadClassifiedById(getIntent().getExtras().getString("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID"));
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateClassifiedId") != null) {
                    state.setUpdateClassifiedId(getIntent().getExtras().getString("updateClassifiedId"));
                    f.loadClassifiedByOldId(state.getUpdateClassifiedId());
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId") != null) {
                    state.setUpdateAndForceUptoDateClassifiedId(getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId"));
                    f.loadClassifiedByCopiedId(state.getUpdateAndForceUptoDateClassifiedId());
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedSameCategoryId") != null) {
                    state.setPublishClassifiedCategoryId(getIntent().getExtras().getString("publishClassifiedSameCategoryId"));
                    state.setPublishClassifiedSameCategoryId(getIntent().getExtras().getString("publishClassifiedSameCategoryId"));
                    // The State category was just set from the same-category extra, so the
                    // intent's category is used here only when that extra is empty.
                    if (hasPendingCategoryFromIntent(state)) {
                        f.setCategoryLevel0(getIntent().getExtras().getString("publishClassifiedCategoryId"));
                        f.loadClassifiedByCategory(getIntent().getExtras().getString("publishClassifiedCategoryId"));
                    } else {
                        f.setCategoryLevel0(state.getPublishClassifiedCategoryId());
                        f.loadClassifiedByCategory(state.getPublishClassifiedCategoryId());
                    }
                    f.setSkipChecks(state.getSkipChecks());
                } else if (hasPendingCategoryFromIntent(state)) {
                    f.loadClassifiedByCategory(getIntent().getExtras().getString("publishClassifiedCategoryId"));
                } else {
                    f.loadClassifiedByCategory(state.getPublishClassifiedCategoryId());
                }
            }

            @Override
            public void onHide(final XClassifiedCheckFragment f, final State state) {

                // With isCategoryLocked set, the address dirty flag is cleared; isConfirmed is
                // always reset.
                if (isCategoryLocked) {
                    isAddressDirty = false;
                }
                isConfirmed = false;
                state.setPreSelectedProductBasketDisplayObject(f.getBasketDisplayObject());
                state.setPreSelectedProductId(f.getPreSelectedProductId());
                state.setXClassifiedControlResult(f.getControlResult());
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishModel());
                // For a same-category run, the check's request is stored under step_x_classified
                // and made the last step, so steps that read by lastStepName use it.
                if (!TextUtils.isEmpty(state.getPublishClassifiedSameCategoryId())) {
                    state.setWizardRequest("step_x_classified", f.getWizardRequest());
                    state.setLastStepName("step_x_classified");
                    state.setWizardCompleted(f.getWizardCompleted());
                }
                setSelectedMyAddress(PublishClassifiedActivity.this, f.getSelectedAddress());
            }
        });

        // Show the X-classified result inside a web view.
        list.add(new PublishingManager.Step<XClassifiedResultWebViewFragment, State>(
                "step_x_classifieds_result_webview", XClassifiedResultWebViewFragment.class, getString(com.jalvera.R.string.ww)) {
            @Override
            public String resolveTag(final State state) {
                // dopingEnabled is checked first. Update or force-update extras go to the info
                // index. Otherwise the new payment method picks preview or basic info.
                if (dopingEnabled) {
                    return "step_classified_dopings_modern";
                }
                if (getIntent().getExtras() != null && (getIntent().getExtras().getString("updateClassifiedId") != null ||
                        getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId") != null)) {
                    return "step_info_index";
                }
                return getPublishClassifiedModel(PublishClassifiedActivity.this).isNewPaymentMethodAvailable() ?
                        "step_classified_preview" :
                        "step_classified_basic_info";
            }

            @Override
            public void onShow(final State state, final XClassifiedResultWebViewFragment f) {
                if (isInInfoStep()) {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_X_CLASSIFIED_EDIT, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                } else {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_X_CLASSIFIED, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                }
                isDataLoaded = true;
                f.setCategoryId(String.valueOf(resolveCategoryId(state)));

                if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateClassifiedId") != null) {
                    setClassifiedId(PublishClassifiedActivity.this, getIntent().getExtras().getString("updateClassifiedId"));
                    f.setListingId(getClassifiedId(PublishClassifiedActivity.this));

                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId") != null) {
                    setClassifiedId(PublishClassifiedActivity.this, getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId"));
                    f.setListingId(getClassifiedId(PublishClassifiedActivity.this));
                } else {
                    f.setListingId(getClassifiedId(PublishClassifiedActivity.this));
                }
                // The bundle id defaults to "0" when none was stored. onHide stores the fragment's
                // choice together with its promotion type.
                f.setSelectedBundleId(state.bundle.getString("selectedBundleId", "0"));
                f.setPromotionType(state.getPublishClassifiedPromotionType());
                f.loadOfferPage();
            }

            @Override
            public void onHide(final XClassifiedResultWebViewFragment f, final State state) {
                if (f.getSelectedBundleId() != null) {
                    state.bundle.putString("selectedBundleId", f.getSelectedBundleId());
                    State.applyPublishClassifiedPromotionType(state, f.getPromotionType());

                }
            }
        });

        // Show the X-classified result natively.
        list.add(new PublishingManager.Step<XClassifiedResultFragment, State>(
                "step_x_classified_result", XClassifiedResultFragment.class, getString(com.jalvera.R.string.ww)) {
            @Override
            public String resolveTag(final State state) {
                // The new payment method goes to preview; otherwise the flow goes back to basic
                // info.
                return getPublishClassifiedModel(PublishClassifiedActivity.this).isNewPaymentMethodAvailable() ?
                        "step_classified_preview" :
                        "step_classified_basic_info";
            }

            @Override
            public void onShow(final State state, final XClassifiedResultFragment f) {
                if (isInInfoStep()) {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_X_CLASSIFIED_EDIT, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                } else {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_X_CLASSIFIED, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                }
                isDataLoaded = true;
                f.setUseCurrentClassifiedId(checkEditFlow(PublishClassifiedActivity.this));
                f.setClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.setEasyClassified(fromPaymentFlow);
                f.setPreviewed(isCategoryLocked);
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID") != null) {
                    f.setEditClassifiedId(getIntent().getExtras().getString("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID"));

                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateClassifiedId") != null) {
                    state.setUpdateClassifiedId(getIntent().getExtras().getString("updateClassifiedId"));
                    f.setUpdateClassifiedId(state.getUpdateClassifiedId());
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId") != null) {
                    state.setUpdateAndForceUptoDateClassifiedId(getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId"));
                    f.setDraftClassifiedId(state.getUpdateAndForceUptoDateClassifiedId());
                } else if (state.getPublishClassifiedSameCategoryId() != null) {
                    f.setCategoryId(state.getPublishClassifiedSameCategoryId());
                    f.setNewClassifiedId(getClassifiedId(PublishClassifiedActivity.this));
                }
                f.setBasketObject(state.getPreSelectedProductBasketDisplayObject());
                f.setControlResult(state.getXClassifiedControlResult());


            }

            @Override
            public void onHide(final XClassifiedResultFragment f, final State state) {
                // A same-category run stores the result's request as the last step and takes its
                // pending classified id.
                if (state.getPublishClassifiedSameCategoryId() != null) {
                    state.setWizardRequest("step_x_classified", f.getWizardRequest());
                    state.setLastStepName("step_x_classified");
                    state.setWizardCompleted(f.getWizardDone());
                    setClassifiedId(PublishClassifiedActivity.this, f.getPendingClassifiedId());
                }
                setXBundleSelected(PublishClassifiedActivity.this, f.isXBundleSelected());
                State.applyPublishClassifiedPromotionType(state, f.getPromotionType());
                state.setPreSelectedProductId(f.getProductId());
                state.setXClassifiedControlResult(f.getControlResult());
                state.setPreSelectedProductBasketDisplayObject(f.getBasketObject());
                // The bundle product ids go into locationList, which the doping step passes on.
                setLocationList(PublishClassifiedActivity.this, f.getBundleProductIds());

            }
        });
        list.add(new PublishingManager.Step<PreviewFragment, State>(
                "step_classified_preview", PreviewFragment.class, getString(com.jalvera.R.string.zv)) {
            @Override
            public String resolveTag(final State state) {
                // Preview leads to the sales agreement, which leads to the save step, which leads
                // to the doping step.
                return "step_sales_agreement";
            }

            @Override
            public void onShow(final State state, final PreviewFragment f) {
                f.setAlertVisible(enhancedImagesApplied);
                // The alert flag is shown once and then cleared.
                enhancedImagesApplied = false;
                if (isInInfoStep()) {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_PREVIEW_EDIT, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                } else {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_PREVIEW, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                }
                getSelf().trackEventBasic(GAHelper.Events.IV_ONIZLEME_GOSTERIM_20);
                if (hasPendingCategoryFromIntent(state)) {
                    if (getIntent().getExtras().getString("publishClassifiedCategoryId") != null) {
                        f.setCategoryId(getIntent().getExtras().getString("publishClassifiedCategoryId"));
                    } else {
                        f.setCategoryId(String.valueOf(openDraftCategoryId));
                    }
                } else {
                    if (state.getPublishClassifiedCategoryId() != null) {
                        f.setCategoryId(state.getPublishClassifiedCategoryId());
                    } else {
                        f.setCategoryId(String.valueOf(openDraftCategoryId));
                    }
                }
                f.showPreview(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.setBundleProductId(promotionBundleId);
                // The PreparedView trace needs a real bundle id: -1 is the initial value, and 0 is
                // excluded as well.
                if (promotionBundleId != -1 && promotionBundleId != 0) {
                    f.sendTrace(PublishAdEdr.PublishingActions.PreparedView.name());
                }

            }
        });
        list.add(new PublishingManager.Step<SalesAgreementFragment, State>(
                "step_sales_agreement", SalesAgreementFragment.class, getString(com.jalvera.R.string.Lv)) {
            @Override
            public String resolveTag(final State state) {
                return "step_save_classified";
            }

            @Override
            public void onShow(final State state, final SalesAgreementFragment f) {
                if (isInInfoStep()) {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_GET_TERMS_EDIT, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                } else {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_GET_TERMS, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                }
                f.setClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
            }
        });
        list.add(new PublishingManager.Step<SaveClassifiedFragment, State>("step_save_classified", SaveClassifiedFragment.class, getString(com.jalvera.R.string.Nv)) {
            @Override
            public String resolveTag(final State state) {
                // Save leads to the modern doping step, which leads back to save.
                return "step_classified_dopings_modern";
            }

            @Override
            public void onShow(final State state, final SaveClassifiedFragment f) {
                f.setBasketModel(getBasketModel(PublishClassifiedActivity.this));
                // In the edit flow, the held classified id is written into the metadata before the
                // model reaches the fragment.
                if (checkEditFlow(PublishClassifiedActivity.this)) {
                    getPublishClassifiedModel(PublishClassifiedActivity.this).getClassifiedMetaData()
                            .setClassifiedId(getClassifiedId(PublishClassifiedActivity.this));
                }
                f.setClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.setPromotionTypeEnum(state.getPublishClassifiedPromotionType());
                f.setExpertiseReport(getPublishClassifiedModel(PublishClassifiedActivity.this).getDraftExpertiseObject());

                // The intent's category wins when State has none, and the draft flag comes from
                // the step history.
                f.saveClassified(hasPendingCategoryFromIntent(state) ? getIntent().getExtras().getString("publishClassifiedCategoryId") : state.getPublishClassifiedCategoryId(), isDraftClassified());
            }

            @Override
            public void onHide(final SaveClassifiedFragment f, final State state) {
                state.setPaymentRetrieved(false);
            }
        });
        list.add(new PublishingManager.Step<PublishingDopingsFragment, State>(
                "step_classified_dopings_modern", PublishingDopingsFragment.class, getString(com.jalvera.R.string.Rt)) {
            @Override
            public String resolveTag(final State state) {
                return "step_save_classified";
            }

            @Override
            public void onShow(final State state, final PublishingDopingsFragment f) {
                if (isInInfoStep()) {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_DOPING_EDIT, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                } else {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_DOPING, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                }
                getSelf().trackEventBasic(GAHelper.Events.IV_DOPING_GOSTERIM_25);
                f.setPromotionFlag(state.isForceUpToDate());
                f.setDisplayList(getDopingObjectGroups(PublishClassifiedActivity.this));
                f.setWizardMode(fromPaymentFlow);
                // An already finalized classified takes the same-category id as its category.
                if (getPublishClassifiedModel(PublishClassifiedActivity.this).getAlreadyFinalize()) {
                    state.setPublishClassifiedCategoryId(state.getPublishClassifiedSameCategoryId());
                }

                f.setPromotionType(state.getPublishClassifiedPromotionType());
                f.setBasketModel(getBasketModel(PublishClassifiedActivity.this));
                f.setSelectedBasketObject(state.getPreSelectedProductBasketDisplayObject());
                f.setProductIds(getLocationList(PublishClassifiedActivity.this));
                f.setCategoryId(state.getBaseCategoryId());
                if (hasPendingCategoryFromIntent(state)) {
                    f.setListingId(getIntent().getExtras().getString("publishClassifiedCategoryId"));
                } else {
                    f.setListingId(state.getPublishClassifiedCategoryId());
                }
                f.setAltClassifiedId(getClassifiedId(PublishClassifiedActivity.this));
                // The basket flow is on when the intent names a classified to publish, or when no
                // basket model exists yet.
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedId") != null) {
                    f.setFromBasketFlow(true);
                    f.setClassifiedId(getIntent().getExtras().getString("publishClassifiedId"));
                } else {
                    if (getBasketModel(PublishClassifiedActivity.this) == null) {
                        f.setFromBasketFlow(true);
                    } else {
                        f.setFromBasketFlow(false);
                    }
                }

                // A classified id in the metadata overrides the one set from the intent.
                if (getPublishClassifiedModel(PublishClassifiedActivity.this).getClassifiedMetaData().getClassifiedId() != null) {
                    f.setClassifiedId(getPublishClassifiedModel(PublishClassifiedActivity.this).getClassifiedMetaData().getClassifiedId());
                }
                // The pending load flag flips on every show: false becomes true and true becomes
                // false.
                if (!f.isPendingLoad()) {
                    f.setPendingLoad(true);
                } else {
                    f.setPendingLoad(false);
                }
                f.applyClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));

            }

            @Override
            public void onHide(final PublishingDopingsFragment f, final State state) {
                setBasketModel(PublishClassifiedActivity.this, f.getBasketModel());
                setDopingObjectGroups(PublishClassifiedActivity.this, f.getDisplayList());
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId") != null) {
                    state.setPaymentRetrieved(false);
                }
            }
        });


        list.add(new PublishingManager.Step<AddressFragment, State>("step_classified_address", AddressFragment.class, getString(com.jalvera.R.string.Mv)) {
            @Override
            public String resolveTag(final State state) {
                // The address step leads to itself.
                return "step_classified_address";
            }

            @Override
            public void onShow(final State state, final AddressFragment f) {

                f.setAddress(getSelectedMyAddress(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final AddressFragment f, final State state) {
                setSelectedMyAddress(PublishClassifiedActivity.this, f.getSelectedAddress());
            }
        });
        list.add(new PublishingManager.Step<PaymentFragment, State>(
                "step_classified_payment", PaymentFragment.class, getString(com.jalvera.R.string.ov)) {
            @Override
            public String resolveTag(final State state) {
                // Payment leads to success, which leads to itself and ends the flow.
                return "step_classified_success";
            }

            @Override
            public void onShow(final State state, final PaymentFragment f) {
                f.setDopingGroups(getDopingObjectGroups(PublishClassifiedActivity.this));
                f.updateCategoryId(resolveCategoryId(state));
                f.setClassifiedId(getClassifiedId(PublishClassifiedActivity.this));
                f.setTargetProductId(state.getPreSelectedProductId());
                f.setBasketModel(getBasketModel(PublishClassifiedActivity.this));

                f.setSelectedAddress(getSelectedMyAddress(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final PaymentFragment f, final State state) {
                state.setPaymentRetrieved(f.isPaymentCompleted());
                state.setMasterPassSaveCard(f.isMasterPassReady());
                setBasketModel(PublishClassifiedActivity.this, f.getBasketModel());
                setDopingObjectGroups(PublishClassifiedActivity.this, f.getDopingGroups());

                setSelectedMyAddress(PublishClassifiedActivity.this, f.getSelectedAddress());
            }
        });
        list.add(new PublishingManager.Step<SuccessFragment, State>(
                "step_classified_success", SuccessFragment.class, getString(com.jalvera.R.string.Nv)) {
            @Override
            public String resolveTag(final State state) {
                return "step_classified_success";
            }

            @Override
            public void onShow(final State state, final SuccessFragment f) {
                // The device id stored by basic info is used as the unique track id.
                f.setUniqTrackId(state.getDeviceId());
                final SparseArray selectableVariants = readCategorySelectionPath(PublishClassifiedActivity.this);
                if (getPublishClassifiedModel(PublishClassifiedActivity.this) != null) {
                    // GA custom dimension 14 records whether the listing uses secure trade. It is
                    // only set when the classified model exists.
                    selectableVariants.put(14, getPublishClassifiedModel(PublishClassifiedActivity.this).isSecureTrade() ? "GET: true" : "GET: false");
                }
                if (isInInfoStep()) {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_SUCCESS_STEP_EDIT, null, selectableVariants);
                    trackEventSimple("\u0130lan d\u00fczenleme", "\u00d6deme Ba\u015far\u0131l\u0131");
                } else {
                    trackEventWithArrays(GAHelper.Events.PUBLISH_SUCCESS_STEP, null, selectableVariants);
                }
                f.setCategoryId(resolveCategoryId(state));
                // The address is rebuilt from the metadata only when none is held.
                if (getSelectedAddress(PublishClassifiedActivity.this) == null) {
                    fillAddressFromSection();
                }
                f.setAddressModel(getSelectedAddress(PublishClassifiedActivity.this));
                f.onModelLoaded(getPublishClassifiedModel(PublishClassifiedActivity.this));

            }

            @Override
            public void onHide(final SuccessFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
                // fromPaymentFlow is reset when the success step hides.
                fromPaymentFlow = false;
            }
        });
        list.add(new PublishingManager.Step<ImageGalleryFragment, State>(
                "SicilyPhotoSelection", ImageGalleryFragment.class, getString(com.jalvera.R.string.Yv)) {
            @Override
            public String resolveTag(final State state) {
                // Sicily chain: photo selection, prediction details, category selection,
                // classified details, price selection, then success.
                return "SicilyPredictionDetails";
            }

            @Override
            public void onShow(final State state, final ImageGalleryFragment f) {
                f.setClassifiedIdAndRefresh(getClassifiedId(PublishClassifiedActivity.this));
                f.setMaxPhotoSelectionCount(getImageLimit());
                f.setImageCount(getImagesModel().size2());
            }

            @Override
            public void onHide(final ImageGalleryFragment f, final State state) {
            }
        });
        list.add(new PublishingManager.Step<SicilyPredictionDetailsFragment, State>(
                "SicilyPredictionDetails", SicilyPredictionDetailsFragment.class, getString(com.jalvera.R.string.aw)) {
            @Override
            public String resolveTag(final State state) {
                return "SicilyCategorySelection";
            }

            @Override
            public void onShow(final State state, final SicilyPredictionDetailsFragment f) {
                f.setMetaData(state.getClassifiedPostMetaDataResult2("BUNDLE_SICILY_CLASSIFIED_POST_META_DATA"));
                f.setLocationSelection(getLocationSelectionModel(PublishClassifiedActivity.this));
                f.updateAddressModel(getSelectedAddress(PublishClassifiedActivity.this));
                f.setItemDataList(getClassifiedDetailItems(PublishClassifiedActivity.this));

                f.setPublishModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.onLocationResolved(getLocation());
            }

            @Override
            public void onHide(final SicilyPredictionDetailsFragment f, final State state) {
                selectedPhotoUrl = f.getSelectedPhoto();
                setClassifiedDetailItems(PublishClassifiedActivity.this, f.getItemDataList());
                setLocationSelectionModel(PublishClassifiedActivity.this, f.getLocationSelection());
                setSelectedAddress(PublishClassifiedActivity.this, f.getAddressModel());
                f.collectItemData();

                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishModel());
                // The categoryDetails section is stored only the first time the next wizard step
                // is SicilyCategorySelection; sicilyCategoryShown blocks any later capture.
                if (TextUtils.equals("SicilyCategorySelection", getPublishClassifiedModel(PublishClassifiedActivity.this).getClassifiedPostMetaDataResult().getWizardNextStep())
                        && !isSicilyCategoryShown(PublishClassifiedActivity.this)) {
                    setSicilyCategoryShown(PublishClassifiedActivity.this, true);
                    state.setSicilyCategorySelectionStepSection(getPublishClassifiedModel(PublishClassifiedActivity.this).getSection("categoryDetails"));
                }
                // When the next wizard step is CategoryLevel1, the request is stored under the
                // Sicily level-1 key that category level 2 reads. Otherwise the fragment's
                // metadata is stored for the next show of prediction details.
                if (!TextUtils.equals("CategoryLevel1", getPublishClassifiedModel(PublishClassifiedActivity.this).getClassifiedPostMetaDataResult().getWizardNextStep())) {
                    state.setClassifiedPostMetaDataResult("BUNDLE_SICILY_CLASSIFIED_POST_META_DATA", f.getClassifiedMetaData());
                } else {
                    state.setWizardRequest("STATE_BUNDLE_KEY_SICILY_CATEGORY_LEVEL_1", f.getWizardRequest());
                }

            }
        });
        list.add(new PublishingManager.Step<SicilyCategorySelectionFragment, State>(
                "SicilyCategorySelection", SicilyCategorySelectionFragment.class, getString(com.jalvera.R.string.Wv)) {
            @Override
            public String resolveTag(final State state) {
                return "SicilyClassifiedDetails";
            }

            @Override
            public void onShow(final State state, final SicilyCategorySelectionFragment f) {
                f.setClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.showCategoryDetails(state.getSicilyCategorySelectionStepSection());


            }

            @Override
            public void onHide(final SicilyCategorySelectionFragment f, final State state) {
                // The chosen category and the Sicily level-1 request are saved for category level
                // 2.
                state.setPublishClassifiedCategoryId(f.getSelectedCategoryId());
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
                state.setWizardRequest("STATE_BUNDLE_KEY_SICILY_CATEGORY_LEVEL_1", f.getWizardRequest());
            }
        });
        list.add(new PublishingManager.Step<SicilyClassifiedDetailsFragment, State>(
                "SicilyClassifiedDetails", SicilyClassifiedDetailsFragment.class, getString(com.jalvera.R.string.Xv)) {
            @Override
            public String resolveTag(final State state) {
                return "SicilyPriceSelection";
            }

            @Override
            public void onShow(final State state, final SicilyClassifiedDetailsFragment f) {

            }

            @Override
            public void onHide(final SicilyClassifiedDetailsFragment f, final State state) {
                state.setPublishClassifiedCategoryId(f.getPredictedCategoryId());

            }
        });
        list.add(new PublishingManager.Step<SicilyPostClassfiedFragment, State>(
                "SicilyPriceSelection", SicilyPostClassfiedFragment.class, getString(com.jalvera.R.string.Zv)) {
            @Override
            public String resolveTag(final State state) {
                return "step_classified_success";
            }

            @Override
            public void onShow(final State state, final SicilyPostClassfiedFragment f) {
                f.onModelLoaded(getPublishClassifiedModel(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final SicilyPostClassfiedFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
            }
        });
        list.add(new PublishingManager.Step<SicilyPriceEvaluationDescriptionFragment, State>(
                "SicilyPriceEvaluationDescription", SicilyPriceEvaluationDescriptionFragment.class, getString(com.jalvera.R.string.Zv)) {
            @Override
            public String resolveTag(final State state) {
                // The price evaluation description returns to price selection.
                return "SicilyPriceSelection";
            }

            @Override
            public void onShow(final State state, final SicilyPriceEvaluationDescriptionFragment f) {

            }

            @Override
            public void onHide(final SicilyPriceEvaluationDescriptionFragment f, final State state) {

            }
        });
        list.add(new PublishingManager.Step<ParisShippingFragment, State>(
                "Shipping", ParisShippingFragment.class, getString(com.jalvera.R.string.bw)) {
            @Override
            public String resolveTag(final State state) {
                // Each of these shipping and address steps leads straight to success.
                return "step_classified_success";
            }

            @Override
            public void onShow(final State state, final ParisShippingFragment f) {
                f.initializeWithModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final ParisShippingFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
            }
        });
        list.add(new PublishingManager.Step<ParisShippingCargoFragment, State>(
                "ShippingCargo", ParisShippingCargoFragment.class, getString(com.jalvera.R.string.Vu)) {
            @Override
            public String resolveTag(final State state) {
                return "step_classified_success";
            }

            @Override
            public void onShow(final State state, final ParisShippingCargoFragment parisShippingCargoFragment) {
                parisShippingCargoFragment.initWithModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final ParisShippingCargoFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishClassifiedModel());
            }
        });
        list.add(new PublishingManager.Step<ParisCentralOfficeAddressFragment, State>(
                "CentralOfficeAddress", ParisCentralOfficeAddressFragment.class, getString(com.jalvera.R.string.Uu)) {
            @Override
            public String resolveTag(final State state) {
                return "step_classified_success";
            }

            @Override
            public void onShow(final State state, final ParisCentralOfficeAddressFragment f) {
                f.initialize(getPublishClassifiedModel(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final ParisCentralOfficeAddressFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
            }
        });
        list.add(new PublishingManager.Step<ParisShippingEcommerceRegulationInfoFragment, State>(
                "ShippingEcommerceRegulationInfo", ParisShippingEcommerceRegulationInfoFragment.class, getString(com.jalvera.R.string.Wu)) {
            @Override
            public String resolveTag(final State state) {
                return "step_classified_success";
            }

            @Override
            public void onShow(final State state, final ParisShippingEcommerceRegulationInfoFragment f) {
                f.bindModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final ParisShippingEcommerceRegulationInfoFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
            }
        });
        list.add(new PublishingManager.Step<EasyClassifiedEditShippingEcommerceRegulationInfoFragment, State>(
                "StepEasyClassifiedEditShippingEcommerceRegulationInfo", EasyClassifiedEditShippingEcommerceRegulationInfoFragment.class, getString(com.jalvera.R.string.Fd)) {
            @Override
            public String resolveTag(final State state) {
                return "step_classified_success";
            }

            @Override
            public void onShow(final State state, final EasyClassifiedEditShippingEcommerceRegulationInfoFragment f) {
                f.bindModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final EasyClassifiedEditShippingEcommerceRegulationInfoFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
            }
        });
        // OtoBid landing page.
        list.add(new PublishingManager.Step<OtoBidLandingPageFragment, State>(
                "step_otobid_landing_page", OtoBidLandingPageFragment.class, getString(com.jalvera.R.string.rB)) {
            @Override
            public String resolveTag(final State state) {
                // The OtoBid landing page and the auction step both lead to basic info.
                return "step_classified_basic_info";
            }

            @Override
            public void onShow(final State state, final OtoBidLandingPageFragment f) {
                f.setPublishClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.setVehicleATSTransform(vehicleAtsTransform);
                f.setExtraParams(getClassifiedMetaJson(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final OtoBidLandingPageFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishClassifiedModel());
            }
        });
        list.add(new PublishingManager.Step<OfferingAuctionFragment, State>(
                "step_car_ats_info", OfferingAuctionFragment.class, getString(com.jalvera.R.string.zq)) {
            @Override
            public String resolveTag(final State state) {
                return "step_classified_basic_info";
            }

            @Override
            public void onShow(final State state, final OfferingAuctionFragment f) {
                // The feature flag is passed once and then reset.
                f.bindPublishData(getPublishClassifiedModel(PublishClassifiedActivity.this), isFeatureEnabled);
                isFeatureEnabled = Boolean.FALSE;
            }

            @Override
            public void onHide(final OfferingAuctionFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishModel());
                // The auction's vehicle JSON becomes the extra params of the OtoBid landing page.
                setClassifiedMetaJson(PublishClassifiedActivity.this, f.getVehicleJson());
            }
        });
        return list;
    }

    /**
     * Fields used only by createSteps: mFromPaymentFlow feeds its time extend step, and its web
     * view step sets mIsDataLoaded. They are separate from fromPaymentFlow and isDataLoaded.
     */
    public String mClassifiedId;
    public String mSecondaryText;
    public boolean mIsEditMode;
    public String mExtraText;
    public boolean mFromPaymentFlow;
    public boolean mIsContactAddressLoaded;
    public boolean mIsDataLoaded;

    // Builds the ordered publishing steps, wiring each step to its fragment and to the shared state.
    public final Collection<PublishingManager.Step<?, State>> createSteps() {
        // Flow for an existing classified: check, result, post metadata fetch, modern doping,
        // payment and activation success. In the suggested doping case, the check hands over
        // straight to payment.
        Collection<PublishingManager.Step<?, State>> steps = new ArrayList<>();

        steps.add(new PublishingManager.Step<XClassifiedCheckFragment, State>("step_x_classified", XClassifiedCheckFragment.class, getString(com.jalvera.R.string.publishing_step_x_classified)) {
            @Override
            public String resolveTag(State state) {
                return "step_x_classified_result";
            }

            @Override
            public void onShow(State state, XClassifiedCheckFragment fragment) {
                fragment.setOwner(state.isSecureTrade3());

                // For publishClassifiedId with dopingSource my_account_doping_button_update_new,
                // the doping is pending and no activation starts; any other source activates the
                // classified.
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedId") != null) {
                    state.setPublishClassifiedId(getIntent().getExtras().getString("publishClassifiedId"));
                    fragment.setDopingPending("my_account_doping_button_update_new".equals(getIntent().getExtras().getString("dopingSource")));
                    if (!"my_account_doping_button_update_new".equals(getIntent().getExtras().getString("dopingSource"))) {
                        fragment.activateClassified(state.getPublishClassifiedId());
                    }
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateDopingClassifiedId") != null) {
                    state.setUpdateDopingClassifiedId(getIntent().getExtras().getString("updateDopingClassifiedId"));
                    state.setPublishClassifiedId(getIntent().getExtras().getString("updateDopingClassifiedId"));
                    // A doping update loads the classified with the action upToDate and skips the
                    // checks.
                    fragment.loadClassifiedWithAction(getIntent().getExtras().getString("updateDopingClassifiedId"), "upToDate");
                    fragment.setSkipChecks(true);
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("suggestedDopingClassifiedId") != null) {
                    state.setSuggestedDopingClassifiedId(getIntent().getExtras().getString("suggestedDopingClassifiedId"));
                    state.setPublishClassifiedId(getIntent().getExtras().getString("suggestedDopingClassifiedId"));
                    // A suggested doping replaces the check with the payment step.
                    PublishClassifiedActivity.getPublishingManager(PublishClassifiedActivity.this).replaceTop("step_classified_payment");
                }
            }

            @Override
            public void onHide(XClassifiedCheckFragment fragment, State state) {
                PublishClassifiedActivity.setPublishClassifiedModel(PublishClassifiedActivity.this, fragment.getPublishModel());
                state.setPreSelectedProductBasketDisplayObject(fragment.getBasketDisplayObject());
                state.setPreSelectedProductId(fragment.getPreSelectedProductId());
                state.setXClassifiedControlResult(fragment.getControlResult());
                PublishClassifiedActivity.setSelectedMyAddress(PublishClassifiedActivity.this, fragment.getSelectedAddress());
            }
        });

        steps.add(new PublishingManager.Step<PublishingTimeExtendOfferFragment, State>("step_classified_time_extend_offer",
                PublishingTimeExtendOfferFragment.class, getString(com.jalvera.R.string.publishing_step_time_extend_offer)) {
            @Override
            public String resolveTag(State state) {
                if (PublishClassifiedActivity.getPublishClassifiedModel(PublishClassifiedActivity.this).isNewPaymentMethodAvailable() || PublishClassifiedActivity.getPublishingManager(PublishClassifiedActivity.this).hasStep("step_classified_basic_info")) {
                    return "step_classified_preview";
                } else {
                    return "step_classified_cargo_info";
                }
            }

            @Override
            public void onShow(State state, PublishingTimeExtendOfferFragment fragment) {
                fragment.setClassifiedModel(PublishClassifiedActivity.getPublishClassifiedModel(PublishClassifiedActivity.this));
                fragment.setEasyClassifiedMode(mFromPaymentFlow);
                // updateDopingClassifiedId is stored as the force-update id, so
                // State.isForceUpToDate turns true for a doping update. A missing price extra
                // gives 0.
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateClassifiedId") != null) {
                    state.setUpdateClassifiedId(getIntent().getExtras().getString("updateClassifiedId"));
                    fragment.setUpdateClassifiedId(state.getUpdateClassifiedId());
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateDopingClassifiedId") != null) {
                    state.setUpdateAndForceUptoDateClassifiedId(getIntent().getExtras().getString("updateDopingClassifiedId"));
                    fragment.setUptodateClassifiedId(state.getUpdateAndForceUptoDateClassifiedId());
                    fragment.setCurrentPrice(getIntent().getExtras().getDouble("price", 0));
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId") != null) {
                    state.setUpdateAndForceUptoDateClassifiedId(getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId"));
                    fragment.setDraftClassifiedId(state.getUpdateAndForceUptoDateClassifiedId());
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedId") != null) {
                    fragment.setActivateClassifiedId(getIntent().getExtras().getString("publishClassifiedId"));
                    fragment.setCurrentPrice(getIntent().getExtras().getDouble("price", 0));
                    // The thumbnail and the notification layout appear only with an imageUrl
                    // extra, and the title is read only in that case too.
                    if (getIntent().getExtras().getString("imageUrl") != null) {
                        fragment.setThumbUrl(getIntent().getExtras().getString("imageUrl"));
                        if (getIntent().getExtras().getString("title") != null) {
                            fragment.setNotificationTitle(getIntent().getExtras().getString("title"));
                        }
                        fragment.setShowHeaderText(false);
                        fragment.setShowNotificationLayout(true);
                    }
                }
                fragment.setBasketItem(state.getPreSelectedProductBasketDisplayObject());
            }

            @Override
            public void onHide(PublishingTimeExtendOfferFragment fragment, State state) {

            }
        });


        steps.add(new PublishingManager.Step<XClassifiedResultFragment, State>("step_x_classified_result", XClassifiedResultFragment.class, getString(com.jalvera.R.string.publishing_step_x_classified_result)) {
            @Override
            public String resolveTag(State state) {
                return "step_get_existing_classified_postmetadata";
            }

            @Override
            public void onShow(State state, XClassifiedResultFragment fragment) {
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateClassifiedId") != null) {
                    state.setUpdateClassifiedId(getIntent().getExtras().getString("updateClassifiedId"));
                    fragment.setUpdateClassifiedId(state.getUpdateClassifiedId());
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateDopingClassifiedId") != null) {
                    // The doping update id is again stored as the force-update id.
                    state.setUpdateAndForceUptoDateClassifiedId(getIntent().getExtras().getString("updateDopingClassifiedId"));
                    fragment.setNewClassifiedId(state.getUpdateAndForceUptoDateClassifiedId());
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId") != null) {
                    state.setUpdateAndForceUptoDateClassifiedId(getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId"));
                    fragment.setDraftClassifiedId(state.getUpdateAndForceUptoDateClassifiedId());
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedId") != null) {
                    fragment.setUpToDateId(getIntent().getExtras().getString("publishClassifiedId"));
                }
                fragment.setBasketObject(state.getPreSelectedProductBasketDisplayObject());
                fragment.setControlResult(state.getXClassifiedControlResult());
            }

            @Override
            public void onHide(XClassifiedResultFragment fragment, State state) {
                State.applyPublishClassifiedPromotionType(state, fragment.getPromotionType());
                state.setPreSelectedProductId(fragment.getProductId());
                state.setPreSelectedProductBasketDisplayObject(fragment.getBasketObject());
                PublishClassifiedActivity.setLocationList(PublishClassifiedActivity.this, fragment.getBundleProductIds());
            }
        });

        steps.add(new PublishingManager.Step<XClassifiedResultWebViewFragment, State>("step_x_classifieds_result_webview", XClassifiedResultWebViewFragment.class, getString(com.jalvera.R.string.publishing_step_x_classified_result)) {
            @Override
            public String resolveTag(State state) {
                return "step_get_existing_classified_postmetadata";
            }

            @Override
            public void onShow(State state, XClassifiedResultWebViewFragment fragment) {
                if (isInInfoStep()) {
                    trackEventWithCounts(GAHelper.Events.PUBLISH_X_CLASSIFIED_EDIT, null, PublishClassifiedActivity.readCategorySelectionPath(PublishClassifiedActivity.this));
                } else {
                    trackEventWithCounts(GAHelper.Events.PUBLISH_X_CLASSIFIED, null, PublishClassifiedActivity.readCategorySelectionPath(PublishClassifiedActivity.this));

                }
                mIsDataLoaded = true;
                // The value from stateIdOf is passed as the category id, in string form.
                fragment.setCategoryId(String.valueOf(PublishClassifiedActivity.stateIdOf(PublishClassifiedActivity.this, state)));
                // Without publishClassifiedId, the listing id comes from updateDopingClassifiedId.
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedId") != null) {
                    fragment.setListingId(getIntent().getExtras().getString("publishClassifiedId"));
                } else {
                    fragment.setListingId(getIntent().getExtras().getString("updateDopingClassifiedId"));
                }

                // The bundle id and the promotion type go to the fragment only when they are
                // stored.
                if (state.bundle.getString("selectedBundleId") != null) {
                    fragment.setSelectedBundleId(state.bundle.getString("selectedBundleId"));
                }
                if (state.getPublishClassifiedPromotionType() != null) {
                    fragment.setPromotionType(state.getPublishClassifiedPromotionType());
                }
                fragment.loadOfferPage();


            }

            @Override
            public void onHide(XClassifiedResultWebViewFragment fragment, State state) {
                if (fragment.getSelectedBundleId() != null) {
                    state.bundle.putString("selectedBundleId", fragment.getSelectedBundleId());
                    State.applyPublishClassifiedPromotionType(state, fragment.getPromotionType());
                }
            }
        });

        steps.add(new PublishingManager.Step<GetExistingClassifiedPostMetaDataFragment, State>("step_get_existing_classified_postmetadata", GetExistingClassifiedPostMetaDataFragment.class, getString(com.jalvera.R.string.publishing_step_existing_classified)) {
            @Override
            public String resolveTag(State state) {
                return "step_classified_dopings_modern";
            }

            @Override
            public void onShow(State state, GetExistingClassifiedPostMetaDataFragment fragment) {
                fragment.setClassifiedModel(PublishClassifiedActivity.getPublishClassifiedModel(PublishClassifiedActivity.this));
                fragment.setClassifiedId(state.getPublishClassifiedId());
            }

            @Override
            public void onHide(GetExistingClassifiedPostMetaDataFragment fragment, State state) {
                PublishClassifiedActivity.setPublishClassifiedModel(PublishClassifiedActivity.this, fragment.getClassifiedModel());
                state.setPublishClassifiedId(fragment.getClassifiedId());
                // The fetched classified's first and last category ids become the base and leaf
                // category ids.
                state.setBaseCategoryId(fragment.getFirstClassifiedId());
                state.setPublishClassifiedCategoryId(String.valueOf(fragment.getLastClassifiedId()));
            }
        });

        steps.add(new PublishingManager.Step<PublishingDopingsFragment, State>("step_classified_dopings_modern", PublishingDopingsFragment.class, getString(com.jalvera.R.string.publishing_step_dopings)) {
            @Override
            public String resolveTag(State state) {
                return "step_classified_payment";
            }

            @Override
            public void onShow(State state, PublishingDopingsFragment fragment) {
                fragment.setPromotionFlag(state.isSecureTrade3());
                fragment.setFallbackClassifiedId(PublishClassifiedActivity.getClassifiedId(PublishClassifiedActivity.this));
                fragment.setBasketModel(PublishClassifiedActivity.getBasketModel(PublishClassifiedActivity.this));
                fragment.setDisplayList(PublishClassifiedActivity.getDopingObjectGroups(PublishClassifiedActivity.this));
                // Content is shown only for the default fresh start.
                fragment.setShowContent(isInitialStep);
                fragment.setSelectedBasketObject(state.getPreSelectedProductBasketDisplayObject());
                fragment.setProductIds(PublishClassifiedActivity.getLocationList(PublishClassifiedActivity.this));
                fragment.setCategoryId(state.getBaseCategoryId());
                // The listing id comes from the intent when State has no category id.
                if (PublishClassifiedActivity.isStateValid(PublishClassifiedActivity.this, state)) {
                    fragment.setListingId(getIntent().getExtras().getString("publishClassifiedCategoryId"));
                } else {
                    fragment.setListingId(state.getPublishClassifiedCategoryId());
                }
                fragment.setPromotionType(state.getPublishClassifiedPromotionType());
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedId") != null) {
                    fragment.setFromBasketFlow(true);
                    fragment.setClassifiedId(getIntent().getExtras().getString("publishClassifiedId"));
                } else {
                    fragment.setFromBasketFlow(false);
                }
                if (!fragment.isPendingLoad()) {
                    fragment.setPendingLoad(true);
                } else {
                    fragment.setPendingLoad(false);
                }
                fragment.applyClassifiedModel(PublishClassifiedActivity.getPublishClassifiedModel(PublishClassifiedActivity.this));
                // Passes the doping update id, which is null when this flow did not start from
                // one.
                fragment.setClassifiedIdOverride(state.getUpdateDopingClassifiedId());
            }

            @Override
            public void onHide(PublishingDopingsFragment fragment, State state) {
                PublishClassifiedActivity.setBasketModel(PublishClassifiedActivity.this, fragment.getBasketModel());
                PublishClassifiedActivity.setDopingObjectGroups(PublishClassifiedActivity.this, fragment.getDisplayList());
                state.setPaymentRetrieved(false);
            }
        });

        steps.add(new PublishingManager.Step<AddressFragment, State>("step_classified_address", AddressFragment.class, getString(com.jalvera.R.string.publishing_step_address)) {
            @Override
            public String resolveTag(State state) {
                return "step_classified_address";
            }

            @Override
            public void onShow(State state, AddressFragment fragment) {
                fragment.setAddress(PublishClassifiedActivity.getSelectedMyAddress(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(AddressFragment fragment, State state) {
                PublishClassifiedActivity.setSelectedMyAddress(PublishClassifiedActivity.this, fragment.getSelectedAddress());
            }
        });

        steps.add(new PublishingManager.Step<PaymentFragment, State>("step_classified_payment", PaymentFragment.class, getString(com.jalvera.R.string.publishing_step_payment)) {
            @Override
            public String resolveTag(State state) {
                return "step_classified_success";
            }

            @Override
            public void onShow(State state, PaymentFragment fragment) {
                if (isInInfoStep()) {
                    trackEventWithCounts(GAHelper.Events.PUBLISH_EDIT_PAYMENT, null, PublishClassifiedActivity.readCategorySelectionPath(PublishClassifiedActivity.this));
                } else {
                    trackEventWithCounts(GAHelper.Events.PUBLISH_PAYMENT, null, PublishClassifiedActivity.readCategorySelectionPath(PublishClassifiedActivity.this));
                }
                fragment.setDopingGroups(PublishClassifiedActivity.getDopingObjectGroups(PublishClassifiedActivity.this));
                fragment.updateCategoryId(PublishClassifiedActivity.stateIdOf(PublishClassifiedActivity.this, state));
                fragment.setTargetProductId(state.getPreSelectedProductId());
                fragment.setBasketModel(PublishClassifiedActivity.getBasketModel(PublishClassifiedActivity.this));
                fragment.setSelectedAddress(PublishClassifiedActivity.getSelectedMyAddress(PublishClassifiedActivity.this));
                // Metadata is loaded for the suggested doping id, which is null in other runs.
                fragment.loadClassifiedMetaData(state.getSuggestedDopingClassifiedId());
                fragment.setClassifiedId(state.getPublishClassifiedId());

            }

            @Override
            public void onHide(PaymentFragment fragment, State state) {
                state.setPaymentRetrieved(fragment.isPaymentCompleted());
                state.setMasterPassSaveCard(fragment.isMasterPassReady());
                PublishClassifiedActivity.setBasketModel(PublishClassifiedActivity.this, fragment.getBasketModel());
                PublishClassifiedActivity.setDopingObjectGroups(PublishClassifiedActivity.this, fragment.getDopingGroups());
                PublishClassifiedActivity.setSelectedMyAddress(PublishClassifiedActivity.this, fragment.getSelectedAddress());
            }
        });

        steps.add(new PublishingManager.Step<ActivateExistingClassifiedFragment, State>("step_classified_success", ActivateExistingClassifiedFragment.class, getString(com.jalvera.R.string.publishing_step_success)) {
            @Override
            public String resolveTag(State state) {
                return "step_classified_success";
            }

            @Override
            public void onShow(State state, ActivateExistingClassifiedFragment fragment) {
                fragment.setBasketModel(PublishClassifiedActivity.getBasketModel(PublishClassifiedActivity.this));
                // Without a model, the fragment gets the classified id and the secure trade flag
                // from State.
                if (PublishClassifiedActivity.getPublishClassifiedModel(PublishClassifiedActivity.this) == null) {
                    fragment.setClassifiedId(state.getPublishClassifiedId());
                    fragment.setSecureTrade(state.isSecureTrade3());
                } else {
                    fragment.setPublishModel(PublishClassifiedActivity.getPublishClassifiedModel(PublishClassifiedActivity.this));
                }
                fragment.setShowSuccessBanner(state.isMasterPassSaveCard());
                fragment.setPaymentRetrieved(state.isPaymentRetrieved());
                if (PublishClassifiedActivity.isStateValid(PublishClassifiedActivity.this, state)) {
                    // Activation is called with false here and with true in buildSteps.
                    fragment.activateClassified(getIntent().getExtras().getString("publishClassifiedCategoryId"), false);
                } else {
                    fragment.activateClassified(state.getPublishClassifiedCategoryId(), false);
                }

            }

            @Override
            public void onHide(ActivateExistingClassifiedFragment fragment, State state) {
                super.onHide(fragment, state);
                PublishClassifiedActivity.setClassifiedId(PublishClassifiedActivity.this, fragment.getClassifiedId4());
            }
        });

        return steps;
    }
    public String publishClassifiedId;
    public String updateDopingClassifiedId;


    /**
     * Corporate gift doping flow: check, result, post metadata, modern doping, payment and
     * activation success. The check activates the classified named by the first matching extra.
     */
    public final Collection<PublishingManager.Step<?,State>> buildSteps() {
        Collection<PublishingManager.Step<?,State>> mSteps = new ArrayList<>();


        mSteps.add(new PublishingManager.Step<XClassifiedCheckFragment,State>("step_x_classified", XClassifiedCheckFragment.class, getString(R.string.xw)){

            @Nullable
            @Override
            public String resolveTag(@NonNull State state) {
                return  "step_x_classified_result";
            }

            @Override
            public void onShow(State state, XClassifiedCheckFragment fragment) {
                fragment.setOwner(state.isSecureTrade3());

                // The order is publishClassifiedId, then updateDopingClassifiedId, then
                // corporateGiftUpdateDopingClassifiedId. Each is stored as the publish id and
                // activated.
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedId") != null) {
                    state.setPublishClassifiedId(getIntent().getExtras().getString("publishClassifiedId"));
                    fragment.activateClassified(state.getPublishClassifiedId());
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateDopingClassifiedId") != null) {
                    state.setUpdateDopingClassifiedId(getIntent().getExtras().getString("updateDopingClassifiedId"));
                    state.setPublishClassifiedId(getIntent().getExtras().getString("updateDopingClassifiedId"));
                    fragment.activateClassified(getIntent().getExtras().getString("updateDopingClassifiedId"));
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("corporateGiftUpdateDopingClassifiedId") != null) {
                    state.setCorporateGiftUpdateDopingClassifiedId(getIntent().getExtras().getString("corporateGiftUpdateDopingClassifiedId"));
                    state.setPublishClassifiedId(getIntent().getExtras().getString("corporateGiftUpdateDopingClassifiedId"));
                    fragment.activateClassified(getIntent().getExtras().getString("corporateGiftUpdateDopingClassifiedId"));
                }
            }

            @Override
            public void onHide(XClassifiedCheckFragment fragment, State state) {

                state.setPreSelectedProductBasketDisplayObject(fragment.getBasketDisplayObject());
                state.setPreSelectedProductId(fragment.getPreSelectedProductId());
                state.setXClassifiedControlResult(fragment.getControlResult());
                setSelectedMyAddress(PublishClassifiedActivity.this, fragment.getSelectedAddress());
            }
        });

        mSteps.add(new PublishingManager.Step<XClassifiedResultFragment, State>("step_x_classified_result", XClassifiedResultFragment.class, getString(R.string.ww)){

            @Nullable
            @Override
            public String resolveTag(@NonNull State state) {
                return "step_get_existing_classified_postmetadata";
            }

            @Override
            public void onShow(State state, XClassifiedResultFragment fragment) {

                if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateClassifiedId") != null) {
                    state.setUpdateClassifiedId(getIntent().getExtras().getString("updateClassifiedId"));
                    fragment.setUpdateClassifiedId(state.getUpdateClassifiedId());
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId") != null) {
                    state.setUpdateAndForceUptoDateClassifiedId(getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId"));
                    fragment.setDraftClassifiedId(state.getUpdateAndForceUptoDateClassifiedId());
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedId") != null) {
                    fragment.setUpToDateId(getIntent().getExtras().getString("publishClassifiedId"));
                }
                fragment.setControlResult(state.getXClassifiedControlResult());
            }

            @Override
            public void onHide(XClassifiedResultFragment fragment, State state) {

                State.applyPublishClassifiedPromotionType(state, fragment.getPromotionType());
            }
        });

        mSteps.add(new PublishingManager.Step<GetExistingClassifiedPostMetaDataFragment, State>("step_get_existing_classified_postmetadata", GetExistingClassifiedPostMetaDataFragment.class, getString(R.string.Zt)){


            @Nullable
            @Override
            public String resolveTag(@NonNull State state) {
                return "step_classified_dopings_modern";
            }

            @Override
            public void onShow(State state, GetExistingClassifiedPostMetaDataFragment fragment) {

                fragment.setClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                fragment.setClassifiedId(state.getPublishClassifiedId());
            }

            @Override
            public void onHide(GetExistingClassifiedPostMetaDataFragment fragment, State state) {

                setPublishClassifiedModel(PublishClassifiedActivity.this, fragment.getClassifiedModel());
                state.setBaseCategoryId(fragment.getFirstClassifiedId());
                state.setPublishClassifiedCategoryId(String.valueOf(fragment.getLastClassifiedId()));

            }
        });

        mSteps.add(new PublishingManager.Step<PublishingDopingsFragment,State>("step_classified_dopings_modern", PublishingDopingsFragment.class, getString(R.string.Rt)){

            @Nullable
            @Override
            public String resolveTag(@NonNull State state) {
                return "step_classified_payment";
            }

            @Override
            public void onShow(State state, PublishingDopingsFragment fragment) {

                fragment.setPromotionFlag(state.isSecureTrade3());
                fragment.setFallbackClassifiedId(getClassifiedId(PublishClassifiedActivity.this));
                fragment.setDisplayList(getDopingObjectGroups(PublishClassifiedActivity.this));
                fragment.setBasketModel(getBasketModel(PublishClassifiedActivity.this));
                fragment.setSelectedBasketObject(state.getPreSelectedProductBasketDisplayObject());
                fragment.setProductIds(getLocationList(PublishClassifiedActivity.this));
                fragment.setCategoryId(state.getBaseCategoryId());

                if (isStateValid(PublishClassifiedActivity.this, state)) {
                    fragment.setListingId(getIntent().getExtras().getString("publishClassifiedCategoryId"));
                } else {
                    fragment.setListingId(state.getPublishClassifiedCategoryId());
                }
                // The basket flow is on only with a corporate gift id, which also becomes the
                // classified id.
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("corporateGiftUpdateDopingClassifiedId") != null) {
                    fragment.setFromBasketFlow(true);
                    fragment.setClassifiedId(getIntent().getExtras().getString("corporateGiftUpdateDopingClassifiedId"));
                } else {
                    fragment.setFromBasketFlow(false);
                }

                fragment.applyClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                // The corporate gift id is used as the page update id.
                fragment.setPageUpdateId(state.getCorporateGiftUpdateDopingClassifiedId());

            }

            @Override
            public void onHide(PublishingDopingsFragment fragment, State state) {
                setBasketModel(PublishClassifiedActivity.this, fragment.getBasketModel());
                setDopingObjectGroups(PublishClassifiedActivity.this, fragment.getDisplayList());
                state.setPaymentRetrieved(false);
            }
        });

        mSteps.add(new PublishingManager.Step<AddressFragment,State>("step_classified_address", AddressFragment.class, getString(R.string.Mv)){

            @Nullable
            @Override
            public String resolveTag(@NonNull State state) {
                return "step_classified_address";
            }

            @Override
            public void onShow(State state, AddressFragment fragment) {

                fragment.setAddress(getSelectedMyAddress(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(AddressFragment fragment, State state) {
                setSelectedMyAddress(PublishClassifiedActivity.this, fragment.getSelectedAddress());
            }
        });

        mSteps.add(new PublishingManager.Step<PaymentFragment,State>("step_classified_payment", PaymentFragment.class, getString(R.string.ov)){

            @Nullable
            @Override
            public String resolveTag(@NonNull State state) {
                return  "step_classified_success";
            }

            @Override
            public void onShow(State state, PaymentFragment fragment) {
                if (isInInfoStep()) {
                    trackEventWithCounts(GAHelper.Events.PUBLISH_EDIT_PAYMENT, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                } else {
                    trackEventWithCounts(GAHelper.Events.PUBLISH_PAYMENT, null, readCategorySelectionPath(PublishClassifiedActivity.this));
                }

                fragment.setDopingGroups(getDopingObjectGroups(PublishClassifiedActivity.this));
                fragment.updateCategoryId(stateIdOf(PublishClassifiedActivity.this, state));
                fragment.setTargetProductId(state.getPreSelectedProductId());
                fragment.setBasketModel(getBasketModel(PublishClassifiedActivity.this));
                fragment.setSelectedAddress(getSelectedMyAddress(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(PaymentFragment fragment, State state) {
                state.setPaymentRetrieved(fragment.isPaymentCompleted());
                state.setMasterPassSaveCard(fragment.isMasterPassReady());
                setBasketModel(PublishClassifiedActivity.this, fragment.getBasketModel());
                setDopingObjectGroups(PublishClassifiedActivity.this, fragment.getDopingGroups());
                setSelectedMyAddress(PublishClassifiedActivity.this, fragment.getSelectedAddress());

            }
        });

        mSteps.add(new PublishingManager.Step<ActivateExistingClassifiedFragment,State>("step_classified_success", ActivateExistingClassifiedFragment.class, getString(R.string.Nv)){

            @Nullable
            @Override
            public String resolveTag(@NonNull State state) {
                return  "step_classified_success";
            }

            @Override
            public void onShow(State state, ActivateExistingClassifiedFragment fragment) {

                fragment.setBasketModel(getBasketModel(PublishClassifiedActivity.this));
                fragment.setPublishModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                fragment.setPaymentRetrieved(state.isPaymentRetrieved());
                fragment.setShowSuccessBanner(state.isMasterPassSaveCard());

                if (isStateValid(PublishClassifiedActivity.this, state)) {
                    fragment.activateClassified(getIntent().getExtras().getString("publishClassifiedCategoryId"), true);
                } else {
                    fragment.activateClassified(state.getPublishClassifiedCategoryId(), true);
                }
            }

            @Override
            public void onHide(ActivateExistingClassifiedFragment fragment, State state) {
                super.onHide(fragment, state);
                setClassifiedId(PublishClassifiedActivity.this, fragment.getClassifiedId4());
            }


        });

        return mSteps;
    }

    /**
     * Sends one CancelClick trace for the current fragment, where the first instanceof match
     * decides the page, then shows the exit dialog. The Milano step also sends its own exit event.
     * The dialog is tagged confirmExitPublishingNewClassified, and onInputsConfirmed handles its
     * FF confirmation.
     */
    public void showExitConfirmDialog() {

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.a4);
        if (fragment != null) {
            if (fragment instanceof MilanoFragment)  {
                sendPublishAdEdr(MilanoActions.PredictionExit.name(), MilanoPages.PredictionPage.name());
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.PhotoSelectStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof ImageGalleryFragment) {
                // The Milano photo-selection exit is sent only when isMilanoMode() returns true. The trace
                // event is sent either way.
                if(((ImageGalleryFragment)fragment).isMilanoMode())
                    sendPublishAdEdr(MilanoActions.PhotoSelectionExit.name(), MilanoPages.PhotoSelectionPage.name());
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.PhotoSelectStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof PaymentFragment) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.PaymentStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof PreviewFragment) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.PreparedStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof AddressInfoMapFragment) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.GeoPinSelectStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof ClassifiedPublishTypeSelectionFragment) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.GetSelectionStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof ContactInfoFragment) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.ContactPermissionStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof PublishingDopingsFragment) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.PromotionStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof AddressInfoIndexFragment || fragment instanceof AddressInfoInputFragment) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.LocationInfoStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof BasicInfoFragment || fragment instanceof DetailedInfoFragment) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.PostClassifiedStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof SelectCategoryTypeSelectionFragment || fragment instanceof DraftClassifiedFragment) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.CategorySelectStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof XClassifiedResultFragment) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.XplusStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof EasyClassifiedFragment) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.EasyClassifiedInfo.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof CargoDetailFragment) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.CargoSelectionStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof ParisShippingFragment){
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.DeliveryInfoPage.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof ParisShippingCargoFragment){
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.DeliveryInfoDetailPage.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof ParisCentralOfficeAddressFragment){
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.CentralAddressPage.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof ParisShippingEcommerceRegulationInfoFragment){
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.KepMersisPage.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof EasyClassifiedEditShippingEcommerceRegulationInfoFragment){
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.KepMersisPage.name(), PublishingActions.CancelClick.name());
            }
        }

        // Dialog texts depend on whether an existing classified is being edited, activated or a new one published
        int titleResId;
        int descResId;
        if (getIntent().getExtras() != null && (getIntent().getExtras().getString("updateClassifiedId") != null || getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId") != null || getIntent().getExtras().getString("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID") != null)) {
            titleResId = R.string.Jd;
            descResId = R.string.Id;
            // An easy edit id also sends an EasyClassifiedInfo CancelClick trace, in addition to
            // any trace sent above.
            if(getIntent().getExtras().getString("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID") != null) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.EasyClassifiedInfo.name(), PublishingActions.CancelClick.name());
            }
        } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedId") != null) {
            titleResId = R.string.gt;
            descResId = R.string.ft;
        } else {
            titleResId = R.string.lq;
            descResId = R.string.kq;
        }

        JalveraDialogFragment dialogFragment = new JalveraDialogFragment.JalveraDialogFragmentBuilder("confirmExitPublishingNewClassified", JalveraDialogFragment.DialogIcon.NO_ICON, getString(R.string.FF), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true).setTitleWithSize(getString(titleResId), JalveraDialogFragment.DialogTitleColor.BLACK, JalveraDialogFragment.DialogTitleSize.HUGE).setDescriptionWithColor(getString(descResId), JalveraDialogFragment.DialogTitleColor.BLACK).addButton(getString(R.string.bf), JalveraDialogFragment.DialogButtonColor.BLUE).setGoBackOnCancel(false).build();
        dialogFragment.setDialogListener(this);
        dialogFragment.show(getDialogFragmentManager(), "confirmExitPublishingNewClassified");
    }

    /**
     * The given model is used only when nothing is cached; otherwise the cached images are
     * returned unchanged.
     */
    public ImagesModel getImagesModel(PublishClassifiedModel model) {
        if (imagesModel == null)
            imagesModel = PublishingImageHelper.buildImagesModel(model);
        return imagesModel;
    }
    public final void openAppSettings() {
        // Opens the system app details screen for this package.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }
    /**
     * Code passed to openInfoPage when the auction transform fails.
     */
    private static final String AUCTION_MIGRATION_ERROR = "3517";

    /**
     * On success, opens the transformed classified with the activity's entryPoint field, which
     * holds the track id. On failure, opens the info page.
     */
    public static final class TransformAuctionCallback extends BaseCallback<PublishClassifiedActivity, ClassifiedPostMetaDataResult> {
        @Override
        public void onSucceeded(PublishClassifiedActivity activity, Request request, ClassifiedPostMetaDataResult result) {
            PublishClassifiedActivity.getNavigatorProvider(activity).openTransformedClassified(activity.getApplicationContext(), result, PublishClassifiedActivity.getEntryPoint(activity), null);
        }

        @Override
        public void onFailed(PublishClassifiedActivity activity, Request request, Exception exception) {
            PublishClassifiedActivity.getLegacyNavigatorProvider(activity).openInfoPage(activity.getApplicationContext(), AUCTION_MIGRATION_ERROR);
        }
    }

    /**
     * Typed access to the manager's shared Bundle. Per-step values join the step name and a
     * suffix, so setWizardRequest("x", r) writes the key xwizardRequest and getCategoryPath("x")
     * reads xcategoryPath. Missing numbers read as 0 and missing booleans as false.
     */
    public static class State extends PublishingManager.SharedState {
        public State() {
        }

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
        private static final String DEVICE_ID = "deviceId";
        private static final String NEXT_CONTACT_STEP = "nextContactStep";
        private static final String NEW_VEHICLE_WARNING_REQUIRED = "newVehicleWarningRequired";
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
        private static final String SKIP_CHECKS = "skipChecks";
        private static final String WIZARD_COMPLETED = "wizardCompleted";

        /**
         * Static helper that the result steps use to store the promotion type.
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
         * The doping and corporate gift flows also store their ids here as the publish id.
         */
        public void setPublishClassifiedId(String updateClassifiedId) {
            bundle.putString(PUBLISH_CLASSIFIED_ID, updateClassifiedId);
        }

        public PublishClassifiedWithxBundlePromotionTypeEnum getPublishClassifiedPromotionType() {
            return bundle.getParcelable(PUBLISH_CLASSIFIED_WITHX_BUNDLE_PROMOTION_TYPE);
        }

        public void setLastStepName(String sectionName) {
            bundle.putString(LAST_STEP_NAME, sectionName);
        }

        public String getLastStepName() {
            return bundle.getString(LAST_STEP_NAME);
        }

        /**
         * False unless a value was stored under skipChecks.
         */
        public boolean getSkipChecks() {
            return bundle.getBoolean(SKIP_CHECKS);
        }

        /**
         * A null argument is stored as false.
         */
        public void setWizardCompleted(Boolean wizardCompleted) {
            bundle.putBoolean(WIZARD_COMPLETED, Boolean.TRUE.equals(wizardCompleted));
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
         * Reads secureTrade, which restoreState writes from the intent extra.
         */
        public boolean isSecureTrade3() {
            return bundle.getBoolean(SECURE_TRADE);
        }

        public void markCargoDetailFragmentLoaded() {
            bundle.putBoolean(CARGO_DETAIL_FRAGMENT_LOADED, true);
        }

        public void setNextContactStep(String nextContactStep) {
            bundle.putString(NEXT_CONTACT_STEP, nextContactStep);
        }

        public String getNextContactStep() {
            return bundle.getString(NEXT_CONTACT_STEP);
        }

        public void setNewVehicleWarningRequired(boolean newVehicleWarningRequired) {
            bundle.putBoolean(NEW_VEHICLE_WARNING_REQUIRED, newVehicleWarningRequired);
        }

        public boolean isNewVehicleWarningRequired() {
            return bundle.getBoolean(NEW_VEHICLE_WARNING_REQUIRED);
        }

        /**
         * The flow was started to bring an existing classified up to date.
         */
        public boolean isForceUpToDate() {
            return getUpdateAndForceUptoDateClassifiedId() != null;
        }

        public void setDeviceId(String deviceId) {
            bundle.putString(DEVICE_ID, deviceId);
        }

        public String getDeviceId() {
            return bundle.getString(DEVICE_ID);
        }

        public void setSecureTradeCommissionDetail(SecureTradeCommissionDetail commissionDetail) {
            bundle.putParcelable(SECURE_TRADE_COMMISSION_DETAIL, commissionDetail);
        }

        /**
         * Takes the key as a parameter; basic info passes the literal secureTradeCommissionDetail,
         * which matches the setter's key.
         */
        public SecureTradeCommissionDetail getSecureTradeCommissionDetail(String key) {
            return bundle.getParcelable(key);
        }

        public void setWizardRequest(String fragmentName, WizardRequest wizardRequest) {
            bundle.putParcelable(fragmentName + WIZARD_REQUEST, wizardRequest);
        }

        public WizardRequest getWizardRequest(String fragmentName) {
            return bundle.getParcelable(fragmentName + WIZARD_REQUEST);
        }

        /**
         * putLong unboxes the argument, so a null value throws NullPointerException.
         * getPreSelectedProductId gives 0 when nothing is stored.
         */
        public void setPreSelectedProductId(Long preSelectedProductId) {
            bundle.putLong(PRE_SELECTED_PRODUCT_ID, preSelectedProductId);
        }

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
         * putBoolean unboxes the argument, so a null value throws NullPointerException.
         */
        public void setContinuePublishing(Boolean isContinuePublishing) {
            bundle.putBoolean(CONTINUE_PUBLISHING, isContinuePublishing);
        }

        public boolean isContinuePublishing() {
            return bundle.getBoolean(CONTINUE_PUBLISHING);
        }

        /**
         * putLong unboxes the argument. getBaseCategoryId returns 0, never null, when nothing is
         * stored.
         */
        public void setBaseCategoryId(Long baseCategoryId) {
            bundle.putLong(BASE_CATEGORY_ID, baseCategoryId);
        }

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
         * setNamedBoolean and putNamedBoolean write in the same way. hasNamedBoolean returns the
         * stored value, not whether a value is present: a stored false gives false, and so does a
         * missing key.
         */
        public void setNamedBoolean(String fieldName, boolean bool) {
            bundle.putBoolean(fieldName, bool);
        }

        public void putNamedBoolean(String fieldName, boolean bool) {
            bundle.putBoolean(fieldName, bool);
        }

        public boolean hasNamedBoolean(String fieldName) {
            return bundle.getBoolean(fieldName);
        }

        public boolean getNamedBoolean(String fieldName) {
            return bundle.getBoolean(fieldName);
        }

        public void setSelectedLocationType(AddressUtils.LocationType locationType) {
            bundle.putSerializable(SELECTED_LOCATION_TYPE, locationType);
        }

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
         * The key is the step name followed by categoryPath, for example
         * step_publish_category_step_by_step1categoryPath.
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
