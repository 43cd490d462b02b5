/*
 * Collects a vehicle's kilometre reading and a city as one step of the classified publishing flow,
 * then runs the wizard request that decides the next step. The view model emits
 * OfferingAuctionUILiveData events, which handleUiData dispatches by subtype, and view clicks go
 * back to the view model through onClick, so most actions make a round trip. bindPublishData must
 * run after onCreate and onCreateView, because it uses both the view model and the binding, and it
 * also attaches the listeners. A submission runs validateNextStep, then sendWizardRequest, then
 * runWizardRequest, and the result either launches the identity check or is passed to the view
 * model's handleWizardNextStep. vehicleJson and carSummary are static, so every instance shares
 * them.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvera.R;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.london.ui.offeringbidding.adapter.CarSummaryAdapter;
import com.jalvera.arch.ui.london.ui.offeringbidding.adapter.CitiesAdapter;
import com.jalvera.arch.ui.london.ui.offeringbidding.model.CarSummary;
import com.jalvera.arch.ui.london.ui.offeringbidding.model.KMInfos;
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidVehicleATSTransform;
import com.jalvera.arch.ui.london.ui.offeringbidding.vm.OfferingAuctionUILiveData;
import com.jalvera.arch.ui.london.ui.offeringbidding.vm.OfferingAuctionViewModel;
import com.jalvera.arch.ui.publishing.eids.EidsActivity;
import com.jalvera.arch.ui.publishing.eids.EidsActivityStartRoute;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.UiUtilities;
import com.jalvera.databinding.FragmentOfferAuctionBinding;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.location.city.entity.City;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.request.OfferingAuctionWizardRequest;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves as the publishing manager's step callback and as the click listener for the views wired
 * in setupListeners.
 */
