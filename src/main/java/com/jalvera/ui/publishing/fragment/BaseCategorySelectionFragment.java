/*
 * Runs one screen of a step-by-step category picker in the classified publishing wizard. Each tap
 * on the list stores the chosen enum value id under the wizard's current step name, builds a new
 * WizardRequest from those values and asks the PublishingManager to advance. When a step is shown,
 * loadWizardRequest posts that request, or replays metadata already held. WizardCallback then
 * passes the result to onMetaDataLoaded, which goes back, requests a draft, or calls
 * handleWizardStep to pick the next screen, start phone or Ssn verification, auto-submit a step
 * with one choice, or fill the list. The static selectedValues and classifiedId are shared by
 * every instance, and the static getters and tracking methods read them; presenter must be set
 * through onStepManagerSet before any tap or metadata load.
 */
package com.jalvera.ui.publishing.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.google.gson.JsonArray;
import com.jalvera.R;
import com.jalvera.api.JalveraApiException;
import com.jalvera.api.Utilities;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.account.myinfo.entity.MyUserMeta;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.publishing.request.DraftRequest;
import com.jalvera.model.publishing.response.DraftResponse;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.request.WizardRequest;
import com.jalvera.model.ssnverification.info.response.LoadSsnVerificationInfo;
import com.jalvera.model.edr.funnel.doping.request.DopingFunnelTraceRequest;
import com.jalvera.model.edr.funnel.base.request.SsnVerificationEdrRequest;
import com.jalvera.arch.ui.account.login.MyAccountLoginActivity;
import com.jalvera.arch.ui.publishing.verification.SsnVerificationActivity;
import com.jalvera.arch.ui.publishing.verification.success.VerificationSuccessBottomSheetFragment;
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementBottomSheetFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseFragment;
import com.jalvera.base.UiAction;
import com.jalvera.api.UserPreferences;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;
import com.jalvera.ui.publishing.adapter.EnumValueAdapter;
import com.jalvera.util.customview.JalveraDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;


/**
 * Base fragment for the step by step category selection of classified publishing.
 */
public class BaseCategorySelectionFragment extends BaseFragment<BaseCategorySelectionFragment> implements AdapterView.OnItemClickListener, PublishingManager.FragmentCallback {

    /**
     * Bundle keys used by onSaveInstanceState and read back in onCreate; only these four values
     * survive recreation.
     */
    public static final String KEY_WIZARD_REQUEST = "keyWizardRequest";
    private static final String KEY_CATEGORY_PATH = "keyCategoryPath";

    private static final String KEY_EUROTAX_ENABLED = "keyEurotaxEnabled";
    protected static final String KEY_PUBLISH_CLASSIFIED_MODEL = "keyPublishClassifiedModel";

    /**
     * Breadcrumb that onCarNotFoundFixedCategory puts in place of the whole path.
     */
    public static final String CAR_NOT_FOUND_CATEGORY_BREADCRUMB_TEXT = " > Vasıta > Otomobil";
    /**
     * Element-value keys for the two top category levels, used when tracking taps, by the static
     * getters and by the "car not found" handlers.
     */
    private static final String CATEGORY_LEVEL_1 = "CategoryLevel1";
    private static final String CATEGORY_LEVEL_0 = "CategoryLevel0";

    /**
     * Stays null until onStepManagerSet runs; onItemClick and handleWizardStep call it without a
     * null check.
     */
    public PublishingManager presenter;
    public ListView contentList;
    public TextView breadcrumbView;
    /**
     * Grows by " > label" on each tap; getCategoryPath turns null into "".
     */
    public String categoryPath;

    /**
     * Element values selected in the category steps.
     */
    public static Map<String, String> selectedValues;
    /**
     * Request for the step now shown. onItemClick, the draft paths and the wizard re-posts read
     * its element values, so it must be set, by loadWizardRequest or restored in onCreate, before
     * any of them run.
     */
    public WizardRequest wizardRequest;

    /**
     * Passed into every WizardRequest built from a tap or an auto-submit, and saved across
     * recreation.
     */
    public boolean eurotaxEnabled;
    /**
     * This flag and the next two are recomputed from the metadata flags on every load by
     * applyMetaDataFlags.
     */
    public boolean easyClassifiedEnabled;
    public boolean secureTradeEnabled;
    /**
     * When true, a phone check comes before the Cars_MilanoPhotoSelection step. It also lets the
     * "2021" wizard error start the phone check, and turns a cancelled check into a back press.
     */
    public boolean mobileNewCategoryDesign = false;
    /**
     * Set once the user has an authenticated phone, either from user info or from an approval
     * result that carries a phone number; it then lets the Milano step open directly.
     */
    public boolean mobileApprovalDone = false;

    /**
     * Created lazily in onMetaDataLoaded or restored in onCreate; may be null before the first
     * metadata load.
     */
    public PublishClassifiedModel model;
    /**
     * Only changes through setStepByStepEnabled; when true, a PostClassified next step replaces
     * the current step with the easy-classified base info step.
     */
    public boolean stepByStepEnabled = false;

    /**
     * Static, so it is shared by all instances. It is set from the activity in onActivityCreated,
     * replaced when a WizardCallback response carries an id, and set directly by setClassifiedId;
     * each request parses it to a long with 0 as the default.
     */
    public static String classifiedId;

