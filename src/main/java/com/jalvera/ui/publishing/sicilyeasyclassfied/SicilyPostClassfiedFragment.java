/*
 * Runs the price step of a classified-publishing wizard. When the publishing manager hands over a
 * PublishClassifiedModel through onModelLoaded, the fragment builds price, number and list input
 * views from the model's "price" section, plus optional commission, sales-agreement and
 * open-to-offer areas. Price edits come back through onPriceChanged, which updates the info row,
 * requests a commission breakdown when cargo shipping is selected, and recomputes the suggested
 * minimum offer. On submit, onClick validates the inputs, the offer field and the agreement,
 * writes the values into the model, and posts the step; callback results then tell the publishing
 * manager which step comes next. The shared fields priceValue, commissionRatio and the offer views
 * link the price logic to the offer logic, so renderElements must run before any of the listeners
 * fire.
 */
package com.jalvera.ui.publishing.sicilyeasyclassfied;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.api.Utilities;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.extension.FormatUtils;
import com.jalvera.arch.util.extension.StringExtKt;
import com.jalvera.arch.util.publishing.SicilyClassifiedPublishingUtil;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.arch.util.ui.customview.maskededittext.NumberTextWatcherForThousand;
import com.jalvera.base.AutoRetryCallback;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.UiUtilities;
import com.jalvera.databinding.FragmentSicilyPostClassifiedBinding;
import com.jalvera.databinding.ViewParisCorporateCommisionRateCalculationBinding;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.paris.entity.SicilyClassifiedPriceElementMetaModel;
import com.jalvera.model.publishing.entity.CommissionSecureTradeType;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.request.PreparedWizardRequestObject;
import com.jalvera.model.publishing.request.SaveClassifiedObject;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.publishing.response.WizardObject;
import com.jalvera.model.securetrade.entity.SecureTradeCommissionCalculationDetail;
import com.jalvera.model.securetrade.response.SecureTradeCommissionDetail;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilyAgreementLinkClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilyBaseClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilyInfoClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilyLongClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilyPriceClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilySpinnerClassifiedDetailItemView;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Serves at once as the publishing manager's step callback, the submit click listener, the price
 * view's listener and the agreement link listener, so all four kinds of event arrive on this one
 * instance.
 */
@AndroidEntryPoint
public class SicilyPostClassfiedFragment extends Hilt_SicilyPostClassfiedFragment<SicilyPostClassfiedFragment> implements PublishingManager.FragmentCallback, View.OnClickListener, SicilyPriceClassifiedDetailItemView.SicilyPriceClassifiedDetailItemViewListener, SicilyAgreementLinkClassifiedDetailItemView.AgreementLinkClassifiedInfoItemListener {
    /**
     * Assigned only while savePriceSelections scans the card's children. onClick reads it right
     * after calling that method.
     */
    public SicilyPriceClassifiedDetailItemView priceItemView;
    /**
     * Created on every render, but it is added to the card and updated by onPriceChanged only
     * outside edit mode.
     */
    public SicilyInfoClassifiedDetailItemView infoItemView;
    /**
     * Holds the last price element seen in the "price" section during renderElements.
     * onPriceChanged passes it to requestCommission.
     */
    public Section.Element priceElement;
    public Section.Element listElement;
    public Section.Element longElement;
    /**
     * Inflated only by addCommissionView when commissionEnabled is true. showCommissionDetail is
     * reached only through a commission request that the same flag gates.
     */
    public ViewParisCorporateCommisionRateCalculationBinding commissionBinding;
    public PublishClassifiedModel classifiedModel;
    /**
     * Set by onStepManagerSet. The lifecycle hooks check it for null, but the wizard callbacks use
     * it directly.
     */
    public PublishingManager publishingManager;
    public FragmentSicilyPostClassifiedBinding binding;
    

    
    /**
     * Rebuilt from the price element's meta JSON by updatePricePrediction and again on every
     * prediction info-icon click.
     */
    public SicilyClassifiedPriceElementMetaModel priceMetaModel;
    
    /**
     * Title and text for the offer info sheet, read from the offer-flag element's meta in
     * updateOfferSection and looked up again on each info-icon click.
     */
    public String offerTitle;
    public String offerText;
    public Gson gson;

    public Section agreementSection;

    /**
     * Computed once per render from hasShippingByCargo. It gates both the commission view and
     * every commission request.
     */
    public boolean commissionEnabled = false;
    /**
     * Set on each price change and cleared after one PriceEntered event on submit, so a batch of
     * edits is tracked once per Continue press.
     */
    public boolean priceEntered = false;
    public String priceText;
    /**
     * The raw price string from the price view or the stored model value. It starts as "0", so
     * before any input hasRatioInput returns false and calculateMinOfferValue yields 1.
     */
    public String priceValue = "0";
    public Integer minOfferLowPriceAmount;
    /**
     * Percentage applied to the integer part of the price in calculateMinOfferValue. With the
     * default 70, a price of 1000 gives a minimum offer of 700. updateOfferSection replaces it
     * with the meta ratio.
     */
    public Integer commissionRatio = 70;


