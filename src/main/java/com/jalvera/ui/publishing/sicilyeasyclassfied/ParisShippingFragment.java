/*
 * Runs the shipping step of the classified publishing wizard. The step shows the "shipping"
 * section's elements as a checkbox list, writes each choice into the shared PublishClassifiedModel
 * and sends trace events as the user acts. On submit it checks the selection by the rule of design
 * A or design B, saves the step, and then moves on to whatever step the backend returns, sending a
 * prepare request first when that step is "Prepared". initializeWithModel must run after
 * onCreateView, because the list setup reads the view binding. onWizardResult also needs a
 * PublishingManager set through onStepManagerSet.
 */
package com.jalvera.ui.publishing.sicilyeasyclassfied;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.jalvera.R;
import com.jalvera.api.Utilities;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.publishing.SicilyClassifiedPublishingUtil;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.AutoRetryCallback;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.databinding.FragmentParisShippingBinding;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.paris.entity.ParisShippingElementMetaModel;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.request.PreparedWizardRequestObject;
import com.jalvera.model.publishing.request.SaveClassifiedObject;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class ParisShippingFragment extends Hilt_ParisShippingFragment<ParisShippingFragment> implements PublishingManager.FragmentCallback, View.OnClickListener
{
    /**
     * Assigned in onCreateView. It is read by setupCheckBoxList, loadShippingElements, onClick and
     * onWizardResult, so none of them may run before the view exists.
     */
    public FragmentParisShippingBinding binding;
    public PublishClassifiedModel classifiedModel;
    public PublishingManager publishingManager;
    public ParisShippingCheckBoxListAdapter checkBoxListAdapter;
    public Section shippingSection;
    public String dialogTag = "ParisShippingFragmentDialog";
    /**
     * Holds the section list of the metadata as it was before a save response replaced it.
     * onPreparedResult copies it back into the prepared response.
     */
    public List sections;
    /**
     * Last delivery flags worked out by sendDeliveryInfoSelected. They keep their previous values
     * when the matching element is absent.
     */
    public boolean faceToFace = false;
    public boolean sendingByCargo = false;

    @Override
    public void onStepManagerSet(PublishingManager publishingManager)
    {
        // This manager receives the resume and pause notifications and performs all navigation.
        // The lifecycle methods skip it when it is null, but onWizardResult and onPreparedResult
        // call it directly.
        this.publishingManager = publishingManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Passes false for attachToParent because the fragment host adds the returned root view
        // itself.
        binding = FragmentParisShippingBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    private void setupCheckBoxList()
    {
        checkBoxListAdapter = new ParisShippingCheckBoxListAdapter();
        // The adapter gets shipping type 1 for design A and 2 for any other design.
        checkBoxListAdapter.setShippingType(classifiedModel.isSicilyShippingDesignA() ? 1 : 2);
        checkBoxListAdapter.setListener(new ParisShippingCheckBoxListAdapter.ParisShippingCheckBoxListAdapterListener()
        {
            @Override
            public void onLimitShown()
            {
                sendPublishAdEdrRequest(PublishAdEdr.PublishingPages.DeliveryInfoPage.name(), PublishAdEdr.PublishingActions.HighPriceWarningShowed.name(), null, null, null);
            }

            @Override
            public void onSelectionChanged(Section.Element element, String enumValueId, boolean isSelected)
            {
                // The choice is stored in the model first, so that sendDeliveryInfoSelected reads
                // the updated parameters. That event is sent only when an item is deselected.
                setListElementValue(element, enumValueId);

                if (!isSelected)
                {
                    sendDeliveryInfoSelected();
                }
            }

            @Override
            public void onItemChecked()
            {
                try
                {
                    // The 200 ms delay lets the list lay out the newly checked item before it
                    // scrolls to the last position. Any exception is swallowed, so the scroll is
                    // best effort only.
                    new Handler(Looper.getMainLooper()).postDelayed(this::scrollToLastItem, 200);
                }
                catch (Exception ignored)
                {
                }
            }

            public final void scrollToLastItem()
            {
                binding.shippingList.smoothScrollToPosition(checkBoxListAdapter.getItemCount() - 1);
            }
        });
        binding.shippingList.setAdapter(checkBoxListAdapter);

        binding.submitButton.setOnClickListener(ParisShippingFragment.this);
    }

    /**
     * Loads the shipping section content
     */
    private void loadShippingElements()
    {
        // When the section is missing or has no elements, the adapter gets no items and the button
        // keeps its layout text.
        shippingSection = classifiedModel.getSection("shipping");
        if (shippingSection != null && !CollectionUtils.isCollectionNullOrEmpty(shippingSection.getElements()))
        {
            checkBoxListAdapter.setItems(shippingSection.getElements());

            // Set the button text from the metadata of the "kargo-ile-gonderim" element
            if (!CollectionUtils.isCollectionNullOrEmpty(shippingSection.getElements()))
            {
                for (Section.Element element : shippingSection.getElements())
                {
                    // Only the element with this canonical name and non-null metadata can change
                    // the button text. If several elements match, the last one with non-empty text
                    // wins. A parse failure leaves the text unchanged.
                    if (element.getCanonicalName().equalsIgnoreCase("kargo-ile-gonderim") && element.getElementMeta() != null)
                    {
                        try
                        {
                            ParisShippingElementMetaModel parisShippingElementMetaModel = Utilities.createGson().fromJson(element.getElementMeta(), ParisShippingElementMetaModel.class);
                            if (!TextUtils.isEmpty(parisShippingElementMetaModel.getShippingButtonText()))
                            {
                                binding.submitButton.setText(parisShippingElementMetaModel.getShippingButtonText());
                            }
                        }
                        catch (Exception exception)
                        {
                        }
                    }
                }
            }
        }
    }

    /**
     * Detects if any shipping option is enabled in the DesignA
     *
     * @return true if any of the elements is enabled, false if an element has no parameters
     */
    public final boolean hasEnabledShippingOption()
    {
        // Returns false as soon as any element has no parameters, even when an earlier element was
        // enabled. Otherwise it returns true if any parameter of any element equals "true". For
        // example, A=["false","true"] with B=["false"] gives true, while A=["true"] with B=[]
        // gives false.
        boolean result = false;
        Section section = classifiedModel.getSection("shipping");

        for (Section.Element element : section.getElements())
        {
            List<KeyValuePair> enumValues = classifiedModel.getElementParameters(element);
            if (CollectionUtils.isCollectionNullOrEmpty(enumValues))
            {
                return false;
            }
            else
            {
                for (KeyValuePair keyValuePair : enumValues)
                {
                    if (keyValuePair.value.equals("true"))
                    {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Check if any shipping option selected in designB
     * true: the first parameter of at least one element is not "false"
     */
    public final boolean hasAnyShippingSelection()
    {
        List<Boolean> result = new ArrayList<>();
        Section section = classifiedModel.getSection("shipping");
        // A missing section or element list gives an empty result, and so false.
        List<Section.Element> elements = section != null ? section.getElements() : null;
        if (elements != null)
        {
            for (Section.Element element : elements)
            {
                // Only the first parameter is checked. An element counts as selected unless its
                // list is empty or that value is "false", so values such as "true" or "1" both
                // count.
                if (CollectionUtils.isCollectionNullOrEmpty(classifiedModel.getElementParameters(element)) || classifiedModel.getElementParameters(element).get(0).value.equals("false"))
                {
                    result.add(false);
                }
                else
                {
                    result.add(true);
                }
            }
        }

        return result.contains(true);
    }

    public final boolean allShippingOptionsDisabled()
    {
        // Returns true only if every element has parameters and the first of them is "false". An
        // element with no parameters, or with any other first value, gives false. An empty element
        // list gives true.
        Section section = classifiedModel.getSection("shipping");

        for (Section.Element element : section.getElements())
        {
            List<KeyValuePair> enumValues = classifiedModel.getElementParameters(element);
            if (CollectionUtils.isCollectionNullOrEmpty(enumValues) || !enumValues.get(0).value.equals("false"))
            {
                return false;
            }
        }
        return true;
    }

    public final void sendDeliveryInfoSelected()
    {
        if (shippingSection != null && !CollectionUtils.isCollectionNullOrEmpty(shippingSection.getElements()))
        {
            for (Section.Element element : shippingSection.getElements())
            {
                // Every parameter of a matching element overwrites its flag, so the element's last
                // parameter decides the flag. Elements with other names are skipped.
                List<KeyValuePair> enumValues = classifiedModel.getElementParameters(element);
                for (KeyValuePair keyValuePair : enumValues)
                {
                    if (element.getCanonicalName().equalsIgnoreCase("yuz-yuze"))
                    {
                        faceToFace = keyValuePair.value.equals("true");
                    }
                    else if (element.getCanonicalName().equalsIgnoreCase("kargo-ile-gonderim"))
                    {
                        sendingByCargo = keyValuePair.value.equals("true");
                    }
                }
            }

            // The event is sent once after the loop, with the flags for both delivery kinds.
            sendPublishAdEdrRequest(PublishAdEdr.PublishingPages.DeliveryInfoPage.name(), PublishAdEdr.PublishingActions.DeliveryInfoSelected.name(), faceToFace, sendingByCargo, null);
        }
    }

    public void initializeWithModel(PublishClassifiedModel publishClassifiedModel)
    {
        // A null model is ignored, which leaves the list unset.
        if (publishClassifiedModel == null)
        {
            return;
        }

        classifiedModel = publishClassifiedModel;

        // The page-view event carries the design name as its label.
        sendPublishAdEdrRequest(PublishAdEdr.PublishingPages.DeliveryInfoPage.name(), PublishAdEdr.PublishingActions.DeliveryInfoPageView.name(), null, null, classifiedModel.isSicilyShippingDesignA() ? "ShippingDesignA" : "ShippingDesignB");

        if (classifiedModel.isSicilyShippingDesignA())
        {
            // Design A also records a delivery selection straight away, with face-to-face true and
            // cargo false.
            sendPublishAdEdrRequest(PublishAdEdr.PublishingPages.DeliveryInfoPage.name(), PublishAdEdr.PublishingActions.DeliveryInfoSelected.name(), true, false, null);
        }

        // The adapter must exist before loadShippingElements hands it the section's elements.
        setupCheckBoxList();
        loadShippingElements();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (publishingManager != null)
        {
            // Lets the manager know that this step is now the visible one.
            publishingManager.onFragmentResumed(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // The pause notification is sent here, before the state is saved, and not in onPause.
        if (publishingManager != null)
        {
            publishingManager.onFragmentPaused(this);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Saves classified to backend
     */
    private void saveShippingClassified()
    {
        // Builds the filtered JSON for the "Shipping" step from the host activity's model, images
        // and gallery flag. The host must be a PublishClassifiedActivity, or the cast fails.
        JsonObject classifiedJson = SicilyClassifiedPublishingUtil.buildFilteredJson(((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel(), "Shipping", ((PublishClassifiedActivity) getActivity()).getImagesModel(), ((PublishClassifiedActivity) getActivity()).isGallerySavedFlag());
        // build the request
        SaveClassifiedObject request = new SaveClassifiedObject(classifiedModel.getClassifiedTypeAsString(), classifiedModel.getClassifiedMetaData().getClassifiedId(), classifiedModel.getElement("predictedCategory").getDefaultValue().getAsString(), "0", 1, getModel().getUserInformation().getId(), classifiedJson, ((PublishClassifiedActivity) getActivity()).promotionBundleId, classifiedModel.getDraftExpertiseObject());
        request.setStep("Shipping");
        request.setStepOrder(classifiedModel.getClassifiedMetaData().getStepOrder());
        // send the request
        sendRequest(getModel().publishing.saveClassified(request), new WizardCallback(true));
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == binding.submitButton.getId())
        {
            // Design A needs at least one enabled option, and design B needs at least one selected
            // element. Only then is the continue event sent and the step saved.
            if (classifiedModel.isSicilyShippingDesignA() ? hasEnabledShippingOption() : hasAnyShippingSelection())
            {
                sendPublishAdEdrRequest(PublishAdEdr.PublishingPages.DeliveryInfoPage.name(), PublishAdEdr.PublishingActions.Continue.name(), null, null, null);

                saveShippingClassified();
            }
            else
            {
                // A failed check expands every item so the options become visible.
                checkBoxListAdapter.expandAll();

                // The warning dialog appears only for design B, when selection is enabled and
                // every option is explicitly "false".
                if (classifiedModel.isSicilyShippingDesignB() && checkBoxListAdapter.isSelectionEnabled() && allShippingOptionsDisabled())
                {
                    showNoSelectionWarningDialog();
                }
            }
        }
    }

    public final void setListElementValue(Section.Element element, String enumValueId)
    {
        // Builds a list value from the chosen enum id, with the flag true, and stores it as the
        // element's current value in the model.
        ElementValue listElementValue = classifiedModel.createListElementValue(element, enumValueId, true);
        classifiedModel.setCurrentValue(element, listElementValue);
    }

    /**
     * The callback is static and gets the fragment as an argument rather than keeping a reference
     * to it. Failures are handled by the base class with the SHOW_ERROR_AND_OMIT_ERROR behavior.
     */
    public static final class WizardCallback extends BaseCallback<ParisShippingFragment, ClassifiedPostMetaDataResult>
    {
        public WizardCallback(boolean showProgress)
        {
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, showProgress);
        }

        @Override
        public void onSucceeded(ParisShippingFragment fragment, Request request, ClassifiedPostMetaDataResult response)
        {
            fragment.onWizardResult(response);
        }

        @Override
        public void onFailed(ParisShippingFragment fragment, Request request, Exception exception)
        {
            super.onFailure(fragment, request, exception);
        }
    }

    private void onWizardResult(final ClassifiedPostMetaDataResult response)
    {
        // The old section list must be captured before setClassifiedMetaData replaces the
        // metadata.
        sections = classifiedModel.getClassifiedMetaData().getSections();
        classifiedModel.setClassifiedMetaData(response);

        // When the new metadata asks for the e-commerce regulation popup, the info dialog is shown
        // and submit is disabled, and no navigation happens.
        if (classifiedModel != null && classifiedModel.getClassifiedMetaData() != null && classifiedModel.isShippingEcommerceRegulationPopup())
        {
            showInfoDialog();

            binding.submitButton.setEnabled(false);
        }
        else
        {
            String nextStep = response.getWizardNextStep();
            switch (nextStep)
            {
                // "Prepared" needs one more backend call before navigating. Any other step name is
                // passed to replaceTop as it is.
                case "Prepared":
                    PreparedWizardRequestObject request = new PreparedWizardRequestObject(response.getClassifiedId(), null);
                    sendRequest(getModel().publishing.prepareClassified(request), new PreparedClassifiedCallback());
                    break;

                default:
                    publishingManager.replaceTop(response.getWizardNextStep());
                    break;
            }
        }
    }

    /**
     * Calls super.onResponse first to run the base retry handling, then hands the result to the
     * fragment.
     */
    public static final class PreparedClassifiedCallback extends AutoRetryCallback<ParisShippingFragment, ClassifiedPostMetaDataResult>
    {
        @Override
        public void onResponse(ParisShippingFragment fragment, Request request, ClassifiedPostMetaDataResult response)
        {
            super.onResponse(fragment, request, response);
            fragment.onPreparedResult(response);
        }
    }

    private void onPreparedResult(final ClassifiedPostMetaDataResult response)
    {
        classifiedModel.setClassifiedMetaData(response);

        // When going back is allowed, the flow goes straight to the preview step. Otherwise
        // "XPlus" leads to its own step, and any other value puts the earlier sections back into
        // the response and reloads the flow.
        if (isBackAllowed())
        {
            publishingManager.replaceTop("step_classified_preview");
        }
        else
        {
            String nextStep = response.getWizardNextStep();
            switch (nextStep)
            {
                case "XPlus":
                    publishingManager.replaceTop("step_x_classified");
                    break;

                default:
                    if (sections != null)
                    {
                        response.setSection(sections);
                    }
                    publishingManager.reload();
                    break;
            }
        }
    }

    public final void showNoSelectionWarningDialog()
    {
        // The warning dialog uses the shared dialogTag and a single button, and is shown in the
        // child fragment manager.
        final JalveraDialogFragment dialog = new JalveraDialogFragment.JalveraDialogFragmentBuilder(
                dialogTag,
                JalveraDialogFragment.DialogIcon.WARNING,
                getString(R.string.FF),
                JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true)
                .setTitle(getString(com.jalvera.common.feature.R.string.Z2), JalveraDialogFragment.DialogTitleColor.BLACK)
                .setDescription(getString(R.string.wr))
                .build();

        // Every listener callback closes the dialog except onCancelConfirmation, which does
        // nothing.
        dialog.setDialogListener(new JalveraDialogFragment.JalveraDialogFragmentListener()
        {
            @Override
            public void onRadioConfirmed(String tag, int position, String value)
            {
                dialog.dismiss();
            }

            @Override
            public void onInputsConfirmed(String tag, ArrayList values, String action)
            {
                dialog.dismiss();
            }

            @Override
            public void onLinkClicked(String tag)
            {
                dialog.dismiss();
            }

            @Override
            public void onCancelConfirmation()
            {
            }

            @Override
            public void onEmailClicked()
            {
                dialog.dismiss();
            }
        });

        dialog.show(getChildFragmentManager(), dialogTag);
    }

    public final void showInfoDialog()
    {
        // The info dialog is built and shown in a single chain, with a huge title and dividers. It
        // is used only after a save whose metadata asks for the popup.
        new JalveraDialogFragment.JalveraDialogFragmentBuilder(
                dialogTag,
                JalveraDialogFragment.DialogIcon.INFO_ORANGE,
                getString(R.string.FF),
                JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true)
                .setTitleWithSize(getString(com.jalvera.common.feature.R.string.Z2), JalveraDialogFragment.DialogTitleColor.BLACK, JalveraDialogFragment.DialogTitleSize.HUGE)
                .setDescription(getString(R.string.vr))
                .setShowDividers(true)
                .build()
                .show(getChildFragmentManager(), dialogTag);
    }

    /**
     * The null Booleans from callers are passed through unchanged. The label is set only when it
     * is non-empty. No callback is given, so the response of the trace request is not handled.
     */
    private void sendPublishAdEdrRequest(String page, String action, Boolean faceToFace, Boolean sendingByCargo, String label)
    {
        PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest();
        request.setPage(page);
        request.setAction(action);
        request.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        request.setClassifiedId(((PublishClassifiedActivity) getActivity()).getClassifiedId3());
        request.setClientRepo("mobil");
        request.setFaceToFace(faceToFace);
        request.setSendingByCargo(sendingByCargo);
        if (!TextUtils.isEmpty(label))
        {
            request.setLabel(label);
        }
        request.setFunnelType("NEW");
        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), request), null);
    }

    public PublishClassifiedModel getClassifiedModel()
    {
        return classifiedModel;
    }
}