    /**
     * Subclasses may return another layout, but it must hold the four view ids looked up in
     * onCreateView.
     */
    public int getLayoutResId() {
        return R.layout.publishing_fragment_category_step_by_step;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Overwrites the shared static id each time an instance is attached, so the last attached
        // fragment decides the value.
        classifiedId = getPublishActivity().getClassifiedId();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout must contain the list, breadcrumb, button and container ids; the
        // later code uses these fields without null checks.
        View view = inflater.inflate(getLayoutResId(), container, false);

        contentList = (ListView) view.findViewById(R.id.publishing_fragment_step_by_step_content_listview);
        // Sends list taps to onItemClick; the adapter is installed later by handleWizardStep.
        contentList.setOnItemClickListener(this);
        breadcrumbView = (TextView) view.findViewById(R.id.publishing_fragment_step_by_step_breadcrumb_textview);

        couldntFindCarButton = (FrameLayout) view.findViewById(R.id.couldnt_find_my_car_button);
        this.container = (LinearLayout) view.findViewById(R.id.publishing_fragment_step_by_step_container);

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list adapter comes from handleWizardStep as an EnumValueAdapter, so each item is an
        // EnumValue.
        final Section.Element.EnumValue enumValue = (Section.Element.EnumValue) contentList.getAdapter().getItem(position);

        // A fresh map is built so the previous request's map is never changed; an empty element
        // map is skipped instead of copied.
        if (wizardRequest.getElementValues().size() == 0) {
            selectedValues = new HashMap<>();
        } else {
            selectedValues = Maps.newHashMap(wizardRequest.getElementValues());
        }

        // For example, a path " > A" and a tapped label "B" give " > A > B".
        categoryPath = categoryPath + " > " + enumValue.getLabel();
        // The key is the step name the metadata says comes next, which is the step whose choices
        // are on screen.
        String key = model.getClassifiedMetaData().getWizardNextStep();
        selectedValues.put(key, enumValue.getId());
        // Each known key sends one category-selection trace with its own action and value type,
        // matched without regard to case; any other key sends nothing. The value was put in just
        // above, so the trace carries the tapped id.
        if (key.equalsIgnoreCase(CATEGORY_LEVEL_0)) {
            trackCategorySelectionEdr(PublishAdEdr.PublishingActions.CategoryLevel0Selected.name(), PublishAdEdr.categorySelectionValueTypes.CategoryId.name(), selectedValues.get("CategoryLevel0"));
        } else if (key.equalsIgnoreCase(CATEGORY_LEVEL_1)) {
            trackCategorySelectionEdr(PublishAdEdr.PublishingActions.CategoryLevel1Selected.name(), PublishAdEdr.categorySelectionValueTypes.CategoryId.name(), selectedValues.get("CategoryLevel1"));
        } else if (key.equalsIgnoreCase("Cars_ModelYear")) {
            trackCategorySelectionEdr(PublishAdEdr.PublishingActions.Cars_ModelYearSelected.name(), PublishAdEdr.categorySelectionValueTypes.Year.name(), selectedValues.get("Cars_ModelYear"));
        } else if (key.equalsIgnoreCase("Cars_Brand")) {
            trackCategorySelectionEdr(PublishAdEdr.PublishingActions.Cars_BrandSelected.name(), PublishAdEdr.categorySelectionValueTypes.CategoryId.name(), selectedValues.get("Cars_Brand"));
        } else if (key.equalsIgnoreCase("Cars_Series")) {
            trackCategorySelectionEdr(PublishAdEdr.PublishingActions.Cars_SeriesSelected.name(), PublishAdEdr.categorySelectionValueTypes.CategoryId.name(), selectedValues.get("Cars_Series"));
        } else if (key.equalsIgnoreCase("Cars_FuelType")) {
            trackCategorySelectionEdr(PublishAdEdr.PublishingActions.Cars_FuelTypeSelected.name(), PublishAdEdr.categorySelectionValueTypes.Fuel.name(), selectedValues.get("Cars_FuelType"));
        } else if (key.equalsIgnoreCase("Cars_Model")) {
            trackCategorySelectionEdr(PublishAdEdr.PublishingActions.Cars_ModelSelected.name(), PublishAdEdr.categorySelectionValueTypes.CategoryId.name(), selectedValues.get("Cars_Model"));
        } else if (key.equalsIgnoreCase("Cars_BodyType")) {
            trackCategorySelectionEdr(PublishAdEdr.PublishingActions.Cars_BodyTypeSelected.name(), PublishAdEdr.categorySelectionValueTypes.CarBody.name(), selectedValues.get("Cars_BodyType"));
        } else if (key.equalsIgnoreCase("Cars_Version")) {
            trackCategorySelectionEdr(PublishAdEdr.PublishingActions.Cars_VersionSelected.name(), PublishAdEdr.categorySelectionValueTypes.CategoryId.name(), selectedValues.get("Cars_Version"));
        } else if (key.equalsIgnoreCase("Cars_SuperCode")) {
            // This branch sends the Cars_SuperCode value that was just put into selectedValues.
            trackCategorySelectionEdr(PublishAdEdr.PublishingActions.EuroTaxSelected.name(), PublishAdEdr.categorySelectionValueTypes.SuperCode.name(), selectedValues.get("Cars_SuperCode"));
        } else if (key.equalsIgnoreCase("CategoryLevel2")) {
            trackCategorySelectionEdr(PublishAdEdr.PublishingActions.CategoryLevel2Selected.name(), PublishAdEdr.categorySelectionValueTypes.CategoryId.name(), selectedValues.get("CategoryLevel2"));
        } else if (key.equalsIgnoreCase("CategoryLevel3")) {
            trackCategorySelectionEdr(PublishAdEdr.PublishingActions.CategoryLevel3Selected.name(), PublishAdEdr.categorySelectionValueTypes.CategoryId.name(), selectedValues.get("CategoryLevel3"));
        } else if (key.equalsIgnoreCase("CategoryLevel4")) {
            trackCategorySelectionEdr(PublishAdEdr.PublishingActions.CategoryLevel4Selected.name(), PublishAdEdr.categorySelectionValueTypes.CategoryId.name(), selectedValues.get("CategoryLevel4"));
        } else if (key.equalsIgnoreCase("CategoryLevel5")) {
            trackCategorySelectionEdr(PublishAdEdr.PublishingActions.CategoryLevel5Selected.name(), PublishAdEdr.categorySelectionValueTypes.CategoryId.name(), selectedValues.get("CategoryLevel5"));
        } else if (key.equalsIgnoreCase("CategoryLevel6")) {
            trackCategorySelectionEdr(PublishAdEdr.PublishingActions.CategoryLevel6Selected.name(), PublishAdEdr.categorySelectionValueTypes.CategoryId.name(), selectedValues.get("CategoryLevel6"));
        }

        // Only "ClassifiedType" is sent with a lower-case first letter as the text target; every
        // other key is sent unchanged.
        String wizardTextTarget = key;
        if (key.equals("ClassifiedType")) {
            wizardTextTarget = "classifiedType";
        }

        // Carries the step order from the metadata; goToNextStep then moves on with this request
        // held in wizardRequest.
        wizardRequest = new WizardRequest(eurotaxEnabled, selectedValues, Long.valueOf(ConversionUtilities.parseLongOrDefault(classifiedId, 0L)),
                getPublishActivity().isStayOnGalleryFlag(), wizardTextTarget, model.getClassifiedMetaData().getStepOrder());
        presenter.goToNextStep();
    }

