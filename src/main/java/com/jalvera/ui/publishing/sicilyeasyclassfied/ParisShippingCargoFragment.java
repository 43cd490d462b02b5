/*
 * Shows the cargo shipping step of the classified publishing wizard and saves the seller's choice
 * between cargo shipment and face-to-face delivery. The host calls onStepManagerSet and
 * initWithModel. initWithModel reads flags from the "shipping" section, binds the two buttons and
 * fills the view from the first element of the "shippingCargo" section. A click writes "true" or
 * "false" into that element and saves the classified as step "ShippingCargo". WizardCallback then
 * hands the result to handleSaveResult, which either moves the wizard on or sends a prepare
 * request that ends in handleMetaDataResult. Page views and choices are also sent as trace events.
 */
package com.jalvera.ui.publishing.sicilyeasyclassfied;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.R;
import com.jalvera.api.Utilities;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.publishing.SicilyClassifiedPublishingUtil;
import com.jalvera.base.AutoRetryCallback;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.databinding.FragmentParisShippingCargoBinding;
import com.jalvera.databinding.ViewParisShippingInformationListItemBinding;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.paris.entity.ParisShippingElementMetaModel;
import com.jalvera.model.paris.entity.ParisShippingInformaionListModel;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.request.PreparedWizardRequestObject;
import com.jalvera.model.publishing.request.SaveClassifiedObject;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

@AndroidEntryPoint
public class ParisShippingCargoFragment extends Hilt_ParisShippingCargoFragment<ParisShippingCargoFragment> implements PublishingManager.FragmentCallback {

    /**
     * Set in onCreateView; initWithModel reaches it through loadShippingCargoElement without a
     * null check, so the view must exist before initWithModel is called.
     */
    @Nullable
    public FragmentParisShippingCargoBinding binding;

    @Nullable
    public PublishClassifiedModel publishClassifiedModel;
    @Nullable
    public PublishingManager publishingManager;
    /**
     * Both flags are filled by loadShippingFlags and only feed the page-view event; each stays
     * false when no matching element exists.
     */
    public boolean faceToFace = false;
    public boolean sendingByCargo = false;
    /**
     * Sections of the metadata as they were before the last save replaced it; handleMetaDataResult
     * puts them back onto the new result before reloading.
     */
    public List sections;

    public Section shippingSection;
    /**
     * First element of the "shippingCargo" section; both click handlers return early while it is
     * null.
     */
    public Section.Element shippingCargoElement;

    public ParisShippingCargoFragment() {
    }

    // Reads the face-to-face and cargo flags from the parameters of the "shipping" section elements.
    private void loadShippingFlags() {
        shippingSection = publishClassifiedModel.getSection("shipping");
        if (shippingSection == null || CollectionUtils.isCollectionNullOrEmpty(shippingSection.getElements())) {
            return;
        }

        // Every parameter of a matching element is compared, so with several parameters the last
        // one decides the flag; any value other than exactly "true" gives false.
        for (Section.Element element : shippingSection.getElements()) {
            List<KeyValuePair> parameters = publishClassifiedModel.getElementParameters(element);
            for (KeyValuePair keyValuePair : parameters) {
                if (element.getCanonicalName().equalsIgnoreCase("yuz-yuze")) {
                    faceToFace = keyValuePair.value.equals("true");
                } else if (element.getCanonicalName().equalsIgnoreCase("kargo-ile-gonderim")) {
                    sendingByCargo = keyValuePair.value.equals("true");
                }

            }
        }
    }

    private void bindClickListeners() {
        // Needs publishClassifiedModel, which initWithModel assigns just before calling this
        // method.
        this.checkShippingDesign();
        binding.cargoInitiateBtn.setOnClickListener((view) -> onSendByCargoClick(view));
        binding.cargoContractBtn.setOnClickListener((view) -> onFaceToFaceClick(view));
    }

    private void handleSaveResult(ClassifiedPostMetaDataResult classifiedPostMetaDataResult) {
        // Taken before setClassifiedMetaData swaps in the new metadata, otherwise the old sections
        // would be lost for the reload path.
        sections = publishClassifiedModel.getClassifiedMetaData().getSections();
        this.publishClassifiedModel.setClassifiedMetaData(classifiedPostMetaDataResult);
        // A next step of "Prepared" sends a prepare request for the saved classified. For example,
        // id 42 gives PreparedWizardRequestObject(42, null). Any other value is passed as the step
        // name to replaceTop.
        switch (classifiedPostMetaDataResult.getWizardNextStep()) {
            case "Prepared":
                PreparedWizardRequestObject preparedWizardRequestObject = new PreparedWizardRequestObject(classifiedPostMetaDataResult.getClassifiedId(), null);
                sendRequest(getModel().publishing.prepareClassified(preparedWizardRequestObject),
                        new PreparedClassifiedCallback());
                break;

            default:
                publishingManager.replaceTop(classifiedPostMetaDataResult.getWizardNextStep());
                break;
        }
    }

