/*
 * Sends the classified being published to the server and moves the wizard on based on the reply.
 * saveClassified builds a save request from the classified model and the activity's images using
 * buildSaveObject and buildSaveParameters. In the Sicily flow it skips saving and asks directly
 * for the prepared wizard instead. A successful save goes to checkApprovalAndPrepare, which may
 * first show a waiting-approval dialog and then requests the prepared wizard.
 * PreparedClassifiedCallback then either goes back or navigates to a named step through the
 * publishing manager. The model, category, basket and promotion type are kept across recreation in
 * the saved-instance bundle.
 */
package com.jalvera.ui.publishing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvera.R;
import com.jalvera.api.ApiUtils;
import com.jalvera.api.JalveraApiException;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.model.KeyNumberValuePair;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.AutoRetryCallback;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.store.entity.StoreStatus;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.classifiedmanagement.entity.ClassifiedMngLaunchBundle;
import com.jalvera.model.classifieds.entity.ExpertiseDetailReport;
import com.jalvera.model.publishing.request.PreparedWizardRequestObject;
import com.jalvera.model.publishing.request.SaveClassifiedObject;
import com.jalvera.model.publishing.response.UploadImageResult;
import com.jalvera.model.publishing.response.WizardObject;
import com.jalvera.ui.classifiedmng.ClassifiedMngMyClassifiedDetailActivity;
import com.jalvera.ui.publishing.BasketModel;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishClassifiedState;
import com.jalvera.ui.publishing.PublishClassifiedWithxBundlePromotionTypeEnum;
import com.jalvera.ui.publishing.PublishingManager;
import com.jalvera.ui.publishing.custom_views.PublishClassifiedErrorView;
import com.jalvera.ui.publishing.fragment.gallery.ImagesModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives its PublishingManager through onStepManagerSet. Navigation in goToStep and the resume
 * and pause notices depend on that manager.
 */
@AndroidEntryPoint
public class SaveClassifiedFragment extends Hilt_SaveClassifiedFragment<SaveClassifiedFragment> implements PublishingManager.FragmentCallback {

    public PublishClassifiedModel classifiedModel;
    public String categoryId;
    public BasketModel basketModel;
    public PublishClassifiedWithxBundlePromotionTypeEnum promotionTypeEnum;
    public PublishingManager publishingManager;
    public ExpertiseDetailReport expertiseReport;
    /**
     * Bound in onCreateView; showErrorState writes into it, so it works only after the view
     * exists.
     */
    public PublishClassifiedErrorView errorView;


    private void bindErrorView(View view) {
        errorView = view.findViewById(R.id.yE);
    }

    /**
     * Callback for the saveWizard request. Success hands the response to checkApprovalAndPrepare,
     * and failures are split by the server error code.
     */
    public static final class PublishOrUpdateClassifiedCallback extends AutoRetryCallback<SaveClassifiedFragment, WizardObject> {
        @Override
        public void onFailure(SaveClassifiedFragment fragment, Request request, Exception e) {

            // Error code 22021 shows the error view, whose button opens the classified's detail
            // screen. The getActivity check skips all UI while the fragment is detached.
            if ((e instanceof JalveraApiException.ServiceRequestFailedException
                    && TextUtils.equals(((JalveraApiException.ServiceRequestFailedException) e).errorCode, "22021"))) {
                if (fragment.getActivity() == null) {
                    return;
                }
                fragment.showErrorState(R.drawable.t6, com.jalvera.common.feature.R.string.n1, R.string.Rp, fragment.createRetryClickListener());
            }
            else if(((e instanceof JalveraApiException.ServiceRequestFailedException
                    && TextUtils.equals(((JalveraApiException.ServiceRequestFailedException) e).errorCode, "1162"))) ) {
                if (fragment.getActivity() == null) {
                    return;
                }
                // Error code 1162 shows an alert with two button labels; the listener passed with
                // them leaves the screen through onBackPressed.
                AlertUtil.createAlertDialog(fragment.getActivity(), null, fragment.getString(com.jalvera.common.feature.R.string.a0), false,
                        fragment.getString(R.string.yv),
                        fragment.getString(R.string.bf),
                        (dialog1, which) -> {
                            fragment.getActivity().onBackPressed();
                        }, null).show();
            }
            else {
                // Every other failure, including other error codes and other exception types, gets
                // the base AutoRetryCallback handling.
                super.onFailure(fragment, request, e);
            }
        }