    /**
     * Never returns null, so callers can concatenate the result directly.
     */
    public String getCategoryPath() {
        return categoryPath == null ? "" : categoryPath;
    }

    /**
     * The host must be a PublishClassifiedActivity, or the cast throws; every activity access in
     * this class goes through a cast like this one.
     */
    public final PublishClassifiedActivity getPublishActivity() {
        return (PublishClassifiedActivity) getActivity();
    }

    /**
     * Prefers the "category" element, whose default value must be a non-empty JSON array of
     * objects; for [{"id":"1"},{"id":"7"}] it returns "7". Otherwise, when Sicily is enabled, it
     * returns the "predictedCategory" default as a string; else null.
     */
    public @Nullable
    String getLastCategoryId() {
        if (model != null && model.getElement("category") != null) {
            JsonArray categories = model.getElement("category").getDefaultValue().getAsJsonArray();
            return categories.get(categories.size() - 1).getAsJsonObject().get("id").getAsString();
        } else if (model != null && model.isSicilyEnabled() && model.getElement("predictedCategory") != null) {
            return model.getElement("predictedCategory").getDefaultValue().getAsString();
        } else {
            return null;
        }
    }

    /**
     * Reads the shared map, which is null until the first tap in any instance.
     */
    public @Nullable
    static String getCategoryLevel0() {
        return selectedValues == null ? null : selectedValues.get(CATEGORY_LEVEL_0);
    }

    /**
     * Unlike level 0, a missing map or key gives "0" instead of null.
     */
    public @Nullable
    static String getCategoryLevel1() {
        if (selectedValues == null || selectedValues.get(CATEGORY_LEVEL_1) == null) {
            return "0";
        } else {
            return selectedValues.get(CATEGORY_LEVEL_1);
        }
    }

    public PublishClassifiedModel getPublishModel() {
        return model;
    }

    public WizardRequest getWizardRequest() {
        return wizardRequest;
    }

    /**
     * The step's onShow hands over the request of the step before: this step's choices are loaded with it.
     */
    public void setWizardRequest(WizardRequest request) {
        loadWizardRequest(request);
    }

    public static String getClassifiedId() {
        return classifiedId;
    }

    @Override
    public void onStepManagerSet(PublishingManager presenter) {
        this.presenter = presenter;
    }

    /**
     * Carries a request code so that startMobileApproval, and then onActivityResult, know which
     * flow to resume after the phone check.
     */
    public static final class MyInfoCallback extends BaseCallback<BaseCategorySelectionFragment, MyInfoWrapper> {

        public final int requestCode;

        public MyInfoCallback(int requestCode) {
            this.requestCode = requestCode;
        }

        @Override
        public void onSucceeded(BaseCategorySelectionFragment fragment, Request call, final MyInfoWrapper body) {
            // The account dialog is shown for this capability, and handling then continues with
            // the checks below.
            if (body.checkCapability("FEATURE_CORPORATE_USER_NON_STORE_USER")) {
                String corporateMessage = fragment.getResources().getString(R.string.message_feature_corporate_user_non_store_user);
                fragment.showAccountDialog(corporateMessage);
            }
            // An action from the account model takes precedence over onUserInfoLoaded. The
            // phone-approved preference is updated in both cases.
            UiAction error = fragment.getModel().myAccount.getUnreachableAction(fragment.getPublishActivity(), body);
            fragment.showMobileVerifiedNotice(body.meta.getUser());
            if (error != null) {
                fragment.executeAction(error);
            } else {
                fragment.onUserInfoLoaded(body, requestCode);
            }
        }
    }

    /**
     * Callback for classified meta data
     */
    public static final class WizardCallback extends BaseCallback<BaseCategorySelectionFragment, ClassifiedPostMetaDataResult> {
        @Override
        public void onSucceeded(BaseCategorySelectionFragment fragment, Request call, ClassifiedPostMetaDataResult classifiedPostMetaDataResult) {
            // The static classifiedId is updated before onMetaDataLoaded runs, so any request
            // built during that call uses the new id.
            if (classifiedPostMetaDataResult != null && classifiedPostMetaDataResult.getClassifiedId() != null) {
                classifiedId = classifiedPostMetaDataResult.getClassifiedId();
            }
            fragment.onMetaDataLoaded(classifiedPostMetaDataResult);
        }

        @Override
        public void onFailed(BaseCategorySelectionFragment fragment, Request call, Exception exception) {
            // A service error with code "2021" under the new category design starts the phone
            // check with the code that re-posts the wizard on success; any other failure goes to
            // the base handling.
            if (exception instanceof JalveraApiException.ServiceRequestFailedException
                    && ((JalveraApiException.ServiceRequestFailedException) exception).errorCode.equalsIgnoreCase("2021")
                    && fragment.mobileNewCategoryDesign) {
                fragment.sendRequest(fragment.getModel().createMyInfoRequest(false), new MyInfoCallback(REQ_FOR_MOBILE_APPROVEMENT));
                return;
            } else {
                super.onFailed(fragment, call, exception);
            }
        }
    }

    /**
     * Opens the verification screen. Both the phone number and the operator must be present, or
     * requireNonNull throws; onResume handles the return through a static success flag on
     * PublishClassifiedActivity.
     */
    public static final class SsnVerificationCallback extends BaseCallback<BaseCategorySelectionFragment, LoadSsnVerificationInfo> {
        @Override
        public void onSucceeded(@NonNull BaseCategorySelectionFragment fragment, @NonNull Request call, final @NonNull LoadSsnVerificationInfo body) {
            final Intent intent = SsnVerificationActivity.newIntent(
                    fragment.getContext(),
                    Objects.requireNonNull(body.getMobilePhoneNumber()),
                    Objects.requireNonNull(body.getFlowDescription().getOperator()),
                    fragment.getPublishActivity().getTrackId(),
                    false);
            // Starts a copy of the built intent.
            fragment.startActivity(new Intent(intent));
        }
    }

    /**
     * Keeps the elements and step from onMetaDataLoaded, so that a null draft response can fall
     * back to handleWizardStep with the same data.
     */
    public static final class DraftCallback extends BaseCallback<BaseCategorySelectionFragment, DraftResponse> {

