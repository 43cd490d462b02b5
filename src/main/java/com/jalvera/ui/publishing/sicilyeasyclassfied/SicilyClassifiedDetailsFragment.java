/*
 * Builds one step of a classified-publishing wizard as an Android fragment. It reads section and
 * element metadata from the host activity's PublishClassifiedModel, turns each element into an
 * input row inside a vertical container, and writes the user's input back into that model. Rows
 * are added in a fixed order: detail fields, a link to the detailed-info step, store fields, an
 * optional auto-republish checkbox and an agreement link. Values return to the model on onStop and
 * on the continue click, which validates every row, saves, sends the save request and, on success,
 * swaps in the step the server names. Because getActivity() is cast to PublishClassifiedActivity
 * throughout, the fragment must be hosted by that activity or the casts throw.
 */
package com.jalvera.ui.publishing.sicilyeasyclassfied;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;

import com.google.common.base.Objects;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.extension.StringExtKt;
import com.jalvera.arch.util.publishing.SicilyClassifiedPublishingUtil;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.base.entity.Section.Element;
import com.jalvera.model.base.entity.Section.Element.EnumValue;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.entity.PublishAdEdr.PublishAdEdrRequest;
import com.jalvera.model.publishing.request.SaveClassifiedObject;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.publishing.response.DependentValueResult;
import com.jalvera.ui.browsing.KvkkInfoType;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishClassifiedModel.DependentValueDefinition;
import com.jalvera.ui.publishing.PublishingManager;
import com.jalvera.ui.publishing.custom_views.AgreementLinkClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilyAgreementClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilyBaseClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilyDateTimeClassifiedInfoIItemView;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilyDoubleClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilyEditClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilyLinkClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilyLongClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilyPriceClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilySpinnerBottomSheetClassifiedInfoIItemView;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilySpinnerClassifiedDetailItemView;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Hilt-injected wizard step that acts as the listener for the rows it creates. It handles edit-row
 * callbacks, link clicks, the continue button and the publishing manager's step hand-off.
 */
