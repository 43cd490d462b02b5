package com.jalvera.ui.publishing;

import android.content.Context;
import android.content.Intent;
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

@AndroidEntryPoint
public class PublishClassifiedActivity extends Hilt_PublishClassifiedActivity<PublishClassifiedActivity> implements ImageModelAware {
    /**
     * These static flags are shared by all instances and outlive the activity, so any flow that
     * sets them must also reset them.
     */
    public static boolean isPublishActive;
    public static boolean isDopingFlowActive;
    public static boolean isStepReset;
    public static boolean isCategoryPicked;
    public static String dopingSource2;
    public static String dopingTrackId;
    public static boolean isPhotoMode;
    public static Boolean dopingEnabled = Boolean.FALSE;
    public static boolean isEditFlowActive = false;
    public static boolean isEditingDraft = false;
    public static boolean isDopingStep = false;
    public static ClassifiedPostMetaDataResult classifiedPostMetaData = null;
    public static boolean isOtobidSuccessPage = false;
    public static String lastSavedId = null;
    public AddressBasicModel addressBasicModel;
    public String draftClassifiedId;
    public String classifiedId;
    public ApartmentComplex apartmentComplex;
    public String editClassifiedId;
    public TopAlertView topAlertView;
    public boolean editModeFlag;
    public boolean existingClassifiedFlag;
    public String entryPoint;
    public String easyClassifiedTrackerId;
    public String dopingSource;
    public String easyClassifiedKeyword;
    public String sessionId;
    public String easyClassifiedEntryPoint;
    public String easyClassifiedEditId;
    public MilanoResult milanoResult;
    public boolean isMilanoUsed;
    public boolean fromPaymentFlow;
    public boolean isSecureTrade;
    public Uri imageUri;
    public boolean isLocationLoaded;
    public boolean isAddressDirty;
    public Map locationWarnings;
    public boolean draftSaveEnabled;
    public String draftId;
    public String draftDescription;
    public boolean classifiedBasicInfoFlag;
    public boolean isAddressChecked;
    public boolean editingClassifiedFlag;
    public DraftResponse draftResponse;
    public ArrayList selectedCategories;
    public ImagesModel imagesModel;
    public String lastTrackId;
    public String openDraftCategoryId;
    public TimeExtendOffer timeExtendOffer;
    public Boolean finishConfirmedFlag;
    public String categoryId;
    public XClassifiedControlResult.ViolatingClassified violatingClassified;
    public JsonObject classifiedMetaJson;
    public String classifiedMeta;
    public Boolean isComeToOtobid;
    public PublishingManager publishingManager;
    public PublishClassifiedModel publishClassifiedModel;
    public BasketModel basketModel;
    public MyAddressesResult.Address selectedAddress;
    public List locationList;
    public ArrayList classifiedDetailItems;
    public ArrayList dopingObjectGroups;
    public LocationSelectionModel locationSelectionModel;
    public LoginFunnelEdrUseCase loginFunnelUseCase;
    public MyInfoWrapper myInfoWrapper;
    public final String confirmExitMessageKey = "confirmExitPublishingNewClassified";
    public final String initialClassifiedId = "londonUserTypeError";
    /**
     * Starting value for the current step index.
     */
    public int currentStep = 35;
    public final String stepByStepCategoryStep1Key = "step_publish_category_step_by_step1";
    public final String stepByStepCategoryStep0Key = "step_publish_category_step_by_step0";
    public final String stepByStepCategoryStep2Key = "step_publish_category_step_by_step2";
    /**
     * -1 means no promotion bundle has been chosen.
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
    public boolean isDataLoaded = true;
    public boolean isFirstLoad = true;
    public boolean isAddressCheckedFlag = false;
    public OtoBidVehicleATSTransform vehicleAtsTransform = null;
    public boolean apartmentComplexSelected = false;
    public Boolean isFeatureEnabled = Boolean.FALSE;
    public Boolean isNewActivatedUserDopingFlow = Boolean.FALSE;
    public boolean isLocationEditable = true;
    public String selectedPhotoUrl = null;
    public boolean isEditMode = false;
    public boolean fromEasyClassifiedFlag = false;
    public boolean photoCheckPending = false;
    public boolean isCategoryChanged = false;
    public boolean isPhotoChanged = false;
    public boolean florenceCheckCompleted = false;
    /**
     * "florence_check_none" marks that this check has not produced a result yet.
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

    private long getLastSectionElementId() {
        PublishClassifiedModel model = this.publishClassifiedModel;
        if (model != null && model.getClassifiedMetaData() != null) {
            // Stops at the first section named "classifiedDetails". Any later section with the
            // same name is ignored.
            Iterator iterator = this.publishClassifiedModel.getClassifiedMetaData().getSections().iterator();
            while (iterator.hasNext()) {
                Section section = (Section) iterator.next();
                if (section.getName().equals("classifiedDetails")) {
                    // Only the first element of the "classifiedDetails" section is read. Its
                    // default value must be a JSON array. An empty array leaves no last entry to
                    // read the id from.
                    JsonArray elements = ((Section.Element) section.getElements().get(0)).getDefaultValue().n();
                    // id of the last entry in the details array
                    return elements.y(elements.size() - 1).o().B("id").q();
                }
            }
        }
        // Returns 0 when there is no model, no metadata or no "classifiedDetails" section. Callers
        // cannot tell this apart from a real id of 0.
        return 0L;
    }

    private void sendDopingFunnelTrigger() {
        DopingFunnelTriggerRequest request = new DopingFunnelTriggerRequest();
        request.setPage("HomePage");
        request.setAction("PostAdLeftMenuClick");
        // Uses the static track id, so it sends whatever the last flow stored.
        request.setUniqTrackId(dopingTrackId);
        // Fire-and-forget: the trigger result is not handled.
        executeRequest(getModel().publishingServices.dopingFunnelTrigger(request), null);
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

    public static boolean isStateValid(PublishClassifiedActivity activity, State state) {
        return activity.canHandleState(state);
    }

    public static boolean isPhotoCheckPending(PublishClassifiedActivity activity) {
        return activity.photoCheckPending;
    }

    public static Map buildLocationWarnings(PublishClassifiedActivity activity, List list) {
        return activity.getLocationWarningsMap(list);
    }

    public static boolean isSecureTrade(PublishClassifiedActivity activity) {
        return activity.isSecureTrade;
    }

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

    public static SparseArray splitCategoryPath(PublishClassifiedActivity activity, String path) {
        return activity.parseCategoryPath(path);
    }

    public static boolean isOtobidFlow(PublishClassifiedActivity activity) {
        return activity.isOtobidFlow;
    }

    public static void triggerRefreshState(PublishClassifiedActivity activity) {
        activity.refreshState();
    }

    public static AddressBasicModel getSelectedAddress(PublishClassifiedActivity activity) {
        return activity.addressBasicModel;
    }

    public static BasketModel getBasketModel(PublishClassifiedActivity activity) {
        return activity.basketModel;
    }

    public static String categoryPathTextOf(PublishClassifiedActivity activity) {
        return activity.getCategoryPathText();
    }

    public static String getCategoryId(PublishClassifiedActivity activity) {
        return activity.categoryId;
    }

    public static int stepIndexOf(PublishClassifiedActivity activity) {
        return activity.getStepIndex();
    }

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

    public static void deliverMyInfo(PublishClassifiedActivity activity, MyInfoWrapper wrapper) {
        activity.handleMyInfo(wrapper);
    }

    public static ArrayList getDopingObjectGroups(PublishClassifiedActivity activity) {
        return activity.dopingObjectGroups;
    }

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

    public static Intent newIntentForClassified(Context context, Long classifiedId, boolean secureTrade, String categoryId, String dopingSource) {
        Intent intent = new Intent(context, PublishClassifiedActivity.class);
        // String.valueOf turns a null id into the text "null", not a missing extra.
        intent.putExtra("publishClassifiedId", String.valueOf(classifiedId));
        intent.putExtra("secureTrade", secureTrade);
        intent.putExtra("publishClassifiedCategoryId", categoryId);
        intent.putExtra("dopingSource", dopingSource);
        intent.setFlags(268468224);
        return intent;
    }

    public static PublishClassifiedModel getPublishClassifiedModelOf(PublishClassifiedActivity activity) {
        return activity.publishClassifiedModel;
    }

    /**
     * Same as the overload above, plus the flag that blocks promotion usage.
     */
    public static Intent newIntentForClassified(Context context, Long classifiedId, boolean secureTrade, String categoryId, String dopingSource,
            boolean preventPromotionUsage) {
        Intent intent = new Intent(context, PublishClassifiedActivity.class);
        intent.putExtra("publishClassifiedId", String.valueOf(classifiedId));
        intent.putExtra("secureTrade", secureTrade);
        intent.putExtra("publishClassifiedCategoryId", categoryId);
        intent.putExtra("dopingSource", dopingSource);
        intent.putExtra("BUNDLE_PREVENT_PROMOTION_USAGE", preventPromotionUsage);
        intent.setFlags(268468224);
        return intent;
    }