        @Override
        public void onSuccess(SaveClassifiedFragment fragment, Request request, WizardObject response) {
            fragment.checkApprovalAndPrepare(response);
        }
    }

    /**
     * The returned listener opens the classified's detail screen through openMyClassifiedDetail;
     * it does not resend the save.
     */
    public final View.OnClickListener createRetryClickListener() {
        return v -> openMyClassifiedDetail(v);
    }

    public final void openMyClassifiedDetail(View v) {
        // An id that is missing or not a number parses to 0 (for example "abc" gives 0L), and 0
        // means there is nothing to open.
        long classifiedId = ConversionUtilities.parseLongOrDefault(classifiedModel.getClassifiedMetaData().getClassifiedId(), 0L);
        if (classifiedId == 0) {
            return;
        }
        // The isAdded check guards the activity cast and startActivity, which both need an
        // attached fragment.
        if (isAdded()) {
            boolean isEditMode = ((PublishClassifiedActivity) getActivity()).isEditModeFlag();
            Intent intent = ClassifiedMngMyClassifiedDetailActivity.newIntent(getActivity(), new ClassifiedMngLaunchBundle(classifiedId,
                    classifiedModel.isSecureTrade(),
                    isEditMode,
                    1,
                    true,
                    false));
            startActivity(intent);
        }
    }

    /**
     * Shows the error view with its icon and description, and wires the action button to the given
     * listener. Needs errorView bound by onCreateView.
     */
    public final void showErrorState(int headerIconId, int descriptionTextId, int buttonTextId, View.OnClickListener clickListener) {
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorHeaderIcon(headerIconId);
        errorView.setErrorDesctiption(descriptionTextId);
        errorView.setErrorActionButtonVisibility(true);
        errorView.setErrorActionButtonText(buttonTextId);
        errorView.setErrorActionButtonAction(clickListener);
    }

    /**
     * Callback for the prepared-wizard request. The base success handling runs first; then the
     * activity flags and the model state decide whether to go back or move forward.
     */
    public static final class PreparedClassifiedCallback extends AutoRetryCallback<SaveClassifiedFragment, WizardObject> {

        @Override
        public void onSuccess(SaveClassifiedFragment fragment, Request request, WizardObject response) {
            super.onSuccess(fragment, request, response);
            // Goes back when isDopingStep is set and the state is not DEFAULT, or when
            // isLocationLoaded is set and the state is DEFAULT; both flags are cleared first. For
            // example, isDopingStep true with state DEFAULT and isLocationLoaded false takes the
            // navigation branch.
            if (((((PublishClassifiedActivity) fragment.getActivity()).isDopingStep) && (fragment.classifiedModel.getState() != PublishClassifiedState.DEFAULT))
                    || ((PublishClassifiedActivity) fragment.getActivity()).isLocationLoaded && fragment.classifiedModel.getState() == PublishClassifiedState.DEFAULT) {
                ((PublishClassifiedActivity) fragment.getActivity()).isDopingStep = false;
                ((PublishClassifiedActivity) fragment.getActivity()).isLocationLoaded = false;
                fragment.getActivity().onBackPressed();
            } else {
                // Editing an existing classified jumps to the result step; a new classified goes
                // to the dopings step.
                if (((PublishClassifiedActivity) fragment.getActivity()).isEditingClassified()) {
                    goToStep(fragment, "step_x_classified_result");
                } else {
                    goToStep(fragment, "step_classified_dopings_modern");
                }
            }

        }
    }