@AndroidEntryPoint
public class SicilyClassifiedDetailsFragment
        extends Hilt_SicilyClassifiedDetailsFragment<SicilyClassifiedDetailsFragment>
        implements
        PublishingManager.FragmentCallback,
        SicilyEditClassifiedDetailItemView.SicilyEditClassifiedDetailItemListener,
        SicilyLinkClassifiedDetailItemView.SicilyLinkClassifiedDetailItemListener,
        View.OnClickListener {

    /**
     * Receives every generated row in display order. saveViewValues and validateAllFields walk its
     * children by index, so a child that is neither a detail item view nor a price view, such as a
     * divider or a warning, is skipped by both loops.
     */
    public LinearLayout detailsContainer;
    public Button continueButton;
    public TextView categoryPathText;
    public ScrollView scrollView;
    /**
     * Maps the name of a parent element to the inline spinner whose element declares a dependsOn
     * on that parent. It is created lazily in createDetailView, so it stays null when no spinner's
     * dependsOn resolves to an existing element.
     */
    public ArrayMap<String, SicilySpinnerClassifiedDetailItemView> dependentSpinners;
    /**
     * Set only through onStepManagerSet, so it can still be null during early lifecycle calls;
     * onResume and onSaveInstanceState check for that.
     */
    public PublishingManager publishingManager;
    /**
     * Written by validateAllFields and read by scrollToInvalidView; null means the last validation
     * found no failing row.
     */
    public View invalidView;
    /**
     * Assigned only in Step 4 of buildDetailViews, under the same model condition that
     * saveViewValues checks before reading it.
     */
    public SicilyAgreementClassifiedDetailItemView autoPublishAgreementView;
    @Inject
    public ServicesDataSource servicesDataSource;
    /**
     * Cache for the fetched KVKK info, so only the first agreement-link click needs a network
     * call.
     */
    public KvkkInfoResponse kvkkInfo;

    /**
     * Fills detailsContainer from the model's metadata in five steps. Each rendered field is
     * followed by a divider, and the steps run in the order the user sees them. The method calls
     * getActivity() directly, so it must run while the fragment is attached, as it does from
     * onCreateView.
     */
    private void buildDetailViews() {
        PublishClassifiedModel model = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel();
        // Without metadata nothing at all is added, not even the agreement link, and the screen
        // shows only the category path and the button.
        if (model.getClassifiedMetaData() != null) {
            // Step 1: Render classifiedDetails section fields
            for (Section section : model.getClassifiedMetaData().getSections()) {
                // Only sections named classifiedDetails that have at least one element are
                // rendered here; store fields are handled separately in Step 3.
                if (isClassifiedDetailsSection(section)) {
                    for (Section.Element element : section.getElements()) {
                        // Drops elements with missing name, input type or data type, CATEGORY data
                        // and HIDDEN inputs before any view is built for them.
                        if (!isRenderableElement(element)) {
                            continue;
                        }
                        // createDetailView picks the row type from the element's data kind and
                        // falls back to a single-line edit row for unknown kinds.
                        SicilyBaseClassifiedDetailItemView itemView = createDetailView(element);
                        if (itemView != null) {
                            detailsContainer.addView(itemView);
                        } else if (PublishClassifiedModel.isPriceElement(element)) {
                            JsonElement json = element.getElementMeta().getAsJsonObject().get("shippingLimitInformation");
                            boolean shippingEnabled = json != null && !(json == JsonNull.INSTANCE);
                            double min = 0.0d;
                            double max = 0.0d;
                            try {
                                // If parsing fails partway, the bound already parsed keeps its
                                // value and the other stays 0.0. For example, min "10" with max
                                // "abc" gives min 10.0 and max 0.0.
                                min = Double.parseDouble(element.getMinValue().toString());
                                max = Double.parseDouble(element.getMaxValue().toString());
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            SicilyPriceClassifiedDetailItemView priceView = new SicilyPriceClassifiedDetailItemView(
                                    getActivity(),
                                    element.getName(),
                                    element.getLabel(),
                                    getString(R.string.ru),
                                    ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getCurrentValue(element),
                                    min,
                                    max,
                                    element.getMaxLength(),
                                    element.getRequired(),
                                    element.getReadOnly(),
                                    shippingEnabled,
                                    (SicilyPriceClassifiedDetailItemView.SicilyPriceClassifiedDetailItemViewListener) this
                            );
                            detailsContainer.addView(priceView);
                        }
                        // Runs for every detail element. It adds a warning row under price
                        // elements that carry a price info warning, placing it between the field
                        // and its divider.
                        addPriceWarning(element);
                        // Every detail element gets a divider, including ones that produced a
                        // warning row.
                        detailsContainer.addView(createDivider());
                    }
                }
            }

            // Step 2: Detailed info link (if detailed section exists)
            for (Section section : model.getClassifiedMetaData().getSections()) {
                // Only the first detailed-info section with elements produces a link, because the
                // loop breaks after adding it. Its tag "detailedInfo" is what onLinkClick checks.
                if (isDetailedInfoSection(section)) {
                    detailsContainer.addView(createLinkView(getString(R.string.AC), "detailedInfo", null, null, false, "detailedInfo"));
                    detailsContainer.addView(createDivider());
                    break;
                }
            }

            // Step 3: Render storeInformation fields (after Detailed Info)
            Section storeInformation = model.getSection("storeInformation");
            // Store fields are shown only when the section exists and has elements; the model
            // lookup may return null.
            if (storeInformation != null && !CollectionUtils.isCollectionNullOrEmpty(storeInformation.getElements())) {
                // Unlike Step 1, store elements skip isRenderableElement and skip price warnings,
                // so hidden or category elements placed here still get a row.
                for (Section.Element element : storeInformation.getElements()) {
                    SicilyBaseClassifiedDetailItemView itemView = createDetailView(element);
                    if (itemView != null) {
                        detailsContainer.addView(itemView);
                    } else if (PublishClassifiedModel.isPriceElement(element)) {
                        JsonElement json = element.getElementMeta().getAsJsonObject().get("shippingLimitInformation");
                        boolean shippingEnabled = json != null && !(json == JsonNull.INSTANCE);
                        double min = 0.0d;
                        double max = 0.0d;
                        try {
                            min = Double.parseDouble(element.getMinValue().toString());
                            max = Double.parseDouble(element.getMaxValue().toString());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        SicilyPriceClassifiedDetailItemView priceView = new SicilyPriceClassifiedDetailItemView(
                                getActivity(),
                                element.getName(),
                                element.getLabel(),
                                getString(R.string.ru),
                                ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getCurrentValue(element),
                                min,
                                max,
                                element.getMaxLength(),
                                element.getRequired(),
                                element.getReadOnly(),
                                shippingEnabled,
                                (SicilyPriceClassifiedDetailItemView.SicilyPriceClassifiedDetailItemViewListener) this
                        );
                        detailsContainer.addView(priceView);
                    }
                    detailsContainer.addView(createDivider());
                }
            }

            // Step 4: Auto publish agreement (if enabled)
            Section.Element autoPublishElement = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getElement("classifiedAutoRepublishPreference");
            // The checkbox needs both the model flag and an element named
            // classifiedAutoRepublishPreference. saveViewValues repeats this exact check before
            // reading the view.
            if (model.isSicilyCanAutoPublishClassifiedEnabled() && autoPublishElement != null) {
                sendPageTrace(PublishAdEdr.PublishingPages.EasyShoppingClassifiedDetailStep.name(), PublishAdEdr.PublishingActions.AutomaticPostView.name());
                autoPublishAgreementView = createAutoPublishAgreementView();
                // A missing default value leaves the checkbox unchecked; otherwise the JSON
                // default is read as a boolean.
                autoPublishAgreementView.setChecked(autoPublishElement.getDefaultValue() != null && autoPublishElement.getDefaultValue().getAsBoolean());
                autoPublishAgreementView.invalidate();
                detailsContainer.addView(autoPublishAgreementView);
                detailsContainer.addView(createDivider());
            }

            // Step 5: KVKK agreement link
            AgreementLinkClassifiedDetailItemView agreementLinkView = createAgreementLinkView();
            detailsContainer.addView(agreementLinkView);
        }
    }

    /**
     * Builds a full-width separator whose height is 1, which LayoutParams measures in pixels.
     */
    private View createDivider() {
        View divider = new View(getActivity());
        LinearLayout.LayoutParams dividerLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        divider.setLayoutParams(dividerLp);
        divider.setBackgroundColor(getResources().getColor(R.color.e0));
        return divider;
    }

    /**
     * Stores the server's new metadata in the model first, then replaces the current wizard step
     * with the next step named in that same result.
     */
    private void applyWizardResult(ClassifiedPostMetaDataResult classifiedPostMetaDataResult) {
        ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().setClassifiedMetaData(classifiedPostMetaDataResult);
        publishingManager.replaceTop(classifiedPostMetaDataResult.getWizardNextStep());
    }

    @Override
    public void onLinkClick(String linkTag) {
        // Case-insensitive match on the tag given to the Step 2 link. Any other tag is ignored.
        if (linkTag.equalsIgnoreCase("detailedInfo")) {
            publishingManager.replaceTop("step_classified_detailed_info");
        }
    }

    @Override
    public void onTextChanged2(String text) {
    }

    /**
     * Carries the dependent-value definition and spinner key from the request to the response, so
     * the result is applied to the right spinner. As a static nested class it keeps no implicit
     * reference to the fragment, which is passed in on success instead.
     */
    public static class DependentValuesCallBack extends BaseCallback<SicilyClassifiedDetailsFragment, DependentValueResult> {
        public final DependentValueDefinition definition;
        public final String key;

        public DependentValuesCallBack(DependentValueDefinition definition, String key) {
            // On failure this callback uses the retry-and-call-on-failed behaviour, and the second
            // argument turns progress display on.
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
            this.definition = definition;
            this.key = key;
        }

        @Override
        public void onSucceeded(SicilyClassifiedDetailsFragment fragment, Request request, DependentValueResult dependentValueResult) {
            fragment.applyDependentValues(dependentValueResult, definition, key);
        }
    }

    /**
     * Records the server's dependent values in the model, then refills the spinner stored under
     * key if one is registered.
     */
    public final void applyDependentValues(DependentValueResult dependentValueResult, DependentValueDefinition dependentValueDefinition, String key) {
        ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().setDependentValue(dependentValueDefinition, dependentValueResult);
        if (dependentSpinners.get(key) != null) {
            dependentSpinners.get(key).populateOptions(dependentValueResult.getEnumValues());
        }
    }

    @Override
    public void onStepManagerSet(PublishingManager manager) {
        // PublishingManager hands itself over through this callback, and the lifecycle hooks below
        // report back to it.
        publishingManager = manager;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The continue button is looked up again further down before its listener is set; both
        // lookups use the same id.
        View view = layoutInflater.inflate(R.layout.Aa, viewGroup, false);
        continueButton = view.findViewById(R.id.T4);
        detailsContainer = view.findViewById(R.id.fw);
        categoryPathText = view.findViewById(R.id.v8);
        scrollView = view.findViewById(R.id.WM);
        // Must run after categoryPathText is found, and buildDetailViews after detailsContainer,
        // since both write into those views.
        showCategoryPath();
        buildDetailViews();

        continueButton = view.findViewById(R.id.T4);
        continueButton.setOnClickListener(this);
        // The legal-warning sheet is shown only when the whole chain down to both title and
        // message is non-null, so a warning missing either part is never shown.
        if (getActivity() != null &&
                ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel() != null &&
                ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getClassifiedMetaData() != null &&
                ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getClassifiedMetaData().getShoppingLegalWarnings() != null &&
                ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getClassifiedMetaData().getShoppingLegalWarnings().getMessage() != null &&
                ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getClassifiedMetaData().getShoppingLegalWarnings().getTitle() != null
        ) {
            showLegalWarningSheet(
                    ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getClassifiedMetaData().getShoppingLegalWarnings().getTitle(),
                    ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getClassifiedMetaData().getShoppingLegalWarnings().getMessage()
            );
        }

        // Sends the page-view trace once per view creation, so it fires again if the view is
        // recreated.
        sendPageTrace(PublishAdEdr.PublishingPages.EasyShoppingClassifiedDetailStep.name(), PublishAdEdr.PublishingActions.EasyShoppingClassifiedDetailView.name());
        return view;
    }

    @Override
    public void onResume() {
        // The manager is told about the resume before super.onResume runs; a null manager simply
        // skips the notice.
        PublishingManager manager = publishingManager;
        if (manager != null) {
            manager.onFragmentResumed(this);
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The pause notice is tied to state saving rather than onPause, so it reaches the manager
        // only when the fragment's state is saved.
        PublishingManager manager = publishingManager;
        if (manager != null) {
            manager.onFragmentPaused(this);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Copies what each row currently shows into the model as ElementValues. It is called on onStop
     * and just before the save request. Rows are matched to elements through each view's item tag,
     * and rows whose tag names no element are skipped.
     */
    private void saveViewValues() {
        for (int i = 0; i < detailsContainer.getChildCount(); i++) {
            String id;
            if (detailsContainer.getChildAt(i) instanceof SicilyBaseClassifiedDetailItemView) {
                SicilyBaseClassifiedDetailItemView itemView = (SicilyBaseClassifiedDetailItemView) detailsContainer.getChildAt(i);
                // A null element means the model has no element for this tag, so the row is left
                // out of the saved state.
                Element element = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getElement(itemView.getItemTag());
                if (element == null) {
                    continue;
                } else if (itemView instanceof SicilyEditClassifiedDetailItemView) {
                    String text = ((SicilyEditClassifiedDetailItemView) itemView).getValue();
                    ElementValue elementValue = null;
                    if (PublishClassifiedModel.isSimpleTextElement(element)) {
                        elementValue = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().createSimpleTextValue(element, text, false);
                    } else if (PublishClassifiedModel.isRichTextElement(element)) {
                        elementValue = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().createRichTextValue(element, text, false);
                    } else if (!PublishClassifiedModel.isDoubleElement(element)) {
                        continue;
                    } else {
                        Double dValue = null;
                        if (!ValidationUtilities.isNullOrEmpty(text)) {
                            try {
                                // A comma decimal separator is accepted. For example "12,5"
                                // becomes 12.5, while an unparsable string leaves the value null.
                                dValue = Double.parseDouble(text.replace(',', '.'));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        elementValue = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().createDoubleValue(element, dValue, false);
                    }
                    ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().setCurrentValue(element, elementValue);
                } else if (itemView instanceof SicilySpinnerClassifiedDetailItemView) {
                    id = ((SicilySpinnerClassifiedDetailItemView) itemView).getSelectedItemId();
                    // An empty selection id leaves whatever value the model already held for this
                    // element.
                    if (!TextUtils.isEmpty(id)) {
                        ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().setCurrentValue(
                                element,
                                ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel()
                                        .createListElementValue(element, id, false)
                        );
                    }
                } else if (itemView instanceof SicilyLongClassifiedDetailItemView) {
                    String text = ((SicilyLongClassifiedDetailItemView) itemView).getValue();
                    Long lValue = null;
                    if (!ValidationUtilities.isNullOrEmpty(text)) {
                        try {
                            // Non-numeric text is dropped silently and stored as a null long
                            // value.
                            lValue = Long.parseLong(text);
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    ElementValue elementValue = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().createLongValue(element, lValue, false, getContext());
                    ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().setCurrentValue(element, elementValue);
                } else if (itemView instanceof SicilyDoubleClassifiedDetailItemView) {
                    String text = ((SicilyDoubleClassifiedDetailItemView) itemView).getValue();
                    Double dValue = null;
                    if (!ValidationUtilities.isNullOrEmpty(text)) {
                        try {
                            dValue = Double.parseDouble(text.replace(',', '.'));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    ElementValue elementValue = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().createDoubleValue(element, dValue, false);
                    ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().setCurrentValue(element, elementValue);
                }
            } else if (detailsContainer.getChildAt(i) instanceof SicilyPriceClassifiedDetailItemView) {
                SicilyPriceClassifiedDetailItemView priceView = (SicilyPriceClassifiedDetailItemView) detailsContainer.getChildAt(i);
                // The price is always stored on the element named price, with CurrencyType.TL as
                // the currency.
                Element priceElement = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getElement("price");
                if (PublishClassifiedModel.isPriceElement(priceElement)) {
                    ElementValue priceValue = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().createPriceValue(priceElement, priceView.getPrice(), CurrencyType.TL, false, null);
                    ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().setCurrentValue(priceElement, priceValue);
                } else {
                    return;
                }
            } else {
                continue;
            }
        }
        // Save auto publish agreement value
        Section.Element autoPublishElement = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getElement("classifiedAutoRepublishPreference");
        // Same condition as Step 4 of buildDetailViews, so autoPublishAgreementView has been
        // assigned whenever this branch reads it.
        if (((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().isSicilyCanAutoPublishClassifiedEnabled() && autoPublishElement != null) {
            ElementValue elementValue = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().createAutoPublishPreferenceCheckboxValue(autoPublishElement, autoPublishAgreementView.isChecked(), false);
            ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().setCurrentValue(autoPublishElement, elementValue);
        }
    }

    /**
     * Checks every row and reports overall validity. The loop does not stop at the first failure,
     * so invalidView ends up pointing at the last failing row, and scrolling goes there.
     */
    public final boolean validateAllFields() {
        boolean isValid = true;
        invalidView = null;
        for (int i = 0; i < detailsContainer.getChildCount(); i++) {
            // Date rows are not asked to validate themselves. They fail when the model's current
            // value carries a warning, such as the one set when a date before the minimum is
            // chosen.
            if (detailsContainer.getChildAt(i) instanceof SicilyDateTimeClassifiedInfoIItemView) {
                String itemTag = ((SicilyDateTimeClassifiedInfoIItemView) detailsContainer.getChildAt(i)).getItemTag();
                Element element = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getElement(itemTag);
                if (!TextUtils.isEmpty(((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getCurrentValue(element).getWarning())) {
                    invalidView = detailsContainer.getChildAt(i);
                    isValid = false;
                }
            } else if (detailsContainer.getChildAt(i) instanceof SicilyBaseClassifiedDetailItemView) {
                // Any other detail row validates itself; price views are not covered by this
                // branch unless they are detail item views.
                if (!((SicilyBaseClassifiedDetailItemView) detailsContainer.getChildAt(i)).validate(false)) {
                    invalidView = detailsContainer.getChildAt(i);
                    isValid = false;
                }
            }
        }
        return isValid;
    }

    /**
     * Builds an edit row whose hint is the element label followed by a fixed suffix. singleLine is
     * true for simple text and the fallback kind, and false for rich text.
     */
    public final SicilyEditClassifiedDetailItemView createEditView(Element element, ElementValue elementValue, boolean singleLine) {
        return new SicilyEditClassifiedDetailItemView(
                getActivity(),
                this,
                element.getName(),
                element.getLabel(),
                getString(R.string.ru),
                element.getLabel() + " girin",
                elementValue,
                element.getMinLength(),
                element.getMaxLength(),
                singleLine,
                element.getRequired(),
                element.getReadOnly()
        );
    }

    /**
     * Chooses a row type by testing the element's kinds in order: simple text, rich text, list,
     * long, double, date-time. Any other kind becomes a single-line edit row. Every path returns a
     * view, each seeded with the model's current value for the element.
     */
    public final SicilyBaseClassifiedDetailItemView createDetailView(Element element) {
        if (PublishClassifiedModel.isSimpleTextElement(element)) {
            return createEditView(element, ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getCurrentValue(element), true);
        }
        if (PublishClassifiedModel.isRichTextElement(element)) {
            return createEditView(element, ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getCurrentValue(element), false);
        }
        if (PublishClassifiedModel.isListElement(element)) {
            List<EnumValue> enumValues = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getEnumValues(element);
            // A list whose label equals one specific string resource gets a bottom-sheet picker;
            // every other list gets an inline spinner.
            if (element.getLabel().equals(getString(R.string.K1))) {
                SicilySpinnerBottomSheetClassifiedInfoIItemView sicilySpinnerBottomSheetClassifiedInfoIItemView = new SicilySpinnerBottomSheetClassifiedInfoIItemView(
                        getActivity(),
                        element.getName(),
                        element.getLabel(),
                        getString(R.string.ru),
                        ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getCurrentValue(element),
                        element.getRequired(),
                        element.getReadOnly(),
                        enumValues,
                        getChildFragmentManager()
                );
                // Bottom-sheet selections go through the same applySpinnerSelection path as inline
                // spinners.
                sicilySpinnerBottomSheetClassifiedInfoIItemView.setSicilySpinnerClassifiedInfoBottomSheetItemViewListener(
                        (key, itemId) -> onBottomSheetValueSelected(element, key, itemId)
                );
                return sicilySpinnerBottomSheetClassifiedInfoIItemView;
            }
            SicilySpinnerClassifiedDetailItemView sicilySpinnerClassifiedDetailItemView = new SicilySpinnerClassifiedDetailItemView(
                    getActivity(),
                    element.getName(),
                    element.getLabel(),
                    getString(R.string.ru),
                    ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getCurrentValue(element),
                    enumValues,
                    element.getRequired(),
                    element.getReadOnly()
            );
            sicilySpinnerClassifiedDetailItemView.setSpinnerClassifiedDetailItemListener((key, itemId) -> onSpinnerValueSelected(element, key, itemId));
            // Only inline spinners take part in local dependency refresh. The spinner is
            // registered under the name of the element it depends on, and only if that element
            // exists in the model.
            if (!TextUtils.isEmpty(element.getDependsOn())) {
                Element dependentElement = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getElement(element.getDependsOn());
                if (dependentElement != null) {
                    if (dependentSpinners == null) {
                        dependentSpinners = new ArrayMap<>();
                    }
                    // A second spinner depending on the same parent replaces the first in the map,
                    // so only the last one registered is refreshed.
                    dependentSpinners.put(dependentElement.getName(), sicilySpinnerClassifiedDetailItemView);
                }
            }
            return sicilySpinnerClassifiedDetailItemView;
        }
        // Long and double rows receive fixed numeric arguments, 2 and 8194, alongside the
        // element's limits.
        if (PublishClassifiedModel.isLongElement(element)) {
            return new SicilyLongClassifiedDetailItemView(
                    getActivity(),
                    element.getName(),
                    element.getLabel(),
                    getString(R.string.ru),
                    ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getCurrentValue(element),
                    element.getMaxLength(),
                    element.getMaxValue(),
                    2,
                    element.getRequired(),
                    element.getReadOnly()
            );
        } else if (PublishClassifiedModel.isDoubleElement(element)) {
            return new SicilyDoubleClassifiedDetailItemView(
                    getActivity(),
                    element.getName(),
                    element.getLabel(),
                    getString(R.string.ru),
                    ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getCurrentValue(element),
                    element.getMaxLength(),
                    8194,
                    element.getRequired(),
                    element.getReadOnly()
            );
        } else if (!PublishClassifiedModel.isDateTimeElement(element)) {
            // Fallback for any kind not matched above: a single-line edit row.
            return createEditView(element, ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getCurrentValue(element), true);
        } else {
            SicilyDateTimeClassifiedInfoIItemView sicilyDateTimeClassifiedInfoIItemView = new SicilyDateTimeClassifiedInfoIItemView(
                    getActivity(),
                    element.getName(),
                    element.getLabel(),
                    getString(R.string.ru),
                    ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getCurrentValue(element),
                    element.getRequired(),
                    element.getReadOnly()
            );
            // The listener resolves the element again from the tag the view reports, so the value
            // is stored on whatever element that tag names, if it is a date-time element.
            sicilyDateTimeClassifiedInfoIItemView.setSicilyDateTimeClassifiedDetailInfoItemViewListener(new SicilyDateTimeClassifiedInfoIItemView.SicilyDateTimeClassifiedDetailInfoItemViewListener() {
                @Override
                public void onDateSelected(String itemTag, Date date) {
                    Element element = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getElement(itemTag);
                    if (element != null && PublishClassifiedModel.isDateTimeElement(element)) {
                        try {
                            String minValue = element.getMinValue().toString();
                            // The minimum value is read as epoch milliseconds and applied only
                            // when it parses and is positive; zero or negative means no lower
                            // bound.
                            if (Long.parseLong(minValue) > 0) {
                                Calendar instance = Calendar.getInstance();
                                instance.setTimeInMillis(Long.parseLong(minValue));
                                Date time = instance.getTime();
                                // Dates before the minimum are replaced by the minimum and flagged with an error
                                if (time.after(date)) {
                                    // For example, with a minimum of 1000 ms and a chosen date at
                                    // 500 ms, the stored value becomes the 1000 ms date, carrying
                                    // a warning that validateAllFields later reports.
                                    ElementValue errorValue = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().createDateElementValue(element, time, false);
                                    errorValue.setWarning("Bug\u00fcn\u00fcn tarihinden \u00f6nce olamaz");
                                    ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().setCurrentValue(element, errorValue);
                                    return;
                                }
                            }
                        } catch (NumberFormatException e) {
                            // An unparsable minimum skips the bound check and falls through to
                            // storing the chosen date as is.
                            e.printStackTrace();
                        }
                        ElementValue dateValue = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().createDateElementValue(element, date, false);
                        ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().setCurrentValue(element, dateValue);
                    }
                }
            });
            return sicilyDateTimeClassifiedInfoIItemView;
        }
    }

    /**
     * Builds a clickable link row whose clicks come back to this fragment's onLinkClick with
     * linkTag.
     */
    public final SicilyLinkClassifiedDetailItemView createLinkView(String label, String itemTag, String subtitle, ElementValue elementValue, boolean required, String linkTag) {
        return new SicilyLinkClassifiedDetailItemView(getActivity(), itemTag, label, subtitle, elementValue, "", linkTag, this, required, false, true);
    }

    /**
     * Builds the optional auto-republish checkbox row with an info button.
     */
    public final SicilyAgreementClassifiedDetailItemView createAutoPublishAgreementView() {
        SicilyAgreementClassifiedDetailItemView sicilyAgreementClassifiedDetailItemView = new SicilyAgreementClassifiedDetailItemView(getActivity());
        sicilyAgreementClassifiedDetailItemView.setText(getString(R.string.Rh));
        sicilyAgreementClassifiedDetailItemView.setRequired(false);
        sicilyAgreementClassifiedDetailItemView.setShowInfoButton(true);
        sicilyAgreementClassifiedDetailItemView.setSicilyAgreementClassifiedDetailItemListener(new SicilyAgreementClassifiedDetailItemView.SicilyAgreementClassifiedDetailItemListener() {
            @Override
            public void onInfoClick() {
                // The info dialog text depends on whether the base model's flags contain
                // "individual"; one of two string resources is chosen.
                boolean contains = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getBaseModel().getFlags().contains("individual");
                new AlertDialog.Builder(getActivity(), R.style.v)
                        .setTitle(R.string.Th)
                        .setMessage(contains ? getString(R.string.Uh) : getString(R.string.Sh)).show();
            }

            @Override
            public void onAgreementChanged(boolean checked) {
                // Each toggle sends a trace whose label reflects the new checked state.
                sendEdrTrace(
                        PublishAdEdr.PublishingPages.EasyShoppingClassifiedDetailStep.name(),
                        PublishAdEdr.PublishingActions.AutomaticPostClick.name(),
                        checked ? getString(R.string.IC) : getString(R.string.HC)
                );
            }

            @Override
            public void onLinkClick(String linkId, String linkUrl) {
            }
        });
        return sicilyAgreementClassifiedDetailItemView;
    }

    /**
     * Builds the agreement link row at size 12 text, with clicks routed to openKvkkInfo.
     */
    public final AgreementLinkClassifiedDetailItemView createAgreementLinkView() {
        AgreementLinkClassifiedDetailItemView agreementLinkClassifiedDetailItemView = new AgreementLinkClassifiedDetailItemView(getActivity());
        agreementLinkClassifiedDetailItemView.setLinkText(R.string.L6);
        agreementLinkClassifiedDetailItemView.setAgreementTextColor(R.color.u);
        agreementLinkClassifiedDetailItemView.setTextSize(12.0f);
        agreementLinkClassifiedDetailItemView.setAgreementLinkViewListener((linkId, linkUrl) -> openKvkkInfo(linkId, linkUrl));
        return agreementLinkClassifiedDetailItemView;
    }

    /**
     * Opens the KVKK info URL in the browser navigator. The first call fetches the info, caches it
     * in kvkkInfo and then opens it; later calls open the cached URL directly. On error nothing is
     * opened.
     */
    public final void openKvkkInfo(String linkId, String linkUrl) {
        if (kvkkInfo != null) {
            getNavigator().openWebUrl(requireContext(), kvkkInfo.getUrl());
        } else {
            servicesDataSource.fetchKvkkInfo(KvkkInfoType.GDPR_GENERIC, new com.jalvera.arch.data.BaseCallback<KvkkInfoResponse>() {
                @Override
                public void onSuccess(KvkkInfoResponse kvkkInfoResponse) {
                    kvkkInfo = kvkkInfoResponse;
                    getNavigator().openWebUrl(requireContext(), kvkkInfo.getUrl());
                }

                @Override
                public void onError(com.jalvera.arch.data.Error error) {
                }
            });
        }
    }

    /**
     * Returns the selectionId stored in the extras of the predictedCategory default value. It
     * returns "0" when the model, the element, the value, its extras or the id is missing or
     * empty.
     */
    public String getPredictedCategoryId() {
        PublishClassifiedModel publishClassifiedModel = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel();
        if (publishClassifiedModel != null) {
            Element element = publishClassifiedModel.getElement("predictedCategory");
            if (element != null) {
                ElementValue defaultValue = publishClassifiedModel.getDefaultValue(element);
                if (defaultValue == null || defaultValue.extras == null || TextUtils.isEmpty(defaultValue.extras.getString("selectionId"))) {
                    return "0";
                }
                return defaultValue.extras.getString("selectionId");
            }
        }
        return "0";
    }

    /**
     * Both spinner kinds route through applySpinnerSelection, so a selection is handled the same
     * way whichever picker produced it.
     */
    private void onSpinnerValueSelected(Element element, String key, String itemId) {
        applySpinnerSelection(element, key, itemId);
    }

    public final void onBottomSheetValueSelected(Element element, String key, String itemId) {
        applySpinnerSelection(element, key, itemId);
    }

    /**
     * Handles the save request's response. On success it applies the returned metadata and moves
     * the wizard to the next step.
     */
    public static final class WizardCallback extends BaseCallback<SicilyClassifiedDetailsFragment, ClassifiedPostMetaDataResult> {
        public WizardCallback(boolean showProgress) {
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, showProgress);
        }

        @Override
        public void onSucceeded(SicilyClassifiedDetailsFragment fragment, Request request, ClassifiedPostMetaDataResult steppedWizardResult) {
            fragment.applyWizardResult(steppedWizardResult);
        }
    }

    /**
     * Stores the selection in the model and then handles dependencies. If the model reports a
     * pending dependent-value definition, values are fetched from the server; otherwise a
     * registered child spinner is refilled from local enum values.
     */
    private void applySpinnerSelection(Element element, String key, String itemId) {
        ElementValue elementValue = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().createListElementValue(element, itemId, false);
        ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().setCurrentValue(element, elementValue);
        // Read after setCurrentValue, so whatever the model sets while storing the selection is
        // visible here.
        DependentValueDefinition dependentValueDefinition = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getPendingDependentValueDefinition();
        if (dependentValueDefinition != null) {
            // The request is built from the predictedCategory default value as a string plus the
            // definition's attribute and value ids. The response reaches applyDependentValues
            // through DependentValuesCallBack.
            sendRequest(
                    getModel().publishing.getDependentValues(((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getElement("predictedCategory").getDefaultValue().getAsString(), dependentValueDefinition.attributeId, dependentValueDefinition.valueId),
                    new DependentValuesCallBack(dependentValueDefinition, key)
            );
        } else if (dependentSpinners != null && dependentSpinners.containsKey(element.getName())) {
            // The child spinner registered under this element's name is refilled only when the
            // element names a refresh target that exists in the model.
            SicilySpinnerClassifiedDetailItemView sicilySpinnerClassifiedDetailItemView = dependentSpinners.get(element.getName());
            if (element.getRefreshTarget() != null) {
                Element dependentElement = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getElement(element.getRefreshTarget());
                if (dependentElement != null) {
                    sicilySpinnerClassifiedDetailItemView.populateOptions(((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getEnumValues(dependentElement));
                }
            }
        }
    }

    /**
     * Saves the rows into the model before stopping, so values survive leaving the step without
     * pressing continue.
     */
    @Override
    public void onStop() {
        saveViewValues();
        super.onStop();
    }

    /**
     * Accepts a section only when its name is exactly classifiedDetails, using a null-safe
     * compare, and it has at least one element.
     */
    private boolean isClassifiedDetailsSection(Section section) {
        boolean hasElements = false;
        if (!Objects.equal(section.getName(), "classifiedDetails")) {
            return false;
        }
        if (section.getElements().size() >= 1) {
            hasElements = true;
        }
        return hasElements;
    }

    /**
     * A row needs a non-null element with input type, name and data type.
     */
    private boolean isRenderableElement(Element element) {
        if (element == null || element.getInputType() == null || element.getName() == null || element.getDataType() == null) {
            return false;
        }
        // Category elements are never rendered on this step.
        if (element.getDataType().equals("CATEGORY")) {
            return false;
        }
        return !element.getInputType().equals("HIDDEN");
    }

    /**
     * Uses the model's own detailed-section test, then also requires at least one element.
     */
    public final boolean isDetailedInfoSection(Section section) {
        boolean hasElements = false;
        if (!PublishClassifiedModel.isSectionDetailedSection(section)) {
            return false;
        }
        if (section.getElements().size() >= 1) {
            hasElements = true;
        }
        return hasElements;
    }

    /**
     * Adds the warning row only for price elements whose warning text is non-null; it is placed
     * right after the field's row.
     */
    public final void addPriceWarning(Element element) {
        if (PublishClassifiedModel.isPriceElement(element)) {
            String priceWarning = PublishClassifiedModel.getPriceInfoWarning(element);
            if (priceWarning != null) {
                detailsContainer.addView(createPriceWarningView(priceWarning, detailsContainer));
            }
        }
    }

    /**
     * The warning text is treated as HTML and rendered into the row's text view.
     */
    private View createPriceWarningView(String text, LinearLayout parent) {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.hh, parent, false);
        ((TextView) view.findViewById(R.id.DU)).setText(
                new SpannableStringBuilder(HtmlCompat.fromHtml(text, 0))
        );
        return view;
    }

    /**
     * Shorthand for a trace with no label.
     */
    private void sendPageTrace(String page, String action) {
        sendEdrTrace(page, action, null);
    }

    /**
     * Sends a trace event for this step, tagged with the activity's track and classified ids. The
     * callback is null, so the response is not handled.
     */
    private void sendEdrTrace(String page, String action, String label) {
        PublishAdEdrRequest publishAdEdrRequest = new PublishAdEdrRequest();
        publishAdEdrRequest.setPage(page);
        publishAdEdrRequest.setAction(action);
        publishAdEdrRequest.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        publishAdEdrRequest.setClassifiedId(((PublishClassifiedActivity) getActivity()).getClassifiedId3());
        publishAdEdrRequest.setClientRepo("mobil");
        // An empty or null label is left off the request instead of being sent empty.
        if (!TextUtils.isEmpty(label)) {
            publishAdEdrRequest.setLabel(label);
        }
        publishAdEdrRequest.setFunnelType("NEW");
        // Trace requests go out through the same sendRequest path as the save call.
        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), publishAdEdrRequest), null);
    }

    /**
     * Sets the category path text from the level-0 category label, when one is selected, plus the
     * first predicted-category label, and bolds the last segment. The text is hidden only when the
     * model itself is null.
     */
    public final void showCategoryPath() {
        PublishClassifiedModel publishClassifiedModel = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel();
        if (publishClassifiedModel != null) {
            Element predictedCategoryElement = publishClassifiedModel.getElement("predictedCategory");
            if (predictedCategoryElement != null) {
                StringBuilder builder = new StringBuilder();
                // The level-0 prefix is added only when the element, its default value, the
                // value's extras and a non-empty selectionId all exist and that id matches one of
                // its enum values, ignoring case.
                Element categoryLevel0Element = publishClassifiedModel.getElement("CategoryLevel0");
                if (!(categoryLevel0Element == null || publishClassifiedModel.getDefaultValue(categoryLevel0Element) == null || publishClassifiedModel.getDefaultValue(categoryLevel0Element).extras == null)) {
                    String selectedId = publishClassifiedModel.getDefaultValue(categoryLevel0Element).extras.getString("selectionId");
                    if (!TextUtils.isEmpty(selectedId)) {
                        Iterator<Section.Element.EnumValue> it = categoryLevel0Element.getEnumValues().iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Section.Element.EnumValue enumVal = it.next();
                            if (selectedId.equalsIgnoreCase(enumVal.getId())) {
                                builder.append(enumVal.getLabel()).append(" > ");
                                break;
                            }
                        }
                    }
                }
                // Takes the first predicted-category enum value's label as the last path segment.
                SpannableString spannableString = new SpannableString(builder.append(predictedCategoryElement.getEnumValues().get(0).getLabel()).toString());
                // Bolds from the last ">" to the end. With labels A and B the text is "A > B" and
                // "> B" is bolded; with no ">" the index is -1, clamped to 0, so the whole text is
                // bold.
                categoryPathText.setText(StringExtKt.setBoldSpan(spannableString, spannableString.toString().substring(Math.max(0, spannableString.toString().lastIndexOf(">")))));
                return;
            }
            return;
        }
        categoryPathText.setVisibility(View.GONE);
    }

    /**
     * Scrolls to the row recorded by the last validation, using the row's y position.
     */
    public final void scrollToInvalidView() {
        if (invalidView != null) {
            try {
                // Any exception from scrolling is swallowed, so a failed scroll leaves the screen
                // where it was.
                scrollView.scrollTo(0, (int) invalidView.getY());
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onItemCleared(String text) {
    }

    /**
     * Shows the legal warning as a bottom sheet the user cannot cancel, with one button labelled
     * from a string resource.
     */
    public void showLegalWarningSheet(String title, String message) {
        DialogFragment fragment = GenericBottomSheetFragment.newInstance(
                title,
                message,
                getString(R.string.h),
                null,
                null,
                "",
                null,
                null,
                null,
                null,
                false,
                true
        );
        // Not cancelable, so back presses and outside taps do not dismiss the sheet; the user must
        // use its button.
        fragment.setCancelable(false);
        fragment.show(getDialogFragmentManager(), "GenericBottomSheetFragment");
    }

    /**
     * Handles only the continue button; clicks from any other view are ignored.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.T4) {
            // On a validation failure nothing is saved or sent; the screen just scrolls to the
            // failing row.
            if (!validateAllFields()) {
                scrollToInvalidView();
                return;
            }
            sendPageTrace(PublishAdEdr.PublishingPages.EasyShoppingClassifiedDetailStep.name(), PublishAdEdr.PublishingActions.Continue.name());
            // Saving runs before the payload is built, so the model handed to buildFilteredJson
            // holds the values currently on screen.
            saveViewValues();
            SaveClassifiedObject saveClassifiedObject = new SaveClassifiedObject(
                    ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getClassifiedTypeAsString(),
                    ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getClassifiedMetaData().getClassifiedId(),
                    ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getElement("predictedCategory").getDefaultValue().getAsString(),
                    "0",
                    1,
                    getModel().getUserInformation().getId(),
                    SicilyClassifiedPublishingUtil.buildFilteredJson(
                            ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel(),
                            "SicilyClassifiedDetails",
                            ((PublishClassifiedActivity) getActivity()).getImagesModel(),
                            ((PublishClassifiedActivity) getActivity()).isGallerySavedFlag()
                    ),
                    ((PublishClassifiedActivity) getActivity()).promotionBundleId,
                    ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getDraftExpertiseObject()
            );
            // The step name set here matches the name passed to buildFilteredJson, and the step
            // order comes from the current metadata.
            saveClassifiedObject.setStep("SicilyClassifiedDetails");
            saveClassifiedObject.setStepOrder(((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getClassifiedMetaData().getStepOrder());
            sendRequest(getModel().publishing.saveClassified(saveClassifiedObject), new WizardCallback(true));
        }
    }
}