    public static PublishingManager getPublishingManager(PublishClassifiedActivity activity) {
        return activity.publishingManager;
    }

    public static Intent newIntentForEntryPoint(Context context, String dopingSource, PublishAdEdr.PublishingPages entryPoint,
            String successMessage, String shoppingCategoryId) {
        Intent intent = new Intent(context, PublishClassifiedActivity.class);
        intent.putExtra("dopingSource", dopingSource);
        // The enum's name() is stored, so readers must map it back with valueOf on the same enum.
        intent.putExtra("entry_point", entryPoint.name());
        intent.putExtra("BUNDLE_NEW_ACTIVATED_USER_SUCCESS_MESSAGE", successMessage);
        intent.putExtra("KEY_SHOPPING_CATEGORY_ID_FROM_OUT", shoppingCategoryId);
        intent.setFlags(268468224);
        return intent;
    }

    public static MyAddressesResult.Address getSelectedMyAddress(PublishClassifiedActivity activity) {
        return activity.selectedAddress;
    }

    /**
     * Same as the overload above, plus whether the screen was opened from a push.
     */
    public static Intent newIntentForEntryPoint(Context context, String dopingSource, PublishAdEdr.PublishingPages entryPoint,
            String successMessage, String shoppingCategoryId, boolean comingFromPush) {
        Intent intent = new Intent(context, PublishClassifiedActivity.class);
        intent.putExtra("dopingSource", dopingSource);
        intent.putExtra("entry_point", entryPoint.name());
        intent.putExtra("BUNDLE_NEW_ACTIVATED_USER_SUCCESS_MESSAGE", successMessage);
        intent.putExtra("KEY_SHOPPING_CATEGORY_ID_FROM_OUT", shoppingCategoryId);
        intent.putExtra("KEY_SHOPPING_COMING_FROM_PUSH", comingFromPush);
        intent.setFlags(268468224);
        return intent;
    }