        public final ImmutableList<Section.Element> elements;
        public final String step;

        public DraftCallback(ImmutableList<Section.Element> elements,
                             String step) {
            this.elements = elements;
            this.step = step;
        }

        @Override
        public void onSucceeded(BaseCategorySelectionFragment fragment, Request call, DraftResponse draftResponse) {

            // Clears autoDraftEnabled after a SicilyPhotoSelection draft, so the next metadata
            // load does not take the draft branch again.
            if (fragment.model.isSicilyEnabled() && TextUtils.equals("SicilyPhotoSelection", step)) {
                fragment.getPublishActivity().autoDraftEnabled = false;
            }

            // A draft response opens the draft step; without one, routing continues as if no draft
            // had been asked for.
            if (draftResponse != null) {
                fragment.onDraftResponse(draftResponse);
            } else {
                fragment.handleWizardStep(elements, step);
            }
        }
    }

    /**
     * Order matters here: the model is created if needed, the metadata stored, the flags applied
     * and any pending dialog shown before one routing branch is chosen. The preselected level 0
     * draft check at the end runs whichever branch was taken.
     */
    public final void onMetaDataLoaded(ClassifiedPostMetaDataResult classifiedPostMetaDataResult) {
        if (model == null) {
            model = new PublishClassifiedModel();

            model.initialize(getActivity(), getModel());
        }

        model.setClassifiedMetaData(classifiedPostMetaDataResult);
        // Only the first section's elements are used; the last of them is the element shown,
        // auto-submitted or drafted.
        ImmutableList<Section.Element> elements = model.getClassifiedMetaData().getSections().get(0).getElements();

        // Flags must be set before routing, because the routing reads mobileNewCategoryDesign and
        // isStepByStepMode.
        applyMetaDataFlags();

        // The flag is raised by the GetDisabled branch below before it presses back; the next
        // metadata load shows the dialog once and clears the flag.
        if (getPublishActivity().showGetDisabledDialog) {
            getPublishActivity().showGetDisabledDialog = false;
            showGetDisabledCategoryDialog();
        }

        final String wizardNextStep = classifiedPostMetaDataResult.getWizardNextStep();

        if (elements.size() == 1 && !model.isSicilyEnabled()) {
            //Categories which has not level, takes 1 category automatically.
            getPublishActivity().autoDraftEnabled = true;
        }

        // Each load clears only one of the two flags, the heavy one first, then presses back. If
        // both are set, two loads are needed to clear them.
        if (getPublishActivity().heavyBackToStepController || getPublishActivity().backToStepController) {
            if (getPublishActivity().heavyBackToStepController) {
                getPublishActivity().heavyBackToStepController = false; //heavyBackToStepController ı resetliyoruz.
            } else if (getPublishActivity().backToStepController) {
                getPublishActivity().backToStepController = false;
            }

            //Backpress ile bir önceki(kategori) sayfaya dönülüyor.
            getActivity().onBackPressed();
        } else if (getPublishActivity().returnToCategory) {
            // Clears both flags before going back, so this branch runs once per request.
            getPublishActivity().returnToCategory = false;
            getPublishActivity().categoryStepVisible = false;
            getActivity().onBackPressed();
        } else if (model.isShouldShowGetDisabledPopup()) {
            //Paris category can be 'GetDisabled', the user is informed after going back
            getPublishActivity().showGetDisabledDialog = true;
            getActivity().onBackPressed();
        } else if (
                //CategoryLevel1' den sonra CategoryLevel2 ,  paris de ise CategoryLevel1 den sonra CategoryLevel2 ve süper cat den sonra Cars_ModelYear
                //olmak uzere yarı otomatik geciyoruz.
                (TextUtils.equals(CATEGORY_LEVEL_1, wizardNextStep) && !isParisFlow()
                        || TextUtils.equals("CategoryLevel2", wizardNextStep) && isParisFlow()
                        || TextUtils.equals("Cars_ModelYear", wizardNextStep) && isParisFlow()
                        || (model.isSicilyEnabled() && TextUtils.equals("SicilyPhotoSelection", wizardNextStep)))
                        && getPublishActivity().autoDraftEnabled
                        && !(this instanceof MilanoFragment)) {

            if (TextUtils.equals(wizardNextStep, "PostClassified")) {
                getPublishActivity().superCode = wizardRequest.getElementValues().get("Cars_SuperCode");
            }

            // Sends the element values chosen so far; DraftCallback routes the result.
            DraftRequest draftRequest = new DraftRequest(wizardRequest.getElementValues());

            sendRequest(getModel().publishing.getDraft(draftRequest), new DraftCallback(elements, wizardNextStep));
        } else {
            // Covers every other case, including steps whose draft auto-send is turned off or that
            // MilanoFragment handles itself.
            handleWizardStep(elements, wizardNextStep);
        }

        //Onceden secilmis CategoryLevel0 ile taslak istegi tekrar atilir.
        if (TextUtils.equals(CATEGORY_LEVEL_0, wizardNextStep) && !isParisFlow() && getPublishActivity().preselectedCategoryLevel0 != null) {
            // The preselected CategoryLevel0 replaces any level 0 value the element values already
            // contain.
            final Map<String, String> map = Maps.newHashMap(wizardRequest.getElementValues());
            map.put(CATEGORY_LEVEL_0, getPublishActivity().preselectedCategoryLevel0);

            // The rebuilt request keeps the specialized-flow flag, uses the current classifiedId
            // and clears the text target and step order. This draft is sent after handleWizardStep
            // has already run for the CategoryLevel0 step.
            wizardRequest = new WizardRequest(wizardRequest.getCategorySpecializedFlowEnabled(), map, Long.valueOf(ConversionUtilities.parseLongOrDefault(classifiedId, 0L)), getPublishActivity().isStayOnGalleryFlag(), null, null);

            DraftRequest draftRequest = new DraftRequest(wizardRequest.getElementValues());

            sendRequest(getModel().publishing.getDraft(draftRequest), new DraftCallback(elements, wizardNextStep));
        }
    }

    /**
     * The Paris (shopping) flow: the loaded metadata marks the classified as a shopping one.
     */
    public final boolean isParisFlow() {
        // A null model counts as not Paris.
        return model != null && model.isShoppingClassified();
    }

