/*
 * Drives one step of a classified-ad publishing wizard: it builds input rows for the
 * "shippingEcommerceRegulationInfo" section, shows or hides dependent rows according to a radio
 * choice, validates the visible ones and moves to the next step. bindModel stores the model, sends
 * a View tracking event and fills the row container. Radio selections flow through
 * onOptionSelected into updateChildVisibility. The confirm button runs collectViewValues (view
 * values into the model, then hidden values cleared), validates, sends two tracking events and
 * replaces the top wizard step. populateSectionViews dereferences binding, so bindModel needs
 * onCreateView to have run first unless the model lacks metadata.
 */
package com.jalvera.ui.publishing.easyclassifiededit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jalvera.R;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.UiUtilities;
import com.jalvera.databinding.FragmentEasyClassifiedEditShippingEcommerceRegulationInfoBinding;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilyEditWithButtonClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilyRadioClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilySpinnerClassifiedDetailItemView;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Acts as the click listener for the confirm button and as the listener for the text and radio
 * rows it creates; spinner rows get a lambda listener instead.
 */
@AndroidEntryPoint
public class EasyClassifiedEditShippingEcommerceRegulationInfoFragment
        extends Hilt_EasyClassifiedEditShippingEcommerceRegulationInfoFragment<EasyClassifiedEditShippingEcommerceRegulationInfoFragment>
        implements PublishingManager.FragmentCallback,
        View.OnClickListener,
        SicilyEditWithButtonClassifiedDetailItemView.SicilyEditWithButtonClassifiedDetailItemViewListener,
        SicilyRadioClassifiedDetailItemView.SicilyRadioClassifiedDetailItemViewListener {

    /**
     * Shared form state: rows read initial values from it and collectViewValues, resetHiddenValues
     * and the spinner listener write back into it.
     */
    public PublishClassifiedModel classifiedModel;
    /**
     * Set by onStepManagerSet and used for resume/pause notifications and for replacing the top
     * step; it may still be null during early lifecycle callbacks.
     */
    public PublishingManager publishingManager;
    public FragmentEasyClassifiedEditShippingEcommerceRegulationInfoBinding binding;
    /**
     * Holds the last radio element met while populating, so with several radio elements only the
     * final one is kept; getStoreUserTypeLabel reads it.
     */
    public Section.Element radioElement;

    private void setupClickListener() {
        binding.easyClassifiedEditShippingEcommerceRegulationInfoConfirmButton.setOnClickListener(this);
    }

    /**
     * Reached only through WizardCallback.onSucceeded and showWizardResult; it shows the wizard's
     * next-step value as a short toast.
     */
    private void showNextStep(ClassifiedPostMetaDataResult classifiedPostMetaDataResult) {
        String message = "nextStep: " + classifiedPostMetaDataResult.getWizardNextStep();
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Passes a null store user type, so sendPublishRequest leaves that field unset.
     */
    private void sendAction(String actionName) {
        sendPublishRequest(actionName, null);
    }

    /**
     * Builds a tracking request for the KepMersisPage page, taking track and classified ids from
     * the host; the casts mean the host activity has to be a PublishClassifiedActivity or a
     * ClassCastException is thrown.
     */
    private void sendPublishRequest(String action, String storeUserType) {
        PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest();
        request.setPage(PublishAdEdr.PublishingPages.KepMersisPage.name());
        request.setAction(action);
        request.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        request.setClassifiedId(((PublishClassifiedActivity) getActivity()).getClassifiedId());
        request.setClientRepo("mobil");
        request.setFunnelType("NEW");

        // Both null and an empty string skip this field, so only a real label is sent.
        if (!TextUtils.isEmpty(storeUserType)) {
            request.setStoreUserTypeSelected(storeUserType);
        }

        // Wraps the request as a trace-type EDR and sends it with null as the second argument.
        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), request), null);
    }

    private void populateSectionViews() {
        if (classifiedModel == null || classifiedModel.getClassifiedMetaData() == null) {
            return;
        }

        // Returns early when the section is missing, leaving any previously added rows in place.
        Section section = classifiedModel.getSection("shippingEcommerceRegulationInfo");

        if (section == null) {
            return;
        }

        binding.easyClassifiedEditShippingEcommerceRegulationInfoIncludeInfo2.setInfo(section.getInfo());
        // Clearing first keeps repeated bindModel calls from stacking duplicate rows.
        binding.easyClassifiedEditShippingEcommerceRegulationInfoLinearLayout.removeAllViews();

        // Chooses a row type per element: simple or rich text gets an edit row, radio a radio row,
        // list a spinner row; elements matching none of these get no row.
        for (Section.Element element : section.getElements()) {
            if (PublishClassifiedModel.isSimpleTextElement(element) || PublishClassifiedModel.isRichTextElement(element)) {
                SicilyEditWithButtonClassifiedDetailItemView sicilyEditWithButtonClassifiedDetailItemView = new SicilyEditWithButtonClassifiedDetailItemView(getActivity());
                sicilyEditWithButtonClassifiedDetailItemView.setElement(element);
                sicilyEditWithButtonClassifiedDetailItemView.setElementValue(classifiedModel.getCurrentValue(element));
                sicilyEditWithButtonClassifiedDetailItemView.setViewData();
                sicilyEditWithButtonClassifiedDetailItemView.setSicilyEditWithButtonClassifiedDetailItemViewListener(this);
                // The info button is shown only when the element has a non-empty description,
                // which onButtonClick2 then displays.
                sicilyEditWithButtonClassifiedDetailItemView.setButtonVisibility(!TextUtils.isEmpty(element.getDescription()));
                binding.easyClassifiedEditShippingEcommerceRegulationInfoLinearLayout.addView(sicilyEditWithButtonClassifiedDetailItemView);
            } else if (PublishClassifiedModel.isRadioElement(element)) {
                // Overwritten on every radio element, so the field ends up pointing at the last
                // one in section order.
                radioElement = element;
                SicilyRadioClassifiedDetailItemView sicilyRadioClassifiedDetailItemView = new SicilyRadioClassifiedDetailItemView(getActivity());
                sicilyRadioClassifiedDetailItemView.setElement(element);
                sicilyRadioClassifiedDetailItemView.setElementValue(classifiedModel.getCurrentValue(element));
                sicilyRadioClassifiedDetailItemView.setViewData();
                sicilyRadioClassifiedDetailItemView.setSicilyRadioClassifiedDetailItemViewListener(this);
                binding.easyClassifiedEditShippingEcommerceRegulationInfoLinearLayout.addView(sicilyRadioClassifiedDetailItemView);
            } else if (PublishClassifiedModel.isListElement(element)) {
                // Enum values and the current value are read from the host activity's model rather
                // than the classifiedModel field.
                List<Section.Element.EnumValue> enumValues = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getEnumValues(element);
                SicilySpinnerClassifiedDetailItemView sicilySpinnerClassifiedDetailItemView = new SicilySpinnerClassifiedDetailItemView(
                        getActivity(),
                        element.getName(),
                        element.getLabel(),
                        getString(R.string.spinner_default_text),
                        ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getCurrentValue(element),
                        enumValues,
                        element.getRequired(),
                        element.getReadOnly());
                // Writes the chosen value into the model as soon as the spinner changes; the id
                // argument is not used, only the value string is stored.
                sicilySpinnerClassifiedDetailItemView.setSpinnerClassifiedDetailItemListener((id, value) -> setListElementValue(element, id, value));
                binding.easyClassifiedEditShippingEcommerceRegulationInfoLinearLayout.addView(sicilySpinnerClassifiedDetailItemView);
            }
        }

        // Runs after all rows exist so dependent rows start with the right visibility for each
        // radio's current selection; with no radio row, every row keeps its default visibility.
        for (int i = 0; i < binding.easyClassifiedEditShippingEcommerceRegulationInfoLinearLayout.getChildCount(); i++) {
            View view = binding.easyClassifiedEditShippingEcommerceRegulationInfoLinearLayout.getChildAt(i);

            if (view instanceof SicilyRadioClassifiedDetailItemView) {
                SicilyRadioClassifiedDetailItemView item = (SicilyRadioClassifiedDetailItemView) view;
                updateChildVisibility(item.getValueFromView().getFirst(), item.getValueFromView().getSecond());
            }
        }
    }

    /**
     * Sets visibility of text and spinner rows; radio rows are never changed. A row with no
     * controlling element name is always visible, otherwise it is visible only when its expected
     * enum id equals the selected id ignoring case, e.g. expected "12" and selected "12" gives
     * VISIBLE, selected "13" gives GONE. The expected id is compared against any radio's
     * selection, whatever element name it lists.
     */
    public final void updateChildVisibility(Section.Element parentElement, Section.Element.EnumValue enumValue) {
        for (int i = 0; i < binding.easyClassifiedEditShippingEcommerceRegulationInfoLinearLayout.getChildCount(); i++) {
            View view = binding.easyClassifiedEditShippingEcommerceRegulationInfoLinearLayout.getChildAt(i);

            if (view instanceof SicilyEditWithButtonClassifiedDetailItemView) {
                SicilyEditWithButtonClassifiedDetailItemView item = (SicilyEditWithButtonClassifiedDetailItemView) view;

                if (TextUtils.isEmpty(item.getElement().getVisibleForElementName())) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(item.getElement().getVisibleForEnumValueId().equalsIgnoreCase(enumValue.getId()) ? View.VISIBLE : View.GONE);
                }
            } else if (view instanceof SicilySpinnerClassifiedDetailItemView) {
                SicilySpinnerClassifiedDetailItemView item = (SicilySpinnerClassifiedDetailItemView) view;
                // Spinner rows are matched to their element by tag; when no element is found the
                // row keeps whatever visibility it had.
                Section.Element childElement = classifiedModel.getElement(item.getItemTag());

                if (childElement != null) {
                    if (TextUtils.isEmpty(childElement.getVisibleForElementName())) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(childElement.getVisibleForEnumValueId().equalsIgnoreCase(enumValue.getId()) ? View.VISIBLE : View.GONE);
                    }
                }
            }
        }
    }

    // Clears the values of elements that are hidden by the current selection of their controlling element.
    public final void resetHiddenValues() {
        // Uses the same guards as populateSectionViews, so nothing is reset when metadata or the
        // section is absent.
        if (classifiedModel == null || classifiedModel.getClassifiedMetaData() == null) {
            return;
        }

        Section section = classifiedModel.getSection("shippingEcommerceRegulationInfo");

        if (section == null) {
            return;
        }

        for (Section.Element element : section.getElements()) {
            if (!TextUtils.isEmpty(element.getVisibleForElementName())) {
                // Reads the controlling element's stored value by name and reduces it to the
                // selected option id for comparison.
                String parentValue = PublishClassifiedModel.getSelectedIdFromComboValue(classifiedModel.getCurrentValue(element.getVisibleForElementName()));
                // Comparison ignores case, matching updateChildVisibility; for example expected
                // "a1" with stored "A1" keeps the value, while "b2" clears it.
                if (!element.getVisibleForEnumValueId().equalsIgnoreCase(parentValue)) {
                    // Element types other than text and list leave this null, so their stored
                    // value is set to null.
                    ElementValue value = null;
                    if (PublishClassifiedModel.isSimpleTextElement(element)) {
                        // A value built with null content replaces whatever the user had entered
                        // for the hidden element.
                        value = classifiedModel.createSimpleTextValue(element, null, false);
                    } else if (PublishClassifiedModel.isRichTextElement(element)) {
                        value = classifiedModel.createRichTextValue(element, null, false);
                    } else if (PublishClassifiedModel.isListElement(element)) {
                        value = classifiedModel.createListElementValue(element, null, false);
                    }
                    classifiedModel.setCurrentValue(element, value);
                }
            }
        }
    }

    /**
     * Returns the label of the radio's currently stored option, a fixed label when no radio
     * element was populated, and null when a radio exists but no option id matches.
     */
    public final String getStoreUserTypeLabel() {
        if (radioElement != null) {
            String id = PublishClassifiedModel.getSelectedIdFromComboValue(classifiedModel.getCurrentValue(radioElement));
            for (Section.Element.EnumValue enumValue : radioElement.getEnumValues()) {
                // Matches by exact id.
                if (enumValue.getId().equals(id)) {
                    return enumValue.getLabel();
                }
            }
        } else {
            return "Limited veya A.\u015e.";
        }
        return null;
    }

    /**
     * Static, so it keeps no fragment reference of its own; the fragment arrives as a parameter on
     * each call.
     */
    public static final class WizardCallback extends BaseCallback<EasyClassifiedEditShippingEcommerceRegulationInfoFragment, ClassifiedPostMetaDataResult> {
        @Override
        public void onFailed(EasyClassifiedEditShippingEcommerceRegulationInfoFragment frag, Request request, Exception e) {
            // Failure handling is left entirely to BaseCallback.
            super.onFailed(frag, request, e);
        }

        @Override
        public void onSucceeded(EasyClassifiedEditShippingEcommerceRegulationInfoFragment frag, Request request, ClassifiedPostMetaDataResult result) {
            // Routes a successful wizard result to the toast in showNextStep.
            showWizardResult(frag, result);
        }
    }

    /**
     * Static bridge that lets the static callback reach the private showNextStep.
     */
    public static void showWizardResult(EasyClassifiedEditShippingEcommerceRegulationInfoFragment frag, ClassifiedPostMetaDataResult classifiedPostMetaDataResult) {
        frag.showNextStep(classifiedPostMetaDataResult);
    }

    public PublishClassifiedModel getClassifiedModel() {
        return classifiedModel;
    }

    /**
     * Unlike the ignore-case checks elsewhere, this comparison is case-sensitive: expected "a1"
     * against stored "A1" counts as hidden here. Elements with no controlling name always count as
     * visible.
     */
    public final boolean isElementVisible(Section.Element element) {
        return TextUtils.isEmpty(element.getVisibleForElementName()) ||
                (!TextUtils.isEmpty(element.getVisibleForElementName())
                        && element.getVisibleForEnumValueId().equals(PublishClassifiedModel.getSelectedIdFromComboValue((classifiedModel.getCurrentValue(element.getVisibleForElementName()))))
                );
    }

    /**
     * The id is ignored; the display value string becomes the stored list value.
     */
    public final void setListElementValue(Section.Element element, String id, String value) {
        ElementValue elementValue = classifiedModel.createListElementValue(element, value, false);
        classifiedModel.setCurrentValue(element, elementValue);
    }

    @Override
    public void onOptionSelected(Section.Element element, Section.Element.EnumValue enumValue) {
        // Keeps dependent rows in step with each radio change; stored values are not touched until
        // collectViewValues runs.
        updateChildVisibility(element, enumValue);
    }

    /**
     * Copies every row's current input into the model: radio rows store the selected option id as
     * a list value, edit rows store rich or simple text according to the element type, spinner
     * rows store the selected item id for the element found by tag.
     */
    public final void collectViewValues() {
        for (int i = 0; i < binding.easyClassifiedEditShippingEcommerceRegulationInfoLinearLayout.getChildCount(); i++) {
            View view = binding.easyClassifiedEditShippingEcommerceRegulationInfoLinearLayout.getChildAt(i);
            if (view instanceof SicilyRadioClassifiedDetailItemView) {
                SicilyRadioClassifiedDetailItemView item = (SicilyRadioClassifiedDetailItemView) view;
                Pair<Section.Element, Section.Element.EnumValue> tmpItem = item.getValueFromView();
                Section.Element tmpElement = tmpItem.getFirst();
                Section.Element.EnumValue tmpValue = tmpItem.getSecond();
                ElementValue elementValue = classifiedModel.createListElementValue(tmpElement, tmpValue.getId(), false);
                classifiedModel.setCurrentValue(tmpElement, elementValue);
            } else if (view instanceof SicilyEditWithButtonClassifiedDetailItemView) {
                SicilyEditWithButtonClassifiedDetailItemView item = (SicilyEditWithButtonClassifiedDetailItemView) view;
                Pair<Section.Element, String> tmpItem = item.getValueFromView();
                Section.Element tmpElement = tmpItem.getFirst();
                String tmpValue = tmpItem.getSecond();
                ElementValue elementValue;
                if (PublishClassifiedModel.isRichTextElement(tmpElement)) {
                    elementValue = classifiedModel.createRichTextValue(tmpElement, tmpValue, false);
                } else {
                    elementValue = classifiedModel.createSimpleTextValue(tmpElement, tmpValue, false);
                }
                classifiedModel.setCurrentValue(tmpElement, elementValue);
            } else if (view instanceof SicilySpinnerClassifiedDetailItemView) {
                Section.Element tmpElement = classifiedModel.getElement(((SicilySpinnerClassifiedDetailItemView) view).getItemTag());
                String tmpListId = ((SicilySpinnerClassifiedDetailItemView) view).getSelectedItemId();
                ElementValue elementValue = classifiedModel.createListElementValue(tmpElement, tmpListId, false);
                classifiedModel.setCurrentValue(tmpElement, elementValue);
            }
        }

        // Must run after collection; in the reverse order the values just collected from hidden
        // rows would overwrite the reset.
        resetHiddenValues();
    }

    @Override
    public void onFieldClick() {
    }

    @Override
    public void onButtonClick(Section.Element element) {
        // Ignores the element and always shows the same fixed regulation message.
        showInfoDialog(getString(R.string.shipping_regulation_info_message));
    }

    @Override
    public void onButtonClick2(Section.Element element) {
        // Shows the element's own description, and does nothing for a null element or empty
        // description.
        if (element != null && !TextUtils.isEmpty(element.getDescription()))
            showInfoDialog(element.getDescription());
    }

    public void bindModel(PublishClassifiedModel classifiedModel) {
        // Stored before populateSectionViews, which reads it and returns early while it or its
        // metadata is null.
        this.classifiedModel = classifiedModel;
        sendAction(PublishAdEdr.PublishingActions.View.name());
        populateSectionViews();
    }

    /**
     * Builds a warning dialog with one button, a large black title and the given message as
     * description.
     */
    public final void showInfoDialog(String message) {
        JalveraDialogFragment dialog = new JalveraDialogFragment.JalveraDialogFragmentBuilder("infoDialog",
                JalveraDialogFragment.DialogIcon.WARNING,
                getString(R.string.info_dialog_button),
                JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER,
                true
        ).setTitleWithSize(getString(com.jalvera.common.feature.R.string.info_dialog_title),
                JalveraDialogFragment.DialogTitleColor.BLACK,
                JalveraDialogFragment.DialogTitleSize.HUGE)
                .setDescription(message)
                .setShowDividers(true)
                .build();

        // Every confirm-type callback just dismisses the dialog; cancel does nothing further.
        dialog.setDialogListener(new JalveraDialogFragment.JalveraDialogFragmentListener() {
            @Override
            public void onCancelConfirmation() {
            }

            @Override
            public void onRadioConfirmed(String option, int optionIndex, String key) {
                dialog.dismiss();
            }

            @Override
            public void onInputsConfirmed(String firstInputValue, ArrayList inputValues, String key) {
                dialog.dismiss();
            }

            @Override
            public void onEmailClicked() {
                dialog.dismiss();
            }

            @Override
            public void onLinkClicked(String link) {
                dialog.dismiss();
            }
        });

        // Shown through the child fragment manager under the same tag given to the builder.
        dialog.show(getChildFragmentManager(), "infoDialog");
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden for any click, before the view id is checked.
        UiUtilities.hideKeyboard(requireActivity());
        if (binding.easyClassifiedEditShippingEcommerceRegulationInfoConfirmButton.getId() == v.getId()) {

            boolean isValid = true;
            // Collecting first means validation reads the model after hidden rows were reset, not
            // stale view state.
            collectViewValues();

            for (int i = 0; i < binding.easyClassifiedEditShippingEcommerceRegulationInfoLinearLayout.getChildCount(); i++) {
                View view = binding.easyClassifiedEditShippingEcommerceRegulationInfoLinearLayout.getChildAt(i);
                if (view instanceof SicilyEditWithButtonClassifiedDetailItemView) {
                    SicilyEditWithButtonClassifiedDetailItemView item = (SicilyEditWithButtonClassifiedDetailItemView) view;
                    Pair<Section.Element, String> tmpItem = item.getValueFromView();
                    Section.Element tmpElement = tmpItem.getFirst();

                    // Hidden rows are skipped so their cleared values never block continuing.
                    if (!isElementVisible(tmpElement)) {
                        continue;
                    }

                    // A text row passes only when its stored identifier is non-empty; otherwise
                    // its error is shown and the form is marked invalid, while the loop still
                    // continues so every failing row shows its error.
                    if (!TextUtils.isEmpty(classifiedModel.getCurrentValue(tmpElement).identifier)) {
                        item.clearError();
                    } else {
                        item.showError();
                        isValid = false;
                    }
                } else if (view instanceof SicilySpinnerClassifiedDetailItemView) {
                    SicilySpinnerClassifiedDetailItemView item = (SicilySpinnerClassifiedDetailItemView) view;
                    Section.Element tmpElement = classifiedModel.getElement(item.getItemTag());

                    if (!isElementVisible(tmpElement)) {
                        continue;
                    }

                    // Spinner validation is left to the row itself; radio rows are not validated
                    // at all.
                    if (!item.validate(true)) {
                        isValid = false;
                    }
                }
            }

            // On any failure the errors stay visible and no tracking or navigation happens.
            if (!isValid) return;

            // Sends the store-type selection event with the resolved label; a null label leaves
            // the field unset.
            sendPublishRequest(PublishAdEdr.PublishingActions.StoreUserTypeSelected.name(), getStoreUserTypeLabel());

            sendAction(PublishAdEdr.PublishingActions.Continue.name());
            // Navigation happens after both tracking events are sent, replacing this step with the
            // base info step.
            publishingManager.replaceTop("step_easy_classified_edit_base_info");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Not attached to the container here; the returned root is attached by the fragment
        // framework.
        binding = FragmentEasyClassifiedEditShippingEcommerceRegulationInfoBinding.inflate(inflater, container, false);
        // The binding must exist before the listener can be set, so this follows inflation.
        setupClickListener();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the notification while the step manager has not been provided yet.
        if (publishingManager != null) {
            publishingManager.onFragmentResumed(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (publishingManager != null) {
            // The paused notification is sent from onSaveInstanceState, before the superclass
            // saves state.
            publishingManager.onFragmentPaused(this);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStepManagerSet(PublishingManager publishingManager) {
        // Only stores the manager; later lifecycle callbacks and the confirm flow use it.
        this.publishingManager = publishingManager;
    }
}
