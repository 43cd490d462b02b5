/*
 * Renders the "shippingEcommerceRegulationInfo" section of the shared PublishClassifiedModel as a
 * stack of text, radio and spinner item views. It shows or hides conditional items when a radio
 * option is picked. When the action button is pressed, it copies every view value back into the
 * model, clears hidden items, validates the visible ones, sends trace events and saves the step.
 * The save response flows through WizardCallback into handleMetaDataResult, which either navigates
 * at once or fetches the prepared wizard through PreparedClassifiedCallback and
 * handleWizardResponse. bindModel must run after onCreateView, because rendering writes into the
 * binding, and onStepManagerSet must run before any navigation.
 */
package com.jalvera.ui.publishing.sicilyeasyclassfied;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvera.arch.util.publishing.SicilyClassifiedPublishingUtil;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.AutoRetryCallback;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.UiUtilities;
import com.jalvera.databinding.FragmentParisShippingEcommerceRegulationInfoBinding;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.request.PreparedWizardRequestObject;
import com.jalvera.model.publishing.request.SaveClassifiedObject;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.publishing.response.WizardObject;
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

@AndroidEntryPoint
public class ParisShippingEcommerceRegulationInfoFragment extends Hilt_ParisShippingEcommerceRegulationInfoFragment<ParisShippingEcommerceRegulationInfoFragment>
  implements PublishingManager.FragmentCallback, View.OnClickListener, SicilyEditWithButtonClassifiedDetailItemView.SicilyEditWithButtonClassifiedDetailItemViewListener, SicilyRadioClassifiedDetailItemView.SicilyRadioClassifiedDetailItemViewListener {
  /**
   * Created in onCreateView and null before it, so every method that touches item views depends on
   * the view having been created.
   */
  public FragmentParisShippingEcommerceRegulationInfoBinding binding;
  /**
   * Assigned only by bindModel. Current values here are read and written through it, while list
   * enum values and the saved JSON are taken from the hosting activity's model.
   */
  public PublishClassifiedModel model;
  /**
   * Supplied by onStepManagerSet and used for all navigation; only the lifecycle callbacks check
   * it for null.
   */
  public PublishingManager publishingManager;
  /**
   * Set to each radio element met in renderSection, so with several radio elements the last one
   * rendered wins. It stays null when the section has none.
   */
  public Section.Element selectedElement;

  @Override
  public void onOptionSelected(Section.Element element, Section.Element.EnumValue selectedValue) {
    // Radio views call back here on every option change, so conditional items react immediately
    // instead of waiting for submission.
    updateElementVisibility(element, selectedValue);
  }

  // Shows only the items that are unconditional or whose visibility condition matches the selected option.
  private void updateElementVisibility(Section.Element changedElement, Section.Element.EnumValue selectedOption) {
    // Only the option id is compared, and without regard to case; the element that changed is not
    // consulted. For example, an item visible for enum id "2" is shown when option "2" is picked
    // and set to GONE, taking no space, when "1" is picked. Radio views themselves are never
    // hidden.
    for (int i = 0; i < binding.nestedContainerView.getChildCount(); i++) {
      View view = binding.nestedContainerView.getChildAt(i);
      if (view instanceof SicilyEditWithButtonClassifiedDetailItemView) {
        SicilyEditWithButtonClassifiedDetailItemView editView = (SicilyEditWithButtonClassifiedDetailItemView) view;
        editView.setVisibility(TextUtils.isEmpty(editView.getElement().getVisibleForElementName()) ||
        editView.getElement().getVisibleForEnumValueId().equalsIgnoreCase(selectedOption.getId()) ? View.VISIBLE : View.GONE);
      } else if (view instanceof SicilySpinnerClassifiedDetailItemView) {
        SicilySpinnerClassifiedDetailItemView spinnerView = (SicilySpinnerClassifiedDetailItemView) view;
        // Spinner views carry no element, so it is looked up by the view's item tag. When the
        // lookup yields null, that view keeps its current visibility.
        Section.Element element = model.getElement(spinnerView.getItemTag());
        if (element != null) {
          view.setVisibility(TextUtils.isEmpty(element.getVisibleForElementName()) ||
          element.getVisibleForEnumValueId().equalsIgnoreCase(selectedOption.getId()) ? View.VISIBLE : View.GONE);
        }
      }
    }
  }

  // Clears the values of elements whose visibility condition is not met by the current selection.
  private void resetHiddenElementValues() {
    // Does nothing until metadata has been loaded and the section exists.
    if (model != null && model.getClassifiedMetaData() != null) {
      Section section = model.getSection("shippingEcommerceRegulationInfo");
      if (section == null) return;

      for (Section.Element element : section.getElements()) {
        if (!TextUtils.isEmpty(element.getVisibleForElementName())) {
          // The controlling element's current combo value is read from the model, not from the
          // views, so collectViewValues must have stored it first. Example: an element visible for
          // id "2" whose controller currently holds "1" gets reset.
          Section.Element toBeCheckedElement = model.getElement(element.getVisibleForElementName());
          ElementValue toBeCheckedElementValue = model.getCurrentValue(toBeCheckedElement);
          String selectedOption = PublishClassifiedModel.getSelectedIdFromComboValue(toBeCheckedElementValue);
          if (!element.getVisibleForEnumValueId().equalsIgnoreCase(selectedOption)) {
            // The reset value is built with null content. For element types other than simple
            // text, rich text and list, it stays null and null is stored.
            ElementValue value = null;
            if (PublishClassifiedModel.isSimpleTextElement(element)) {
              value = model.createSimpleTextValue(element, null, false);
            } else if (PublishClassifiedModel.isRichTextElement(element)) {
              value = model.createRichTextValue(element, null, false);
            } else if (PublishClassifiedModel.isListElement(element)) {
              value = model.createListElementValue(element, null, false);
            }
            model.setCurrentValue(element, value);
          }
        }
      }
    }
  }

  /**
   * Returns null until bindModel has been called.
   */
  public PublishClassifiedModel getClassifiedModel() {
    return model;
  }

  /**
   * Supplies the label sent with the StoreUserTypeSelected trace, taken from the option currently
   * stored for the last radio element. A fixed label is used when no radio element was rendered.
   */
  private String getSelectedEnumLabel() {
    if (selectedElement != null) {
      ElementValue selectedEnumValue = model.getCurrentValue(selectedElement);
      String id = PublishClassifiedModel.getSelectedIdFromComboValue(selectedEnumValue);
      for (Section.Element.EnumValue enumValu : selectedElement.getEnumValues()) {
        // Matches by exact id. With no match the result is null.
        if (enumValu.getId().equals(id)) {
          return enumValu.getLabel();
        }
      }
      return null;
    } else return "Limited veya A.\u015e.";
  }

  /**
   * Only the action button is wired here; item views get their listeners as renderSection creates
   * them.
   */
  private void setupListeners() {
    binding.actionInfoBtn.setOnClickListener(this);
  }

  /**
   * Applies the same condition as resetHiddenElementValues, but with case-sensitive matching and
   * based on model values rather than on view visibility. It therefore reflects the state left by
   * collectViewValues. Unconditional elements always count as visible.
   */
  private boolean isElementVisible(Section.Element element) {
    if (!TextUtils.isEmpty(element.getVisibleForElementName())) {
      if (!TextUtils.isEmpty(element.getVisibleForElementName())) {
        return element.getVisibleForEnumValueId().equals(PublishClassifiedModel.getSelectedIdFromComboValue(model.getCurrentValue(model.getElement(element.getVisibleForElementName()))));
      } else return false;
    } else return true;
  }

  private void handleMetaDataResult(ClassifiedPostMetaDataResult metaData) {
    // Metadata is stored before branching, so later requests see the classified id and step order
    // from this response.
    model.setClassifiedMetaData(metaData);
    switch (metaData.getWizardNextStep()) {
      case "Prepared": {
        // A "Prepared" next step needs a further request for the prepared wizard, keyed by the
        // returned classified id.
        PreparedWizardRequestObject wizardRequestObject = new PreparedWizardRequestObject(metaData.getClassifiedId(), null);
        sendRequest(ParisShippingEcommerceRegulationInfoFragment.super.getModel().publishing.getPreparedWizard(wizardRequestObject), new PreparedClassifiedCallback());
      }
      break;
      default:
        // Any other next step value is used directly as the step name to navigate to.
        publishingManager.replaceTop(metaData.getWizardNextStep());
        break;
    }
  }

  /**
   * Handles the save response. As a static nested class it cannot capture the fragment, so the
   * fragment arrives as a callback argument. saveClassified passes true, so progress is shown.
   */
  public static final class WizardCallback extends BaseCallback<ParisShippingEcommerceRegulationInfoFragment, ClassifiedPostMetaDataResult> {
    public WizardCallback(boolean showProgress) {
      super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, showProgress);
    }

    @Override
    public void onSucceeded(ParisShippingEcommerceRegulationInfoFragment fragment, Request request, ClassifiedPostMetaDataResult response) {
      fragment.handleMetaDataResult(response);
    }

    @Override
    public void onFailed(ParisShippingEcommerceRegulationInfoFragment fragment, Request request, Exception exception) {
      // Only defers to BaseCallback, whose SHOW_ERROR_AND_OMIT_ERROR behaviour decides how the
      // failure is presented.
      super.onFailed(fragment, request, exception);
    }
  }

  /**
   * Handles the prepared wizard response, with retrying left to AutoRetryCallback.
   */
  public static final class PreparedClassifiedCallback extends AutoRetryCallback<ParisShippingEcommerceRegulationInfoFragment, WizardObject> {
    @Override
    public void onResponse(ParisShippingEcommerceRegulationInfoFragment fragment, Request request, WizardObject response) {
      // The base handling runs before the response is acted on.
      super.onResponse(fragment, request, response);
      fragment.handleWizardResponse(response);
    }
  }

  public final void handleWizardResponse(WizardObject wizardObject) {
    // When back navigation is allowed, the preview step is shown whatever next step the response
    // names.
    if (isBackAllowed()) {
      publishingManager.replaceTop("step_classified_preview");
    } else {
      // Otherwise only "XPlus" leads to a specific step; any other value reloads the manager.
      switch (wizardObject.getWizardNextStep()) {
        case "XPlus": {
          publishingManager.replaceTop("step_x_classified");
        }
        break;
        default:
          publishingManager.reload();
          break;
      }
    }
  }

  /**
   * Stores a spinner choice as soon as it changes, keeping only the id; the label is ignored.
   */
  private void onSpinnerValueChanged(Section.Element element, String valueLabel, String selectedId) {
    ElementValue newValue = model.createListElementValue(element, selectedId, false);
    model.setCurrentValue(element, newValue);
  }

  /**
   * Copies each item view's value into the model, then clears the values of hidden items, so text
   * left in a hidden view is never kept. It must run before validation and before saving, which
   * both read model values.
   */
  private void collectViewValues() {

    for (int i = 0; i < binding.nestedContainerView.getChildCount(); i++) {
      View childView = binding.nestedContainerView.getChildAt(i);

      if (childView instanceof SicilyRadioClassifiedDetailItemView) {
        Pair<Section.Element, Section.Element.EnumValue> valueFromView = ((SicilyRadioClassifiedDetailItemView) childView).getValueFromView();

        Section.Element element = valueFromView.getFirst();
        Section.Element.EnumValue selectedValue = valueFromView.getSecond();

        // Radio selections are stored as list values holding the selected option id.
        ElementValue elementValue = model.createListElementValue(element, selectedValue.getId(), false);
        model.setCurrentValue(element, elementValue);
      } else if (childView instanceof SicilyEditWithButtonClassifiedDetailItemView) {
        Pair<Section.Element, String> valueFromView = ((SicilyEditWithButtonClassifiedDetailItemView) childView).getValueFromView();

        Section.Element element = valueFromView.getFirst();
        String value = valueFromView.getSecond();

        ElementValue elementValue;
        // Rich text elements get a rich text value; every other text view is stored as simple
        // text.
        if (PublishClassifiedModel.isRichTextElement(element)) {
          elementValue = model.createRichTextValue(element, value, false);
        } else {
          elementValue = model.createSimpleTextValue(element, value, false);
        }

        model.setCurrentValue(element, elementValue);
      } else if (childView instanceof SicilySpinnerClassifiedDetailItemView) {
        SicilySpinnerClassifiedDetailItemView view = (SicilySpinnerClassifiedDetailItemView) childView;
        // Spinners are read again here even though onSpinnerValueChanged already stored changes,
        // so an untouched spinner's current selection is also written.
        Section.Element element = model.getElement(view.getItemTag());
        String ItemId = view.getSelectedItemId();

        ElementValue elementValue = model.createListElementValue(element, ItemId, false);
        model.setCurrentValue(element, elementValue);
      }
    }
    // Runs last, after every controlling value has been written, so the order of views in the
    // container does not affect the outcome.
    resetHiddenElementValues();
  }

  /**
   * Builds a trace event from the page, action and the activity's track and classified ids.
   * Casting the activity throws ClassCastException if the fragment is hosted by another activity.
   * The request has no callback, so its outcome is not handled.
   */
  private void sendEdrTrace(String page, String action, String label) {
    PublishAdEdr.PublishAdEdrRequest edrRequest = new PublishAdEdr.PublishAdEdrRequest();
    edrRequest.setPage(page);
    edrRequest.setAction(action);
    edrRequest.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
    edrRequest.setClassifiedId(((PublishClassifiedActivity) getActivity()).getClassifiedId3());
    edrRequest.setClientRepo("mobil");
    edrRequest.setFunnelType("NEW");
    // The label is attached only when non-empty, so a null label from getSelectedEnumLabel sends
    // no store user type.
    if (!TextUtils.isEmpty(label)) {
      edrRequest.setStoreUserTypeSelected(label);
    }
    sendRequest(ParisShippingEcommerceRegulationInfoFragment.super.getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), edrRequest), null);
  }

  /**
   * Saves this step with the classified id, the predicted category default, the user id and JSON
   * filtered to this step from the activity's model and images. Metadata and a "predictedCategory"
   * element with a default value must exist, otherwise a NullPointerException is thrown.
   */
  private void saveClassified() {
    SaveClassifiedObject saveClassifiedObject = new SaveClassifiedObject(model.getClassifiedTypeAsString(), model.getClassifiedMetaData().getClassifiedId(), model.getElement("predictedCategory").getDefaultValue().getAsString(), "0", true ? 1 : 0, ParisShippingEcommerceRegulationInfoFragment.super.getModel().getUserInformation().getId(), SicilyClassifiedPublishingUtil.buildFilteredJson(((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel(), "ShippingEcommerceRegulationInfo", ((PublishClassifiedActivity) getActivity()).getImagesModel(), ((PublishClassifiedActivity) getActivity()).isGallerySavedFlag()), ((PublishClassifiedActivity) getActivity()).promotionBundleId, model.getDraftExpertiseObject());
    // The step name starts with a capital letter, unlike the section key used in renderSection.
    saveClassifiedObject.setStep("ShippingEcommerceRegulationInfo");
    saveClassifiedObject.setStepOrder(model.getClassifiedMetaData().getStepOrder());
    sendRequest(ParisShippingEcommerceRegulationInfoFragment.super.getModel().publishing.createSicilyRequest(saveClassifiedObject), new WizardCallback(true));
  }

  /**
   * Rebuilds all item views from the section. It exits quietly while metadata or the section is
   * missing.
   */
  private void renderSection() {
    if (model == null || model.getClassifiedMetaData() == null) return;

    Section section = model.getSection("shippingEcommerceRegulationInfo");
    if (section == null) return;
    binding.ecommerceRegulationInfoView.setInfo(section.getInfo());
    // Clearing first keeps a re-render from duplicating items.
    binding.nestedContainerView.removeAllViews();

    for (final Section.Element element : section.getElements()) {
      if (PublishClassifiedModel.isSimpleTextElement(element) || PublishClassifiedModel.isRichTextElement(element)) {
        SicilyEditWithButtonClassifiedDetailItemView textView = new SicilyEditWithButtonClassifiedDetailItemView(getActivity());
        textView.setElement(element);
        textView.setElementValue(model.getCurrentValue(element));
        textView.setViewData();
        textView.setSicilyEditWithButtonClassifiedDetailItemViewListener(this);
        // The info button appears only when the element has a description, which onButtonClick2
        // then shows.
        textView.setButtonVisibility(!TextUtils.isEmpty(element.getDescription()));
        binding.nestedContainerView.addView(textView);
      } else if (PublishClassifiedModel.isRadioElement(element)) {
        selectedElement = element;
        SicilyRadioClassifiedDetailItemView radioView = new SicilyRadioClassifiedDetailItemView(getActivity());
        radioView.setElement(element);
        radioView.setElementValue(model.getCurrentValue(element));
        radioView.setViewData();
        radioView.setSicilyRadioClassifiedDetailItemViewListener(this);
        binding.nestedContainerView.addView(radioView);
      } else if (PublishClassifiedModel.isListElement(element)) {
        // List items take their options from the activity's model, which can differ from the model
        // field.
        List<Section.Element.EnumValue> enumValues = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getEnumValues(element);
        SicilySpinnerClassifiedDetailItemView dropBox = new SicilySpinnerClassifiedDetailItemView(getActivity(), element.getName(), element.getLabel(), getString(com.jalvera.R.string.spinner_select_hint), ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getCurrentValue(element), enumValues, element.getRequired(), element.getReadOnly());
        // The lambda captures the loop's element, so each spinner updates its own element.
        dropBox.setSpinnerClassifiedDetailItemListener((valueLabel, selectedId) -> onSpinnerValueChanged(element, valueLabel, selectedId));
        binding.nestedContainerView.addView(dropBox);
      }
    }
    // A second pass runs after all views exist, because updateElementVisibility scans the
    // container. It applies each radio's stored selection so conditional items start in the
    // correct state.
    for (int i = 0; i < binding.nestedContainerView.getChildCount(); i++) {
      View view = binding.nestedContainerView.getChildAt(i);
      if (view instanceof SicilyRadioClassifiedDetailItemView) {
        SicilyRadioClassifiedDetailItemView radioView = (SicilyRadioClassifiedDetailItemView) view;
        Section.Element element = radioView.getValueFromView().getFirst();
        Section.Element.EnumValue selectedValue = radioView.getValueFromView().getSecond();
        updateElementVisibility(element, selectedValue);
      }
    }
  }

  public void bindModel(PublishClassifiedModel classifiedModel) {
    model = classifiedModel;
    // The View trace is sent before rendering, even when rendering then exits early.
    sendEdrTrace(PublishAdEdr.PublishingPages.KepMersisPage.name(), PublishAdEdr.PublishingActions.View.name(), null);
    renderSection();
  }

  @Override
  public void onStepManagerSet(PublishingManager stepManager) {
    publishingManager = stepManager;
  }

  @Override
  public void onButtonClick(Section.Element element) {
    // Shows a fixed regulation message whatever element was tapped.
    showInfoDialog(getString(com.jalvera.R.string.shipping_ecommerce_regulation_info_message));
  }

  private void showInfoDialog(String message) {
    // Builds a warning dialog with one button and the tag "infoDialog", and shows it in the child
    // fragment manager.
    JalveraDialogFragment.JalveraDialogFragmentBuilder builder = new JalveraDialogFragment.JalveraDialogFragmentBuilder("infoDialog",
      JalveraDialogFragment.DialogIcon.WARNING, getString(com.jalvera.R.string.info_dialog_button), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true);
    JalveraDialogFragment jalveraDialogFragment = builder.setTitleWithSize(getString(com.jalvera.common.feature.R.string.info_dialog_title), JalveraDialogFragment.DialogTitleColor
      .BLACK, JalveraDialogFragment.DialogTitleSize.HUGE).setDescription(message).setShowDividers(true).build();
    // Every confirm, email and link callback just dismisses the dialog; cancel does nothing.
    jalveraDialogFragment.setDialogListener(new JalveraDialogFragment.JalveraDialogFragmentListener() {
      @Override
      public void onCancelConfirmation() {
      }

      @Override
      public void onInputsConfirmed(String optionalText, ArrayList inputValues, String tag) {
        jalveraDialogFragment.dismiss();
      }

      @Override
      public void onRadioConfirmed(String text, int id, String tag) {
        jalveraDialogFragment.dismiss();
      }

      @Override
      public void onEmailClicked() {
        jalveraDialogFragment.dismiss();
      }

      @Override
      public void onLinkClicked(String url) {
        jalveraDialogFragment.dismiss();
      }
    });
    jalveraDialogFragment.show(getChildFragmentManager(), "infoDialog");
  }

  @Override
  public void onButtonClick2(Section.Element element) {
    // Nothing is shown for a null element or an element without a description.
    if (element == null || TextUtils.isEmpty(element.getDescription())) {
      return;
    }
    showInfoDialog(element.getDescription());
  }

  @Override
  public void onFieldClick() {

  }

  @Override
  public void onClick(View v) {
    // The keyboard is hidden on every click, before the view id is checked.
    UiUtilities.hideKeyboard(requireActivity());

    if (binding.actionInfoBtn.getId() == v.getId()) {
      // Model values must be current before validation, because the checks below read the model.
      collectViewValues();
      boolean isPassedValidationCheck = true;

      // Only visible items are validated.
      for (int i = 0; i < binding.nestedContainerView.getChildCount(); i++) {
        View view = binding.nestedContainerView.getChildAt(i);

        if ((view instanceof SicilyEditWithButtonClassifiedDetailItemView)) {
          SicilyEditWithButtonClassifiedDetailItemView textView = ((SicilyEditWithButtonClassifiedDetailItemView) view);
          Section.Element element = textView.getValueFromView().getFirst();

          if (!isElementVisible(element)) continue;

          ElementValue elementValue = model.getCurrentValue(element);
          if (TextUtils.isEmpty(elementValue.getName())) {
            textView.clearError();
          } else {
            textView.showError();
            isPassedValidationCheck = false;
          }
        } else if (view instanceof SicilySpinnerClassifiedDetailItemView) {
          SicilySpinnerClassifiedDetailItemView spinnerView = ((SicilySpinnerClassifiedDetailItemView) view);
          Section.Element element = model.getElement(spinnerView.getItemTag());

          if (!isElementVisible(element)) continue;

          // The spinner runs its own validation.
          if (!spinnerView.validate(true)) {
            isPassedValidationCheck = false;
          }
        }
      }

      // Any failed item stops here, before traces are sent or the step is saved.
      if (!isPassedValidationCheck) return;

      // Both traces are sent before the save request.
      sendEdrTrace(PublishAdEdr.PublishingPages.KepMersisPage.name(), PublishAdEdr.PublishingActions.StoreUserTypeSelected.name(), getSelectedEnumLabel());
      sendEdrTrace(PublishAdEdr.PublishingPages.KepMersisPage.name(), PublishAdEdr.PublishingActions.Continue.name(), null);
      saveClassified();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without attaching to the container, as the fragment framework attaches the returned
    // root itself.
    binding = FragmentParisShippingEcommerceRegulationInfoBinding.inflate(inflater, container, false);
    setupListeners();
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The manager is notified only once onStepManagerSet has supplied it.
    if (publishingManager != null) {
      publishingManager.onFragmentResumed(this);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // The pause notification is tied to state saving and is sent before the superclass saves
    // state.
    if (publishingManager != null) {
      publishingManager.onFragmentPaused(this);
    }
    super.onSaveInstanceState(outState);
  }

}