    /**
     * Only inflates the layout and wires submit. The form itself is built later, when
     * onModelLoaded delivers a model.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentSicilyPostClassifiedBinding.inflate(inflater, container, false);

        setupViews();

        return binding.getRoot();
    }

    @Override

    public void onResume() {
        // Tells the manager this step is in front again before the base class resumes.
        if (publishingManager != null) {
            publishingManager.onFragmentResumed(this);
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Reports the step as paused whenever state is saved, before the base class stores the
        // bundle.
        if (publishingManager != null) {
            publishingManager.onFragmentPaused(this);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        // Writes what the user entered back into the model each time the fragment stops, so later
        // steps and reloads see the current inputs.
        savePriceSelections();
        super.onStop();
    }

    private void setupViews() {
        binding.submit.setOnClickListener(this);
        // A preference switches the submit label to another string resource.
        if (getPreferences().isAlternativeButtonTextEnabled()) {
            binding.submit.setText(R.string.zC);
        }


    }

    public void onModelLoaded(PublishClassifiedModel model) {
        // A null model is ignored, so the form from an earlier load stays as it was.
        if (model == null) return;

        classifiedModel = model;
        // The view event is sent before rendering, so it is logged even if building the form
        // throws.
        trackEdrEvent(PublishAdEdr.PublishingPages.PricePredictionStep.name(), PublishAdEdr.PublishingActions.PricePredictionView.name(), null);
        renderElements();
    }

    private void renderElements() {
        // Set category header
        updateCategoryHeader();

        // Start form building
        commissionEnabled = hasShippingByCargo();
        // Clears earlier views so that a repeated onModelLoaded does not stack a second copy of
        // the form.
        binding.sicilyCardView2.removeAllViews();
        binding.separator.setVisibility(View.GONE);
        binding.sicilyCardView2.removeAllViews();

        // Create the info view, hidden until a price is entered
        infoItemView = createInfoItemView();
        // Hidden until onPriceChanged sees a non-empty price other than "0".
        infoItemView.setVisibility(View.GONE);

        // Process price section
        Section priceSection = classifiedModel.getSection("price");
        if (priceSection != null && !CollectionUtils.isCollectionNullOrEmpty(priceSection.getElements())) {
            for (Section.Element element : priceSection.getElements()) {
                // Each price-section element becomes exactly one kind of row: a price row with its
                // helpers, a long-number row, or a divider followed by a list row. Elements of any
                // other kind are skipped.
                if (PublishClassifiedModel.isPriceElement(element)) {
                    priceElement = element;
                    binding.sicilyCardView2.addView(createPriceItemView(element));
                    // The info row showing the entered price is added only for new listings, never
                    // in edit mode.
                    if (!((PublishClassifiedActivity) getActivity()).isEditMode()) {
                        binding.sicilyCardView2.addView(infoItemView);
                    }
                    // These calls must follow the price view: the commission view and the warning
                    // are placed right below it in the card, and applyCurrentPrice fills
                    // priceValue from the stored model value.
                    addCommissionView();
                    addPriceWarning(binding.sicilyCardView2, element);
                    updatePricePrediction(element);
                    // Runs before updateOfferSection reads the meta ratio. On a first render, any
                    // minimum offer computed here therefore uses commissionRatio's current value,
                    // which is 70 at first.
                    applyCurrentPrice(element);
                    setupPredictionClick(element);
                } else if (PublishClassifiedModel.isLongElement(element)) {
                    longElement = element;
                    binding.separator.setVisibility(View.VISIBLE);
                    binding.sicilyCardView2.addView(createLongItemView(element));
                } else if (PublishClassifiedModel.isListElement(element)) {
                    listElement = element;
                    binding.separator.setVisibility(View.VISIBLE);
                    binding.sicilyCardView2.addView(createDividerView());
                    binding.sicilyCardView2.addView(createSpinnerItemView(element));
                }
            }
        }
        // The agreement and offer areas are set up after the loop, because they rely on the price
        // state gathered above.
        setupSalesAgreement();
        updateOfferSection();
        setupPriceInputListeners();
        // The checkbox listener is bound only after applyCurrentPrice has ticked or cleared the
        // box. On the first render those programmatic changes therefore do not run
        // onOfferCheckChanged.
        bindOfferCheckbox();
        setupInfoIconClick();
    }

    /**
     * Builds a "Level0 label > predicted label" header and bolds the text from the last ">"
     * onward. Without a level 0 match there is no ">", and the whole label is bolded.
     */
    private void updateCategoryHeader() {
        if (classifiedModel != null) {
            Section.Element predictedCategoryElement = classifiedModel.getElement("predictedCategory");
            if (predictedCategoryElement != null) {
                StringBuilder categoryBuilder = new StringBuilder();
                Section.Element categoryElement = classifiedModel.getElement("CategoryLevel0");
                if (categoryElement != null && classifiedModel.getDefaultValue(categoryElement) != null && classifiedModel.getDefaultValue(categoryElement).extras != null) {
                    // The level 0 default value carries the chosen id in its extras. The first
                    // enum value whose id matches it, ignoring case, supplies the prefix label.
                    String selectId = classifiedModel.getDefaultValue(categoryElement).extras.getString("selectionId");
                    if (!TextUtils.isEmpty(selectId)) {
                        for (Section.Element.EnumValue enumValue : categoryElement.getEnumValues()) {
                            if (selectId.equalsIgnoreCase(enumValue.getId())) {
                                categoryBuilder.append(enumValue.getLabel()).append(" > ");
                                break;
                            }
                        }
                    }
                }
                // Assumes the predicted category element has at least one enum value. Its first
                // label is always the last part of the header.
                SpannableString span = new SpannableString(categoryBuilder.append(predictedCategoryElement.getEnumValues().get(0).getLabel()).toString());
                // For "A > B", lastIndexOf gives 2 and "> B" is bolded. With no ">" the index is
                // -1, and Math.max turns it into 0.
                int lastNaviHeaderIndex = span.toString().lastIndexOf(">");
                String lastElement = span.toString().substring(Math.max(0, lastNaviHeaderIndex));
                binding.title.setText(StringExtKt.setBoldSpan(span, lastElement));
            }
        } else {
            binding.title.setVisibility(View.GONE);
        }
    }

    private void addPriceWarning(LinearLayout priceList, Section.Element priceElement) {
            // A null warning adds nothing. Otherwise one warning view goes straight after the
            // price row.
            String warning = PublishClassifiedModel.getPriceInfoWarning(priceElement);
            if (warning != null) {
                priceList.addView(createWarningView(warning, priceList));
            }
    }