    /**
     * Requires the host activity to be a PublishClassifiedActivity. The payload holds the
     * classified type and id, and the predicted category's default value. It also holds the fixed
     * "0" and 1, the user id, the promotion bundle and the draft expertise object. The filtered
     * JSON is built for "ShippingCargo" from the activity's model and images.
     */
    private void saveClassified() {
        SaveClassifiedObject saveClassifiedObject;
        saveClassifiedObject = new SaveClassifiedObject(publishClassifiedModel.getClassifiedTypeAsString(),
                publishClassifiedModel.getClassifiedMetaData().getClassifiedId(), publishClassifiedModel.getElement("predictedCategory").getDefaultValue().getAsString(), "0", 1, getModel().getUserId(),
                SicilyClassifiedPublishingUtil.buildFilteredJson(((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel(), "ShippingCargo", ((PublishClassifiedActivity) getActivity()).getImagesModel(), ((PublishClassifiedActivity) getActivity()).isGallerySavedFlag()),
                ((PublishClassifiedActivity) getActivity()).promotionBundleId
                , publishClassifiedModel.getDraftExpertiseObject());


        // Tags the save with this step's name and with the step order taken from the current
        // metadata.
        saveClassifiedObject.setStep("ShippingCargo");
        saveClassifiedObject.setStepOrder(publishClassifiedModel.getClassifiedMetaData().getStepOrder());
        // On success WizardCallback passes the result to handleSaveResult.
        sendRequest(getModel().publishing.createSicilyRequest(saveClassifiedObject), new WizardCallback(true));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here, because the fragment manager adds the returned root to the container
        // itself.
        this.binding = FragmentParisShippingCargoBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The manager arrives through onStepManagerSet and may still be unset, hence the null
        // check.
        if (publishingManager != null) {
            publishingManager.onFragmentResumed(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (publishingManager != null) {
            publishingManager.onFragmentPaused(this);
        }
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onStepManagerSet(@NonNull PublishingManager publishingManager) {
        this.publishingManager = publishingManager;
    }

    /**
     * Order matters: the flags must be loaded before the page-view event, which carries them. For
     * example, flags true and false send faceToFace true and sendingByCargo false. The label
     * "ShippingDesignC" is sent only for design C; otherwise it is null and left unset.
     */
    public void initWithModel(@NonNull PublishClassifiedModel publishClassifiedModel) {
        this.publishClassifiedModel = publishClassifiedModel;
        bindClickListeners();
        loadShippingFlags();
        loadShippingCargoElement();
        trackDeliveryInfo(PublishAdEdr.PublishingPages.DeliveryInfoDetailPage.name(), PublishAdEdr.PublishingActions.DeliveryInfoDetailPageView.name(),
                faceToFace ? Boolean.TRUE : faceToFace, sendingByCargo ? Boolean.TRUE : sendingByCargo, publishClassifiedModel.isSicilyShippingDesignC() ? "ShippingDesignC" : null);
    }

    /**
     * Static nested class; the fragment is passed in as fragmentObject instead of being captured.
     */
    public static final class WizardCallback extends BaseCallback<ParisShippingCargoFragment, ClassifiedPostMetaDataResult> {

        public WizardCallback(boolean showDialog) {
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, showDialog);
        }

        @Override
        public void onFailed(ParisShippingCargoFragment fragmentObject, Request request, Exception exception) {
            // Failure handling is left entirely to the base callback's onFailure.
            super.onFailure(fragmentObject, request, exception);
        }

        @Override
        public void onSucceeded(ParisShippingCargoFragment fragmentObject, Request request, ClassifiedPostMetaDataResult response) {
            fragmentObject.handleSaveResult(response);
        }
    }

    public static final class PreparedClassifiedCallback extends AutoRetryCallback<ParisShippingCargoFragment, ClassifiedPostMetaDataResult> {
        @Override
        public void onResponse(ParisShippingCargoFragment fragmentObject, Request request, ClassifiedPostMetaDataResult response) {
            super.onResponse(fragmentObject, request, response);
            // Base handling runs first, then the result is applied to the fragment.
            fragmentObject.handleMetaDataResult(response);
        }
    }

    /**
     * If going back is allowed, the wizard jumps to the preview step. Otherwise "XPlus" leads to
     * step_x_classified. Any other next step gets the saved sections, when present, and reloads
     * the current step.
     */
    public final void handleMetaDataResult(ClassifiedPostMetaDataResult classifiedPostMetaDataResult) {
        publishClassifiedModel.setClassifiedMetaData(classifiedPostMetaDataResult);
        if (isBackAllowed()) {
            publishingManager.replaceTop("step_classified_preview");
        } else {
            switch (classifiedPostMetaDataResult.getWizardNextStep()) {
                case "XPlus":
                    publishingManager.replaceTop("step_x_classified");
                    return;
                default:
                    if (sections != null) {
                        classifiedPostMetaDataResult.setSection(sections);
                    }
                    publishingManager.reload();
                    break;
            }
        }
    }

    /**
     * Design A keeps the existing title; every other design sets it from R.string.bw.
     */
    private void checkShippingDesign() {
        if (!publishClassifiedModel.isSicilyShippingDesignA()) {
            ((PublishClassifiedActivity) getActivity()).setActionBarTitle(getString(R.string.bw));
        }
    }

    /**
     * The two click handlers differ only in the value written to the cargo element ("true" here)
     * and in the tracked action. The save request goes out before the event.
     */
    public final void onSendByCargoClick(View view) {
        if (shippingCargoElement == null) {
            return;
        }

        ElementValue elementValue = publishClassifiedModel.createListElementValue(shippingCargoElement, "true", true);
        publishClassifiedModel.setCurrentValue(shippingCargoElement, elementValue);
        saveClassified();
        // Event flags are fixed here: face to face true and cargo true, with no label.
        trackDeliveryInfo(PublishAdEdr.PublishingPages.DeliveryInfoDetailPage.name(), PublishAdEdr.PublishingActions.SendingByCargoSelected.name(),
                true, true, null);
    }

    public final void onFaceToFaceClick(View view) {
        if (shippingCargoElement == null) {
            return;
        }

        // Writes "false", so the same cargo element records that only face-to-face delivery was
        // chosen.
        ElementValue elementValue = publishClassifiedModel.createListElementValue(shippingCargoElement, "false", true);
        publishClassifiedModel.setCurrentValue(shippingCargoElement, elementValue);
        saveClassified();
        // Reports face to face true and cargo false, with no label.
        trackDeliveryInfo(PublishAdEdr.PublishingPages.DeliveryInfoDetailPage.name(), PublishAdEdr.PublishingActions.JustFaceToFaceSelected.name(),
                true, false, null);
    }

    @Nullable
    public PublishClassifiedModel getPublishClassifiedModel() {
        return publishClassifiedModel;
    }

    /**
     * Track id and classified id come from the host activity, so it must be a
     * PublishClassifiedActivity. The client repo is always "mobil" and the funnel type "NEW". The
     * request goes out with a null callback, so no response is handled.
     */
    public final void trackDeliveryInfo(String page, String action, Boolean faceToFace, Boolean sendingByCargo, @Nullable String label) {
        PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest();
        request.setPage(page);
        request.setAction(action);
        request.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        request.setClassifiedId(((PublishClassifiedActivity) getActivity()).getClassifiedId3());
        request.setClientRepo("mobil");
        request.setFaceToFace(faceToFace);
        request.setSendingByCargo(sendingByCargo);
        // A null or empty label is not set on the request.
        if (!TextUtils.isEmpty(label)) {
            request.setLabel(label);
        }
        request.setFunnelType("NEW");

        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), request), null);
    }

    private void loadShippingCargoElement() {
        Section section = publishClassifiedModel.getSection("shippingCargo");
        if (section == null || CollectionUtils.isCollectionNullOrEmpty(section.getElements())) {
            return;
        }
        // Only the first element is used, and it is stored before the meta is parsed, so the
        // buttons can act on it even when the view is not filled.
        Section.Element element = section.getElements().get(0);
        if (element != null) {
            shippingCargoElement = element;
            try {
                // The element meta is JSON mapped onto ParisShippingElementMetaModel; its Android
                // title is rendered as HTML into cargoInitiateTv.
                ParisShippingElementMetaModel elementMetaModel = Utilities.createGson().fromJson(element.getElementMeta(), ParisShippingElementMetaModel.class);
                if (elementMetaModel != null) {
                    binding.cargoInitiateTv.setText(Html.fromHtml(elementMetaModel.getTitleAndroid()));
                    List<ParisShippingInformaionListModel> items = elementMetaModel.getSelectedInformation();
                    for (ParisShippingInformaionListModel model : items) {
                        // Each selected-information entry gets its own list-item view, inflated
                        // without a parent and appended to the end of contentContainerView.
                        ViewParisShippingInformationListItemBinding viewParisShippingInformationListItemBinding = ViewParisShippingInformationListItemBinding.inflate(LayoutInflater.from(getActivity()), null, false);
                        viewParisShippingInformationListItemBinding.setModel(model);
                        binding.contentContainerView.addView(viewParisShippingInformationListItemBinding.getRoot());
                    }
                }

            } catch (Exception e) {
            }
        }
    }
}