    /**
     * Shows the dialog only when the approval flag equals the WAITING_APPROVAL name. Otherwise,
     * including when the flag map is null, the prepared wizard is requested at once.
     */
    private void checkApprovalAndPrepare(WizardObject response) {
        if (response.getFlagDescriptionMap() != null && StoreStatus.WAITING_APPROVAL.name().equals(response.getFlagDescriptionMap().getCheckClassifiedApprovalFlag())) {
            // The dialog uses the response's two approval texts as title and description and adds
            // one button labelled with R.string.yw.
            JalveraDialogFragment dialogFragment = new JalveraDialogFragment.JalveraDialogFragmentBuilder("WAITING_APPROVAL_DIALOG_TAG",
                    JalveraDialogFragment.DialogIcon.INFO_ORANGE,
                    getString(R.string.Lu),
                    JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true)
                    .setTitleWithSize(response.getFlagDescriptionMap().getClassifiedApprovalFlagText1(), JalveraDialogFragment.DialogTitleColor.BLACK, JalveraDialogFragment.DialogTitleSize.HUGE)
                    .setDescriptionDark(response.getFlagDescriptionMap().getClassifiedApprovalFlagText2())
                    .addButton(getString(R.string.yw), JalveraDialogFragment.DialogButtonColor.BLUE)
                    .setShowDividers(true)
                    .setGoBackOnCancel(false)
                    .build();
            dialogFragment.setDialogListener(new JalveraDialogFragment.JalveraDialogFragmentListener() {
                @Override
                public void onCancelConfirmation() {

                }

                @Override
                public void onInputsConfirmed(String btnText, ArrayList editTextInputValues, String tag) {
                    // The tag check ties this callback to the waiting-approval dialog built above.
                    if (tag.equalsIgnoreCase("WAITING_APPROVAL_DIALOG_TAG")) {
                        PreparedWizardRequestObject requestObject = new PreparedWizardRequestObject(response.getClassifiedId(), null);
                        // The match is on button text, so it relies on the same R.string.yw
                        // resource passed to addButton. That button marks the request as not
                        // wanting approval; any other confirmation sends the request without the
                        // mark.
                        if (btnText.equalsIgnoreCase(getString(R.string.yw))) {
                            requestObject.setNotWantApproval(true);
                        }
                        sendRequest(getModel().publishing.getPreparedWizard(requestObject), new PreparedClassifiedCallback());
                    }
                }

                @Override
                public void onRadioConfirmed(String btnText, int radioButtonPosition, String tag) {

                }

                @Override
                public void onEmailClicked() {

                }

                @Override
                public void onLinkClicked(String key) {

                }
            });
            // Shown under the same tag that the listener checks.
            dialogFragment.show(getFragmentManager2(), "WAITING_APPROVAL_DIALOG_TAG");
        } else {
            PreparedWizardRequestObject requestObject = new PreparedWizardRequestObject(response.getClassifiedId(), null);
            sendRequest(getModel().publishing.getPreparedWizard(requestObject), new PreparedClassifiedCallback());
        }
    }

    /**
     * A null basket is replaced by a new one attached to the activity and model, so this setter
     * never leaves the field null.
     */
    public void setBasketModel(BasketModel basketModel) {
        if (basketModel == null) {
            basketModel = new BasketModel();
            basketModel.attach(getActivity(), getModel());
        }
        this.basketModel = basketModel;
    }

    public void setExpertiseReport(ExpertiseDetailReport report) {
        this.expertiseReport = report;
    }

    /**
     * True only when the model has Sicily enabled and the inherited isBackAllowed also holds.
     */
    private boolean isSicilyFlowActive() {
        return classifiedModel.isSicilyEnabled() && isBackAllowed();
    }