    private View createWarningView(String warning, LinearLayout priceList) {
        View view = LayoutInflater.from(requireContext())
                .inflate(R.layout.hh, priceList, false);
        // The warning string is treated as HTML, so its markup turns into spans in the description
        // text.
        Spanned warningText = HtmlCompat.fromHtml(warning, HtmlCompat.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder ssb = new SpannableStringBuilder(warningText);
        TextView descView = view.findViewById(R.id.DU);
        descView.setText(ssb);

        return view;
    }

    
    /**
     * Two passes over the card's children: the first stores the price, the second stores the
     * long-number and list values. The agreement checkbox is stored at the end if an agreement
     * section exists.
     */
    private void savePriceSelections() {
            //Check price list if present
            for (int i = 0; i < binding.sicilyCardView2.getChildCount(); i++) {
                if (binding.sicilyCardView2.getChildAt(i) instanceof SicilyPriceClassifiedDetailItemView) {
                    this.priceItemView = (SicilyPriceClassifiedDetailItemView) binding.sicilyCardView2.getChildAt(i);

                    // The model element is looked up by the fixed name "price", not taken from the
                    // priceElement field.
                    Section.Element priceElement = classifiedModel.getElement("price");
                    if (priceElement != null) {
                        if (priceItemView instanceof SicilyPriceClassifiedDetailItemView) {
                            SicilyPriceClassifiedDetailItemView pricecView = priceItemView;
                            BigDecimal enteredPrice = pricecView.getPrice();
                            // Returning here ends the whole method, so the long, list and
                            // agreement values are not stored either.
                            if (!PublishClassifiedModel.isPriceElement(priceElement)) {
                                return;
                            }
                            ElementValue priceValue;
                            // The price is always stored in TL, whatever currency the element
                            // offers.
                            priceValue = classifiedModel.createPriceValue(
                                    priceElement, enteredPrice, CurrencyType.TL, false, null);
                            classifiedModel.setCurrentValue(priceElement, priceValue);
                        }

                        // Validate the price view
                        priceItemView.validatePrice(true);

                    }
                }
            }

            // Get all elements from the list item list view
            for (int i = 0; i < binding.sicilyCardView2.getChildCount(); i++) {
                if (binding.sicilyCardView2.getChildAt(i) instanceof SicilyBaseClassifiedDetailItemView) {
                    SicilyBaseClassifiedDetailItemView itemView = (SicilyBaseClassifiedDetailItemView) binding.sicilyCardView2.getChildAt(i);

                    // Each view's item tag is the element name it was built from, which lets the
                    // view be matched to its model element.
                    Section.Element element = classifiedModel.getElement(itemView.getItemTag());
                    if (element != null) {
                        if (itemView instanceof SicilyLongClassifiedDetailItemView) {
                            // Store long element value
                            SicilyLongClassifiedDetailItemView longView = (SicilyLongClassifiedDetailItemView) itemView;
                            String textValue = longView.getValue();
                            Long value = null;
                            if (!ValidationUtilities.isNullOrEmpty(textValue)) {
                                try {
                                    // Text that is not a valid long, for example "12a", leaves
                                    // value null, so the element is stored as empty instead of the
                                    // parse throwing.
                                    value = Long.parseLong(textValue);
                                } catch (NumberFormatException ignored) {

                                }
                            }
                            ElementValue elementValue = classifiedModel.createLongValue(element, value, false, getContext());
                            classifiedModel.setCurrentValue(element, elementValue);
                        } else if (itemView instanceof SicilySpinnerClassifiedDetailItemView) {
                            // Store spinner value
                            SicilySpinnerClassifiedDetailItemView spinnerView = (SicilySpinnerClassifiedDetailItemView) itemView;
                            String selectedValueStr = spinnerView.getSelectedItemId();
                            // An empty spinner selection leaves the element's current value
                            // untouched.
                            if (!TextUtils.isEmpty(selectedValueStr)) {
                                ElementValue elementValue = classifiedModel.createListElementValue(element, selectedValueStr, false);
                                classifiedModel.setCurrentValue(element, elementValue);
                            }
                        }
                    }
                }
            }
            // Sales Agreement
            if (agreementSection != null) {
                Section.Element salesAgreementElement = classifiedModel.getElement("salesAgreementApproval");
                // The approval checkbox state is written even when unchecked. onClick blocks
                // submit separately when it is not valid.
                ElementValue value = classifiedModel.createCheckboxValue(salesAgreementElement, binding.sicilyPublishLink.getAgreementChecked(), false);
                classifiedModel.setCurrentValue(salesAgreementElement, value);
            }
    }


    private boolean isSicilyFlowActive() {
        // True only when the model has the Sicily flag and the host activity is in edit mode. Only
        // then does onClick send the stock and cargo-time events.
        return classifiedModel.isSicilyEnabled() && ((PublishClassifiedActivity) getActivity()).isEditMode();
    }

    public final boolean hasShippingByCargo() {
        Section shipSection = classifiedModel.getSection("shipping");
        if (shipSection != null) {
            for (Section.Element element : shipSection.getElements()) {
                // Cargo counts as selected only if an element with this canonical name has a combo
                // selection whose id is "true", ignoring case. With no shipping section the result
                // is false.
                if (element.getCanonicalName().equalsIgnoreCase("kargo-ile-gonderim")
                        && PublishClassifiedModel.getSelectedIdFromComboValue(
                        classifiedModel.getCurrentValue(element)).equalsIgnoreCase("true")) {
                    return true;
                }
            }
        }
        return false;
    }

    public final SicilyPriceClassifiedDetailItemView createPriceItemView(Section.Element priceSectionElement) {

        // Turned on only when the meta has a non-null shippingLimitInformation entry, and passed
        // to the view as its last flag before the listener.
        boolean isSicilyEnable = false;
        String shippingInfoInitwithMinValue = "";

        JsonElement shippingLimitInformation = priceSectionElement.getElementMeta().getAsJsonObject().get("shippingLimitInformation");
        if (shippingLimitInformation != null && shippingLimitInformation != JsonNull.INSTANCE) {
            isSicilyEnable = true;
        }


        double maxVal;
        // A missing "maxValue" key is treated like a JSON null one.
        if (priceSectionElement.getElementMeta().getAsJsonObject().get("maxValue") == null || priceSectionElement.getElementMeta().getAsJsonObject().get("maxValue").isJsonNull()) {
            // Without a meta maxValue, the element's own maxValue is used and the info text falls
            // back to a fixed string.
            maxVal = Double.parseDouble(priceSectionElement.getMaxValue().toString());
            shippingInfoInitwithMinValue = getString(R.string.ru);
        } else {
            // A meta maxValue such as "50000" gives 50000.0. This branch also needs
            // shippingLimitInformation to be present, because its textAndroid value is read next.
            maxVal = Double.parseDouble(priceSectionElement.getElementMeta().getAsJsonObject().get("maxValue").getAsString());
            // getAsString returns the plain text without JSON quoting.
            shippingInfoInitwithMinValue = priceSectionElement.getElementMeta().getAsJsonObject().get("shippingLimitInformation").getAsJsonObject().get("textAndroid").getAsJsonPrimitive().getAsString();
        }


        return new SicilyPriceClassifiedDetailItemView(getActivity(),
                priceSectionElement.getName(),
                priceSectionElement.getLabel(),
                shippingInfoInitwithMinValue,
                classifiedModel.getCurrentValue(priceSectionElement),
                Double.parseDouble(priceSectionElement.getMinValue().toString()),
                maxVal,
                priceSectionElement.getMaxLength(),
                priceSectionElement.getRequired(),
                priceSectionElement.getReadOnly(),
                isSicilyEnable, this
        );
    }

    public final SicilyInfoClassifiedDetailItemView createInfoItemView(){
        return new SicilyInfoClassifiedDetailItemView(requireContext());
    }

    public final SicilyLongClassifiedDetailItemView createLongItemView(Section.Element element) {
        return new SicilyLongClassifiedDetailItemView(getActivity(),
                element.getName(),
                element.getLabel(),
                getString(R.string.ru),
                classifiedModel.getCurrentValue(element),
                element.getMaxLength(),
                element.getMaxValue(),
                2,
                element.getRequired(),
                element.getReadOnly()
        );
    }

    public final View createDividerView() {
        View view = new View(getActivity());
        // Layout params take pixels, so the divider is one physical pixel high across the full
        // width.
        final int height = 1;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, height);
        view.setLayoutParams(params);
        view.setBackgroundColor(getResources().getColor(R.color.e0));

        return view;
    }

    public final SicilySpinnerClassifiedDetailItemView createSpinnerItemView(Section.Element element) {
        List<Section.Element.EnumValue> enumValues = classifiedModel.getEnumValues(element);
        SicilySpinnerClassifiedDetailItemView spinnerView = new SicilySpinnerClassifiedDetailItemView(getActivity(),
                element.getName(),
                element.getLabel(),
                getString(R.string.ru),
                classifiedModel.getCurrentValue(element),
                enumValues,
                element.getRequired(),
                element.getReadOnly()
        );

        // A list selection is written into the model immediately, before savePriceSelections runs.
        spinnerView.setSpinnerClassifiedDetailItemListener((itemTag, itemValue) -> {
            ElementValue newValue = classifiedModel.createListElementValue(element, itemValue, false);
            classifiedModel.setCurrentValue(element, newValue);
        });

        return spinnerView;
    }



    private void showOfferBottomSheet() {
        String title = getString(R.string.mL);
        String message = getString(R.string.lL);
        String buttonTxt = getString(R.string.FF);
        // The trailing false and true go to the sheet's factory. The info-icon sheet passes false
        // as the last argument instead.
        GenericBottomSheetFragment fragment = GenericBottomSheetFragment.newInstance(title, message, buttonTxt, null, null, "", 16, 16, null, null, false, true);
        fragment.setEventHandler(new GenericBottomSheetFragment.EventHandler() {
            @Override
            public void onPrimaryButtonClick(String dialogTag) {}

            @Override
            public void onSecondaryButtonClick(String dialogTag) {
                setOfferSectionVisible(false);
            }
        });
        // Dismissing the sheet also hides the offer section, so the offer is turned off however
        // the sheet closes.
        fragment.setDismissListener(() -> hideOfferSection());
        fragment.show(getFragmentManager2(), "GenericBottomSheetFragment");

    }

    public final void hideOfferSection() {
        setOfferSectionVisible(false);
    }