    /**
     * A missing flag list counts as empty, which sets all four values to false; the last value is
     * written onto the activity rather than this fragment.
     */
    public final void applyMetaDataFlags() {
        final List<String> flags = model.getClassifiedMetaData().getFlags() != null ? model.getClassifiedMetaData().getFlags() : Collections.emptyList();
        easyClassifiedEnabled = flags.contains("PostEasyClassified");
        secureTradeEnabled = flags.contains("SecureTradeEnabledClassifiedInSelectedMonth");
        mobileNewCategoryDesign = flags.contains("MobileNewCategoryDesign");
        getPublishActivity().isStepByStepMode = flags.contains("DraftAutoSave");
    }

    /**
     * Sets the publish mode first, then takes exactly one branch by step name, with Sicily steps
     * matched without regard to case. The Cars_SuperCode view changes at the end are applied on
     * top of whichever branch ran.
     */
    public final void handleWizardStep(ImmutableList<Section.Element> elements, String wizardNextStep) {
        getPublishActivity().setPublishMode(wizardNextStep);

        if (TextUtils.equals(wizardNextStep, "ClassifiedType")) {
            presenter.replaceStep("step_select_publish_type");
            trackDopingFunnel("CategorySelectStep", "CategoryStepByStepView");
        } else if (TextUtils.equals(wizardNextStep, "PostClassified")) {
            // The super code may be null if no Cars_SuperCode value was chosen.
            getPublishActivity().superCode = wizardRequest.getElementValues().get("Cars_SuperCode");

            // Precedence: step-by-step mode, then the new payment method, then the default
            // classified step.
            if (isStepByStepEnabled()) {
                presenter.replaceStep("step_easy_classified_edit_base_info");
            } else if (model.isNewPaymentMethodAvailable()) {
                presenter.goToStep("step_classified_basic_info");
                trackDopingFunnel("CategorySelectStep", "CategoryStepByStepView");

            } else {
                presenter.replaceStep("step_x_classified");
            }

        } else if (TextUtils.equals(wizardNextStep, "MobileAuth")) {
            // Fetches user info first; the callback starts the phone check only if no phone is
            // verified yet.
            sendRequest(getModel().createMyInfoRequest(false), new MyInfoCallback(REQ_FOR_MOBILE_APPROVEMENT));
        } else if (TextUtils.equals(wizardNextStep, "TcknValidation")) {
            sendRequest(getModel().publishing.loadSsnVerificationInfo(), new SsnVerificationCallback());
        } else if ("SicilyPhotoSelection".equalsIgnoreCase(wizardNextStep)) {

            trackPublishingEdr(
                    PublishAdEdr.PublishingPages.EasyShoppingClassifiedStep.name(),
                    PublishAdEdr.PublishingActions.EasyShoppingClassifiedProcessBegin.name(),
                    null,
                    "NEW"
            );

            presenter.goToStep("SicilyPhotoSelection");
        } else if ("SicilyClassifiedDetails".equalsIgnoreCase(wizardNextStep)) {
            presenter.goToStep("SicilyClassifiedDetails");
        } else if (elements.get(elements.size() - 1).getEnumValues().size() == 1) {
            //Categories that has only one enum value do not need to be viewed. We should send it automatically.
            Map<String, String> elementValues;
            // A step with one choice is submitted without showing it. For example, a next step
            // "CategoryLevel2" with a single enum id "42" adds CategoryLevel2=42 and posts the
            // wizard, and WizardCallback then loads the following step.
            if (wizardRequest.getElementValues() == null) {
                elementValues = new HashMap<>();
            } else {
                elementValues = Maps.newHashMap(wizardRequest.getElementValues());
            }
            // Reads the same last element as elements when elements came from the current
            // metadata, which holds for both callers in this class.
            elementValues.put(wizardNextStep, model.getClassifiedMetaData().getSections().get(0).getElements().get(model.getClassifiedMetaData().getSections().get(0).getElements().size() - 1).getEnumValues().get(0).getId());
            wizardRequest = new WizardRequest(eurotaxEnabled, elementValues, Long.valueOf(ConversionUtilities.parseLongOrDefault(classifiedId, 0L)), getPublishActivity().isStayOnGalleryFlag(), null, null);
            sendRequest(getModel().publishing.postWizard(wizardRequest), new WizardCallback());
        }
        // Arabalar icin yeni Milano Fotograf ekraninin yeri vasita top kategorisinden sonra
        // Iki durum soz konusu :
        // 1 - Mobil yeni kategori tasariminin testi var ise Milano adimini talep etmeden once numara dogrulama yapmak gerekiyor
        // 2 - Eger yeni kategori tasarim testi yok ya da kullanici testi basariyla atlatti ise normal isleyis devam ediyor
        else if ("Cars_MilanoPhotoSelection".equals(wizardNextStep)) {
            // After a successful check, onActivityResult opens the Milano step directly for this
            // request code.
            if (mobileNewCategoryDesign && !mobileApprovalDone) {
                sendRequest(getModel().createMyInfoRequest(false), new MyInfoCallback(REQ_FOR_MOBILE_APPROVEMENT_NEW_CATEGORY_DESIGN));
            } else {
                presenter.goToStep("Cars_MilanoPhotoSelection");
            }
        } else if ((this instanceof MilanoFragment)) {
            // A MilanoFragment sends any other step name to the fourth step-by-step screen instead
            // of filling its list.
            presenter.goToStep("step_publish_category_step_by_step4");
        } else {
            // Fallback: lists the last element's choices; taps then reach onItemClick. The adapter
            // is cast from SpinnerAdapter to ListAdapter.
            SpinnerAdapter adapter = new EnumValueAdapter(getActivity(), 0, elements.get(elements.size() - 1).getEnumValues(), R.layout.Ng);
            contentList.setAdapter((ListAdapter) adapter);
        }

        // Both Cars_SuperCode blocks run in order. The second sets the breadcrumb text and the
        // button listener again, so the button ends up calling onCarNotFoundFromSections, while
        // the gray backgrounds from the first block stay.
        if (TextUtils.equals(wizardNextStep, "Cars_SuperCode")) {
            contentList.setBackgroundColor(getResources().getColor(R.color.bg_gray));
            container.setBackgroundColor(getResources().getColor(R.color.bg_gray));
            couldntFindCarButton.setVisibility(View.VISIBLE);
            breadcrumbView.setText(R.string.publish_classified_bread_crumb_text);
            couldntFindCarButton.setOnClickListener(this::onCarNotFoundFixedCategory);
        }

        if (TextUtils.equals(wizardNextStep, "Cars_SuperCode")) {
            couldntFindCarButton.setVisibility(View.VISIBLE);
            breadcrumbView.setText(R.string.fragment_publishing_category_step_by_step_could_not_find_car);
            couldntFindCarButton.setOnClickListener(this::onCarNotFoundFromSections);
        }
    }

