/*
 * Builds and runs a one-screen form for a classified ad: a category path, a photo strip, input
 * views made from the model's detail elements, then location and contact links and an agreement.
 * setClassifiedModel drives the build through populateSections, and saveFormToModel later turns
 * each view back into model values. On submit, onClick validates every item and sends the title
 * and description for server validation; handleInfoValidation then uploads pending media one at a
 * time, each callback starting the next through handlePhotoUploadResult, and moves on only when
 * uploadPendingPhotos reports nothing left. Form snapshots in itemDataList, the upload flag and
 * the address are kept across navigation, pauses and saved state.
 */
package com.jalvera.ui.publishing.easy_classified;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Objects;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvera.R;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.ui.services.searchwithphoto.UploadMediaDialogFragment;
import com.jalvera.arch.util.SpannableUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.ResourceUtilities;
import com.jalvera.arch.util.publishing.PublishClassifiedUtil;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.common.bridge.Platform;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse;
import com.jalvera.model.base.entity.AddressBasicModel;
import com.jalvera.model.base.entity.LocationSelectionModel;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.publishing.entity.InfoValidationObject;
import com.jalvera.model.publishing.entity.InfoValidationTypesObject;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.publishing.response.DependentValueResult;
import com.jalvera.model.publishing.response.InfoValidationResponse;
import com.jalvera.model.publishing.response.ReverseGeocodingResult;
import com.jalvera.model.publishing.response.UploadImageResult;
import com.jalvera.model.search.suggestion.entity.AttributeParam;
import com.jalvera.ui.browsing.KvkkInfoType;
import com.jalvera.ui.publishing.CameraActivity;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedLocationActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;
import com.jalvera.ui.publishing.UtilitiesPublishing;
import com.jalvera.ui.publishing.custom_views.AgreementClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.BaseClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.ClassifiedDetailItemData;
import com.jalvera.ui.publishing.custom_views.DoubleClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.EditClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.LinkClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.LongClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.PriceClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.SpinnerClassifiedDetailItemView;
import com.jalvera.ui.publishing.fragment.DatePickerDialogFragment;
import com.jalvera.ui.publishing.fragment.gallery.ImagesModel;
import com.jalvera.ui.publishing.fragment.gallery.MediaViewModel;
import com.jalvera.ui.publishing.fragment.gallery.model.VideoEntry;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * Fragment that displays basic information about the classified.
 */