@AndroidEntryPoint
public class OfferingAuctionFragment extends Hilt_OfferingAuctionFragment<OfferingAuctionFragment>
    implements PublishingManager.FragmentCallback, View.OnClickListener {

    public OfferingAuctionViewModel viewModel;
    public FragmentOfferAuctionBinding binding;
    public KMInfos kmInfos;
    /**
     * cityId and cityLabel start empty and are set only by fillSummary or selectCity;
     * proceedToOtoBid parses cityId as an integer, so a city must be chosen before that path runs.
     */
    public String cityId = "";
    public String cityLabel = "";
    public Boolean isEditing = false;

    /**
     * Stays empty until an OnCitiesLiveData event arrives, and the city picker shows whatever list
     * is held when it opens.
     */
    public List<City> cities = Collections.emptyList();

    /**
     * Static, so it outlives this instance and is shared by all of them; it is rebuilt from the
     * publish model on each submit while editing, and proceedToOtoBid reads the model year from
     * it.
     */
    public static JsonObject vehicleJson;
    /**
     * Static like vehicleJson; the emitted summary replaces it only while editing, and it is
     * rebuilt with the typed km and the chosen city before the step is left.
     */
    public static CarSummary carSummary;
    public PublishClassifiedModel publishModel;
    public PublishingManager publishingManager;

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment starts; results arrive in onEidsResult.
     */
    public final ActivityResultLauncher<Intent> activityLauncher =
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onEidsResult);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, and it must exist before observeUiData subscribes to its live
        // data.
        viewModel = new ViewModelProvider(this).get(OfferingAuctionViewModel.class);
        observeUiData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOfferAuctionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public final void observeUiData() {
        // The fragment is the lifecycle owner, so events are delivered only while it is at least
        // started, and the observer is removed when it is destroyed.
        viewModel.getLiveData().observe(this, this::handleUiData);
    }

    /**
     * Subtypes are tested in order and the first match wins; a subtype with no branch is ignored.
     */
    private void handleUiData(OfferingAuctionUILiveData data) {
        if (data instanceof OfferingAuctionUILiveData.OnButtonClickLiveData) {
            // While editing, the vehicle parameters are rebuilt from the publish model so that the
            // submission carries the edited values.
            if (isEditing) {
                vehicleJson = viewModel.buildClassifiedParams(publishModel);
            }

            submitListing();
        } else if (data instanceof OfferingAuctionUILiveData.OnLinearLayoutClickLiveData) {
            showCityPicker();
        } else if (data instanceof OfferingAuctionUILiveData.OnAppCompatImageViewClickLiveData) {
            showGenericSheet();
        } else if (data instanceof OfferingAuctionUILiveData.OnCitiesLiveData) {
            cities = (List<City>) ((OfferingAuctionUILiveData.OnCitiesLiveData) data).getCities();
        } else if (data instanceof OfferingAuctionUILiveData.OnKmInfos) {
            kmInfos = ((OfferingAuctionUILiveData.OnKmInfos) data).getKmInfos();
            setLoadingVisibility(View.GONE);
            showKmInfo();
        } else if (data instanceof OfferingAuctionUILiveData.OnCarSummaryLiveData) {
            CarSummary summary = ((OfferingAuctionUILiveData.OnCarSummaryLiveData) data).getCarSummary();

            // Outside editing the emitted summary is dropped and the static summary set earlier is
            // shown.
            if (isEditing) {
                carSummary = summary;
            }

            // The summary's km limits replace any km info received before.
            kmInfos = carSummary.getKmInfos();
            setCarImage(carSummary.getIcon());
            setCarTitle(carSummary.getModel());
            fillSummary(carSummary);
            showCarSummaries(carSummary.getCarInfos());
        } else if (data instanceof OfferingAuctionUILiveData.OnTextViewClickLiveData) {
            openPublishStart();
        } else if (data instanceof OfferingAuctionUILiveData.OnImageViewThreeDotClickLiveData) {
            focusKmInput();
        } else if (data instanceof OfferingAuctionUILiveData.OnOfferingAuctionWizardRequest) {
            runWizardRequest(((OfferingAuctionUILiveData.OnOfferingAuctionWizardRequest) data).getOfferingAuctionWizardRequest());
        } else if (data instanceof OfferingAuctionUILiveData.OnKMValidationError) {
            // A km validation error makes layoutSixth visible; the proceed events hide it again.
            setLoadingVisibility(View.VISIBLE);
        } else if (data instanceof OfferingAuctionUILiveData.OnCantProceedNextStep) {
            setLoadingVisibility(View.GONE);
            showToast(((OfferingAuctionUILiveData.OnCantProceedNextStep) data).getMessage());
        } else if (data instanceof OfferingAuctionUILiveData.OnProceedNextStep) {
            setLoadingVisibility(View.GONE);
            proceedNextStep();
        } else if (data instanceof OfferingAuctionUILiveData.OnExceptionLiveData) {
            showToast(((OfferingAuctionUILiveData.OnExceptionLiveData) data).getErrMessage());
        } else if (data instanceof OfferingAuctionUILiveData.OnWizardCarsAtsFinalizationLiveData) {
            proceedToOtoBid();
        } else if (data instanceof OfferingAuctionUILiveData.OnWizardPostClassifeidLiveData) {
            proceedToClassified(((OfferingAuctionUILiveData.OnWizardPostClassifeidLiveData) data).getResult());
        } else if (data instanceof OfferingAuctionUILiveData.OnWizardClassifeidDefaultLiveData) {
            proceedDefaultStep();
        }
    }

    public final void proceedToClassified(ClassifiedPostMetaDataResult metaDataResult) {
        // Rebuilds the shared summary with the typed km and the chosen city so that later steps
        // see them.
        carSummary = new CarSummary(carSummary.getIcon(), carSummary.getModel(), carSummary.getCarInfos(), binding.editTextSearch.getText().toString(),
            cityId,
            cityLabel, carSummary.getKmInfos());

        publishModel.setClassifiedMetaData(metaDataResult);

        ((PublishClassifiedActivity) getActivity()).setPublishMode("PostClassified");
        ((PublishClassifiedActivity) getActivity()).isStepByStepMode = metaDataResult.getFlags() != null && metaDataResult.getFlags().contains("DraftAutoSave");

        publishingManager.replaceTop("step_classified_basic_info");
    }

    public final void proceedToOtoBid() {
        carSummary = new CarSummary(carSummary.getIcon(), carSummary.getModel(), carSummary.getCarInfos(), binding.editTextSearch.getText().toString(),
            cityId,
            cityLabel, carSummary.getKmInfos());

        viewModel.sendFunnelEdr(PublishAdEdr.PublishingActions.KMAndCitySelected, PublishAdEdr.PublishingPages.CategorySelectStep,
            getPublishModel().getClassifiedMetaData().getClassifiedId(), ((PublishClassifiedActivity) getActivity()).getTrackId(), carSummary,
            publishModel.getParameters());

        ((PublishClassifiedActivity) getActivity()).vehicleAtsTransform = new OtoBidVehicleATSTransform(((PublishClassifiedActivity) requireActivity()).sessionId,
            Integer.parseInt(cityId), cityLabel,
            Integer.parseInt(viewModel.getKmWithoutSeparators(binding.editTextSearch.getText().toString())),
            vehicleJson.get("Cars_ModelYear").getAsString());

        publishingManager.replaceTop("step_otobid_landing_page");
    }

    public final void proceedNextStep() {
        // Differs from proceedDefaultStep only in passing null rather than "DEFAULT" as the step
        // argument.
        viewModel.sendWizardRequest(publishModel, binding.editTextSearch.getText().toString(), cityId, ((PublishClassifiedActivity) requireActivity()).sessionId,
            null, getRootCategoryId(), vehicleJson);
    }

    public final void proceedDefaultStep() {
        viewModel.sendWizardRequest(publishModel, binding.editTextSearch.getText().toString(), cityId, ((PublishClassifiedActivity) requireActivity()).sessionId,
            "DEFAULT", getRootCategoryId(), vehicleJson);
    }

    public final void setLoadingVisibility(int visible) {
        binding.layoutSixth.setVisibility(visible);
    }

    public PublishClassifiedModel getPublishModel() {
        return publishModel;
    }

    public JsonObject getVehicleJson() {
        return vehicleJson;
    }

    public final void openPublishStart() {
        // The reset runs before the navigation, so the flow restarts at step_start.
        publishingManager.reset();
        publishingManager.navigate("step_start");
    }

    public final void focusKmInput() {
        // The field takes focus first because showSoftInput acts on the focused view; with
        // SHOW_IMPLICIT the system may still decline to show the keyboard.
        binding.editTextSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.editTextSearch, InputMethodManager.SHOW_IMPLICIT);
    }

    public final void runWizardRequest(OfferingAuctionWizardRequest wizardRequest) {
        final Request request = getModel().publishing.postWizard(wizardRequest);
        // The callback class is static and gets the fragment as a parameter on success; passing
        // true makes the request blocking.
        sendRequest(request, new WizardCallback(true));
    }

    public final void setCarImage(int image) {
        binding.imageViewFirst.setImageResource(image);
    }

    /**
     * Takes the city id and label from the summary into the fields that proceedToOtoBid and
     * proceedToClassified read, and puts the km text into the km field.
     */
    public final void fillSummary(CarSummary summary) {
        cityId = summary.getCityId();
        cityLabel = summary.getCityName();
        binding.editTextSearch.setText(summary.getKm());
        binding.textViewFourth.setText(cityLabel);
    }

    public final void setCarTitle(String title) {
        binding.textViewFirst.setText(title);
    }

    public final void showKmInfo() {
        binding.textViewThird.setText(kmInfos.getWarningText());
    }

    /**
     * Km infos and the car summary are requested before the listeners are attached, and each call
     * attaches another pair of text watchers to the km field.
     */
    public void bindPublishData(PublishClassifiedModel publishModel, Boolean currentIsEditing) {
        isEditing = currentIsEditing;
        this.publishModel = publishModel;
        viewModel.updateKmInfos(currentIsEditing, carSummary, vehicleJson, publishModel);
        viewModel.emitCarSummary(this.publishModel);
        setupListeners();
    }

    public final void showCarSummaries(List carInfos) {
        // A new horizontal adapter is created on each call, replacing the list shown before.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        CarSummaryAdapter carSummaryAdapter = new CarSummaryAdapter(carInfos);
        binding.recyclerView.setAdapter(carSummaryAdapter);
    }

    @Override
    public void onClick(View view) {
        // The view model tells the clicked views apart and answers with a live-data event.
        viewModel.handleViewClick(view);
    }

    public final void submitListing() {
        // Validation uses the km text and the city label as displayed, not cityId.
        String km = binding.editTextSearch.getText().toString();
        String city = binding.textViewFourth.getText().toString();

        viewModel.validateNextStep(requireContext(), km, city, kmInfos);
    }

    /**
     * Failures follow SHOW_ERROR_AND_OMIT_ERROR, and only a successful result is handled here.
     */
    public static final class WizardCallback extends BaseCallback<OfferingAuctionFragment, ClassifiedPostMetaDataResult> {

        public WizardCallback(boolean blocking) {
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, blocking);
        }

        @Override
        public void onSuccess(OfferingAuctionFragment fragment, Request request, ClassifiedPostMetaDataResult result) {
            onWizardResult(fragment, result);
        }
    }

    public static void onWizardResult(OfferingAuctionFragment fragment, ClassifiedPostMetaDataResult result) {
        fragment.handleWizardStep(result);
    }

    public final void handleWizardStep(ClassifiedPostMetaDataResult result) {
        // An identity check is required before the wizard can continue
        if (!TextUtils.isEmpty(result.getWizardNextStep()) && result.getWizardNextStep().equalsIgnoreCase("EidsValidation")) {
            // Passes the track id, classified id and root category id; the result comes back to
            // onEidsResult.
            activityLauncher.launch(EidsActivity.newIntent(requireActivity(), EidsActivityStartRoute.PUBLISH_CLASSIFIED,
                ((PublishClassifiedActivity) getActivity()).getTrackId(), result.getClassifiedId(), getRootCategoryId()));
        } else {
            viewModel.handleWizardNextStep(result);
        }
    }

    private void onEidsResult(ActivityResult activityResult) {
        // A button click is passed on to the view model only for RESULT_OK; any other result
        // leaves the screen as it is.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            viewModel.notifyButtonClick();
        }
    }

    /**
     * Looks first at the head of the category selection path, then at the first option key of the
     * CategoryLevel0 element's current value, and otherwise returns null, as it also does when
     * publishModel is null; for example, a path [A, B] yields A's category id.
     */
    private String getRootCategoryId() {
        if (publishModel != null) {
            ArrayList<CategoryObject> selectionPath = publishModel.getCurrentCategorySelectionPath();

            if (!ValidationUtilities.isEmpty(selectionPath) && selectionPath.get(0) != null) {
                return selectionPath.get(0).getCategoryId();
            }

            Section.Element element = publishModel.getElement("CategoryLevel0");

            if (element != null) {
                ElementValue elementValue = publishModel.getCurrentValue(element);
                // The first option is cast to KeyValuePair, so the options of this element must
                // hold that type.
                return elementValue != null && !ValidationUtilities.isEmpty(elementValue.options) && elementValue.options.get(0) != null
                    ? ((KeyValuePair) elementValue.options.get(0)).getKey() : null;
            }
        }

        return null;
    }

    public final void setupListeners() {
        // The formatter keeps the kmInfos reference held at this moment, while the second watcher
        // asks the view model for fresh km info after each edit.
        binding.editTextSearch.addTextChangedListener(new ThousandSeparatorTextWatcher(binding.editTextSearch, binding.layoutSixth, kmInfos));
        binding.editTextSearch.addTextChangedListener(createPriceWatcher());
        binding.editTextSearch.setOnEditorActionListener(createEditorActionListener());
        // All five views share onClick and so go through the view model.
        binding.imageViewSecond.setOnClickListener(this);
        binding.layoutSeventh.setOnClickListener(this);
        binding.buttonPrimary.setOnClickListener(this);
        binding.textViewSecond.setOnClickListener(this);
        binding.layoutSecond.setOnClickListener(this);
    }

    public final TextWatcher createPriceWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including text set by the formatter or by fillSummary
                // once it is attached.
                viewModel.emitKmInfos();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
    }

    public final TextView.OnEditorActionListener createEditorActionListener() {
        return (v, actionId, event) -> onEditorAction(v, actionId, event);
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL is the action id for an Enter key press; any other action returns false so the
        // default handling still runs.
        if (actionId == EditorInfo.IME_NULL) {
            // The keyboard is hidden only when km validation fails.
            if (!viewModel.validateKm(binding.editTextSearch.getText().toString(), kmInfos)) {
                UiUtilities.hideKeyboard(getActivity());
            }

            return true;
        } else {
            return false;
        }
    }

    public final void showGenericSheet() {
        // Shows the detail text of the current kmInfos, so km info must have arrived first.
        GenericBottomSheetFragment fragment = GenericBottomSheetFragment.newInstance(getString(R.string.ou), kmInfos.getWarningDetailText(), null, getString(R.string.FF), null, "", null, null, null, null, false, false);
        fragment.show(getFragmentManager2(), "GenericBottomSheetFragment");

    }

    public final void showCityPicker() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext(), R.style.v);
        View dialogView = getLayoutInflater().inflate(R.layout.k6, null);
        alertDialogBuilder.setView(dialogView);
        RecyclerView recyclerView = dialogView.findViewById(R.id.CL);
        CitiesAdapter adapter = new CitiesAdapter(cities);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();

        // The click listener is attached after the dialog is shown; choosing a city runs
        // selectCity, which dismisses it.
        adapter.setItemClickListener(city -> selectCity(alertDialog, city));
    }

    public final void selectCity(AlertDialog alertDialog, City city) {
        // Sets the label on screen and both city fields from the same City.
        binding.textViewFourth.setText(city.getLabel());
        cityId = city.getId();
        cityLabel = city.getLabel();
        alertDialog.dismiss();
    }

    private void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStepManagerSet(PublishingManager manager) {
        publishingManager = manager;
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
        // The manager is told about the pause before super saves the state.
        if (publishingManager != null) {
            publishingManager.onFragmentPaused(this);
        }

        super.onSaveInstanceState(outState);
    }
}