    /**
     * Ignores the chosen values and builds a request with only the two fixed category ids, with
     * the first request flag set to false, then advances.
     */
    private void onCarNotFoundFixedCategory(View view) {
        categoryPath = CAR_NOT_FOUND_CATEGORY_BREADCRUMB_TEXT;
        Map<String, String> elementValues = new HashMap<>();
        elementValues.put("CategoryLevel0", "3517");
        elementValues.put("CategoryLevel1", "3530");
        wizardRequest = new WizardRequest(false,elementValues, Long.valueOf(ConversionUtilities.parseLongOrDefault(classifiedId, 0)), getPublishActivity().isStayOnGalleryFlag(),null,null);
        presenter.goToNextStep();
        // Sends the analytics event after navigation has been started.
        getBaseActivity().trackEventWithTwoLabels("\u0130lan Verme", "Click - \u0130lan Verme", "Arac\u0131m\u0131 Listede Bulamad\u0131m");
    }

    /**
     * Rebuilds the request from the level 0 and level 1 default values found anywhere in the
     * metadata sections; only the first element of each name is used. The path is reset and then
     * gets only the level 1 label.
     */
    private void onCarNotFoundFromSections(View view) {
        Map<String, String> elementValues = new HashMap<>();
        categoryPath = "";
        //CategoryLevel0 ve CategoryLevel1 default value olarak iceriyor ise onu kullandik.
        for (final Section section : model.getClassifiedMetaData().getSections()) {
            for (Section.Element element : section.getElements()) {
                if (CATEGORY_LEVEL_0.equalsIgnoreCase(element.getName())) {
                    if (!elementValues.containsKey(CATEGORY_LEVEL_0)) {
                        elementValues.put(CATEGORY_LEVEL_0, element.getDefaultValue().getAsString());
                    }
                } else if (CATEGORY_LEVEL_1.equalsIgnoreCase(element.getName())) {
                    if (!elementValues.containsKey(CATEGORY_LEVEL_1)) {
                        elementValues.put(CATEGORY_LEVEL_1, element.getDefaultValue().getAsString());
                        appendEnumValueLabel(element);
                    }
                }
            }
        }
        wizardRequest = new WizardRequest(false,elementValues, Long.valueOf(ConversionUtilities.parseLongOrDefault(classifiedId, 0)), getPublishActivity().isStayOnGalleryFlag(),null,null);
        presenter.goToNextStep();
        getBaseActivity().trackEventWithTwoLabels("\u0130lan Verme", "Click - \u0130lan Verme", "Arac\u0131m\u0131 Listede Bulamad\u0131m");
        // Sends a null category id, so the payload has no category id; the shared selectedValues
        // must already exist.
        trackCategorySelectionEdr(PublishAdEdr.PublishingActions.NotFoundMyCarinListSelected.name(),
                PublishAdEdr.categorySelectionValueTypes.CategoryId.name(),
                null);
    }

    /**
     * Informs the user about a GetDisabled category with a single OK button. The action listener
     * does nothing for any callback.
     */
    public final void showGetDisabledCategoryDialog() {
        final JalveraDialogFragment.Builder builder = new JalveraDialogFragment.Builder("tagDialogParisGetDisabledCategory", JalveraDialogFragment.DialogIcon.INFO_ORANGE, getString(R.string.button_ok), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true);
        builder.setTitleWithSize(getString(R.string.dialog_title_information), JalveraDialogFragment.DialogTitleColor.BLACK, JalveraDialogFragment.DialogTitleSize.HUGE);
        builder.setDescription(getString(R.string.publishing_paris_get_disabled_category_warning_message));
        builder.setShowDividers(true);
        final JalveraDialogFragment dialogFragment = builder.create();
        dialogFragment.setActionListener(new JalveraDialogFragment.DialogActionListener() {
            @Override
            public void onLogout() {
            }

            @Override
            public void onLinkClick(String dialogTag) {
            }

            @Override
            public void onButtonClick(String dialogTag, int buttonType, String actionData) {
            }

            @Override
            public void onButtonClickWithInputs(String dialogTag, ArrayList<String> inputDatas, String actionData) {
            }
        });
        dialogFragment.show(getChildFragmentManager(), "tagDialogParisGetDisabledCategory");
    }

    /**
     * @param superCategoryTitle dialog message
     */
    public final void showAccountDialog(String superCategoryTitle) {
        com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment dialog = MyAccountLoginActivity.createWarningDialog(
                superCategoryTitle,
                getString(R.string.tamam),
                getString(R.string.dialog_button_open_store));
        dialog.show(getDialogFragmentManager(), "dialog");
    }

    /**
     * If metadata is already held, it is replayed and the request argument is ignored. Otherwise
     * the request, or an empty default when it is null, gets the force-Milano-off flag, gets the
     * activity's classified id when the classified is not new, and is posted.
     */
    public void loadWizardRequest(WizardRequest request) {
        if (model != null && model.getClassifiedMetaData() != null) {
            onMetaDataLoaded(model.getClassifiedMetaData());
        } else {
            wizardRequest = request;
            if (wizardRequest == null) {
                wizardRequest = new WizardRequest(eurotaxEnabled, Collections.emptyMap(), Long.valueOf(0), getPublishActivity().isStayOnGalleryFlag(),null,null);
            }

            wizardRequest.setForceMilanoOff(getPublishActivity().isStayOnGalleryFlag());

            int classifiedID = 0;
            // Uses 0 as the default when the activity's id cannot be parsed.
            Long longValue = ConversionUtilities.parseLongOrDefault(getPublishActivity().getClassifiedId(), classifiedID);

            if (!getPublishActivity().isNewClassified()) {
                wizardRequest.setClassified(longValue);
            }

            sendRequest(getModel().publishing.postWizard(wizardRequest), new WizardCallback());
        }
    }