    public void saveClassified(String categoryId, boolean isTapKalan) {
        // In this flow nothing is saved: the existing classified id goes straight to the
        // prepared-wizard request, and categoryId and isTapKalan are ignored.
        if (isSicilyFlowActive()) {
            PreparedWizardRequestObject requestObject = new PreparedWizardRequestObject(classifiedModel.getClassifiedMetaData().getClassifiedId(), null);
            sendRequest(getModel().publishing.getPreparedWizard(requestObject), new PreparedClassifiedCallback());
        } else {
            this.categoryId = categoryId;
            // With isTapKalan, every upload result in the activity's images model has its id reset
            // to 0 before the save object is built. The change stays on that shared model after
            // this call.
            if (isTapKalan) {
                for (Object uploadImageResult : ((PublishClassifiedActivity) getActivity()).getImagesModel().getResultsById().values()) {
                    ((UploadImageResult) uploadImageResult).setId(0L);
                }
            }
            // The activity's pending-step flag is passed as isMilano, which decides whether
            // Cars_MilanoPhotoSelection is added.
            SaveClassifiedObject saveClassifiedObject = buildSaveObject(categoryId,
                    getModel().getUserInformation().getId(),
                    classifiedModel,
                    ((PublishClassifiedActivity) getActivity()).getImagesModel(),
                    ((PublishClassifiedActivity) getActivity()).sessionId,
                    ((PublishClassifiedActivity) getActivity()).promotionBundleId,
                    ((PublishClassifiedActivity) getActivity()).isPendingStepFlag(),
                    classifiedModel.getDraftExpertiseObject());

            // On success the flow continues in checkApprovalAndPrepare through
            // PublishOrUpdateClassifiedCallback.
            sendRequest(getModel().publishing.saveWizard(saveClassifiedObject), new PublishOrUpdateClassifiedCallback());
        }
    }

    /**
     * Requires a non-null model, because initialize is called on it right away with the current
     * activity.
     */
    public void setClassifiedModel(PublishClassifiedModel classifiedModel) {
        this.classifiedModel = classifiedModel;
        classifiedModel.initialize(getActivity(), getModel());
    }