@AndroidEntryPoint
public class EasyClassifiedFragment extends Hilt_EasyClassifiedFragment<EasyClassifiedFragment> implements PublishingManager.FragmentCallback,
    View.OnClickListener, LinkClassifiedDetailItemView.LinkClassifiedDetailItemListener, EasyClassifiedMediaAdapter.EasyClassifiedPhotoListener,
    DatePickerDialogFragment.Listener, EditClassifiedDetailItemView.EditClassifiedDetailItemListener {

    public ScrollView scrollView;
    public LinearLayout itemContainer;
    /**
     * Index of the main image within photoIds; it stays -1 until setupPhotoAdapter or
     * refreshPhotoList finds the main id among the selected ids, and is then 0, because that id is
     * moved to the front.
     */
    public int selectedPhotoIndex = -1;
    public TextView categoryView;
    public TextView photoCountView;
    public TextView kvkkTextView;
    public RecyclerView photoList;
    public EasyClassifiedMediaAdapter photoAdapter;
    public LinearLayoutManager photoLayoutManager;
    /**
     * Null until setupPhotoAdapter copies the selected ids; updatePhotoCountText shows a count of
     * 0 while it is still null.
     */
    public ArrayList<Long> photoIds = null;
    public Button submitButton;
    /**
     * Set by onClick to the first detail view that fails validation, and used by
     * handleInfoValidation to scroll to it.
     */
    public BaseClassifiedDetailItemView firstInvalidItem = null;
    public LinkClassifiedDetailItemView addressLinkView;
    public LinkClassifiedDetailItemView contactLinkView;
    /**
     * Photo URLs handed to the media adapter; loadPhotoUrls appends the element's default photos,
     * and syncPhotoUrls replaces the list once upload results exist.
     */
    public LinkedList<String> photoUrls = new LinkedList<>();
    public boolean editMode = false;
    public LinearLayout autoPublishContainer;
    /**
     * True only after updateAutoRepublish has found the auto-republish element, so
     * saveAutoRepublishValue reads draftAutoPublishElement only when it has been set.
     */
    public boolean autoRepublishChecked;
    public Section.Element draftAutoPublishElement;
    public ImageView addPhotoButton;
    public String kvkkContent = null;
    public String kvkkUrl = null;
    public AgreementClassifiedDetailItemView republishAgreementView;
    public AgreementClassifiedDetailItemView kvkkAgreementView;
    /**
     * Tag of the edit view that asked for speech input; onActivityResult later uses it to find
     * where the recognized text goes.
     */
    public String speechItemTag;
    /**
     * Snapshot of view data in container order, with the republish agreement last after
     * saveItemViews; restoreItemViews reads it back by position, so the container must hold the
     * same views in the same order.
     */
    public ArrayList itemDataList;
    /**
     * Created lazily; maps the name of the element a list depends on to the spinner that waits for
     * values from that element's choice.
     */
    public ArrayMap<String, SpinnerClassifiedDetailItemView> dependentSpinnerMap;
    /**
     * Set in onClick before the validation request is sent; handleInfoValidation acts on the
     * server result only while it is true.
     */
    public boolean formValid;
    public String titleText;
    public String descriptionText;
    public AttributeParam selectedAttribute;
    public String photoUrl;
    public String photoId;
    public boolean addressFromSelection;
    public PublishingManager publishingManager;
    public PublishClassifiedModel classifiedModel;
    public LocationSelectionModel locationSelection;
    public AddressBasicModel addressModel;
    public int maxPhotoCount;
    public String selectedPhotoPath;
    /**
     * Filled by createItemView while the detail loop runs; the contact and location links are
     * built after that loop, so createLinkView can read these flags.
     */
    public boolean contactPreferenceRequired;
    /**
     * Guards against starting a second upload while one is running; it is also written to and read
     * from the saved instance state.
     */
    public boolean uploadInProgress;
    public boolean addressRequired;
    public UploadMediaDialogFragment uploadDialog;

    public MediaViewModel mediaViewModel;

    /**
     * Adds the KVKK agreement view to the item container.
     */
    public final void addAgreementView() {
        // Appended after the detail items, so onClick validates it and both snapshot methods
        // include it at the end of their walk over the container.
        kvkkAgreementView = new AgreementClassifiedDetailItemView(getActivity());
        itemContainer.addView(kvkkAgreementView);

    }

    public final void addContactView() {
        // The contact link shows the label of the option currently held by the contact preference
        // value, or nothing when none matches.
        String contactOptionsText = getString(R.string.Gt);
        String accountTypeText = getString(R.string.At);
        contactLinkView = createLinkView(contactOptionsText, "contactPreference", accountTypeText, "tagContactOptionsLink");
        String selectedContactText = getSelectedContactText();
        contactLinkView.setTextViewLinkContent(selectedContactText);
        itemContainer.addView(contactLinkView);
        itemContainer.addView(createSeparatorView());
    }

    /**
     * Creates a one pixel high separator view.
     */
    public final View createSeparatorView() {
        View view = new View(getActivity());
        // The separator is one pixel high and spans the container width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        view.setLayoutParams(params);
        view.setBackgroundColor(getResources().getColor(R.color.e0));
        return view;
    }

    /**
     * Adds dynamic UI components based on the classified model's elements.
     */
    public final void populateSections() {
        // Exit if there is no classified post metadata.
        ClassifiedPostMetaDataResult result = classifiedModel != null ? classifiedModel.getClassifiedPostMetaDataResult() : null;
        // Without metadata nothing is built, and the photo adapter and links are left unset as
        // well.
        if (result == null) {
            return;
        }

        categoryView.setText(getCategoryPath());

        BaseClassifiedDetailItemView view;
        for (Object sectionItem : result.getSections()) {
            Section section = (Section) sectionItem;

            // Handle the section related to photo
            if (TextUtils.equals(section.getName(), "classifiedPhotos")) {
                // The photo limit comes from the maxLength of the first element of the photos
                // section; updatePhotoCountText then shows "count of maximum".
                maxPhotoCount = section.getElements().get(0).getMaxLength();
                updatePhotoCountText();
            } else if (isDetailsSection(section)) {

                // Handle the section related to detailed classified item information
                // Iterate over the list of elements within the section
                for (Object elementItem : section.getElements()) {
                    Section.Element element = (Section.Element) elementItem;

                    // Skip elements that should not be displayed
                    if (!isDisplayableElement(element)) {
                        continue;
                    }

                    // Pass the element data to the custom view component and add it to the layout.
                    view = createItemView(element);
                    // Views are added in the order of the section's elements, each followed by a
                    // separator; saveFormToModel, onClick and the snapshot methods all walk the
                    // container in this same order.
                    itemContainer.addView(view);

                    // Add separator to the layout.
                    itemContainer.addView(createSeparatorView());
                }
            }
        }

        // The photo strip scrolls horizontally; scrollToLastPhoto relies on this layout manager.
        photoLayoutManager = new LinearLayoutManager(getActivity());
        photoLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoList.setLayoutManager(photoLayoutManager);
        setupPhotoAdapter();

        // These links are added only after the detail items, so the required flags that
        // createItemView recorded are already known when createLinkView reads them.
        addLocationView();
        addContactView();
        addAgreementView();
    }

    /**
     * Saves the form and moves on to the next step, or reloads the step if there is none.
     */
    public final void proceedToNextStep() {
        // Values are written into the model first, so the next step or the reload sees the current
        // input.
        saveFormToModel();
        // A new step replaces this one only when the model offers the new payment method and the
        // activity names a step; in every other case the publishing flow is reloaded.
        String nextStepName = ((PublishClassifiedActivity) getActivity()).getStepName();
        if (classifiedModel.isNewPaymentMethodAvailable() && !TextUtils.isEmpty(nextStepName)) {
            publishingManager.replaceTop(nextStepName);
        } else {
            publishingManager.reload();
        }
    }

    /**
     * Collects all the inputs from the item container and saves them in the model.
     */
    public void saveFormToModel() {
        // Create and set "lat"/"lon" item if it exists.
        Section.Element element = classifiedModel.getElement("geoLocation");
        // Type 0 is the device location that onDeviceLocation records; only then are its
        // coordinates stored as the geolocation value, and otherwise the coordinates are reset to
        // zero.
        if (PublishClassifiedModel.isGeoLocationElement(element) && locationSelection.getType().intValue() == 0) {
            ElementValue item = classifiedModel.createGeolocationValue(element, locationSelection.getLat(), locationSelection.getLng(), false);
            classifiedModel.setCurrentValue(element, item);
        } else {
            locationSelection.setLng(0d);
            locationSelection.setLat(0d);
        }

        // The model is given the activity as context when it has none.
        if (this.classifiedModel.getContext() == null) {
            this.classifiedModel.setContext(getActivity());
        }

        // The auto-republish choice is written before the loop over the item views.
        saveAutoRepublishValue();

        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            // Only detail item views are read; separators and other children are passed over. A
            // view whose tag names no model element is skipped.
            if (itemContainer.getChildAt(i) instanceof BaseClassifiedDetailItemView) {
                BaseClassifiedDetailItemView itemView = (BaseClassifiedDetailItemView) itemContainer.getChildAt(i);
                String tag = itemView.getItemTag();
                Section.Element targetElement = classifiedModel.getElement(tag);
                if (targetElement == null) {
                    continue;
                }
                if (itemView instanceof PriceClassifiedDetailItemView) {
                    if (PublishClassifiedModel.isPriceElement(targetElement)) {
                        PriceClassifiedDetailItemView priceView = (PriceClassifiedDetailItemView) itemView;
                        ElementValue item = classifiedModel.createPriceValue(
                            targetElement, priceView.getPrice(), priceView.getCurrencyType(), false, null);
                        classifiedModel.setCurrentValue(targetElement, item);
                    } else {
                        return;
                    }
                } else if (itemView instanceof EditClassifiedDetailItemView) {
                    String rawText = ((EditClassifiedDetailItemView) itemView).getValue();
                    ElementValue item;
                    if (PublishClassifiedModel.isSimpleTextElement(targetElement)) {
                        item = classifiedModel.createSimpleTextValue(targetElement, rawText, false);
                    } else if (PublishClassifiedModel.isRichTextElement(targetElement)) {
                        item = classifiedModel.createRichTextValue(targetElement, rawText, false);
                    } else if (PublishClassifiedModel.isDoubleElement(targetElement)) {
                        Double value = null;
                        if (!ValidationUtilities.isNullOrEmpty(rawText)) {
                            try {
                                // A comma is accepted as the decimal mark, so "12,5" is stored as
                                // 12.5; text that still fails to parse is stored as a null value.
                                value = Double.parseDouble(rawText.replace(',', '.'));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        item = classifiedModel.createDoubleValue(targetElement, value, false);
                    } else {
                        // An edit view whose element is none of the three text or number kinds
                        // is skipped, and the save goes on with the next item.
                        continue;
                    }
                    classifiedModel.setCurrentValue(targetElement, item);
                } else if (itemView instanceof SpinnerClassifiedDetailItemView) {
                    // When the element has no values of its own, as with a dependent list
                    // registered in createItemView, the spinner's values are copied onto it before
                    // the selected id is stored.
                    if (targetElement.getEnumValues().isEmpty()) {
                        targetElement.setEnumValues(((SpinnerClassifiedDetailItemView) itemView).getEnumValues());
                    }

                    ElementValue item = classifiedModel.createListElementValue(
                        targetElement, ((SpinnerClassifiedDetailItemView) itemView).getSelectedItemId(), false);
                    classifiedModel.setCurrentValue(targetElement, item);
                } else if (itemView instanceof LongClassifiedDetailItemView) {
                    String rawText = ((LongClassifiedDetailItemView) itemView).getValue();
                    Long value = null;
                    if (!ValidationUtilities.isNullOrEmpty(rawText)) {
                        try {
                            // Text that is not a whole number, such as "12a" or a value beyond the
                            // long range, is stored as a null value.
                            value = Long.parseLong(rawText);
                        } catch (NumberFormatException e) {
                        }
                    }
                    ElementValue item = classifiedModel.createLongValue(targetElement, value, false, getContext());
                    classifiedModel.setCurrentValue(targetElement, item);
                } else if (itemView instanceof DoubleClassifiedDetailItemView) {
                    String rawText = ((DoubleClassifiedDetailItemView) itemView).getValue();
                    Double value = null;
                    if (!ValidationUtilities.isNullOrEmpty(rawText)) {
                        try {
                            value = Double.parseDouble(rawText.replace(',', '.'));
                        } catch (NumberFormatException e) {
                        }
                    }
                    ElementValue item = classifiedModel.createDoubleValue(targetElement, value, false);
                    classifiedModel.setCurrentValue(targetElement, item);
                } else if (itemView instanceof LinkClassifiedDetailItemView && TextUtils.equals(itemView.getItemTag(), "address")) {
                    // The address link stores the address as a list, or null when no address has
                    // been chosen.
                    ElementValue item = classifiedModel.createAddressValue(targetElement,
                        addressModel != null ? addressModel.getAsList() : null, false);
                    classifiedModel.setCurrentValue(targetElement, item);
                }
            }
        }
    }

    /**
     * Stores the chosen date. A date before the element's minimum value is replaced by that minimum
     * and marked with a message.
     */
    @Override
    public void onDateChosen(String elementName, Date dateTime) {
        // Unknown names and elements that are not date-time elements are ignored, so nothing is
        // stored.
        Section.Element element = classifiedModel.getElement(elementName);
        if (element == null) {
            return;
        }

        if (!PublishClassifiedModel.isDateTimeElement(element)) {
            return;
        }

        long minDate;
        try {
            // The minimum is read as epoch milliseconds; a value of zero or below means no lower
            // bound, and a non-numeric minimum falls through to store the chosen date unchanged.
            minDate = Long.parseLong(element.getMinValue().toString());
            if (minDate > 0L) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(minDate);
                //noinspection ConstantConditions
                Date today = c.getTime();
                // For example, with a minimum of today at noon and a chosen date of yesterday, the
                // minimum is stored in place of the choice, with its name set to a fixed message.
                if (today.after(dateTime)) {
                    ElementValue item = classifiedModel.createDateElementValue(element, today, false);
                    item.setName("Bugünün tarihinden önce olamaz");
                    classifiedModel.setCurrentValue(element, item);
                    return;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        ElementValue item = classifiedModel.createDateElementValue(element, dateTime, false);
        classifiedModel.setCurrentValue(element, item);
    }

    /**
     * Creates and returns the UI item matching the input type of the given element.
     * <p>
     * List items are preselected with the {@link AttributeParam} if one was set, otherwise with the element's default value.
     */
    public final BaseClassifiedDetailItemView createItemView(Section.Element element) {
        // Remember whether the contact preference and address links are required.
        if ("contactPreference".equalsIgnoreCase(element.getTypeId())) {
            // The contact preference is matched by type id and the address by name; the recorded
            // flags later decide whether those links are required.
            contactPreferenceRequired = element.getRequired();
        } else if ("address".equalsIgnoreCase(element.getName())) {
            addressRequired = element.getRequired();
        }

        BaseClassifiedDetailItemView view;
        if (PublishClassifiedModel.isSimpleTextElement(element)) {
            // Handle SIMPLE_TEXT input type.
            view = createEditView(element);
        } else if (PublishClassifiedModel.isRichTextElement(element)) {
            view = createEditView(element);
        } else if (PublishClassifiedModel.isPriceElement(element)) {
            // Handle PRICE_RANGE input type.
            view = new PriceClassifiedDetailItemView(getActivity(), element.getName(), element.getLabel(), getString(R.string.ru),
                Double.parseDouble(element.getMinValue().toString()), Double.parseDouble(element.getMaxValue().toString()),
                element.getMaxLength(), classifiedModel.getAvailableCurrencyTypesFormPriceRangeElement(element), element.getRequired(),
                getDefaultValueText(element));

        } else if (PublishClassifiedModel.isListElement(element)) {
            // Handle LIST input type (Spinner).
            List<Section.Element.EnumValue> enumValueList = classifiedModel.getEnumValues(element);
            // The spinner is given whatever values the model has for the element, which may be
            // none.
            SpinnerClassifiedDetailItemView spinner = new SpinnerClassifiedDetailItemView(getActivity(), element.getName(), element.getLabel(),
                getString(R.string.ru), enumValueList, element.getRequired(), element.getReadOnly());

            // A list with no values is a dependent one: it is registered under the name of the
            // element it depends on and gets no selection listener, so selecting in it never
            // triggers another dependent request.
            if (ValidationUtilities.isNullOrEmptyList(enumValueList)) {
                Section.Element spinnerElement = classifiedModel.getElement(element.getDependsOn());
                if (spinnerElement != null) {
                    if (dependentSpinnerMap == null) {
                        dependentSpinnerMap = new ArrayMap<>();
                    }
                    dependentSpinnerMap.put(spinnerElement.getName(), spinner);
                }
            } else {
                // A list with values reports its choices through onSpinnerSelected, which may
                // fetch values for a dependent list.
                spinner.setSpinnerClassifiedDetailItemListener((key, val) -> onSpinnerSelected(element, key, val));

                // An attribute passed in through setSelectedAttribute takes precedence over the
                // element's default value, and it is offered to every list that has values.
                if (selectedAttribute != null) {
                    spinner.setSelectedAttribute(selectedAttribute);
                } else {
                    ElementValue defaultValue = classifiedModel.getDefaultValue(element);
                    spinner.setSelectedAttributeFromDefaultValue(defaultValue);
                }
            }
            view = spinner;
        } else if (PublishClassifiedModel.isLongElement(element)) {
            // Handle LONG input type.
            view = new LongClassifiedDetailItemView(getActivity(), element.getName(), element.getLabel(), getString(R.string.ru),
                element.getMaxLength(), InputType.TYPE_CLASS_NUMBER, element.getRequired(), getDefaultValueText(element));
        } else if (PublishClassifiedModel.isDoubleElement(element)) {
            view = new DoubleClassifiedDetailItemView(getActivity(), element.getName(), element.getLabel(), getString(R.string.ru),
                element.getMaxLength(),
                InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER,
                element.getRequired(), getDefaultValueText(element));
        } else {
            // Handle SIMPLE_TEXT input type.
            view = createEditViewWithOptions(element, true, element.getRequired(), "");
        }

        return view;
    }

    public final void onSpinnerSelected(Section.Element element, String spinnerKey, String valueId) {
        // The choice is stored in the model before any dependent values are requested.
        setDependentValues(element, spinnerKey, valueId);
    }

    public final EditClassifiedDetailItemView createEditView(Section.Element element) {
        String defaultValue = "";
        // A JSON null default gives an empty field; otherwise paragraph tags are stripped, so
        // "<p>Red car</p>" becomes "Red car".
        if (!element.getDefaultValue().isJsonNull()) {
            defaultValue = element.getDefaultValue().getAsString();
            defaultValue = defaultValue.replace("<p>", "");
            defaultValue = defaultValue.replace("</p>", "");
        }

        return createEditViewWithOptions(element, true, element.getRequired(), defaultValue);
    }

    public final EditClassifiedDetailItemView createEditViewWithOptions(Section.Element element, boolean isSingleLine, boolean required, String defaultValue) {
        // The hint is made of the element's label followed by a fixed suffix, and the length
        // bounds come from the element's minLength and maxLength.
        return new EditClassifiedDetailItemView(getActivity(), this, element.getName(), element.getLabel(), getString(R.string.ru),
            element.getLabel() + " girin", element.getMinLength(), element.getMaxLength(), isSingleLine, required, defaultValue);
    }

    public final String getDefaultValueText(Section.Element element) {
        String defaultText = "";
        // The default is read as an object's "value" member; a JSON null default or a missing
        // member gives an empty string.
        if (!element.getDefaultValue().isJsonNull()) {
            defaultText = (((JsonObject) element.getDefaultValue()).get("value") != null)
                ? ((JsonObject) element.getDefaultValue()).get("value").getAsString()
                : "";
        }
        return defaultText;
    }

    public final void setDependentValues(Section.Element element, String spinnerKey, String valueId) {
        ElementValue item = classifiedModel.createListElementValue(element, valueId, false);
        classifiedModel.setCurrentValue(element, item);
        // The model reports whether the stored choice leaves a dependent value list to fetch; when
        // it does, the request goes out with a callback that remembers which spinner key to fill.
        PublishClassifiedModel.DependentValueDefinition definition = classifiedModel.getPendingDependentValueDefinition();
        if (definition != null) {
            sendRequest(getModel().publishing.getDependentValues(definition.categoryId, definition.attributeId, definition.valueId),
                new DependentValuesCallBack(definition, spinnerKey));
        }
    }

    /**
     * Adds the location link and a separator to the item container.
     */
    public final void addLocationView() {
        String locationText = getString(R.string.Ht);
        String enterLocationText = getString(R.string.Wt);
        addressLinkView = createLinkView(locationText, "address", enterLocationText, "tagLocationLink");
        // With no address yet, the link keeps its empty prompt text.
        if (addressModel != null) {
            refreshAddressLink();
        }
        itemContainer.addView(addressLinkView);
        itemContainer.addView(createSeparatorView());
    }

    public final void refreshAddressLink() {
        // Before the link view exists, an address change only updates the model field;
        // addLocationView shows the text later.
        if (addressLinkView != null) {
            String addressText = getAddressText();
            addressLinkView.setTextViewLinkContent(addressText);
        }
    }

    /**
     * Only the address and contact-preference links can be required; any other type id gives
     * false.
     */
    public final boolean isRequiredField(String typeId) {
        if ("address".equalsIgnoreCase(typeId)) {
            return addressRequired;
        } else if ("contactPreference".equalsIgnoreCase(typeId)) {
            return contactPreferenceRequired;
        }
        return false;
    }

    public final LinkClassifiedDetailItemView createLinkView(String locationText, String typeId, String enterText, String tagName) {
        boolean required = isRequiredField(typeId);
        // The link view gets the type id as its tag, which saveFormToModel matches against
        // "address" to store the address value.
        return new LinkClassifiedDetailItemView(getActivity(), typeId, locationText, enterText, "", tagName, this, required);
    }

    /**
     * Intercepts link selection from {@link LinkClassifiedDetailItemView} to handle
     * different tagged items within the view.
     */
    @Override
    public void onLinkSelected(String tag) {
        switch (tag) {
            case "tagContactOptionsLink":
                trackPublishingAction(PublishAdEdr.PublishingActions.ContactInfoclick.name());
                // A snapshot of the views is saved before leaving, so restoreItemViews can refill
                // them when the form is built again.
                saveItemViews();
                publishingManager.replaceTop("step_classified_contact_info");
                break;
            case "tagLocationLink":
                trackPublishingAction(PublishAdEdr.PublishingActions.LocationInfoClick.name());
                // When the address came from an earlier selection, the location screen is opened
                // with type 1 and that address instead of the device position.
                if (addressFromSelection && this.addressModel != null) {
                    this.locationSelection.setType(1);
                    this.locationSelection.setAddressBasicModel(this.addressModel);
                }
                // Request code 10 brings the chosen location back through onActivityResult.
                startActivityForResult(PublishClassifiedLocationActivity.createIntent(getContext(), this.locationSelection,
                    (((PublishClassifiedActivity) getActivity()).getTrackId()), true), 10);
                break;
        }
    }

    /**
     * Requests speech input for the item with the given tag.
     */
    @Override
    public void onValueChange(String itemTag) {
        // The tag is kept because the speech result arrives later in onActivityResult with no
        // reference to the view.
        this.speechItemTag = itemTag;
        startSpeechRecognition();
    }

    /*
     * Shows an info dialog whose message depends on the account type.
     */
    public final void showPhotoHelp(View v) {
        // The dialog message depends on whether the base model carries the "individual" flag.
        new AlertDialog.Builder(getActivity())
            .setTitle(R.string.Th)
            .setMessage(getAccountTypeText())
            .show();
    }

    public final String getAccountTypeText() {
        if (this.classifiedModel.getBaseModel().getFlags().contains("individual"))
        {
            return getString(R.string.Uh);
        } else {
            return getString(R.string.Sh);
        }
    }

    /**
     * Opens the clicked link of the KVKK text.
     */
    public final Unit onKvkkLinkClick(String url, String title) {
        // Clicked links of the KVKK text open through the navigator with the fragment's context.
        this.getNavigator().openUrl(requireContext(), url);
        return null;
    }

    /**
     * Orders the photo ids with the main image first and attaches the media adapter.
     */
    public final void setupPhotoAdapter() {
        // Moving the main id to the front means that, for selected ids [5, 7, 9] with main id 9,
        // the strip shows [9, 5, 7] and selectedPhotoIndex becomes 0.
        ImagesModel imagesModel = ((PublishClassifiedActivity) getActivity()).getImagesModel();
        if (imagesModel != null) {
            photoIds = new ArrayList(imagesModel.getSelectedIds());
            Long mainId = imagesModel.getMainImageId();
            if (photoIds.contains(mainId)) {
                photoIds.remove(mainId);
                photoIds.add(0, mainId);
                selectedPhotoIndex = photoIds.indexOf(imagesModel.getMainImageId());
            }
        }
        // Default URLs are loaded first; syncPhotoUrls then replaces them when upload results
        // exist and, in the info step, drops ids that already have results.
        loadPhotoUrls();
        syncPhotoUrls();
        photoAdapter = new EasyClassifiedMediaAdapter(getContext(), this, photoIds, maxPhotoCount, photoUrls, imagesModel, editMode);
        photoList.setAdapter(photoAdapter);
    }

    public final void loadPhotoUrls() {
        for (Object sectionItem : this.classifiedModel.getClassifiedPostMetaDataResult().getSections()) {
            Section section = (Section) sectionItem;
            if (section.getName().equalsIgnoreCase("classifiedPhotos")) {
                // Photos are read only from a non-empty photos section whose first element has a
                // non-empty JSON array as default.
                if (section.getElements().size() != 0 && !section.getElements().get(0).getDefaultValue().isJsonNull() &&
                    section.getElements().get(0).getDefaultValue().getAsJsonArray().size() != 0) {
                    for (int x = 0; x < section.getElements().get(0).getDefaultValue().getAsJsonArray().size(); x++) {
                        // Each URL joins the entry's url, path and fileName; path and fileName are
                        // joined as JSON text with their quotes, so every quote is stripped
                        // afterwards.
                        String photoUrl = section.getElements().get(0).getDefaultValue().getAsJsonArray().get(x).getAsJsonObject().get("url").getAsString() +
                            section.getElements().get(0).getDefaultValue().getAsJsonArray().get(x).getAsJsonObject().get("path").toString() +
                            section.getElements().get(0).getDefaultValue().getAsJsonArray().get(x).getAsJsonObject().get("fileName");
                        photoUrls.add(photoUrl.replace("\"", ""));
                    }
                }
            }
        }
    }

    /**
     * Intercepts photo click events from {@link EasyClassifiedMediaAdapter} so the selected
     * photo can be displayed in a new fragment.
     */
    @Override
    public void onPhotoClick(int position) {
        // A position past the last id gives an empty photo path and still opens the gallery step.
        if (photoIds != null && position < photoIds.size()) {
            this.selectedPhotoPath = String.valueOf(photoIds.get(position));
            updateSelectedPhoto(position);
        } else {
            this.selectedPhotoPath = "";
        }
        saveItemViews();
        trackPublishingAction(PublishAdEdr.PublishingActions.PhotoSelectClick.name());
        publishingManager.navigate("step_classified_photo_info_gallery", false);
    }

    public final void updateSelectedPhoto(int position) {
        if (getActivity() == null) {
            return;
        }
        // The main URL is built from the upload result as url, path and temporary id, and is kept
        // only when that result has a URL.
        Long photoId = photoIds.get(position);
        UploadImageResult result = (UploadImageResult) ((PublishClassifiedActivity) getActivity()).imagesModel.getResultsById().get(photoId);
        if (result != null && result.getUrl() != null) {
            EasyClassifiedFragment.this.photoId = String.valueOf(result.getId());
            photoUrl = result.getUrl() + result.getPath() + result.getTemporaryId();
        }
    }

    /**
     * The upload quality (0-100) from the classified's "ImageUploadQuality" config, a fraction; 80 when it is missing.
     */
    private int getImageQuality() {
        // The config value is a fraction, so 0.75 gives 75; with no metadata, no configs object or
        // no entry, the quality is 80.
        com.google.gson.JsonElement configs = classifiedModel.getClassifiedMetaData() != null ? classifiedModel.getClassifiedMetaData().getConfigs() : null;
        com.google.gson.JsonElement quality = configs != null && configs.isJsonObject() ? configs.getAsJsonObject().get("ImageUploadQuality") : null;
        return quality != null ? (int) (quality.getAsDouble() * 100.0) : 80;
    }

    public final boolean uploadPendingPhotos() {
        // While an upload runs, this reports true and starts nothing, so a second submit cannot
        // begin a parallel upload.
        if (uploadInProgress) {
            return true;
        }
        ImagesModel imageModel = getPublishActivity().getImagesModel();
        // Photos go first, one per call: the first selected id without a result is uploaded, and
        // its callback calls this method again for the next one.
        Long firstMissingId = imageModel.findFirstMissingId();
        if (firstMissingId != null) {
            sendRequest(getModel().publishing.createUploadRequest(classifiedModel.getClassifiedMetaData().getClassifiedId(), firstMissingId,
                    imageModel.size2(), false, getImageQuality(), getPublishActivity().getTrackId()),
                new EasyClassifiedFragment.UploadCallback(firstMissingId));
            uploadInProgress = true;
            return true;
        } else if (imageModel.getCurrentVideo() != null && imageModel.getCurrentVideo().getResult() == null) {
            mediaViewModel.startVideoUpload(classifiedModel.getClassifiedMetaData().getClassifiedId(), imageModel.getCurrentVideo());
            uploadInProgress = true;
            if (getPublishActivity().isInInfoStep()) {
                getBaseActivity().trackEventBasic(GAHelper.Events.CLASSIFIED_VIDEO_UPLOAD_EDIT);
            } else {
                getBaseActivity().trackEventBasic(GAHelper.Events.CLASSIFIED_VIDEO_UPLOAD);
            }
        } else {
            // Nothing left to upload clears the flag, and false tells the caller it may move on.
            uploadInProgress = false;
        }
        return uploadInProgress;
    }

    public final void updateUploadDialog() {
        ImagesModel imagesModel = getPublishActivity().getImagesModel();
        // The dialog shows only while the fragment is resumed and an upload runs; an existing
        // dialog just gets the new count label instead of a second one being shown.
        if (isResumed() && uploadInProgress) {
            String message = imagesModel.buildCountLabel(getActivity(), uploadInProgress);
            if (uploadDialog != null && uploadDialog.isAdded()) {
                uploadDialog.setMessage(message);
            } else {
                uploadDialog = UploadMediaDialogFragment.newInstance(message);
                uploadDialog.show(getChildFragmentManager(), "UploadPhotoDialogFragment");
            }
        } else if (uploadDialog != null && uploadDialog.isAdded()) {
            // Dismissing with state loss allowed lets the dialog close even after the fragment
            // state has been saved.
            uploadDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Collects all photo and video data from {@link ImagesModel} and notifies
     * the {@link #photoAdapter} about the updated list.
     */
    public void refreshPhotoList() {
        // The ids are re-read from the activity's images model each time, with the main image
        // moved to the front as in setupPhotoAdapter.
        photoIds = new ArrayList<>(((PublishClassifiedActivity) getActivity()).imagesModel.getSelectedIds());
        ImagesModel imagesModel = ((PublishClassifiedActivity) getActivity()).imagesModel;
        Long mainImageId = imagesModel.getMainImageId();
        if (photoIds.contains(mainImageId)) {
            photoIds.remove(mainImageId);
            photoIds.add(0, mainImageId);
            this.selectedPhotoIndex = photoIds.indexOf(mainImageId);
        }
        // Edit mode follows whether video upload is enabled, and it also picks the count text in
        // updatePhotoCountText.
        this.editMode = getPublishActivity().isVideoUploadEnabled();
        photoAdapter.updateMedia(photoIds, editMode);
        photoAdapter.notifyDataSetChanged();
        updatePhotoCountText();
        scrollToLastPhoto();
    }

    public final void scrollToLastPhoto() {
        // Each photo is taken as 80 dp wide: on a 360 dp screen 4 fit, so with 6 of 10 photos the
        // strip scrolls to position 3 with a 40 pixel offset; a full strip or fewer photos than
        // fit leaves it in place.
        int itemPerRow = ResourceUtilities.getScreenWidthDp(getActivity()) / 80;
        if (maxPhotoCount > photoIds.size() && itemPerRow <= photoIds.size()) {
            photoLayoutManager.scrollToPositionWithOffset(photoIds.size() - itemPerRow + 1, 40);
        }
    }

    private void showVideoUploadError(com.jalvera.arch.data.Error error) {
        // The upload flag is cleared first, so the progress dialog closes before the error dialog
        // appears.
        clearUploadState();
        // An error with no message only ends the upload state, without a dialog.
        if (error.getMessage() != null) {
            String title = getString(R.string.gj);
            String message = getString(R.string.hj);
            MessageDialogFragment.showDialog(this,
                "onVideoUploadFailed",
                0,
                title,
                error.getMessage(),
                message,
                "",
                "");
        }
    }

    private void handlePhotoUploadResult(Long id, UploadImageResult result, VideoEntry currentVideo) {
        ImagesModel imageModel = getPublishActivity().getImagesModel();
        if (result != null) {
            // A photo result is stored under its id, and a finished video replaces the current
            // video entry.
            imageModel.putResult(id, result);
        } else if (currentVideo != null) {
            imageModel.setCurrentVideo(currentVideo);
        }
        // The flag is cleared before asking for the next upload, since uploadPendingPhotos returns
        // early while it is set.
        uploadInProgress = false;
        boolean videoUploadInProgress = uploadPendingPhotos();
        if (!videoUploadInProgress) {
            // Once nothing is left to upload, the form is saved and the flow moves on; the dialog
            // then closes or shows the new count.
            proceedToNextStep();
        }
        updateUploadDialog();
    }

    private void clearUploadState() {
        uploadInProgress = false;
        updateUploadDialog();
    }

    /*
     * Updates the number of selected photos and the maximum number of allowed photos.
     */
    public final void updatePhotoCountText() {
        // The text is formatted with the selected count and the maximum, for example 3 and 10.
        String messageText = getString(editMode ? R.string.xv : R.string.vv);
        photoCountView.setText(String.format(messageText,
            photoIds == null ? 0 : photoIds.size(), maxPhotoCount));

    }

    /*
     * Rebuilds the photo URLs from the uploaded results and, in the info step, drops the uploaded ids from the photo list.
     */
    public final void syncPhotoUrls() {
        ImagesModel imagesModel = ((PublishClassifiedActivity) getActivity()).getImagesModel();
        List<Long> resultIds = new ArrayList<>(imagesModel.getResultsById().keySet());
        // With no upload results, the URLs from loadPhotoUrls are kept.
        if (resultIds.size() == 0) {
            return;
        }

        LinkedList<String> newUrls = new LinkedList<>();
        for (Long resultId : resultIds) {
            // Only results whose ids are still selected give a URL, in the order of the results
            // map's keys.
            if (photoIds.contains(resultId)) {
                UploadImageResult result = (UploadImageResult) imagesModel.getResultsById().get(resultId);
                String url = result.getUrl() + result.getPath() + result.getTemporaryId();
                newUrls.add(url);
            }
        }
        photoUrls.clear();
        photoUrls.addAll(newUrls);
        removeDeletedPhotoIds(imagesModel);
    }

    public final void removeDeletedPhotoIds(ImagesModel imagesModel) {
        if (getActivity() == null) {
            return;
        }
        // Outside the info step the ids are left untouched.
        if (!((PublishClassifiedActivity) getActivity()).isInInfoStep()) {
            return;
        }
        Set<Long> mapIds = (Set<Long>) imagesModel.getResultsById().keySet();
        // Every id that has an upload result is removed from photoIds.
        for (Long mapId : mapIds) {
            photoIds.remove(mapId);
        }
    }

    /**
     * Collects and maps all the custom view item data from the UI then saves it to
     * the {@link #itemDataList}.
     */
    public void saveItemViews() {
        // The list is rebuilt from scratch, so earlier snapshots are dropped.
        itemDataList = new ArrayList<>();
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            if (itemContainer.getChildAt(i) instanceof BaseClassifiedDetailItemView) {
                BaseClassifiedDetailItemView itemView = (BaseClassifiedDetailItemView) itemContainer.getChildAt(i);
                ClassifiedDetailItemData itemData = itemView.getItemDataToSave();
                itemDataList.add(itemData);
            }

            if (itemContainer.getChildAt(i) instanceof AgreementClassifiedDetailItemView) {
                AgreementClassifiedDetailItemView view = (AgreementClassifiedDetailItemView) itemContainer.getChildAt(i);
                ClassifiedDetailItemData itemData2 = view.getItemDataToSave();
                itemDataList.add(itemData2);
            }
        }

        // The republish agreement sits outside the item container, so its data is appended as the
        // last entry.
        ClassifiedDetailItemData item2 = republishAgreementView.getItemDataToSave();
        itemDataList.add(item2);
    }

    /**
     * Restores each view item in the UI and populates them with their respective values.
     */
    public final void restoreItemViews() {
        // i counts the snapshot entries used; it moves in step with the container only for detail
        // and agreement views.
        int i = 0;
        ClassifiedDetailItemData itemData;
        for (int n = 0; n < itemContainer.getChildCount(); n++) {
            if (itemContainer.getChildAt(n) instanceof BaseClassifiedDetailItemView) {
                itemData = (ClassifiedDetailItemData) itemDataList.get(i);
                ((BaseClassifiedDetailItemView) itemContainer.getChildAt(n)).setItemData(itemData);
                i++;
            }

            if (itemContainer.getChildAt(n) instanceof AgreementClassifiedDetailItemView) {
                itemData = (ClassifiedDetailItemData) itemDataList.get(i);
                ((AgreementClassifiedDetailItemView) itemContainer.getChildAt(n)).setData(itemData);
                i++;
            }
        }

        // Without a trailing entry, as left by collectItemViews, the republish agreement and
        // contact text are not restored.
        if (itemDataList.size() <= i) {
            return;
        }

        ClassifiedDetailItemData itemData2 = (ClassifiedDetailItemData) itemDataList.get(i);
        republishAgreementView.setData(itemData2);
        // The contact text is re-read from the model's current value rather than from the
        // snapshot.
        String selectedContactText = getSelectedContactText();
        contactLinkView.setTextViewLinkContent(selectedContactText);
    }

    public final void collectItemViews() {
        // Unlike saveItemViews, this snapshot has no trailing republish agreement entry.
        itemDataList = new ArrayList<>();
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            if (itemContainer.getChildAt(i) instanceof BaseClassifiedDetailItemView) {
                BaseClassifiedDetailItemView itemView = (BaseClassifiedDetailItemView) itemContainer.getChildAt(i);
                ClassifiedDetailItemData itemData = itemView.getItemDataToSave();
                itemDataList.add(itemData);
            }

            if (itemContainer.getChildAt(i) instanceof AgreementClassifiedDetailItemView) {
                AgreementClassifiedDetailItemView view = (AgreementClassifiedDetailItemView) itemContainer.getChildAt(i);
                ClassifiedDetailItemData itemData2 = view.getItemDataToSave();
                itemDataList.add(itemData2);
            }
        }
    }

    public final String getAddressText() {
        // Town and quarter labels are shown when both exist, otherwise country and city; callers
        // set addressModel before this is reached.
        if (addressModel.getTown() != null && addressModel.getQuarter() != null) {
            return addressModel.getTown().getLabel() + ", " + addressModel.getQuarter().getLabel();
        } else {
            return addressModel.getCountry().getLabel() + ", " + addressModel.getCity().getLabel();
        }
    }

    public final void startSpeechRecognition() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // Recognition asks for Turkish free-form speech and returns through request code 3001;
            // only the first match is used there.
            intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getClass().getPackage().getName());
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1000);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "tr-TR");
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getSpeechPrompt());
            intent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, true);
            //noinspection deprecation
            startActivityForResult(intent, 3001);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * @return A prompt for the speech input, depending on whether the item tagged with {@link #speechItemTag}
     * is single line.
     */
    public final String getSpeechPrompt() {
        // The prompt depends on whether the tagged field is single line; with no matching item the
        // multi-line prompt is used.
        for (int i = 0; i < itemContainer.getChildCount(); i++) {

            if (itemContainer.getChildAt(i) instanceof BaseClassifiedDetailItemView &&
                TextUtils.equals(((BaseClassifiedDetailItemView) itemContainer.getChildAt(i)).getItemTag(), speechItemTag)) {

                // The item with the speech tag is cast to an edit view; the microphone is only
                // offered by EditClassifiedDetailItemView, whose listener calls onValueChange.
                boolean singleLine = ((EditClassifiedDetailItemView) itemContainer.getChildAt(i)).isSingleLine();
                if (singleLine) {
                    return getString(R.string.ay);
                }
                return getString(R.string.Zx);
            }
        }
        return getString(R.string.Zx);
    }

    /**
     * Inserts the recognized text into the matching {@link EditText} and moves the cursor to its end.
     */
    public final void insertSpeechText(String speechText) {
        for (int i = 0; i < itemContainer.getChildCount(); i++) {

            if (itemContainer.getChildAt(i) instanceof BaseClassifiedDetailItemView &&
                TextUtils.equals(((BaseClassifiedDetailItemView) itemContainer.getChildAt(i)).getItemTag(), speechItemTag)) {

                // A single-line field is replaced by the speech text; a multi-line field appends
                // it after a space, so "red car" plus "low mileage" becomes "red car low mileage",
                // cut to maxLength in every case.
                EditText editText = ((EditClassifiedDetailItemView) itemContainer.getChildAt(i)).getEditText();
                int maxLength = ((EditClassifiedDetailItemView) itemContainer.getChildAt(i)).getMaxLength();
                editText.clearFocus();
                String newText;
                if (((EditClassifiedDetailItemView) itemContainer.getChildAt(i)).isSingleLine()) {
                    newText = UtilitiesPublishing.truncate(speechText, maxLength);
                } else {
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        newText = UtilitiesPublishing.truncate(speechText, maxLength);
                    } else {
                        newText = UtilitiesPublishing.truncate(editText.getText().toString() + " " + speechText, maxLength);
                    }
                }
                editText.setText(newText);
                // The cursor is placed at the end of the new text.
                editText.setSelection(newText.length());
            }
        }
    }

    private PublishClassifiedActivity getPublishActivity() {
        return (PublishClassifiedActivity) getActivity();
    }

    public final void submitInfoValidation() {
        // The title and description are those read by readTitleAndDescription during the latest
        // onClick.
        InfoValidationTypesObject types = new InfoValidationTypesObject(true, true);
        String classifiedId = classifiedModel.getClassifiedMetaData().getClassifiedId();
        InfoValidationObject validationObject = new InfoValidationObject(classifiedId, titleText, descriptionText,
            PublishClassifiedUtil.getCategoryIds(classifiedModel), types);

        // The result comes back through InfoValidationCallBack into handleInfoValidation.
        sendRequest(getModel().supplementaryModel.getTitleAndDescriptionValidationRequest(validationObject), new EasyClassifiedFragment.InfoValidationCallBack());
    }

    /**
     * Scrolls to the first invalid item of the last submit, if any. Otherwise it acts only when the
     * last submit found every item valid. With server approval it uploads
     * pending media first and proceeds only once nothing is left to upload; otherwise the server
     * errors are shown as a long toast.
     */
    public final void handleInfoValidation(InfoValidationResponse response) {
        if (formValid) {
            if (response.isFieldsValidated()) {
                // Once nothing is left to upload, the flow moves on at once; otherwise the upload
                // chain calls proceedToNextStep when it finishes.
                boolean uploadingMedia = uploadPendingPhotos();
                if (!uploadingMedia) {
                    proceedToNextStep();
                }
                updateUploadDialog();
            } else {
                // The server's validation errors are joined into one message for the toast.
                String errors = PublishClassifiedUtil.getErrorMessage(response.getInfoValidationErrorResponse());
                AlertUtil.showToastWithDuration(getActivity(), errors, Toast.LENGTH_LONG);
            }
        }

        // firstInvalidItem is reset on every submit, so it points at an item of the last submit.
        if (firstInvalidItem != null) {
            scrollView.scrollTo(0, (int) firstInvalidItem.getY());
        }
    }

    public String getPhotoId() {
        return photoId;
    }

    public final void updateAutoRepublish() {
        // The section is shown only when the metadata flags include "CanAutoPublishClassified";
        // otherwise it is hidden and the checked flag is left as it was.
        PublishClassifiedActivity activity = (PublishClassifiedActivity) getActivity();
        PublishClassifiedModel model = activity.getPublishClassifiedModel();
        if (model != null && model.getClassifiedMetaData() != null &&
            model.getClassifiedMetaData().getFlags() != null && model.getClassifiedMetaData().getFlags().contains("CanAutoPublishClassified")) {
            autoPublishContainer.setVisibility(View.VISIBLE);
            for (Object sectionItem : model.getClassifiedMetaData().getSections()) {
                Section section = (Section) sectionItem;
                if (TextUtils.equals(section.getName(), "autoRepublishPreference")) {
                    for (Object elementItem : section.getElements()) {
                        Section.Element element = (Section.Element) elementItem;
                        if (TextUtils.equals(element.getName(), "classifiedAutoRepublishPreference")) {
                            // Finding the element marks it as present, and its default boolean
                            // sets the checkbox.
                            autoRepublishChecked = true;
                            draftAutoPublishElement = element;
                            republishAgreementView.setChecked(draftAutoPublishElement.getDefaultValue().getAsBoolean());
                        }
                    }
                }
            }
        } else {
            autoPublishContainer.setVisibility(View.GONE);
        }
    }

    public final void saveAutoRepublishValue() {
        // Only an element found by updateAutoRepublish is written, so the call cannot reach a
        // missing draft element.
        if (autoRepublishChecked) {
            // Set draft value
            draftAutoPublishElement.setDefaultValue(republishAgreementView.updateErrorVisibility());
            ElementValue elementValue = classifiedModel.getCurrentValue(draftAutoPublishElement);
            elementValue.setSelected(republishAgreementView.updateErrorVisibility());
            classifiedModel.setCurrentValue(draftAutoPublishElement, elementValue);

            // Hide the auto republish container.
            autoPublishContainer.setVisibility(View.GONE);
        }
    }

    public final boolean isDisplayableElement(Section.Element element) {
        // An element is shown only when it has an input type, a name and a data type, and is
        // neither a CATEGORY element nor a HIDDEN input.
        if (element == null) {
            return false;
        }
        if (element.getInputType() != null && element.getName() != null) {
            if (element.getDataType() == null) {
                return false;
            }
            if (element.getDataType().equals("CATEGORY")) {
                return false;
            }
            return !element.getInputType().equals("HIDDEN");
        }
        return false;
    }

    public final boolean isDetailsSection(Section section) {
        // Only the details section with at least one element gets item views.
        if (!Objects.equal(section.getName(), "classifiedDetails")) {
            return false;
        }
        return section.getElements().size() >= 1;
    }

    /**
     * @return The labels of the selected category path joined with " > ".
     */
    public final String getCategoryPath() {
        // With no details section, or no category element in it, the path is empty.
        if (classifiedModel.getSection("classifiedDetails") == null) {
            return "";
        }
        Section.Element categoryElement = null;
        for (Object elementItem : classifiedModel.getSection("classifiedDetails").getElements()) {
            Section.Element element = (Section.Element) elementItem;
            if (TextUtils.equals(element.getName(), "category")) {
                categoryElement = element;
                break;
            }
        }
        StringBuilder builder = new StringBuilder();
        if (categoryElement != null) {
            // Labels A, B and C in the default array give "A > B > C", with no separator after the
            // last.
            JsonArray array = categoryElement.getDefaultValue().getAsJsonArray();
            int size = array.size();
            for (int i = 0; i < size; i++) {
                builder.append(array.get(i).getAsJsonObject().get("label").getAsString());
                builder.append(i < size - 1 ? " > " : "");
            }
        }
        return builder.toString();
    }

    private void bindViews(View view) {
        // The inflated root itself is the scroll view that handleInfoValidation scrolls.
        scrollView = (ScrollView) view;
        republishAgreementView = view.findViewById(R.id.ol);
        republishAgreementView.setText(getString(R.string.Rh));

        autoPublishContainer = view.findViewById(R.id.ql);
        addPhotoButton = view.findViewById(R.id.pl);
        itemContainer = view.findViewById(R.id.rl);
        categoryView = view.findViewById(R.id.tl);
        photoCountView = view.findViewById(R.id.ul);
        kvkkTextView = view.findViewById(R.id.Vs);
        photoList = view.findViewById(R.id.sl);
        submitButton = view.findViewById(R.id.nl);
        submitButton.setOnClickListener(this);
        // The KVKK text is requested as soon as the views are bound and shown by KvkkInfoCallBack.
        loadKvkkInfo();
    }

    public final void bindPhotoButton() {
        addPhotoButton.setOnClickListener(v -> showPhotoHelp(v));
    }

    private void loadKvkkInfo() {
        // The generic short KVKK text is requested, and showKvkkInfo renders it with clickable
        // links.
        sendRequest(getModel().supplementaryModel.getKvkkInfoRequest(KvkkInfoType.GDPR_GENERIC_SHORT), new EasyClassifiedFragment.KvkkInfoCallBack());
    }

    private void showKvkkInfo(KvkkInfoResponse kvkkResponse) {
        // Content and URL are kept on the fragment, and links in the content call onKvkkLinkClick.
        kvkkContent = kvkkResponse.getContent();
        kvkkUrl = kvkkResponse.getUrl();
        SpannableUtils.setHtmlWithLinks(kvkkContent, kvkkTextView, (url, label) -> onKvkkLinkClick(url, label), false, R.color.u2);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.nl) {
            // Each submit starts as valid with no invalid item, so the results describe this
            // submit only.
            formValid = true;
            firstInvalidItem = null;
            for (int i = 0; i < itemContainer.getChildCount(); i++) {
                // Verify that all views in the linear layout successfully validate.
                if (itemContainer.getChildAt(i) instanceof BaseClassifiedDetailItemView) {
                    BaseClassifiedDetailItemView itemView = (BaseClassifiedDetailItemView) itemContainer.getChildAt(i);
                    // Title and description are read during the same walk, before each view's
                    // validity is checked.
                    readTitleAndDescription(itemView);
                    if (!itemView.isValid(false)) {
                        formValid = false;
                        if (firstInvalidItem == null) {
                            firstInvalidItem = itemView;
                        }
                    }
                }

                //Verify that the kvkk agreement view is validated.
                if (itemContainer.getChildAt(i) instanceof AgreementClassifiedDetailItemView) {
                    AgreementClassifiedDetailItemView itemView = (AgreementClassifiedDetailItemView) itemContainer.getChildAt(i);
                    if (!itemView.validate()) {
                        formValid = false;
                    }
                }
            }

            // The validation request is sent even when a local check failed; handleInfoValidation
            // then only scrolls to the first invalid item.
            submitInfoValidation();
            trackPublishingAction(PublishAdEdr.PublishingActions.PostClassifiedDetailEntered.name());
        }
    }

    public final void readTitleAndDescription(BaseClassifiedDetailItemView itemView) {
        // Title
        if (itemView instanceof EditClassifiedDetailItemView && "title".equalsIgnoreCase(itemView.getItemTag())) {
            titleText = ((EditClassifiedDetailItemView) itemView).getValue();
        } else if (itemView instanceof EditClassifiedDetailItemView && "description".equalsIgnoreCase(itemView.getItemTag())) {
            descriptionText = ((EditClassifiedDetailItemView) itemView).getValue();
        }
    }

    private void trackPublishingAction(String action) {
        PublishAdEdr.PublishAdEdrRequest edrRequest = new PublishAdEdr.PublishAdEdrRequest();
        edrRequest.setPage(PublishAdEdr.PublishingPages.EasyClassifiedInfo.name());
        edrRequest.setAction(action);
        // Each trace event carries the page, the action, the activity's track id and the
        // classified id.
        edrRequest.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        String classifiedId = "";
        // With no metadata, the classified id is sent as an empty string.
        try {
            classifiedId = this.classifiedModel.getClassifiedMetaData().getClassifiedId();
        } catch (Exception e) {
        }
        edrRequest.setClassifiedId(classifiedId);
        edrRequest.setClientRepo("mobil");
        // The trace request is sent with no callback.
        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), edrRequest), null);
    }

    // The label of the contact option whose id the contact preference value holds.
    private String getSelectedContactText() {
        // An empty string is returned when no option id equals the selected id.
        Section.Element element = getContactPreferenceElement();
        String selectedId = PublishClassifiedModel.getSelectedIdFromComboValue(classifiedModel.getCurrentValue(element));
        for (Section.Element.EnumValue enumValue : classifiedModel.getEnumValues(element)) {
            if (TextUtils.equals(enumValue.getId(), selectedId)) {
                return enumValue.getLabel();
            }
        }
        return "";
    }

    public final Section.Element getContactPreferenceElement() {
        // The first element that the model takes as a contact preference element is returned, or
        // null when none is.
        for (Section.Element element : classifiedModel.getElements()) {
            if (PublishClassifiedModel.isContactPreferencesElement(element)) {
                return element;
            }
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The media view model is scoped to this fragment, so video results reach only its
        // observer.
        mediaViewModel = new ViewModelProvider(this).get(MediaViewModel.class);
        // On the TOGG platform a toast is shown and the activity is finished.
        if (Platform.TOGG.equals(getConfigProvider().getPlatform())) {
            Toast.makeText(getActivity(), getString(R.string.SG), Toast.LENGTH_LONG).show();
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * <p>Inflates the fragment layout, binds the views and initializes callbacks.</p>
     * <p>Also restores the classified model attached to the fragment if the fragment is restored
     * from a saved state.</p>
     *
     * @return the view after inflating
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.j8, container, false);
        bindViews(view);
        bindPhotoButton();

        // The keys match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            // Restore the classified model
            classifiedModel = savedInstanceState.getParcelable("keyPublishClassifiedModel");
            addressModel = savedInstanceState.getParcelable("keyAddressBasicModel");
            uploadInProgress = savedInstanceState.getBoolean("keyUploadInProgress");
            autoRepublishChecked = savedInstanceState.getBoolean("publishAutoClassified");
            draftAutoPublishElement = savedInstanceState.getParcelable("draftElementForAutoPublishClassified");
        }
        trackPublishingAction(PublishAdEdr.PublishingActions.PostClassifiedDetailView.name());
        // Video upload results are observed with the view lifecycle, so they stop reaching a
        // destroyed view.
        mediaViewModel.getVideoResult().observe(this.getViewLifecycleOwner(), resource -> onMediaResource(resource));
        return view;
    }

    public final void onMediaResource(DataResource result) {
        // A failed video upload shows an error; a finished one continues the upload chain with the
        // video entry and no photo result.
        if (result.hasError()) {
            showVideoUploadError(result.error);
        } else {
            VideoEntry data = (VideoEntry) result.getData();
            handlePhotoUploadResult(data.getMediaId(), null, (VideoEntry) result.getData());
        }
    }

    @Override
    public void onVideoClick(VideoEntry videoEntry) {
        // The camera screen returns through request code 5001.
        Intent intent = CameraActivity.newInstance(getActivity(), 2, null, null, null, true,
            getPublishActivity().getTrackId(), getPublishActivity().getClassifiedId(), true, videoEntry);
        startActivityForResult(intent, 5001);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The form is saved before the activity stores the draft, so the draft holds the latest
        // input.
        saveFormToModel();
        ((PublishClassifiedActivity) getActivity()).saveClassifiedDraft();
    }

    @Override
    public void onResume() {
        // The auto-republish section is refreshed before the manager is told about the resume.
        updateAutoRepublish();
        if (publishingManager != null) {
            publishingManager.onFragmentResumed(this);
        }
        super.onResume();
        ((PublishClassifiedActivity) getActivity()).isDataLoaded = true;
        // The photo list is rebuilt on every resume, so changes made in the gallery or camera
        // appear.
        refreshPhotoList();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The manager is told about the pause as part of saving state.
        if (publishingManager != null) {
            publishingManager.onFragmentPaused(this);
        }
        outState.putParcelable("keyPublishClassifiedModel", classifiedModel);
        outState.putParcelable("keyAddressBasicModel", addressModel);
        outState.putBoolean("keyUploadInProgress", uploadInProgress);
        outState.putBoolean("publishAutoClassified", autoRepublishChecked);
        outState.putParcelable("draftElementForAutoPublishClassified", draftAutoPublishElement);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 10:
                // The location result replaces both the selection and the address, and the link
                // text is updated.
                locationSelection = data.getExtras().getParcelable("location_model");
                addressModel = locationSelection.getAddressBasicModel();
                refreshAddressLink();
                break;
            case 3001:
                //noinspection ConstantConditions
                List<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // Only the first match is inserted into the field named by speechItemTag.
                if (!matches.isEmpty()) {
                    insertSpeechText(matches.get(0));
                }
                break;
            case 5001:
                ImagesModel imageModel = getPublishActivity().getImagesModel();
                // After the camera screen, the current video is cleared and the strip is
                // refreshed.
                imageModel.setCurrentVideo(null);
                if (photoAdapter != null) {
                    photoAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStepManagerSet(PublishingManager stepManager) {
        // The manager is used for navigation and for resume and pause calls.
        publishingManager = stepManager;
    }

    /**
     * Sets the classified model.
     * <p>
     * If null, a fresh new model is created and initialized.
     */
    public void setClassifiedModel(PublishClassifiedModel classifiedModel) {
        // A null model is replaced by a new, initialized one, so populateSections always has a
        // model.
        if (classifiedModel == null) {
            classifiedModel = new PublishClassifiedModel();
            classifiedModel.initialize(getActivity(), getModel());

        }
        this.classifiedModel = classifiedModel;

        populateSections();
        // A snapshot set through setItemDataList is restored into the views just built.
        if (itemDataList != null) {
            restoreItemViews();
        }

        // When the address came from a selection and a last category id exists, a fresh snapshot
        // without the republish entry is taken.
        if (addressFromSelection && classifiedModel != null && classifiedModel.getLastCategoryId() != null) {
            collectItemViews();
        }
    }

    public LocationSelectionModel getLocationSelection() {
        return locationSelection;
    }

    /**
     * Save the location selection to update the UI
     */
    public void setLocationSelection(LocationSelectionModel locationSelection) {
        // A null selection is replaced by an empty model, so later reads of the selection do not
        // meet null.
        this.locationSelection = locationSelection == null ? new LocationSelectionModel() : locationSelection;
    }

    public AddressBasicModel getAddressModel() {
        return addressModel;
    }

    public void setAddress(AddressBasicModel addressModel, boolean fromSelection) {
        // The selection flag decides whether the location screen starts from this address and
        // whether setClassifiedModel takes a snapshot.
        this.addressModel = addressModel;
        this.addressFromSelection = fromSelection;
    }

    public ArrayList getItemDataList() {
        return itemDataList;
    }

    public void setItemDataList(ArrayList itemDataList) {
        this.itemDataList = itemDataList;
    }

    public void onDeviceLocation(android.location.Location deviceLocation) {
        // The device position is used only while no address is set; it is stored as type 0 and
        // sent for reverse geocoding.
        if (deviceLocation != null && addressModel == null) {
            locationSelection = new LocationSelectionModel();
            locationSelection.setLat(deviceLocation.getLatitude());
            locationSelection.setLng(deviceLocation.getLongitude());
            locationSelection.setType(0);
            sendRequest(getModel().publishing.reverseGeocode(String.valueOf(deviceLocation.getLatitude()),
                String.valueOf(deviceLocation.getLongitude())), new EasyClassifiedFragment.ReverseGeoCallBack());
        }
    }

    public void setSelectedAttribute(AttributeParam attribute) {
        // The attribute preselects every list that has values when createItemView builds it.
        this.selectedAttribute = attribute;
    }

    public String getPhotoPath() {
        return selectedPhotoPath;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public static class InfoValidationCallBack extends BaseCallback<EasyClassifiedFragment, InfoValidationResponse> {
        @Override
        public void onSuccess(EasyClassifiedFragment fragment, Request request, InfoValidationResponse result) {
            // The base callback handles the result first, then the fragment acts on the
            // validation.
            super.onSuccess(fragment, request, result);
            fragment.handleInfoValidation(result);
        }
    }

    public class KvkkInfoCallBack extends BaseCallback<EasyClassifiedFragment, KvkkInfoResponse> {

        public KvkkInfoCallBack() {
            // A failed request shows a retry and calls the failure handler.
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSuccess(EasyClassifiedFragment fragment, Request request, KvkkInfoResponse result) {
            fragment.showKvkkInfo(result);
        }
    }

    public static class ReverseGeoCallBack extends BaseCallback<EasyClassifiedFragment, ReverseGeocodingResult> {

        public ReverseGeoCallBack() {
            super(null, false);
        }

        @Override
        public void onSuccess(EasyClassifiedFragment fragment, Request request, ReverseGeocodingResult result) {
            // A result fills the address and updates the link text; a null result leaves the
            // address unset.
            if (result != null) {
                fragment.addressModel = PublishClassifiedLocationActivity.buildAddressFromReverseGeocoding(result);
                fragment.refreshAddressLink();
            }
        }
    }

    public static class DependentValuesCallBack extends BaseCallback<EasyClassifiedFragment, DependentValueResult> {

        /**
         * The definition and spinner key come from the choice that caused the request.
         */
        public final PublishClassifiedModel.DependentValueDefinition definition;
        public final String spinnerKey;

        public DependentValuesCallBack(PublishClassifiedModel.DependentValueDefinition definition, String spinnerKey) {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
            this.definition = definition;
            this.spinnerKey = spinnerKey;
        }

        @Override
        public void onSuccess(EasyClassifiedFragment fragment, Request request, DependentValueResult result) {
            // The result fills the spinner registered under this key; when no spinner is
            // registered under it, nothing happens.
            if (fragment.dependentSpinnerMap.get(spinnerKey) != null) {
                fragment.dependentSpinnerMap.get(spinnerKey).populate(result.getEnumValues());
            }
        }
    }

    public static class UploadCallback extends BaseCallback<EasyClassifiedFragment, UploadImageResult> {

        /**
         * The id of the photo being uploaded, under which the result is stored.
         */
        public final Long photoId;

        public UploadCallback(Long id) {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
            photoId = id;
        }

        @Override
        public void onError(EasyClassifiedFragment fragment, Request request, Exception e) {
            // An error ends the upload state and closes the dialog, so a later submit can start
            // the upload again.
            fragment.clearUploadState();
        }

        @Override
        public void onSuccess(EasyClassifiedFragment fragment, Request request, UploadImageResult result) {
            // Success stores the result and starts the next pending upload or moves on.
            fragment.handlePhotoUploadResult(photoId, result, null);
        }
    }


}