    /**
     * Posts the given request as it is, without the defaults and id that loadWizardRequest adds.
     */
    public void requestWizardStep(WizardRequest request) {
        sendRequest(getModel().publishing.postWizard(request), new WizardCallback());
    }

    /**
     * The draft is stored on the activity before switching to the draft step.
     */
    public final void onDraftResponse(@NonNull DraftResponse draftResponse) {

        // A null workflow flag counts as false.
        if (Boolean.TRUE.equals(draftResponse.isInSicilyWorkflow())) {
            trackPublishingEdr(
                    PublishAdEdr.PublishingPages.EasyShoppingClassifiedStep.name(),
                    PublishAdEdr.PublishingActions.EasyShoppingClassifiedProcessBegin.name(),
                    null,
                    "NEW"
            );
        }

        getPublishActivity().draftResponse = draftResponse;

        presenter.goToStep("step_draft_classified");
    }

    // region Flags

    public boolean isStepByStepEnabled() {
        return stepByStepEnabled;
    }

    public boolean isEasyClassifiedEnabled() {
        return easyClassifiedEnabled;
    }

    public boolean isSecureTradeEnabled() {
        return secureTradeEnabled;
    }

    // endregion

    public final void trackDopingFunnel(String currentPageName, String currentPageActionType) {
        // A null referrer key is sent as "", and the request has no callback.
        DopingFunnelTraceRequest request = new DopingFunnelTraceRequest();
        String dopingTrackId = ((PublishClassifiedActivity) getActivity()).getSharedReferrerKey();
        if (dopingTrackId == null) {
            dopingTrackId = "";
        }
        request.setUniqTrackId(dopingTrackId);
        request.setPage(currentPageName);
        request.setAction(currentPageActionType);
        sendRequest(getModel().publishing.createDopingFunnelTraceRequest(request), null);
    }

    /**
     * Builds a trace for the category step. A null classifiedId is sent as "", and a null
     * categoryId is left out.
     */
    public final void trackCategorySelectionEdr(String action,
                                                String selectedValueType,
                                                @Nullable String categoryId) {
        PublishAdEdr.PublishAdEdrRequest payload = new PublishAdEdr.PublishAdEdrRequest();
        payload.setPage(PublishAdEdr.PublishingPages.CategorySelectStep.name());
        payload.setAction(action);
        payload.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());

        if (classifiedId != null) {
            payload.setClassifiedId(classifiedId);
        } else {
            payload.setClassifiedId("");
        }

        if (categoryId != null) {
            payload.setCategoryId(categoryId);
        }
        // Reads the shared map without a null check, so a tap, which creates the map, must come
        // before any call.
        payload.setCategoryLevel1(selectedValues.get(CATEGORY_LEVEL_1));
        payload.setCategoryLevel0(selectedValues.get(CATEGORY_LEVEL_0));