    public void setPromotionTypeEnum(PublishClassifiedWithxBundlePromotionTypeEnum promotionTypeEnum) {
        this.promotionTypeEnum = promotionTypeEnum;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Keys match those written in onSaveInstanceState. expertiseReport, publishingManager
            // and errorView are not restored here.
            classifiedModel = savedInstanceState.getParcelable("keyPublishClassifiedModel");
            categoryId = savedInstanceState.getString("keyPublishClassifiedCategoryId");
            basketModel = savedInstanceState.getParcelable("keyBasketModel");
            promotionTypeEnum = savedInstanceState.getParcelable("keyPublishClassifiedWithXBundlePromotionTypeEnum");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.Y9, container, false);
        bindErrorView(view);
        return view;
    }

    @Override
    public void onResume() {
        if (publishingManager != null) {
            publishingManager.onFragmentResumed(this);
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The manager is told about the pause before the fields are written to the bundle.
        if (publishingManager != null) {
            publishingManager.onFragmentPaused(this);
        }
        super.onSaveInstanceState(outState);
        outState.putParcelable("keyPublishClassifiedModel", classifiedModel);
        outState.putString("keyPublishClassifiedCategoryId", categoryId);
        outState.putParcelable("keyBasketModel", basketModel);
        outState.putParcelable("keyPublishClassifiedWithXBundlePromotionTypeEnum", promotionTypeEnum);
    }

    @Override
    public void onStepManagerSet(PublishingManager manager) {
        this.publishingManager = manager;
    }

    /**
     * Static, so it reads only its arguments. The classified type and id come from the model, and
     * the parameter object comes from buildSaveParameters.
     */
    public static SaveClassifiedObject buildSaveObject(String categoryId,
                                                       String userId,
                                                       PublishClassifiedModel classifiedModel,
                                                       ImagesModel imagesModel,
                                                       String facadeSessionId,
                                                       int promotionBundleId,
                                                       boolean isMilano,
                                                       ExpertiseDetailReport draftExpertiseObject) {
        return new SaveClassifiedObject(classifiedModel.getClassifiedTypeAsString(),
                classifiedModel.getClassifiedMetaData().getClassifiedId(),
                categoryId,
                "0",
                1,
                userId,
                buildSaveParameters(classifiedModel, imagesModel, facadeSessionId, isMilano),
                promotionBundleId,
                draftExpertiseObject);
    }

    public static JsonObject buildSaveParameters(PublishClassifiedModel classifiedModel,
                                                  ImagesModel imagesModel,
                                                  String facadeSessionId,
                                                  boolean isMilano) {
        JsonObject jsonObject = new JsonObject();
        // Written only when true; false leaves the key out instead of writing false.
        if (isMilano) {
            jsonObject.addProperty("Cars_MilanoPhotoSelection", Boolean.TRUE);
        }

        jsonObject.addProperty("realEstatePinHiddenForMap", classifiedModel.getRealEstatePinHiddenForMap());

        // JsonObject.addProperty replaces an existing key, so a parameter with the same key as an
        // earlier entry, such as realEstatePinHiddenForMap, overwrites it.
        for (KeyValuePair keyValuePair : classifiedModel.getParameters()) {
            // Installment option keys are left out of the request entirely.
            if (!keyValuePair.getKey().equals("installmentOptions") && !keyValuePair.getKey().equals("newInstallmentOptions")) {
                if (!keyValuePair.getKey().equals("cargoCourier") && !keyValuePair.getKey().equals("cargoRefundCourier")) {
                    if (keyValuePair instanceof KeyNumberValuePair) {
                        Number value = ((KeyNumberValuePair) keyValuePair).getNumber();
                        // A numeric apartmentComplexId is renamed; for example,
                        // apartmentComplexId=12 is sent as address_apartmentComplex=12.
                        if (TextUtils.equals(keyValuePair.getKey(), "apartmentComplexId")) {
                            jsonObject.addProperty("address_" + "apartmentComplex", value);
                        } else {
                            jsonObject.addProperty(keyValuePair.getKey(), value);
                        }
                    } else {
                        // apartmentComplexName and inApartmentComplex get an address_ prefix.
                        // inApartmentComplex is parsed so that only "true", in any case, gives
                        // true; "yes" is sent as false.
                        if (TextUtils.equals(keyValuePair.getKey(), "apartmentComplexName")) {
                            jsonObject.addProperty("address_" + keyValuePair.getKey(), keyValuePair.value);
                        } else if (TextUtils.equals(keyValuePair.getKey(), "inApartmentComplex")) {
                            jsonObject.addProperty("address_" + keyValuePair.getKey(), Boolean.parseBoolean(keyValuePair.value));
                        } else {
                            jsonObject.addProperty(keyValuePair.getKey(), keyValuePair.value);
                        }
                    }
                } else {
                    // Cargo courier values hold JSON array text and are sent as real arrays. Text
                    // that fails to parse, or is not an array, is printed and the key is left out.
                    try {
                        jsonObject.add(keyValuePair.getKey(), parseJsonArray(keyValuePair.value));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        List<UploadImageResult> selectedResults = imagesModel.getSelectedResults();
        List<UploadImageResult> orderedImageList = new ArrayList<>();
        // Stays true only when no selected image is marked as main.
        boolean newMainFlag = true;
        for (UploadImageResult uploadImageResult : selectedResults) {
            if (uploadImageResult.isMainImage()) {
                newMainFlag = false;
            }
        }

        // Without a marked main image, the first image is sent as the main one
        if (selectedResults.size() > 0 && newMainFlag) {
            // The first image is replaced by its main-image form. For example, [A, B, C] with none
            // marked main is sent as [A as main, B, C]; a list with any main image is sent
            // unchanged.
            orderedImageList.add(selectedResults.get(0).getAsMainImage());
            for (int i = 1; i < selectedResults.size(); i++) {
                orderedImageList.add(selectedResults.get(i));
            }
        }

        Gson gson = ApiUtils.getGson();
        // An empty selection takes the else branch and gives an empty photos array.
        if (selectedResults.size() > 0 && newMainFlag) {
            jsonObject.add("photos", gson.toJsonTree(orderedImageList));
        } else {
            jsonObject.add("photos", gson.toJsonTree(selectedResults));
        }
        putDescriptionFromElements(classifiedModel, jsonObject, facadeSessionId);

        try {
            // Only the note field of the classifiedNote array's first entry is sent. Any
            // exception, such as a value that is not an array or an empty array, leaves the key
            // out.
            Section.Element element = classifiedModel.getElement("classifiedNote");
            if (element != null) {
                jsonObject.add("classifiedNote", element.getDefaultValue().getAsJsonArray().get(0).getAsJsonObject().get("note"));
            }
        } catch (Exception ignored) {
        }

        // The video is added only when both the current video and its result are non-null.
        if (imagesModel.getCurrentVideo() != null && imagesModel.getCurrentVideo().getResult() != null) {
            jsonObject.add("video", gson.toJsonTree(imagesModel.getCurrentVideo().getResult()));
        }

        try {
            // The clipMeta default value is wrapped in a one-element list, so it is sent as an
            // array: {…} becomes [{…}]. Exceptions leave the key out.
            Section.Element element = classifiedModel.getElement("clipMeta");
            if (element != null) {
                List<JsonElement> clipList = new ArrayList<>();
                clipList.add(classifiedModel.getElement("clipMeta").getDefaultValue());
                jsonObject.add("clipMeta", gson.toJsonTree(clipList));
            }
        } catch (Exception ignored) {
        }

        // Unlike the two blocks above, this is not inside a try, so a default value that cannot be
        // read as a boolean throws out of buildSaveParameters.
        if (classifiedModel.getElement("classifiedAutoRepublishPreference") != null) {
            jsonObject.addProperty("classifiedAutoRepublishPreference",
                    classifiedModel.getElement("classifiedAutoRepublishPreference").getDefaultValue().getAsBoolean());
        }
        return jsonObject;
    }

    /**
     * Throws when the text is not valid JSON or is not an array; buildSaveParameters catches this
     * for the cargo keys.
     */
    public static JsonArray parseJsonArray(String json) {
        return new JsonParser().parse(json).getAsJsonArray();
    }

    /**
     * Requires publishingManager, which is set through onStepManagerSet; the step name is passed
     * unchanged to navigate.
     */
    public static void goToStep(SaveClassifiedFragment fragment, String stepName) {
        fragment.publishingManager.navigate(stepName);
    }

    /**
     * Writes the same value under the a11840, a17297 and a105354 keys.
     */
    public static void putDescriptionValues(JsonObject jsonObject, String value) {
        jsonObject.addProperty("a11840", value);
        jsonObject.addProperty("a17297", value);
        jsonObject.addProperty("a105354", value);
    }

    /**
     * A non-empty sessionId takes priority: it is written to all three keys and nothing is read
     * from the model.
     */
    public static void putDescriptionFromElements(PublishClassifiedModel model, JsonObject jsonObject, String sessionId) {
        if (!TextUtils.isEmpty(sessionId)) {
            putDescriptionValues(jsonObject, sessionId);
            return;
        }

        // Falling back to the model, a non-null a11840 value is written to all three keys and ends
        // the lookup.
        Section.Element descriptionElement = model.getElement("a11840");

        if (descriptionElement != null) {
            JsonElement jsonElement = descriptionElement.getDefaultValue();
            if (!jsonElement.isJsonNull()) {
                putDescriptionValues(jsonObject, jsonElement.getAsString());
                return;
            }
        }

        // This branch does not return, so when a105354 also has a value, that value overwrites all
        // three keys. If none of the three elements has a non-null value, none of the keys is
        // written.
        descriptionElement = model.getElement("a17297");
        if (descriptionElement != null) {
            JsonElement jsonElement = descriptionElement.getDefaultValue();
            if (!jsonElement.isJsonNull()) {
                putDescriptionValues(jsonObject, jsonElement.getAsString());
            }
        }

        descriptionElement = model.getElement("a105354");
        if (descriptionElement != null) {
            JsonElement jsonElement = descriptionElement.getDefaultValue();
            if (!jsonElement.isJsonNull()) {
                putDescriptionValues(jsonObject, jsonElement.getAsString());
            }
        }
    }
}
