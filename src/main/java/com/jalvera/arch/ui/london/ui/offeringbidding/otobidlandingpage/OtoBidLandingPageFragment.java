/*
 * Runs the OtoBid landing step of the classified publishing flow. onCreate gets both ViewModels,
 * starts the landing-page fetch, sends a Viewed funnel event and subscribes to their LiveData.
 * Button taps post the vehicle transform, open the what-is page, or send a wizard request;
 * transform updates whose step matches open the supplementary-info or what-is page. A
 * wizard-request event posts the wizard, and WizardCallback either launches EidsActivity, whose OK
 * result resends the wizard request, or stores the returned metadata and moves the
 * PublishingManager to the basic-info step. vehicleATSTransform, publishClassifiedModel and
 * extraParams arrive through setters and must be set before taps or events use them.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.jalvera.arch.manager.SharedPreferencesProvider;
import com.jalvera.arch.ui.london.ui.offeringbidding.model.CarSummary;
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidPostVehicleATSTransform;
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidVehicleATSTransform;
import com.jalvera.arch.ui.london.ui.offeringbidding.vm.OfferingAuctionUILiveData;
import com.jalvera.arch.ui.london.ui.offeringbidding.vm.OfferingAuctionViewModel;
import com.jalvera.arch.ui.publishing.eids.EidsActivity;
import com.jalvera.arch.ui.publishing.eids.EidsActivityStartRoute;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.core.extensions.CoreExtensionsKt;
import com.jalvera.databinding.FragmentOtobidLandingPageBinding;
import com.jalvera.feature.otobid.model.OtoBidVehicleATSTransformData;
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel;
import com.jalvera.feature.otobid.model.TriggerPage;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.london.SellAutoBidAction;
import com.jalvera.model.london.SellAutoBidPage;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Objects;

@AndroidEntryPoint
public class OtoBidLandingPageFragment extends Hilt_OtoBidLandingPageFragment<OtoBidLandingPageFragment> implements PublishingManager.FragmentCallback, OtoBidLandingPageScreen.OtoBidLandingPageInterface {

    /**
     * Step names compared, exactly and case-sensitively, with the transform's step in
     * onTransformChanged.
     */
    public String supplementaryInfoStep = "SupplementaryInfo";
    public String whatsOtoBidStep = "WhatsOtoBid";
    /**
     * Set through setVehicleATSTransform; its km and city id are turned into strings with
     * toString, so they must be non-null whenever a tap or event reads them.
     */
    public OtoBidVehicleATSTransform vehicleATSTransform;
    public PublishClassifiedModel publishClassifiedModel;
    /**
     * Passed unchanged with every wizard request.
     */
    public JsonObject extraParams;
    public SharedPreferences sharedPreferences;
    public FragmentOtobidLandingPageBinding binding;
    /**
     * Null until onStepManagerSet runs; resume and save check for that, while WizardCallback's
     * success path expects it to be set.
     */
    public PublishingManager publishingManager;
    public OtoBidLandingPageViewModel viewModel;
    public OfferingAuctionViewModel auctionViewModel;

    /**
     * Registered as a field initializer so registration happens before the fragment is started, as
     * the Activity Result API requires; results go to onEidsResult.
     */
    public final ActivityResultLauncher<Intent> wizardLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onEidsResult
    );

    public final String logTag = "OtoBidLandingPageFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so both ViewModels outlive configuration changes but are
        // cleared when the fragment is finally destroyed.
        ViewModelProvider vmProvider = new ViewModelProvider(this);
        viewModel = vmProvider.get(OtoBidLandingPageViewModel.class);
        auctionViewModel = vmProvider.get(OfferingAuctionViewModel.class);
        viewModel.fetchLandingPage();
        // The cast assumes the host is a PublishClassifiedActivity, whose track id tags the event;
        // any other host throws ClassCastException.
        auctionViewModel.sendFunnelEdr(
                PublishAdEdr.PublishingActions.Viewed,
                PublishAdEdr.PublishingPages.AutoBidPage,
                null,
                ((PublishClassifiedActivity)getActivity()).getTrackId(),
                null,
                null
        );
        // Observers use the fragment itself as lifecycle owner and are added in onCreate, so each
        // is registered once per fragment instance, not once per view.
        observeViewModels();
        sharedPreferences = SharedPreferencesProvider.getLondonSharedPref(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentOtobidLandingPageBinding.inflate(inflater, container, false);
        // The screen reads its state from the ViewModel and reports taps back through
        // onButtonClicked.
        binding.screen.setViewModel(viewModel);
        binding.screen.setListener(this);
        return binding.getRoot();
    }

    private void onEidsResult(ActivityResult result) {
        // Only RESULT_OK continues; it sends the same wizard request as the CLASSIFIED button,
        // with the "DEFAULT" argument and the current user id.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }

        auctionViewModel.sendWizardRequest(
                publishClassifiedModel,
                vehicleATSTransform.getKm().toString(),
                vehicleATSTransform.getCityId().toString(),
                vehicleATSTransform.getSupercode(),
                "DEFAULT",
                getModel().getUserId(),
                extraParams
        );
    }

    /**
     * Observe viewModels
     */
    private void observeViewModels() {
        auctionViewModel.getLiveData().observe(this, this::onAuctionUiEvent);
        viewModel.getTransformLiveData().observe(this, this::onTransformChanged);
    }

    /**
     * Handles the OnOfferingAuctionWizardRequest event.
     */
    public void onAuctionUiEvent(OfferingAuctionUILiveData offeringAuctionUILiveData) {
        // Any other event type is ignored here.
        if (offeringAuctionUILiveData instanceof OfferingAuctionUILiveData.OnOfferingAuctionWizardRequest) {
            // Only km and city id are filled; the other five arguments are null.
            CarSummary carSummary = new CarSummary(null,
                    null,
                    null,
                    vehicleATSTransform.getKm().toString(),
                    vehicleATSTransform.getCityId().toString(),
                    null,
                    null);

            // Needs the model's classified metadata to be non-null, since its classified id is
            // read directly.
            auctionViewModel.sendFunnelEdr(
                    PublishAdEdr.PublishingActions.ContinuePostingClassifiedClicked,
                    PublishAdEdr.PublishingPages.AutoBidPage,
                    getPublishClassifiedModel().getClassifiedMetaData().getClassifiedId(),
                    ((PublishClassifiedActivity) getActivity()).getTrackId(),
                    carSummary,
                    publishClassifiedModel.getParameters()
            );

            // Posts the wizard request carried by the event; WizardCallback receives this fragment
            // as its screen when the result arrives.
            sendRequest(
                    getModel().publishing.postWizard(((OfferingAuctionUILiveData.OnOfferingAuctionWizardRequest) offeringAuctionUILiveData).getOfferingAuctionWizardRequest()),
                    new WizardCallback(true)
            );
        }
    }

    @Override
    public void onButtonClicked(OtobidButtonClickEnum button) {
        switch (button) {
            case SELLOTOBID:
                // SELLOTOBID and WHATISOTOBID each store a fresh track id before use, so events
                // from separate taps carry different ids; CLASSIFIED leaves the current id as it
                // is.
                viewModel.setTrackId(CoreExtensionsKt.generateUuid());

                // requireNonNull fails at once if the id just set did not come back.
                viewModel.submitSellAutoBid(
                        SellAutoBidPage.PostClassified,
                        Objects.requireNonNull(viewModel.getTrackId()),
                        SellAutoBidAction.SellWithAutoBidClicked
                );

                viewModel.postVehicleTransform(vehicleATSTransform);

                break;
            case WHATISOTOBID:
                viewModel.setTrackId(CoreExtensionsKt.generateUuid());
                // Opened with the WHAT_IS_AUTO_BID_PAGE trigger and a final flag of false, whereas
                // the step-driven open in onTransformChanged passes a null trigger and true.
                getNavigator().openWhatIsOtoBid(
                        requireContext(),
                        viewModel.getTrackId(),
                        TriggerPage.WHAT_IS_AUTO_BID_PAGE.name(),
                        new OtoBidVehicleATSTransformData(
                                vehicleATSTransform.getSupercode(),
                                vehicleATSTransform.getCityId(),
                                vehicleATSTransform.getKm(),
                                vehicleATSTransform.getYear(),
                                false),
                        new PreSelectedAddressUiModel(
                                vehicleATSTransform.getCityId(),
                                vehicleATSTransform.getCityName(),
                                null,
                                "T\u00fcm il\u00e7eler"));
                break;
            case CLASSIFIED:
                auctionViewModel.sendWizardRequest(
                        publishClassifiedModel,
                        vehicleATSTransform.getKm().toString(),
                        vehicleATSTransform.getCityId().toString(),
                        vehicleATSTransform.getSupercode(),
                        "DEFAULT",
                        getModel().getUserId(),
                        extraParams
                );
                break;
        }
    }

    /**
     * Opens the page that matches the step of the posted vehicle transform.
     * @param transform the posted vehicle transform
     */
    public final void onTransformChanged(OtoBidPostVehicleATSTransform transform) {
        // A step matching neither name, or a null step, opens nothing, because equals on the
        // constant returns false for null.
        if (supplementaryInfoStep.equals(transform.getStep())) {
            // Passes the transform's pre-valuation id together with km and city id converted to
            // strings.
            getNavigator().openOtoBidSupplementaryInfo(
                    requireContext(),
                    viewModel.getTrackId(),
                    transform.getPreValuationId(),
                    vehicleATSTransform.getKm().toString(),
                    vehicleATSTransform.getCityId().toString(),
                    vehicleATSTransform.getCityName(),
                    null,
                    "T\u00fcm il\u00e7eler");
        } else if (whatsOtoBidStep.equals(transform.getStep())) {
            getNavigator().openWhatIsOtoBid(
                    requireContext(),
                    viewModel.getTrackId(),
                    null,
                    new OtoBidVehicleATSTransformData(
                            vehicleATSTransform.getSupercode(),
                            vehicleATSTransform.getCityId(),
                            vehicleATSTransform.getKm(),
                            vehicleATSTransform.getYear(),
                            true),
                    new PreSelectedAddressUiModel(
                            vehicleATSTransform.getCityId(),
                            vehicleATSTransform.getCityName(),
                            null,
                            "T\u00fcm il\u00e7eler"));
        }
    }

    public PublishClassifiedModel getPublishClassifiedModel() {
        return publishClassifiedModel;
    }

    public void setVehicleATSTransform(OtoBidVehicleATSTransform vehicleATSTransform) {
        this.vehicleATSTransform = vehicleATSTransform;
    }

    public void setPublishClassifiedModel(PublishClassifiedModel publishClassifiedModel) {
        this.publishClassifiedModel = publishClassifiedModel;
    }

    public void setExtraParams(JsonObject params) {
        extraParams = params;
    }

    public static final class WizardCallback extends BaseCallback<OtoBidLandingPageFragment, ClassifiedPostMetaDataResult> {
        public WizardCallback(boolean showProgress) {
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, showProgress);
        }

        @Override
        public void onSucceeded(OtoBidLandingPageFragment screen, Request request, ClassifiedPostMetaDataResult result) {
            // isEmpty is checked first, so a null next step never reaches equalsIgnoreCase; a
            // match in any letter case, such as "eidsvalidation", launches EidsActivity.
            if (!TextUtils.isEmpty(result.getWizardNextStep())
                    && result.getWizardNextStep().equalsIgnoreCase("EidsValidation")) {

                getWizardLauncherOf(screen).launch(EidsActivity.newIntent(
                        screen.requireActivity(),
                        EidsActivityStartRoute.PUBLISH_CLASSIFIED,
                        ((PublishClassifiedActivity) screen.getActivity()).getTrackId(),
                        result.getClassifiedId(),
                        findCategoryIdOf(screen)
                ));
                // Returning here skips storing the metadata and moving to the next step; those
                // only happen on a result without EidsValidation.
                return;
            }

            // Copies the returned sections into the metadata currently held, then replaces that
            // metadata with the result; the model and its current metadata must be non-null.
            // Step-by-step mode is set only when the flags list exists and contains DraftAutoSave.
            getModelOf(screen).getClassifiedMetaData().setSection(result.getSections());
            getModelOf(screen).setClassifiedMetaData(result);
            ((PublishClassifiedActivity) screen.getActivity()).setPublishMode("PostClassified");
            ((PublishClassifiedActivity) screen.getActivity()).isStepByStepMode = result.getFlags() != null && result.getFlags().contains("DraftAutoSave");

            // Needs publishingManager, which is set only by onStepManagerSet.
            getPublishingManagerOf(screen).replaceTop("step_classified_basic_info");
        }
    }

    /**
     * These static accessors give the static WizardCallback what it needs from the screen instance
     * it is handed.
     */
    public static ActivityResultLauncher<Intent> getWizardLauncherOf(OtoBidLandingPageFragment screen) {
        return screen.wizardLauncher;
    }

    public static PublishingManager getPublishingManagerOf(OtoBidLandingPageFragment screen) {
        return screen.publishingManager;
    }

    public static PublishClassifiedModel getModelOf(OtoBidLandingPageFragment screen) {
        return screen.publishClassifiedModel;
    }

    /**
     * Lets the static callback reach the private findCategoryId.
     */
    public static String findCategoryIdOf(OtoBidLandingPageFragment screen) {
        return screen.findCategoryId();
    }

    /**
     * Prefers the id of the first entry in the current category selection path, so a path [A, B]
     * gives A's id; if the path is empty or its first entry is null, falls back to the first
     * option of the CategoryLevel0 element's current value. Returns null when the model is unset
     * or neither source yields a value.
     */
    private String findCategoryId() {
        if (publishClassifiedModel != null) {
            ArrayList<CategoryObject> categoryObjects = publishClassifiedModel.getCurrentCategorySelectionPath();
            if (!ValidationUtilities.isNullOrEmpty(categoryObjects)) {
                CategoryObject categoryObject = categoryObjects.get(0);
                if (categoryObject != null) {
                    return categoryObjects.get(0).getCategoryId();
                }
            }
            Section.Element categoryLeaf = publishClassifiedModel.getElement("CategoryLevel0");
            if (categoryLeaf != null) {
                ElementValue value = publishClassifiedModel.getCurrentValue(categoryLeaf);
                if (value != null) {
                    if (!ValidationUtilities.isNullOrEmpty(value.options)) {
                        // Options are held untyped; the first must be a KeyValuePair, and its
                        // value is returned as the category id.
                        KeyValuePair option = (KeyValuePair) value.options.get(0);
                        if (option != null) {
                            return option.value;
                        }
                    }
                }
            }
        }
        return null;
    }


    @Override
    public void onStepManagerSet(@NonNull PublishingManager pm) {
        this.publishingManager = pm;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (publishingManager != null) {
            publishingManager.onFragmentResumed(this);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The pause report is tied to state saving, not to onPause, so it is sent only when state
        // is saved, and before super saves it.
        if (publishingManager != null) {
            publishingManager.onFragmentPaused(this);
        }
        super.onSaveInstanceState(outState);
    }
}