    public static boolean isLocationEditable(PublishClassifiedActivity activity) {
        return activity.isLocationEditable;
    }

    public static Intent newApartmentComplexResultIntent(ApartmentComplex apartmentComplex) {
        Intent intent = new Intent();
        intent.putExtra("BUNDLE_APARTMENT_COMPLEX_LIST", apartmentComplex);
        return intent;
    }

    public static boolean isRepublish(PublishClassifiedActivity activity) {
        return activity.isRepublish;
    }

    public final List getLocationWarningTexts(List locationList, AddressUtils.LocationType locationType) {
        // The location type's ordinal is used as an index into the list, so the list must be
        // ordered by LocationType. For example, a list of 2 entries yields no warnings for ordinal
        // 2 or higher.
        if (!CollectionUtils.isCollectionNullOrEmpty(locationList) && locationList.size() > locationType.ordinal()) {
            Location location = (Location) locationList.get(locationType.ordinal());
            // Read-only locations never contribute warnings, even when they carry warning texts.
            return location.isReadOnly() ? Collections.emptyList() : location.getWarningTexts();
        }
        return Collections.emptyList();
    }

    public final void sendLoginFunnelEdr(String first, String second, String third) {
        // The remaining EDR fields are sent as null and only the three given values are filled in.
        LoginFunnelEdr edr = new LoginFunnelEdr(LoginFunnelEdr.LoginType.LOGIN, first, second, third, null, null, null, null, null);
        LoginFunnelEdrUseCase.UseCaseCallback callback = new LoginFunnelEdrUseCase.UseCaseCallback() {
            // Both callback outcomes are ignored, so funnel tracking never affects the publishing
            // flow.
            @Override
            public void onSuccess(boolean success) {}

            @Override
            public void onError(com.jalvera.arch.data.Error error) {}
        };
        loginFunnelUseCase.send(edr, callback);
    }

    @Override
    public void onDialogResult(String tag, MessageDialogFragment.Result result) {
        super.onDialogResult(tag, result);
        // Only the "my account unreachable" dialog closes the screen. Other dialog results are
        // left to the superclass.
        if (tag.equals("getShowMyAccountUnReachableAction")) {
            finish();
        }
    }