    private String readPriceInput() {
        // Reads the minimum-offer field and drops "." grouping separators, so a field showing
        // "1.250" yields "1250", ready for Long.parseLong.
        return ((EditText)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.ih)).getText().toString().replace(".", "");
    }

    private String getOfferElementType(Section.Element element) {

        // Any other element name maps to an empty string, which applyOfferValues matches against
        // neither type, so that element is skipped.
        switch (element.getName()) {
            case "classifiedOfferFlag":
                return OfferElementType.CLASSIFIED_OFFER_FLAG.name();
            case "classifiedMinOfferPrice":
                return OfferElementType.CLASSIFIED_MIN_OFFER_PRICE.name();
            default:
                return "";
        }
    }

    private Section getOfferSection() {
        return classifiedModel.getSection("offer");
    }

    private void applyOfferValues() {
        Section offerSection = getOfferSection();
        if (offerSection != null) {
            List<Section.Element> elements = offerSection.getElements();
            if (!CollectionUtils.isCollectionNullOrEmpty(elements)) {
                for (Section.Element element : elements) {
                    String elementType = getOfferElementType(element);
                    if (elementType.equals(OfferElementType.CLASSIFIED_OFFER_FLAG.name())) {
                        // The flag value always mirrors the checkbox at submit time.
                        ElementValue value = classifiedModel.createClassifiedOfferFlagValue(element, isOfferChecked(), true);
                        classifiedModel.setCurrentValue(element, value);
                    } else if (elementType.equals(OfferElementType.CLASSIFIED_MIN_OFFER_PRICE.name())) {
                        String priceValue = readPriceInput();
                        // An empty minimum-offer field leaves the element's stored value
                        // unchanged.
                        if (!ValidationUtilities.isNullOrEmpty(priceValue)) {
                            ElementValue value = classifiedModel.createClassifiedMinOfferPriceValue(element, Long.parseLong(priceValue), false, true);
                            classifiedModel.setCurrentValue(element, value);
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks at the integer part of priceValue after "." is turned into ",". "0" and a bare "1"
     * give false; "250", "1,50" and "1.0" give true. That is why onClick checks "1.0" and "1.00"
     * separately.
     */
    private Boolean hasRatioInput() {

        List<String> items =
                Arrays.asList(priceValue.replace(".", ",").split(","));
        if (!items.isEmpty()) {
            if (!items.get(0).equals("0") && !(items.get(0).equals("1") && items.size() == (1)))
                return true;
            else return false;
        }
        return false;

    }

    private void handleMetaDataResult(ClassifiedPostMetaDataResult result) {
        // A "Prepared" next step needs one more request before moving on. Any other step name is
        // stored with the meta data and replaces the top step directly.
        if ("Prepared".equals(result.getWizardNextStep())) {
            PreparedWizardRequestObject body = new PreparedWizardRequestObject(
                    result.getClassifiedId(), null);
            sendRequest(getModel().publishing.getPreparedWizard(body), new PreparedClassifiedCallback());
        } else {
            classifiedModel.setClassifiedMetaData(result);
            publishingManager.replaceTop(result.getWizardNextStep());
        }
    }

    private void applyWizardNextStep(WizardObject wizardObject) {
        // Edit mode always goes to the preview step, whatever next step the server sends.
        if (((PublishClassifiedActivity) getActivity()).isEditMode()) {
            publishingManager.replaceTop("step_classified_preview");
        } else if ("XPlus".equals(wizardObject.getWizardNextStep())) {
            publishingManager.replaceTop("step_x_classified");
        } else {
            publishingManager.reload();
        }
    }

    public final void requestCommission(Section.Element priceElement, String price) {
        // Every price change sends a new request while cargo shipping is selected. The price goes
        // as the raw string the view reported, with TL as the fallback currency.
        if (commissionEnabled) {
            sendRequest(getModel().publishing.getCommissionDetail(classifiedModel.getElement("predictedCategory").getDefaultValue().getAsString(),
                    classifiedModel.getClassifiedMetaData().getClassifiedId(),
                    PublishClassifiedModel.getCurrencyIdFormPriceElement(priceElement, CurrencyType.TL),
                    price,
                    CommissionSecureTradeType.PARIS.name()), new CommissionDataResultCallBack());
        }

    }


    @Override
    public void onPriceChanged(final String price) {
        if(!((PublishClassifiedActivity) getActivity()).isEditMode()){
            // In the info row, a price such as "1500.5" becomes "1500,5" and splits into ["1500",
            // "5"]. The grouped integer part is then shown with ",5" appended.
            if (!TextUtils.isEmpty(price) && !price.equals("0")) {
                infoItemView.setVisibility(View.VISIBLE);
                final List<String> items = Arrays.asList(price.replace(".", ",").split(","));

                if (items != null && !items.isEmpty()) {
                    String formattedPrice = NumberTextWatcherForThousand.formatThousands(items.get(0));

                    if(items.size()>1){
                        infoItemView.setViewData(formattedPrice + "," +items.get(1));
                    }else {
                        infoItemView.setViewData(formattedPrice);
                    }
                }
            } else {
                infoItemView.setVisibility(View.GONE);
            }
        }
        // These fields are updated in edit mode as well, so the commission and offer logic still
        // track the price.
        priceEntered = true;
        priceText = price;
        priceValue = price;
        requestCommission(priceElement, price);
        // While the offer box is ticked, each price change rewrites the minimum-offer field with a
        // newly calculated value, replacing what the user typed there.
        CheckBox isCheck = binding.openToOfferView.getRoot().getRootView().findViewById(R.id.u9);
        if(isCheck.isChecked()){
            refreshMinOfferDisplay();
        }
    }

    @Override
    public void onPriceAboveMax() {
        trackEdrEvent(PublishAdEdr.PublishingPages.PricePredictionStep.name(), PublishAdEdr.PublishingActions.HighPriceWarningShowed.name(), null);
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden on every click, before the view id is checked.
        UiUtilities.hideKeyboard(getActivity());

        if (binding.submit.getId()== view.getId()) {
            //Check price list if present
            for (int i = 0; i < binding.sicilyCardView2.getChildCount(); i++) {
                if (binding.sicilyCardView2.getChildAt(i) instanceof SicilyBaseClassifiedDetailItemView) {
                    SicilyBaseClassifiedDetailItemView pricecView = (SicilyBaseClassifiedDetailItemView) binding.sicilyCardView2.getChildAt(i);
                    if (!pricecView.validate(false)) return;
                }
            }

            // Get all elements from the list item list view
            for (int i = 0; i < binding.sicilyCardView2.getChildCount(); i++) {
                View viewElement = binding.sicilyCardView2.getChildAt(i);
                if (viewElement instanceof SicilyLongClassifiedDetailItemView) {
                    SicilyLongClassifiedDetailItemView itemView = (SicilyLongClassifiedDetailItemView) viewElement;
                    if (!itemView.validate(false)) return;
                }
                if (viewElement instanceof SicilySpinnerClassifiedDetailItemView) {
                    SicilySpinnerClassifiedDetailItemView itemView = (SicilySpinnerClassifiedDetailItemView) viewElement;
                    if (!itemView.validate(false)) return;
                }
            }
            // Validate offer
            TextView errorText = (TextView) binding.openToOfferView.getRoot().getRootView().findViewById(R.id.xS);

            // While this error text is showing, submit stops. A field reading "0", "0,0" or "0,00"
            // is emptied first so the user can type anew.
            if (errorText.getVisibility() == View.VISIBLE){
                EditText priceTextField = (EditText)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.jh);
                if(priceTextField.getText().toString().equals("0") || priceTextField.getText().toString().equals("0,0") || priceTextField.getText().toString().equals("0,00"))
                    priceTextField.getText().clear();
                return;
            }

            // The old agreement error is cleared first, so it reappears only if the agreement is
            // still invalid.
            binding.sicilyPublishLink.hideError();
            if (agreementSection != null && !binding.sicilyPublishLink.isAgreementValid()) {
                binding.sicilyPublishLink.showError();
                return;
            }

            if (priceEntered) {
                priceEntered = false;
                trackEdrEvent(PublishAdEdr.PublishingPages.PricePredictionStep.name(), PublishAdEdr.PublishingActions.PriceEntered.name(), priceText);
            }
            // send tracking events for the sicily flow
            if (isSicilyFlowActive()) {
                Section.Element stockElement = longElement;
                if (stockElement != null) {
                    ElementValue stockEnteredElement = classifiedModel.getCurrentValue(stockElement);
                    // The stored identifier of the stock value is sent as the event label when it
                    // is not empty.
                    if (stockEnteredElement != null && !TextUtils.isEmpty(stockEnteredElement.identifier)) {
                        trackEdrEvent(PublishAdEdr.PublishingPages.PricePredictionStep.name(), PublishAdEdr.PublishingActions.StockAmount.name(), stockEnteredElement.identifier);
                    }
                }

                Section.Element callElement = listElement;
                if (callElement != null) {
                    ElementValue callEnteredElement = classifiedModel.getCurrentValue(callElement);
                    if (callEnteredElement != null) {
                        // The label sent is the enum label whose id equals the selected combo id.
                        // With no match, no cargo-time event is sent.
                        String selctedValueId = PublishClassifiedModel.getSelectedIdFromComboValue(callEnteredElement);
                        for (Section.Element.EnumValue enumValue : listElement.getEnumValues()) {
                            // The enum whose id equals the selected id supplies the tracked label.
                            if (enumValue.getId().equals(selctedValueId)) {
                                trackEdrEvent(PublishAdEdr.PublishingPages.PricePredictionStep.name(), PublishAdEdr.PublishingActions.SendingCargoTime.name(), enumValue.getLabel());
                                break;
                            }
                        }
                    }
                }

            }
            trackEdrEvent(PublishAdEdr.PublishingPages.PricePredictionStep.name(), PublishAdEdr.PublishingActions.Continue.name(), null);
            // Must run before the next line, because priceItemView is assigned only inside
            // savePriceSelections.
            savePriceSelections();

                // This local holds the price view's text. this.priceValue further down is the
                // field last set by onPriceChanged or applyCurrentPrice.
                String priceValue = priceItemView.getEditTextPriceValue();
            // Checked in order, with at most one outcome per click. A ticked offer with an empty
            // field shows an error only if a price exists. A field of "0" shows an error. A ticked
            // offer with a price like "0", "1" or "1.00" opens the sheet. Otherwise the step is
            // saved, but only if no offer error is showing.
            if(isOfferChecked()  && readPriceInput().isEmpty()){
                if(!priceValue.isEmpty())
                showOfferError(getString(R.string.ym));
            }else if (readPriceInput().equals("0")) {
                showOfferError(getString(R.string.wm));
            }
            else if (isOfferChecked() && (!hasRatioInput() || this.priceValue.equals("1.0") || this.priceValue.equals("1.00"))) {
                showOfferBottomSheet();
            } else if (!isErrorVisible()) {
                    // Apply offer values and save step
                    applyOfferValues();
                    saveWizardStep();
                }
        }
    }

    public final void saveWizardStep() {
        // The request carries the model's type, classified id, predicted category, user id, the
        // filtered JSON for this step, and the host's promotion bundle and gallery state.
        SaveClassifiedObject saveClassifiedObject = new SaveClassifiedObject(
                classifiedModel.getClassifiedTypeAsString(), classifiedModel.getClassifiedMetaData().getClassifiedId(),
                classifiedModel.getElement("predictedCategory").getDefaultValue().getAsString(), "0", 1,
                getModel().getUserId(),
                SicilyClassifiedPublishingUtil.buildFilteredJson(classifiedModel,
                        "SicilyPriceSelection", ((PublishClassifiedActivity)getActivity()).getImagesModel(), ((PublishClassifiedActivity)getActivity()).isGallerySavedFlag()),
                ((PublishClassifiedActivity)getActivity()).promotionBundleId,
                classifiedModel.getDraftExpertiseObject());
        // The step name must match the one given to buildFilteredJson above. The step order is
        // copied from the current meta data.
        saveClassifiedObject.setStep("SicilyPriceSelection");
        saveClassifiedObject.setStepOrder(classifiedModel.getClassifiedMetaData().getStepOrder());
        // WizardCallback(true) shows progress while the save runs and passes the result to
        // handleMetaDataResult.
        sendRequest(getModel().publishing.saveClassified(saveClassifiedObject), new WizardCallback(true));
    }

    public PublishClassifiedModel getClassifiedModel() {
        return classifiedModel;
    }


    @Override
    public void onStepManagerSet(PublishingManager publishingManager) { this.publishingManager = publishingManager;}



    public static final class WizardCallback extends BaseCallback<SicilyPostClassfiedFragment, ClassifiedPostMetaDataResult> {

        public WizardCallback(boolean showProgress) {
            // The base class handles failures with SHOW_ERROR_AND_OMIT_ERROR, and onFailed below
            // adds nothing to that.
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, showProgress);
        }

        @Override
        public void onSucceeded(SicilyPostClassfiedFragment sicilyPostClassfiedFragment, Request request, ClassifiedPostMetaDataResult metaDataResult) {
            sicilyPostClassfiedFragment.handleMetaDataResult(metaDataResult);
        }


        @Override
        public void onFailed(SicilyPostClassfiedFragment fragment, Request request, Exception e) {
            super.onFailed(fragment, request, e);
        }
    }


    public static final class PreparedClassifiedCallback extends AutoRetryCallback<SicilyPostClassfiedFragment, WizardObject> {


        @Override
        public void onResponse(SicilyPostClassfiedFragment sicilyPostClassfiedFragment, Request request, WizardObject wizardObject) {
            super.onResponse(sicilyPostClassfiedFragment, request, wizardObject);
            // The base response handling runs first, then the next step is chosen.
            sicilyPostClassfiedFragment.applyWizardNextStep(wizardObject);
        }
    }

    public static final class CommissionDataResultCallBack extends BaseCallback<SicilyPostClassfiedFragment, SecureTradeCommissionDetail> {
        public CommissionDataResultCallBack() {
            // Built with OMIT_ERROR, and true goes to the same base-constructor slot that
            // WizardCallback fills with showProgress.
            super(FailBehavior.OMIT_ERROR, true);
        }


        @Override
        public void onSucceeded(SicilyPostClassfiedFragment fragment, Request request, SecureTradeCommissionDetail secureTradeCommissionDetail) {
            fragment.showCommissionDetail(secureTradeCommissionDetail);

        }
    }

    public final void showCommissionDetail(SecureTradeCommissionDetail commissionDetail) {
        if (commissionDetail != null && !CollectionUtils.isCollectionNullOrEmpty(commissionDetail.getRatesDetail())) {
            // Only the first rates entry is shown. Fee and remaining amount are formatted as
            // prices with " TL" appended, and the rate is put into a string resource.
            SecureTradeCommissionCalculationDetail detail = commissionDetail.getRatesDetail().get(0);
            commissionBinding.getRoot().setVisibility(View.VISIBLE);
            commissionBinding.setFeeText(FormatUtils.formatPrice(BigDecimal.valueOf(detail.getCommissionPrice().doubleValue()), getActivity()) + " TL");
            commissionBinding.setRateText(getString(R.string.nr, detail.getAverageCommissionRate().toString()));
            commissionBinding.setTotalText(FormatUtils.formatPrice(BigDecimal.valueOf(detail.getRemainingAmount().doubleValue()), getActivity()) + " TL");
        } else {
            // A null response or an empty rates list hides the whole commission view.
            commissionBinding.getRoot().setVisibility(View.GONE);
        }
    }

    public final void addCommissionView(){
        if(commissionEnabled){
            // Inflated without a parent. It stays hidden until the first successful commission
            // response and is appended right after the price row.
            commissionBinding = ViewParisCorporateCommisionRateCalculationBinding.inflate(LayoutInflater.from(getActivity()));
            commissionBinding.getRoot().setVisibility(View.GONE);
            commissionBinding.rowDivider.setVisibility(View.VISIBLE);
            commissionBinding.separatorTop.setVisibility(View.GONE);
            commissionBinding.infoIcon.setOnClickListener(view -> showCommissionInfo(view));
            binding.sicilyCardView2.addView(commissionBinding.getRoot());
        }
    }

    public final void adjustButtonMargins() {
        ((ViewGroup.MarginLayoutParams)binding.sfooterCard.getLayoutParams()).setMargins(
                0, 0, 0, 0);
        ((ViewGroup.MarginLayoutParams)binding.submit.getLayoutParams()).setMargins(
                16, 16, 16, 16);
    }

    public final void setupSalesAgreement() {
        agreementSection = classifiedModel.getSection("salesAgreement");
        if (agreementSection != null) {
            binding.sicilyPublishLink.setVisibility(View.VISIBLE);
            binding.sicilyPublishLink.setRequired(true);
            binding.sicilyPublishLink.setErrorText(R.string.pr);
            binding.sicilyPublishLink.setAgreementLinkClassifiedInfoItemListener(this);
            for (Section.Element element : agreementSection.getElements()) {
                // The contains check is reversed: it matches any element whose name is a substring
                // of "salesAgreementText", including that full name.
                if ("salesAgreementText".contains(element.getName())) {
                    binding.sicilyPublishLink.setAgreementText(R.string.qr);
                }
            }
            // Footer margins change only when an agreement is shown. Without one the footer keeps
            // its layout margins.
            adjustButtonMargins();
        } else {
            binding.sicilyPublishLink.setRequired(false);
        }
    }

    public final void setupInfoIconClick() {
        ImageView infoIcon = (ImageView) binding.openToOfferView.getRoot().getRootView().findViewById(R.id.To);
        infoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title and text are read at click time, so the sheet shows whatever the
                // latest updateOfferSection stored.
                String title = offerTitle;
                String description = offerText;
                String buttonTxt = getString(R.string.FF);
                GenericBottomSheetFragment fragment = GenericBottomSheetFragment.newInstance(title, description,buttonTxt, null, null, "", 16, 16, null, null, false,false);
                fragment.show(getFragmentManager2(), "GenericBottomSheetFragment");
            }
        });
    }

    public final void updateOfferSection() {
        Section offerSection = getOfferSection();
        if (offerSection != null && !CollectionUtils.isCollectionNullOrEmpty(offerSection.getElements())) {
            binding.openToOfferView.getRoot().setVisibility(View.VISIBLE);
            for (Section.Element element : offerSection.getElements()) {
                if (PublishClassifiedModel.isClassifiedOfferFlagElement(element)) {
                    ((CheckBox) binding.openToOfferView.getRoot().getRootView().findViewById(R.id.u9)).setText(element.getLabel());
                    // Each of these meta keys must be present. A missing key makes get return
                    // null, and the chained call then throws.
                    offerTitle = element.getElementMeta().getAsJsonObject().get("classifiedOfferTitle").getAsString();
                    offerText = element.getElementMeta().getAsJsonObject().get("classifiedOfferText").getAsString();
                } else if (PublishClassifiedModel.isClassifiedMinOfferPriceElement(element)) {
                    ((TextView) binding.openToOfferView.getRoot().getRootView().findViewById(R.id.BS)).setText(element.getLabel());
                    String minOfferPriceInfo = element.getElementMeta().getAsJsonObject().get("classifiedMinOfferPriceText").getAsString();
                    ((TextView) binding.openToOfferView.getRoot().getRootView().findViewById(R.id.DS)).setText(HtmlCompat.fromHtml(minOfferPriceInfo, HtmlCompat.FROM_HTML_MODE_LEGACY));
                    minOfferLowPriceAmount = element.getElementMeta().getAsJsonObject().get("classifiedMinOfferLowPriceAmount").getAsInt();
                    // The meta ratio replaces commissionRatio from here on, so later minimum-offer
                    // calculations use it.
                    commissionRatio = element.getElementMeta().getAsJsonObject().get("classifiedMinOfferPriceConditionRatio").getAsInt();
                }
            }
        } else {
            binding.openToOfferView.getRoot().setVisibility(View.GONE);
        }
    }


    public final void updatePricePrediction(Section.Element element) {
        try {
            if (gson == null) {
                // The Gson instance is created lazily and shared with the prediction click
                // handler.
                gson = Utilities.createGson();
            }
            SicilyClassifiedPriceElementMetaModel metaModel = gson.fromJson(element.getElementMeta(), SicilyClassifiedPriceElementMetaModel.class);
            priceMetaModel = metaModel;
            if (metaModel != null) {
                if (metaModel.getPriceElement() != null) {
                    trackEdrEvent(PublishAdEdr.PublishingPages.PricePredictionStep.name(), PublishAdEdr.PublishingActions.PricePredicted.name(), null);
                    // A prediction in the meta shows the evaluation view. Without one, the first
                    // price-information entry is bound but the evaluation view stays hidden.
                    binding.setPriceEvaluation(priceMetaModel.getPriceElement());
                    binding.priceEvaluationView.getRoot().setVisibility(View.VISIBLE);
                } else if (priceMetaModel.getPriceInformationList() != null && !priceMetaModel.getPriceInformationList().isEmpty()) {
                    binding.setPriceInformation(priceMetaModel.getPriceInformationList().get(0));
                    binding.priceEvaluationView.getRoot().setVisibility(View.GONE);
                }
            } else {
                binding.priceEvaluationView.getRoot().setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    public final void setupPredictionClick(Section.Element element) {
        binding.priceEvaluationView.infoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (gson == null) {
                        gson = Utilities.createGson();
                    }
                    // The meta is parsed again on each click, and priceMetaModel is overwritten.
                    // If the info list is empty, no sheet opens.
                    priceMetaModel = gson.fromJson(element.getElementMeta(), SicilyClassifiedPriceElementMetaModel.class);

                    if (priceMetaModel.getPriceInformationList() != null && !priceMetaModel.getPriceInformationList().isEmpty()) {
                        binding.setPriceInformation(priceMetaModel.getPriceInformationList().get(0));
                        GenericBottomSheetFragment fragment = GenericBottomSheetFragment.newInstance(
                                priceMetaModel.getPriceInformationList().get(0).getTitle(), priceMetaModel.getPriceInformationList().get(0).getDescription(),
                                getString(R.string.FF), null, null, "", 16, 16, null, null, false,false);
                        fragment.show(getFragmentManager2(), "GenericBottomSheetFragment");
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    public final void setupPriceInputListeners() {
        final EditText priceTextField = (EditText)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.ih);
        final ImageView offerIconImageView = (ImageView)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.Ro) ;
        final TextView errorText = (TextView)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.AS) ;

        priceTextField.setOnFocusChangeListener((v, hasFocus) -> {
            // Losing focus resets the offer icon only while no error is showing, so the error icon
            // stays until the input becomes valid.
            if(!hasFocus && errorText.getVisibility() !=View.VISIBLE){
                offerIconImageView.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.l0));

            }
        });

        offerIconImageView.setOnClickListener(view -> {
            // The toast shows only when the field is disabled and no price is set, as after
            // clearMinOfferField.
            if(!priceTextField.isEnabled() && (priceValue.isEmpty() || "0".equals(priceValue))){
                Toast.makeText(requireContext(), R.string.yq, Toast.LENGTH_LONG).show();
            }
        });
        priceTextField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable priceEditable) {
                // A leading zero is removed, so "05" becomes "5". setText runs this watcher again
                // on the shorter text.
                if (priceEditable.toString().length() > 1 && priceEditable.toString().substring(0, 1).equals("0")) {
                    priceTextField.setText(priceEditable.toString().substring(1));
                }

                String priceText = readPriceInput();
                if (!ValidationUtilities.isNullOrEmpty(priceText)) {
                    long enteredAmount = Long.parseLong(priceText);
                    // The entered amount is compared with the integer part of priceValue. A price
                    // of "1000" accepts 700 but rejects 1000 and 1200. A price of "1000,50"
                    // accepts 1000, and so does a price whose integer part is "1" or "2".
                    final List<String> priceVal =
                            Arrays.asList(priceValue.replace(".",",").split(","));
                    if (enteredAmount == 0) {
                        showOfferError(getString(R.string.wm));
                    }
                    else if(!priceVal.isEmpty() && priceVal.size()>1 && !priceVal.get(0).isEmpty() && enteredAmount == Long.parseLong(priceVal.get(0))){
                        resetPriceError();
                    }
                    else if (enteredAmount >Long.parseLong(priceVal.get(0)) ) {
                        showOfferError(getString(R.string.xm));
                    }
                    else if(!Objects.equals(priceVal.get(0), "1") && !Objects.equals(priceVal.get(0), "2") && enteredAmount == Long.parseLong(priceVal.get(0))){
                        showOfferError(getString(R.string.xm));
                    }
                    else{
                        resetPriceError();
                    }
                        if(!priceText.isEmpty()){
                        // The watcher is detached while the grouped text is written so it does not
                        // react to its own change. The cursor is then moved to the end.
                        priceTextField.removeTextChangedListener(this);
                        priceTextField.setText(NumberTextWatcherForThousand.formatThousands(priceText));
                        priceTextField.setSelection(priceTextField.getText().toString().length());
                        }
                    priceTextField.addTextChangedListener(this);
                } else {
                    // Emptying the field always shows the empty-offer error, which appears only
                    // while the box is ticked.
                    showOfferError(getString(R.string.ym));
                }
            }
        });
    }

    public final void bindOfferCheckbox() {
        CheckBox offerCheckBox = (CheckBox)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.u9);
        // The lambda sends each ticked or unticked change on to onOfferCheckChanged.
        offerCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onOfferCheckChanged(buttonView, isChecked));
    }

    public final void showOfferError(String errorMessage){
        CheckBox offerCheckBox = (CheckBox)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.u9);
        ImageView offerIconImageView = (ImageView)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.Ro) ;
        TextView priceLabel = (TextView)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.GS);
        TextView errorText = (TextView)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.AS) ;
        // With the box unticked nothing changes, so errors appear only while the offer section is
        // active.
        if (offerCheckBox.isChecked()){
            offerIconImageView.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.m0));
            priceLabel.setTextColor(ContextCompat.getColor(requireContext(),R.color.Y0));
            errorText.setText(errorMessage);
            errorText.setVisibility(View.VISIBLE);
        }
    }
    public final void resetPriceError(){
        ImageView offerIconImageView = (ImageView)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.Ro) ;
        TextView priceLabel = (TextView)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.GS);
        TextView errorText = (TextView)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.AS) ;
        // Restores the normal icon and label color and hides the error text. isErrorVisible then
        // returns false again.
        offerIconImageView.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.n0));
        priceLabel.setTextColor(ContextCompat.getColor(requireContext(),R.color.Y0));
        errorText.setText("");
        errorText.setVisibility(View.GONE);
    }


    public final void onOfferCheckChanged(CompoundButton offerCheckBox, boolean isChecked){
        if(isChecked){
            // A price that is empty or exactly "0" opens the section without prefilling. Any
            // other price prefills with the calculated minimum.
            if( (!ValidationUtilities.isNullOrEmpty(priceValue) && !"0".equals(priceValue))){
                setOfferSectionVisible(true);
                fillMinOfferField(calculateMinOfferValue().toString());
            }else {
                setOfferSectionVisible(true);
            }
        }else{
            // Unticking collapses the section and empties the minimum-offer field.
            setOfferSectionVisible(false);
        }
    }


    public final void refreshMinOfferDisplay() {
        if(ValidationUtilities.isNullOrEmpty(priceValue)){
            clearMinOfferField();
        }else{

            final List<String> items =
                    Arrays.asList(priceValue.replace(".",",").split(","));
            // Only a bare "0" clears the field. "0,5" splits into ["0", "5"] and fills it with
            // calculateMinOfferValue, which gives 1 here.
            if(items.get(0).equals("0") && items.size()== (1))
                clearMinOfferField();
            else
                fillMinOfferField(calculateMinOfferValue().toString());
        }
    }

    public final void clearMinOfferField(){
        ImageView offerIconImageView = (ImageView)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.Ro) ;
        EditText minOfferValue = (EditText)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.ih);
        TextView priceLabel = (TextView)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.GS);
        TextView errorText = (TextView)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.AS) ;

            minOfferValue.getText().clear();
            // The field is disabled after clearing, which makes the offer icon's click show the
            // no-price toast.
            minOfferValue.setEnabled(false);
            minOfferValue.setClickable(true);
            offerIconImageView.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.k0));
            priceLabel.setTextColor(ContextCompat.getColor(requireContext(),R.color.C0));
            errorText.setVisibility(View.GONE);

    }
    public final void fillMinOfferField(String defaultOffervalue){
        ImageView offerIconImageView = (ImageView)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.Ro) ;
        EditText minOfferValue = (EditText)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.ih);
        TextView priceLabel = (TextView)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.GS);
            // An empty value leaves the current text in place, but the field is still enabled and
            // styled as active.
            if(!ValidationUtilities.isNullOrEmpty(defaultOffervalue)){
                minOfferValue.setText(NumberTextWatcherForThousand.formatThousands(defaultOffervalue));
                minOfferValue.setSelection(minOfferValue.getText().toString().length());
            }
                minOfferValue.setEnabled(true);
                minOfferValue.setClickable(true);
                offerIconImageView.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.l0));
                priceLabel.setTextColor(ContextCompat.getColor(requireContext(),R.color.Y0));
        }

    public final Long getMinOfferPrice() {

        // Starts at 0, which stays the result when no offer section exists or the default value is
        // JSON null. The last matching element wins.
        Long minOfferPrice = (long) 0;
        Section offersection = classifiedModel.getSection("offer");
        if (offersection != null && !CollectionUtils.isCollectionNullOrEmpty(offersection.getElements())) {

            for (Section.Element element : offersection.getElements()) {
                if (PublishClassifiedModel.isClassifiedMinOfferPriceElement(element)) {
                    if(!element.getDefaultValue().isJsonNull())
                    minOfferPrice = element.getDefaultValue().getAsLong();
                }
            }
        }

        return minOfferPrice;

    }

    public final Long calculateMinOfferValue() {
        final List<String> items =
                Arrays.asList(priceValue.replace(".",",").split(","));
        // For price "1000" with ratio 70: (1000*70)/100 = 700. Long division truncates, so "999"
        // gives 699 and "2,50" gives 1. A price with no usable integer part, such as "0", gives 1.
        Boolean isRatioexist = hasRatioInput();
        if(isRatioexist){
            // An integer part of "1" reaching here always gives 1.
            if(items.get(0).equals("1"))
                return (long) 1;
            // "2,9" and "2,95" give 2. "2,09" parses to 9, which is not above 89, so it falls
            // through to the ratio formula.
            if(items.size()==(2) && items.get(0).equals("2") && (  items.get(1).equals("9") || Integer.parseInt(items.get(1)) > (89)))
                return (long) 2;
            else
                return  (Long.parseLong(items.get(0))*commissionRatio)/100;
        }
        else
        return (long) 1;
    }

    public final Boolean isOfferFlagEnabled() {
        // The last flag element with a non-null default sets the result. Otherwise it stays false.
        Boolean offerFlag = false;
        Section offersection = classifiedModel.getSection("offer");
        if (offersection != null && !CollectionUtils.isCollectionNullOrEmpty(offersection.getElements())) {

            for (Section.Element element : offersection.getElements()) {
                if (PublishClassifiedModel.isClassifiedOfferFlagElement(element)) {
                    if(!element.getDefaultValue().isJsonNull())
                    offerFlag =  element.getDefaultValue().getAsBoolean();
                }
            }
        }
       return  offerFlag;

    }

    public final void setOfferSectionVisible(Boolean flag){
        CheckBox offerCheckBox =(CheckBox)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.u9);
        View priceListContainer = binding.openToOfferView.getRoot().getRootView().findViewById(R.id.G10);
        TextView minOfferValueTitle = (TextView)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.BS);
        ImageView offerIconImageView = (ImageView)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.Ro) ;
        EditText minOfferValue = (EditText)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.ih);
        TextView minOfferValueDesc = (TextView)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.DS);
        TextView priceLabel = (TextView)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.GS);
        TextView errorText = (TextView)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.AS) ;

        if(flag){
           // setChecked calls the checkbox listener only when the state really changes. The call
           // back into this method through onOfferCheckChanged therefore meets an unchanged box
           // and stops.
           offerCheckBox.setChecked(true);
           priceListContainer.setVisibility(View.VISIBLE);
           minOfferValueTitle.setVisibility(View.VISIBLE);
           offerIconImageView.setVisibility(View.VISIBLE);
           minOfferValue.setVisibility(View.VISIBLE);
           priceLabel.setVisibility(View.VISIBLE);
           minOfferValueDesc.setVisibility(View.VISIBLE);
        }else{
            offerCheckBox.setChecked(false);
            priceListContainer.setVisibility(View.GONE);
            minOfferValueTitle.setVisibility(View.GONE);
            offerIconImageView.setVisibility(View.GONE);
            minOfferValue.setVisibility(View.GONE);
            priceLabel.setVisibility(View.GONE);
            // Hiding also empties the field and the error. Showing leaves both as they were.
            minOfferValue.getText().clear();
            minOfferValueDesc.setVisibility(View.GONE);
            errorText.setVisibility(View.GONE);
        }
    }

    public final Boolean isOfferChecked(){
        return  ((CheckBox)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.u9)).isChecked();
    }

    public final void showCommissionInfo(View view) {
        // The clicked view is not used. Only the fixed message is shown.
        showCommissionDialog(getString(R.string.or));
    }

    private void showCommissionDialog(String message) {
        // The same tag names the dialog and is used for the fragment transaction. The dialog does
        // not go back when cancelled.
        new JalveraDialogFragment.JalveraDialogFragmentBuilder("dialogTagParisCommissionCalculation", JalveraDialogFragment.DialogIcon.WARNING, getString(R.string.FF), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true)
                .setDescription(message)
                .setShowDividers(true)
                .setTitleWithSize(getString(R.string.vc), JalveraDialogFragment.DialogTitleColor.BLACK, JalveraDialogFragment.DialogTitleSize.HUGE)
                .setGoBackOnCancel(false)
                .build()
                .show(getActivity().getSupportFragmentManager(), "dialogTagParisCommissionCalculation");
    }

    public final void applyCurrentPrice(Section.Element priceEl) {
        ElementValue priceElementValue = classifiedModel.getCurrentValue(priceEl);
        if (priceElementValue != null) {

            BigDecimal priceBigDecimal = PublishClassifiedModel.getPriceAmountFromInputPrice(priceElementValue);

            if (priceBigDecimal != null) {
                // priceValue is set from the stored amount before any offer calculation, so
                // calculateMinOfferValue uses it.
                priceValue = priceBigDecimal.toString();
                if(isOfferFlagEnabled()){
                    Long minOfferValue = getMinOfferPrice();
                    // A stored minimum of 0 is replaced with a computed one, for example 700 for
                    // price 1000 at ratio 70, and only filled when above 0. A stored 850 is
                    // formatted without decimals as "850".
                    if(minOfferValue == 0){
                        Long defaultOfferValue = calculateMinOfferValue();
                        if(defaultOfferValue>0)
                        fillMinOfferField(defaultOfferValue.toString());
                    }
                    else{
                        DecimalFormat formatter = new DecimalFormat("#");
                        String min = formatter.format(minOfferValue);
                        fillMinOfferField(min);
                    }
                    setOfferSectionVisible(true);
                }else{
                    // With the offer flag off the section is collapsed and its field emptied.
                    setOfferSectionVisible(false);
                }
            }
        }
    else{
        // With no stored price the field is cleared and disabled, yet the section is opened with
        // its box ticked.
        clearMinOfferField();
        setOfferSectionVisible(true);
    }
    }


    private void trackEdrEvent(String page, String action, String label) {
        PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest();
        request.setPage(page);
        request.setAction(action);
        request.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        request.setClassifiedId(((PublishClassifiedActivity) getActivity()).getClassifiedId3());
        request.setClientRepo("mobil");
        // An empty or null label is left off the request, so only events with real values carry
        // one.
        if (!TextUtils.isEmpty(label)) {
            request.setLabel(label);
        }
        request.setFunnelType("NEW");

        // Sending the Analytics event
        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), request), null);
    }

    @Override
    public void onAgreementLinkClicked(String url, String linkText) {
        // Only links whose URL contains this marker are handled. Each element whose name is a
        // substring of "salesAgreementApproval" sends a view event and opens the in-app browser
        // with that element's meta "title" as its HTML content.
        if (url.contains("PARIS_SALES_AGREEMENT")) {
            for (Section.Element element : agreementSection.getElements()) {
                if ("salesAgreementApproval".contains(element.getName())) {
                    trackEdrEvent(PublishAdEdr.PublishingPages.MMSPage.name(), PublishAdEdr.PublishingActions.Viewed.name(), null);
                    Intent intent = new Intent(getActivity(), InAppBrowserActivity.class);
                    intent.putExtra(InAppBrowserActivity.bundleHtmlContent, element.getElementMeta().getAsJsonObject().get("title").getAsString());
                    intent.putExtra(InAppBrowserActivity.bundleTitle, agreementSection.getLabel());
                    intent.putExtra(InAppBrowserActivity.bundleOnlyTitleAndCloseButton, true);
                    startActivity(intent);
                }
            }
        }
    }

    public final Boolean isErrorVisible() {
        TextView errorText = (TextView)binding.openToOfferView.getRoot().getRootView().findViewById(R.id.AS) ;
        // Any state other than GONE counts, so an INVISIBLE error still blocks the save in
        // onClick.
        return errorText.getVisibility() != View.GONE;

    }
}