        payload.setCategorySelectionValueType(selectedValueType);
        payload.setClientRepo("mobil");
        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), payload), null);
    }

    /**
     * The id argument goes into the selection value type field. For the easy shopping page, the
     * classified id is also stored on the activity.
     */
    public final void trackPublishingEdr(@NonNull String page,
                                         @NonNull String action,
                                         @Nullable String id,
                                         @Nullable String funnelType) {
        PublishAdEdr.PublishAdEdrRequest payload = new PublishAdEdr.PublishAdEdrRequest();
        payload.setPage(page);
        payload.setAction(action);
        payload.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());

        if (classifiedId != null) {
            if (page.equals(PublishAdEdr.PublishingPages.EasyShoppingClassifiedStep.name())) {
                ((PublishClassifiedActivity) getActivity()).setEasyShoppingClassifiedId(classifiedId);
            }

            payload.setClassifiedId(classifiedId);
        } else {
            payload.setClassifiedId("");
        }

        payload.setCategorySelectionValueType(id);

        payload.setClientRepo("mobil");

        // Empty and null funnel types are both left out.
        if (!TextUtils.isEmpty(funnelType)) {
            payload.setFunnelType(funnelType);
        }

        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), payload), null);
    }

    /**
     * Appends the label of each enum value whose id matches the default value without regard to
     * case; with no match the path is unchanged.
     */
    public final void appendEnumValueLabel(Section.Element element) {
        for (Section.Element.EnumValue elementValue : element.getEnumValues()) {
            if (elementValue.getId().equalsIgnoreCase(element.getDefaultValue().getAsString())) {
                this.categoryPath += " > " + elementValue.getLabel();
            }
        }

    }

    /**
     * Shows the fixed title followed by the path; for example, title "T" and value " > A" give "T
     * > A". A null value is stored as "".
     */
    public void setBreadcrumbTitle(String value) {
        breadcrumbView.setText(getString(R.string.publishing_new_classified_category_title));
        categoryPath = value == null ? "" : value;
        breadcrumbView.setText(breadcrumbView.getText().toString() + categoryPath);
    }

    /**
     * Uses the activity's track id, or a generated one when it is null; the request code comes
     * back in onActivityResult.
     */
    public final void startMobileApproval(int requestCode) {
        final String trackId = ((PublishClassifiedActivity) getActivity()).getTrackId() == null ? Utilities.generateTrackId() : ((PublishClassifiedActivity) getActivity()).getTrackId();
        getNavigator().openMobileAuth(this, 3, requestCode, trackId, getPublishActivity().getClassifiedId());
    }

    /**
     * Request codes that tell onActivityResult which flow to resume. The Sicily photo code is only
     * checked there; nothing in this class starts a check with it.
     */
    private static final int REQ_FOR_MOBILE_APPROVEMENT = 48;
    private static final int REQ_FOR_MOBILE_APPROVEMENT_NEW_CATEGORY_DESIGN = 49;
    private static final int REQ_FOR_SICILY_PHOTO = 50;

    /**
     * Checks in order: a static verification success flag re-posts the wizard after tracking and a
     * notice; a TcknValidation next step still pending means the user came back without success,
     * so it presses back; otherwise the presenter is told the fragment resumed.
     */
    @Override
    public void onResume() {
        // Doğrulama başarılı ise wizard adımı tekrar çekiliyor.
        if (PublishClassifiedActivity.ssnVerificationSucceeded) {
            PublishClassifiedActivity.ssnVerificationSucceeded = false;
            trackSsnVerificationSuccess();
            VerificationSuccessBottomSheetFragment.newInstance()
                    .show(getPublishActivity().getSupportFragmentManager(), "VerificationSuccessBottomSheetFragment");
            sendRequest(getModel().publishing.postWizard(wizardRequest), new WizardCallback());
        } else if (getPublishModel() != null &&
                getPublishModel().getClassifiedPostMetaDataResult() != null &&
                getPublishModel().getClassifiedPostMetaDataResult().getWizardNextStep() != null &&
                "TcknValidation".equalsIgnoreCase(getPublishModel().getClassifiedPostMetaDataResult().getWizardNextStep())) {
            requireActivity().onBackPressed();
        } else if (presenter != null) {
            presenter.onFragmentResumed(this);
        }

        super.onResume();
    }

    /**
     * Sends two success traces, one through the Ssn verification request and one as a publishing
     * trace; a null track id makes requireNonNull throw.
     */
    public final void trackSsnVerificationSuccess() {
        // region 4. doğrulama: succes başarılı olduktan sonraki eventi gönder.
        final SsnVerificationEdrRequest.SsnVerificationClickEdrPage page = SsnVerificationEdrRequest.SsnVerificationClickEdrPage.SsnVerificationSuccessPage;
        final SsnVerificationEdrRequest.SsnVerificationClickEdrAction action = SsnVerificationEdrRequest.SsnVerificationClickEdrAction.Viewed;

        final String verificationSuccessFlowTrackId = getPublishActivity().getTrackId();
        final SsnVerificationEdrRequest.Request request = new SsnVerificationEdrRequest.Request(page, action, Objects.requireNonNull(verificationSuccessFlowTrackId), "");
        BaseCategorySelectionFragment.this.sendRequest(getModel().createSsnVerificationTraceRequest(request), null);
        // endregion

        // region 4.1 doğrulama: succes başarılı olduktan sonraki eventi payload ile gönder.
        PublishAdEdr.PublishAdEdrRequest payload = new PublishAdEdr.PublishAdEdrRequest();
        payload.setPage(PublishAdEdr.PublishingPages.SsnVerificationSuccessPage.name());
        payload.setAction(PublishAdEdr.PublishingActions.Viewed.name());
        payload.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        BaseCategorySelectionFragment.this.sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), payload), null);
        // endregion
    }

    /**
     * On RESULT_OK, the request code chooses the next action, and then a phone extra is read for
     * any code, so data must not be null. On cancel, only the new-design check with code 48 goes
     * back; every other cancel finishes the activity; other result codes do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_FOR_MOBILE_APPROVEMENT) {
                sendRequest(getModel().publishing.postWizard(wizardRequest), new WizardCallback());
            } else if (requestCode == REQ_FOR_MOBILE_APPROVEMENT_NEW_CATEGORY_DESIGN)
                presenter.goToStep("Cars_MilanoPhotoSelection");
            else if (requestCode == REQ_FOR_SICILY_PHOTO) {
                presenter.goToStep("SicilyPhotoSelection");
            }

            String phoneNumber = data.getStringExtra("bundle_phone_number");

            // A non-empty phone shows the approval notice and marks approval done.
            if (phoneNumber != null && !phoneNumber.equalsIgnoreCase("")) {
                MobileApprovementBottomSheetFragment.newInstance(phoneNumber)
                        .show(getPublishActivity().getSupportFragmentManager(), "MobileApprovementBottomSheetFragment");
                mobileApprovalDone = true;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (mobileNewCategoryDesign && requestCode == REQ_FOR_MOBILE_APPROVEMENT) {
                getActivity().onBackPressed();
            } else
                getActivity().finish();
        }
    }

    /**
     * Tells the presenter the fragment paused before saving. The static selectedValues and
     * classifiedId are not saved.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (presenter != null) {
            presenter.onFragmentPaused(this);
        }
        super.onSaveInstanceState(outState);

        outState.putParcelable(KEY_WIZARD_REQUEST, wizardRequest);
        outState.putParcelable(KEY_PUBLISH_CLASSIFIED_MODEL, model);
        outState.putString(KEY_CATEGORY_PATH, categoryPath);

        outState.putBoolean(KEY_EUROTAX_ENABLED, eurotaxEnabled);
    }

    public void setClassifiedId(@Nullable String classifiedId) {
        BaseCategorySelectionFragment.classifiedId = classifiedId;
    }

    public void setStepByStepEnabled(boolean stepByStepEnabled) {
        this.stepByStepEnabled = stepByStepEnabled;
    }

    public void setEurotaxEnabled(boolean eurotaxEnabled) {
        this.eurotaxEnabled = eurotaxEnabled;
    }

    /**
     * Without saved state, these fields keep their defaults until loadWizardRequest and
     * onMetaDataLoaded fill them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            wizardRequest = savedInstanceState.getParcelable(KEY_WIZARD_REQUEST);
            model = (PublishClassifiedModel) savedInstanceState.getParcelable(KEY_PUBLISH_CLASSIFIED_MODEL);
            categoryPath = savedInstanceState.getString(KEY_CATEGORY_PATH);
            eurotaxEnabled = savedInstanceState.getBoolean(KEY_EUROTAX_ENABLED);
        }
    }

    /**
     * Only updates preferences: an authenticated phone marks the mobile as approved, and nothing
     * is shown here.
     */
    public final void showMobileVerifiedNotice(MyUserMeta body) {

        final String authenticatedMobilePhone = body.getAuthenticatedMobilePhone();

        if (authenticatedMobilePhone != null && !TextUtils.isEmpty(authenticatedMobilePhone)) {
            new UserPreferences(getContext()).markMobileApproved();
        }
    }

    /**
     * With no verified phone, the approval screen opens with the given code. Otherwise approval is
     * marked done and the wizard re-posted. For the new-design code, the next handleWizardStep
     * then opens the Milano step because mobileApprovalDone is true.
     */
    public final void onUserInfoLoaded(MyInfoWrapper body, int requestCode) {

        final String phoneNumber = body.meta.getUser().getAuthenticatedMobilePhone();
        if (TextUtils.isEmpty(phoneNumber)) {
            startMobileApproval(requestCode);
        } else {
            mobileApprovalDone = true;
            sendRequest(getModel().publishing.postWizard(wizardRequest), new WizardCallback());
        }
    }

    /**
     * Both are set in onCreateView and changed only for the Cars_SuperCode step.
     */
    public FrameLayout couldntFindCarButton;

    public LinearLayout container;
}