    public final Map getLocationWarningsMap(List locationList) {
        Map warnings = new HashMap<>();
        // Only types with at least one warning get a key, so the map is empty when nothing needs
        // attention and is never null.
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
        ImagesModel imagesModel = getImagesModel();
        if (imagesModel == null) {
            return null;
        }
        // Builds a MediaStore content URI from the main image id. It returns null when there is no
        // images model.
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(imagesModel.getMainImageId()));
    }

    /**
     * The maximum number of images per classified is fixed at 10.
     */
    public int getImageLimit() {
        return 10;
    }

    public final void saveDraftFromCurrentFragment() {
        // Only the easy classified and basic info screens save drafts from here. Any other
        // fragment in the container leaves the draft untouched.
        Fragment fragment = getSupportFragmentManager().findFragmentById(com.jalvera.R.id.a4);
        if (fragment instanceof EasyClassifiedFragment) {
            ((EasyClassifiedFragment) fragment).prepareDraft();
            saveDraft();
        } else if (fragment instanceof BasicInfoFragment) {
            saveDraft();
        }
    }

    /**
     * Builds the complex from the "contactAddress" sub-values. It returns null when the element is
     * not a contact address or has no sub-values, and a blank ApartmentComplex when none of the
     * known keys are present.
     */
    public final ApartmentComplex getApartmentComplexFromModel(PublishClassifiedModel model) {
        Section.Element element = model.getElement("contactAddress");
        if (!PublishClassifiedModel.isContactAddress(element)) {
            return null;
        }
        List values = model.getCurrentValue(element).subValues;
        if (values == null) {
            return null;
        }
        ApartmentComplex apartmentComplex = new ApartmentComplex();
        // When a key repeats, the later pair overwrites the value set by the earlier one.
        for (KeyValuePair pair : (List<KeyValuePair>) values) {
            String key = pair.getKey();
            switch (key) {
                case "apartmentComplexId":
                    // This key's pair must be a KeyNumberValuePair. Any other pair type fails the
                    // cast here.
                    apartmentComplex.setId(((KeyNumberValuePair) pair).numberValue.longValue());
                    continue;
                case "apartmentComplexName":
                    apartmentComplex.setLabel(pair.value);
                    continue;
                case "inApartmentComplex":
                    // Boolean.parseBoolean treats null and anything other than "true"
                    // (case-insensitive) as false.
                    apartmentComplex.setInApartmentComplex(Boolean.parseBoolean(pair.value));
                    continue;
                // Unknown keys are ignored so extra address fields do not affect the complex.
                default:
                    continue;
            }
        }
        return apartmentComplex;
    }

    // Saves a draft once a title longer than 10 characters is available
    public void saveDraft() {
        // The draft is sent only when saving is enabled and either the entered title or the post
        // meta title has more than 10 characters. A title of exactly 10 characters does not
        // qualify, and an empty or missing title falls through to the meta title check.
        if (draftSaveEnabled && (publishClassifiedModel.getCurrentValue("title") != null
                && !TextUtils.isEmpty(publishClassifiedModel.getCurrentValue("title").value)
                && publishClassifiedModel.getCurrentValue("title").value.length() > 10
                || !TextUtils.isEmpty(publishClassifiedModel.getPostMetaTitle()) && publishClassifiedModel.getPostMetaTitle().length() > 10)) {
            SaveClassifiedObject saveObject = SaveClassifiedFragment.createSaveObject(publishClassifiedModel.getLastCategoryId(),
                    getModel().getUser().getId(), publishClassifiedModel, getImagesModel(), draftId, promotionBundleId, isMilanoUsed,
                    publishClassifiedModel.getDraftExpertiseObject());
            // The response callback is null, so success or failure of the draft save is not
            // reported back here.
            executeRequest(getModel().publishingServices.saveDraft(saveObject, publishClassifiedModel.getClassifiedMetaData().getClassifiedId()), null);
        }
    }

    // Category path keyed from 1
    public final SparseArray getCategorySelectionPathArray() {
        SparseArray array = new SparseArray<>();
        // Without a model or a selection path the array comes back empty.
        if (getPublishClassifiedModel() != null && getPublishClassifiedModel().getCurrentCategorySelectionPath() != null) {
            ArrayList<CategoryObject> currentCategorySelectionPath = getPublishClassifiedModel().getCurrentCategorySelectionPath();
            for (int index = 0; index < currentCategorySelectionPath.size(); index++) {
                // Keys start at 1, matching parseCategoryPath, so both arrays can be compared key
                // by key.
                array.put(index + 1, currentCategorySelectionPath.get(index).toString());
            }
        }
        return array;
    }

    public final void showErrorAlert() {
        AlertUtil.showInfo(this, getString(com.jalvera.R.string.IJ));
    }

    // Splits a "a > b > c" path into entries keyed from 1, skipping blank parts
    public final SparseArray parseCategoryPath(String path) {
        if (path == null) {
            // A null path gives an empty array rather than null.
            return new SparseArray<>();
        }
        // The separator includes the surrounding spaces, so "a>b" is not split. For example,
        // "Emlak >  > Konut" gives {1: "Emlak", 2: "Konut"}, with the blank middle part skipped
        // and no gap in the keys.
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
        PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest(page, "", "", getTrackId(), "mobil", "",
                action, imagesModel.getImageCount(), entryPoint);
        executeRequest(getModel().publishingServices.publishAdEdr(request), null);
    }

    @Override
    public void onLocationServiceUnavailable() {
        finish();
    }

    public String loadClassifiedId() {
        PublishClassifiedModel model = this.publishClassifiedModel;
        if (model != null && model.getClassifiedMetaData() != null) {
            // Caches the id in the field as a side effect. The field is reset to null when the
            // metadata is not loaded yet.
            classifiedId = this.publishClassifiedModel.getClassifiedMetaData().getClassifiedId();
        } else {
            classifiedId = null;
        }
        return classifiedId;
    }
}
