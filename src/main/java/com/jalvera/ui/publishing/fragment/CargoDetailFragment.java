/*
 * Shows the editable elements of the classified's cargoOptions section as a list, opens an input
 * dialog matched to each element's kind when a row is tapped, and writes the confirmed values back
 * into a PublishClassifiedModel. Each dialog callback builds an ElementValue through the model,
 * stores it with setCurrentValue and calls refreshFragment, which first requests any pending
 * dependent values and then rebuilds the rows with their warnings. The action button either marks
 * a save attempt and scrolls to the first warned row, or sends a trace event and calls replaceTop
 * or reload on the PublishingManager. The model, scroll state and warning flags go into the saved
 * instance state and are read back in onCreate.
 */
package com.jalvera.ui.publishing.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.ui.ComplexListItem;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseListFragment;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.UiUtilities;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.publishing.entity.InfoButtonObject;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.publishing.response.DependentValueResult;
import com.jalvera.ui.browsing.MultiSelectionDialogFragment;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;
import com.jalvera.ui.publishing.view.InfoHeaderView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Lets the user fill in the cargo options of a classified.
 */
public class CargoDetailFragment extends BaseListFragment<CargoDetailFragment>
        implements PublishingManager.FragmentCallback, InputTextDialogFragment.Listener,
        EnumValueSelectionDialogFragment.Listener, InputPriceDialogFragment.Listener,
        View.OnClickListener, MultiSelectionDialogFragment.Listener,
        InfoHeaderView.OnInfoHeaderViewEvent {
    /**
     * Created on the first list rebuild and afterwards only refilled through updateItems, so
     * addInfoHeader re-attaches the same instance after adding its header.
     */
    public ComplexListItem.Adapter adapter;
    /**
     * Arrives through onStepManagerSet; onResume and onSaveInstanceState check it for null, while
     * onClick and hideStepInfo use it directly, so it must be set before those run.
     */
    public PublishingManager publishingManager;
    /**
     * Holds the metadata and current values of every element; created in onCreate or replaced by
     * setModel, and parceled into the saved state.
     */
    public PublishClassifiedModel classifiedModel;
    /**
     * This field and the next are only carried through the saved instance state in this class.
     */
    public String classifiedCategoryId;
    public String classifiedId;
    /**
     * Scroll state read from the bundle; updateElementList applies it once and then clears it so
     * later rebuilds keep the user's current scroll.
     */
    public Parcelable listState;
    /**
     * Its visibility decides in onClick whether the manager replaces the top or reloads;
     * hideStepInfo is what sets it to GONE.
     */
    public FrameLayout stepInfoLayout;
    public Button actionButton;
    public TextView progressTextView;
    public ProgressBar progressBar;
    /**
     * Once true, updateElementList shows every warning, including those of elements with no
     * options yet; nothing in this class sets it back to false, and it survives saved state.
     */
    public boolean attemptedToSave;
    /**
     * Index in the built item list of the first row with visible warning text, or -1 when there is
     * none; reset at the start of every list rebuild.
     */
    public int firstWarningPosition = -1;
    /**
     * This flag and the next are only written to and read from the saved state in this class.
     */
    public boolean xClassifiedControlRequired = true;
    public boolean ccVerificationDialogVisible = false;


    /**
     * Reads back every field under the keys that onSaveInstanceState writes, or starts with an
     * empty model; in both cases the model is then given the current activity and the base model.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            classifiedCategoryId = savedInstanceState.getString("publichClassifiedCategoryId");
            classifiedId = savedInstanceState.getString("publichClassifiedId");
            classifiedModel = savedInstanceState.getParcelable("publichClassifiedModel");
            listState = savedInstanceState.getParcelable("listState");
            attemptedToSave = savedInstanceState.getBoolean("attemptedToSave");
            // A missing key would read as 0 rather than -1, but onSaveInstanceState always writes
            // this key, so a bundle from it restores the real value.
            firstWarningPosition = savedInstanceState.getInt("firstWarningPositionToScroll");
            xClassifiedControlRequired = savedInstanceState.getBoolean("xClassifiedControlRequired");
            ccVerificationDialogVisible = savedInstanceState.getBoolean("ccVerificationDialogVisible");
        } else {
            classifiedModel = new PublishClassifiedModel();

            // With no saved scroll state the first rebuild leaves the list at its default
            // position.
            listState = null;
        }
        classifiedModel.initialize(getActivity(), CargoDetailFragment.super.getModel());
    }

    /**
     * Inflates the layout, wires the action button to this fragment's onClick, keeps the progress
     * views for updateProgress, and sends a view trace event.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View result = inflater.inflate(R.layout.fragment_cargo_detail, container, false);

        stepInfoLayout = (FrameLayout) result.findViewById(R.id.step_info_layout);
        actionButton = (Button) result.findViewById(R.id.action_button);
        actionButton.setOnClickListener(this);

        progressTextView = (TextView) result.findViewById(R.id.progress_text);
        progressBar = (ProgressBar) result.findViewById(R.id.progress_bar);


        //set compoundable drawables

        final TextView cargoDrawableStart = (TextView) result
                .findViewById(R.id.cargo_title);
        UiUtilities.setDrawableStart(cargoDrawableStart, R.drawable.ic_cargo, 0, R.dimen.cargo_icon_size);

        // Runs on each view creation, so a recreated view sends the view event again.
        sendEdrTrace(PublishAdEdr.PublishingActions.CargoSelectionView.name());

        return result;
    }

    /**
     * Items that are not ComplexListItem return early; only rows whose data is a Section.Element
     * open an editor, anything else takes no action.
     */
    @Override
    public void onListItemClick(final ListView l, final View v, final int position, final long id) {
        super.onListItemClick(l, v, position, id);
        final Object itemRaw = l.getItemAtPosition(position);
        if (!(itemRaw instanceof ComplexListItem)) {
            return;
        }

        final ComplexListItem item = (ComplexListItem) itemRaw;
        final Object data = item.getData();
        if (data instanceof Section.Element) {
            openElementEditor((Section.Element) data);
        } else {
            new StringBuilder().append("No action is found for list item: ").append(data);
        }
    }

    /**
     * Always passes false, so tapping a row never opens the display-only enum dialog.
     */
    private void openElementEditor(final Section.Element element) {
        this.editElement(element, false);
    }

    /**
     * Picks the editor by checking read-only first, then the display flag, then the element's kind
     * in a fixed order; the first match wins, so an element matching two kinds gets the earlier
     * dialog. List and radio elements share the single-choice dialog, and checkbox groups get the
     * multi-selection dialog.
     */
    private void editElement(final Section.Element element, final boolean xClassifiedDisplay) {
        // The current value is passed to every dialog so it opens prefilled with what the user
        // entered before.
        final ElementValue currentValue = classifiedModel.getCurrentValue(element);

        if (PublishClassifiedModel.isReadOnly(element)) {
            Toast.makeText(getActivity(), getString(R.string.read_only_element_warning), Toast.LENGTH_SHORT)
                    .show();
        } else if (xClassifiedDisplay) {
            showEnumValueDisplay(element, currentValue);
        } else if (PublishClassifiedModel.isSimpleTextElement(element)) {
            showSimpleTextInputDialog(element, currentValue);
        } else if (PublishClassifiedModel.isRichTextElement(element)) {
            showRichTextInputDialog(element, currentValue);
        } else if (PublishClassifiedModel.isLongElement(element)) {
            showLongInputDialog(element, currentValue);
        } else if (PublishClassifiedModel.isDoubleElement(element)) {
            showDoubleInputDialog(element, currentValue);
        } else if (PublishClassifiedModel.isPriceElement(element)) {
            showPriceInputDialog(element, currentValue);
        } else if (PublishClassifiedModel.isListElement(element)) {
            showEnumSelectionDialog(element, currentValue);
        } else if (PublishClassifiedModel.isRadioElement(element)) {
            showEnumSelectionDialog(element, currentValue);
        } else if (PublishClassifiedModel.isCheckBoxesElement(element)) {
            showMultiSelectionDialog(element, currentValue);
        } else {
            new StringBuilder().append("No action is found for list item: ").append(element);
        }
    }

    /**
     * Prefills with the previous number, or an empty string when there is none; the element name
     * goes in as the first argument and as the fragment tag, and onTextConfirmed looks the element
     * up by that name.
     */
    private void showDoubleInputDialog(final Section.Element element, final ElementValue elementValue) {
        final Double prevValue = PublishClassifiedModel.getNumberFromDoubleValue(elementValue);
        // With %1$s the Double is printed by its toString, so 2.5 shows as 2.5; onTextConfirmed
        // also accepts a comma and turns it into a dot.
        final String valueStr = prevValue == null ? "" : String.format(CargoDetailFragment.super.getModel().locale, "%1$s", prevValue);

        final InputTextDialogFragment dialog = InputTextDialogFragment.newInstanceWithMaxLength(element.getName(), element.getLabel(),
                valueStr, 3, element.getMaxLength());
        dialog.show(getChildFragmentManager(), element.getName());
    }

    private void showLongInputDialog(final Section.Element element, final ElementValue elementValue) {
        final Long prevValue = PublishClassifiedModel.getNumberFromLongValue(elementValue);
        // %1$d prints the long without grouping separators, e.g. 1500 as 1500, which
        // Long.parseLong in onTextConfirmed reads back unchanged.
        final String valueStr = prevValue == null ? "" : String.format(CargoDetailFragment.super.getModel().locale, "%1$d", prevValue);
        final InputTextDialogFragment dialog = InputTextDialogFragment.newInstanceWithMaxLength(element.getName(), element.getLabel(),
                valueStr, 2, element.getMaxLength());
        dialog.show(getChildFragmentManager(), element.getName());
    }

    /**
     * Prefills amount and currency from the stored value and offers only the currencies the model
     * allows for this element; the result arrives in onPriceEntered.
     */
    private void showPriceInputDialog(final Section.Element element, final ElementValue elementValue) {
        final BigDecimal prevAmount = PublishClassifiedModel.getPriceAmountFromInputPrice(elementValue);
        final CurrencyType prevCurrency = PublishClassifiedModel.getCurrencyTypeFromPriceRangeValue(elementValue);
        final ArrayList<CurrencyType> availableCurrencies = classifiedModel.getAvailableCurrencyTypesFormPriceRangeElement(element);
        final InputPriceDialogFragment dialog = InputPriceDialogFragment.newInstance(element.getLabel(),
                prevAmount, prevCurrency, availableCurrencies);
        dialog.show(getChildFragmentManager(), element.getName());
    }

    /**
     * The previously selected id is handed to the dialog to mark it. When the model has no values
     * and the element's parent element exists, a short toast names the parent and no dialog opens;
     * if no parent is found, the dialog opens even with an empty or null list.
     */
    private void showEnumSelectionDialog(final Section.Element element, final ElementValue elementValue) {
        final String prevValue = PublishClassifiedModel.getSelectedIdFromComboValue(elementValue);
        final List<Section.Element.EnumValue> enumValues = classifiedModel.getEnumValues(element);
        if (enumValues == null || enumValues.isEmpty()) {
            final Section.Element parent = classifiedModel.getElement(element.getDependsOn());
            if (parent != null) {
                Toast.makeText(getActivity(),
                        "Önce " + parent.getLabel() + " seçilmeli.",
                        Toast.LENGTH_SHORT)
                        .show();
                return;
            }
        }

        final EnumValueSelectionDialogFragment dialog = EnumValueSelectionDialogFragment.newInstance(element.getLabel(),
                prevValue, enumValues, 0);
        dialog.show(getChildFragmentManager(), element.getName());
    }

    /**
     * The previous value stays a CharSequence rather than a String when it is handed to the
     * dialog, and onTextConfirmed passes the confirmed CharSequence on to createRichTextValue.
     */
    private void showRichTextInputDialog(final Section.Element element, final ElementValue elementValue) {
        final CharSequence prevValue = PublishClassifiedModel.getTextFromRichTextValue(elementValue);
        final InputTextDialogFragment dialog = InputTextDialogFragment.newInstanceWithMaxLength(element.getName(), element.getLabel(),
                prevValue, 1, element.getMaxLength());
        dialog.show(getChildFragmentManager(), element.getName());
    }

    private void showSimpleTextInputDialog(final Section.Element element, final ElementValue elementValue) {
        // Only the element named cargoNote, compared ignoring case, gets a different input-type
        // code; every other simple text element uses the default. getName is not null here because
        // isEditableElement drops rows without a name.
        final int choosenInputType = (element.getName().equalsIgnoreCase("cargoNote")
                ? 4 : 0);
        final String prevValue = PublishClassifiedModel.getTextFromSimpleTextValue(elementValue);
        final InputTextDialogFragment dialog = InputTextDialogFragment.newInstanceWithMaxLength(element.getName(), element.getLabel(),
                prevValue, choosenInputType, element.getMaxLength());
        dialog.show(getChildFragmentManager(), element.getName());
    }

    /**
     * Builds a trace record for the cargo selection page with the given action, the activity's
     * track id and its classified id, or an empty string when it has none, and sends it with a
     * null callback. The casts need the host activity to be PublishClassifiedActivity, otherwise a
     * ClassCastException is thrown.
     */
    private void sendEdrTrace(final String action) {

        PublishAdEdr.PublishAdEdrRequest edrRequest = new PublishAdEdr.PublishAdEdrRequest();
        edrRequest.setPage(PublishAdEdr.PublishingPages.CargoSelectionStep.name());
        edrRequest.setAction(action);
        edrRequest.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        if (((PublishClassifiedActivity) getActivity()).loadClassifiedId() != null) {
            edrRequest.setClassifiedId(((PublishClassifiedActivity) getActivity()).loadClassifiedId());
        } else {
            edrRequest.setClassifiedId("");
        }
        edrRequest.setClientRepo("mobil");

        final Request request = CargoDetailFragment.super.getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), edrRequest);
        sendRequest(request, null);
    }

    /**
     * Detaches the adapter before adding the header and re-attaches it afterwards, because older
     * Android versions allow addHeaderView only while no adapter is set.
     */
    public void addInfoHeader() {
        setListAdapter(null);
        final InfoHeaderView headerView = new InfoHeaderView(getActivity());
        getListView().addHeaderView(headerView);
        // The fragment passes itself as the listener, and its onInfoClicked opens the info dialog.
        headerView.setObject(new InfoButtonObject("KARGO SEÇENEKLERİ", this));
        setListAdapter(adapter);
    }

    /**
     * Rebuilds all rows from the model's metadata: only sections that pass isCargoSection and
     * elements that pass isEditableElement become a row with label, warning and value text.
     * Without a model or metadata it returns before touching the adapter, so the list keeps its
     * old rows.
     */
    private void updateElementList() {
        firstWarningPosition = -1;
        final ClassifiedPostMetaDataResult metaData = classifiedModel == null ? null :
                classifiedModel.getClassifiedPostMetaDataResult();
        if (metaData == null) {
            return;
        }
        final List<ComplexListItem> items = new ArrayList<ComplexListItem>();

        final ComplexListItem.Builder builder = new ComplexListItem.Builder();
        // Initializes the model only when both the context and the base model are missing; if just
        // one of them is missing the model is left as it is.
        if (classifiedModel.getContext() == null && classifiedModel.getBaseModel() == null)
            classifiedModel.initialize(getActivity(), CargoDetailFragment.super.getModel());
        for (final Section section : metaData.getSections()) {
            if (!isCargoSection(section)) {
                continue;
            }
            for (final Section.Element element : section.getElements()) {
                if (!isEditableElement(section, element)) {
                    continue;
                }
                // getCurrentValue must give a non-null value here, since its options and warning
                // are read directly.
                final ElementValue elementValue = classifiedModel.getCurrentValue(element);
                // empty-value warnings are shown only after the user tried to continue
                final String valueText = attemptedToSave ?
                        elementValue.getWarning() : (elementValue.options.isEmpty() ? "" : elementValue.getWarning());

                builder.setType(0);
                builder.addText(R.id.element_label, element.getLabel());
                builder.addText(R.id.element_error, valueText);
                // The value column reads every element through the simple-text accessor, whatever
                // its kind.
                builder.addText(R.id.element_value, PublishClassifiedModel.getTextFromSimpleTextValue(elementValue));

                // Rows without warning text hide the error view, so only rows with a problem take
                // the extra line.
                if (TextUtils.isEmpty(valueText)) {
                    builder.addVisibility(R.id.element_error, View.GONE);
                } else {
                    // Only the first element with visible error text is kept; the index is its
                    // position in the built item list.
                    firstWarningPosition = (firstWarningPosition == -1 ? items.size() : firstWarningPosition);
                    builder.addVisibility(R.id.element_error, View.VISIBLE);
                }

                builder.setData(element);
                items.add(builder.build());
            }
        }
        // Keeping one adapter means rebuilds only swap the items, and the instance that
        // addInfoHeader re-attaches stays current.
        if (adapter == null) {
            adapter = new ComplexListItem.Adapter(getActivity(), items,
                    new int[]{R.layout.list_item_cargo_element}, false);
            setListAdapter(adapter);
        } else {
            adapter.updateItems(items);
        }
        // Restored after the items are set so the saved position exists in the list; clearing it
        // stops the next refresh from jumping back.
        if (listState != null) {
            getListView().onRestoreInstanceState(listState);
            listState = null;
        }
    }

    /**
     * True only for a labeled section of at least four elements that are all checkbox elements;
     * e.g. three checkboxes, or four elements with one text field, give false.
     * onSelectionConfirmed uses it to accept a selection aimed at a whole section.
     */
    public final boolean isCollapsedSection(final Section section) {
        if (ValidationUtilities.isEmpty(section.getLabel())) {
            return false;
        }
        final ImmutableList<Section.Element> elements = section.getElements();
        if (elements.size() < 4) {
            return false;
        }
        for (final Section.Element element : elements) {
            if (!PublishClassifiedModel.isCheckboxElement(element)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Cancelling any dialog leaves the model untouched, because values are only written in the
     * confirm callbacks.
     */
    @Override
    public void onSelectionCancelled(final String sectionName) {
    }

    @Override
    public void onSelectionCancelled2(String tag) {
    }

    public void onMultiSelectionCancelled(final String elementName) {
    }

    /**
     * Accepts a single choice only for an existing list or radio element found by name; any other
     * case returns without changing the model. The new value is stored before refreshFragment,
     * which then asks the model for any pending dependent-value definition.
     */
    @Override
    public void onOptionSelected(final String elementName, final String optionId) {
        final Section.Element element = classifiedModel.getElement(elementName);
        if (element == null) {
            new StringBuilder().append("Combo selection is set but element value is missing. element name:")
                    .append(elementName);
            return;
        }
        if (!PublishClassifiedModel.isListElement(element) && !PublishClassifiedModel.isRadioElement(element)) {
            new StringBuilder().append("Combo selection is set but element input type is :")
                    .append(element.getInputType());
            return;
        }
        final ElementValue elementValue = classifiedModel.createListElementValue(element, optionId, false);
        classifiedModel.setCurrentValue(element, elementValue);
        refreshFragment();
    }

    /**
     * The name is first tried as a section: if none matches, it must name a checkbox-group
     * element, whose whole selection set becomes one value. If a section matches and is collapsed,
     * each of its elements is checked exactly when its name is in the set, so elements absent from
     * the set are unchecked.
     */
    @Override
    public void onSelectionConfirmed(final String elementName, final Set selection) {
        final Section section = classifiedModel.getSection(elementName);
        if (section == null) {
            final Section.Element element = classifiedModel.getElement(elementName);
            if (element == null) {
                new StringBuilder().append("Multi selection is set but section or element is missing. section name:")
                        .append(elementName);
                return;
            }
            if (!PublishClassifiedModel.isCheckBoxesElement(element)) {
                new StringBuilder().append("Multi selection is set but elemet type is different. Element name:")
                        .append(elementName);
                return;
            }
            final ElementValue elementValue = classifiedModel.createMultiSelectionArrayValue(element, selection, false);
            classifiedModel.setCurrentValue(element, elementValue);
            refreshFragment();
            return;
        }
        if (!isCollapsedSection(section)) {
            new StringBuilder().append("Multi selection is set but section is not collapsed. Section name:")
                    .append(elementName);
            return;
        }
        // E.g. the set {a, c} over elements a, b and c checks a and c and unchecks b.
        for (final Section.Element element : section.getElements()) {
            setCheckboxValue(element, selection.contains(element.getName()));
        }
        // setCheckboxValue does not refresh, so the list is rebuilt once after all checkboxes are
        // written.
        refreshFragment();
    }

    /**
     * Converts the text by the element's kind, checking simple text, rich text, long and double in
     * that order. Empty text and parse failures both become a null number rather than an error,
     * and the null goes to the model like any other value.
     */
    @Override
    public void onTextConfirmed(final String elementName, final CharSequence text) {
        final Section.Element element = classifiedModel.getElement(elementName);
        if (element == null) {
            new StringBuilder().append("Input text is set but element value is missing. element name:").append(elementName);
            return;
        }
        final ElementValue elementValue;
        if (PublishClassifiedModel.isSimpleTextElement(element)) {
            elementValue = classifiedModel.createSimpleTextValue(element, text.toString(), false);
        } else if (PublishClassifiedModel.isRichTextElement(element)) {
            elementValue = classifiedModel.createRichTextValue(element, text, false);
        } else if (PublishClassifiedModel.isLongElement(element)) {
            Long longValue = null;
            // E.g. 12a, or a number outside the long range, throws NumberFormatException and
            // leaves the value null.
            if (!ValidationUtilities.isEmpty(text.toString())) {
                try {
                    longValue = Long.parseLong(text.toString());
                } catch (final NumberFormatException e) {
                    // do nothing
                }
            }
            elementValue = classifiedModel.createLongValue(element, longValue, false, getContext());
        } else if (PublishClassifiedModel.isDoubleElement(element)) {
            Double doubleValue = null;
            if (!ValidationUtilities.isEmpty(text.toString())) {
                try {
                    // A comma becomes a dot first, so 2,5 parses as 2.5; 1.234,5 turns into
                    // 1.234.5, fails to parse and ends as null.
                    doubleValue = Double.parseDouble(text.toString().replace(',', '.'));
                } catch (final NumberFormatException e) {
                    // do nothing
                }
            }
            elementValue = classifiedModel.createDoubleValue(element, doubleValue, false);
        } else {
            new StringBuilder().append("Input text is set but element input type is :")
                    .append(element.getInputType());
            return;
        }
        // Reached only by the handled kinds; the unknown-kind branch returned above, so nothing is
        // stored for it.
        classifiedModel.setCurrentValue(element, elementValue);
        refreshFragment();
    }

    @Override
    public void onTextCancelled(final String elementName) {
    }

    /**
     * Same guard as onOptionSelected: an unknown name or a non-price element returns with the
     * model untouched.
     */
    @Override
    public void onPriceEntered(final String elementName, final BigDecimal value, final CurrencyType currency) {
        final Section.Element element = classifiedModel.getElement(elementName);
        if (element == null) {
            new StringBuilder().append("Price is set but element value is missing. element name:")
                    .append(elementName);
            return;
        }
        if (!PublishClassifiedModel.isPriceElement(element)) {
            new StringBuilder().append("Price is set but element input type is :")
                    .append(element.getInputType());
            return;
        }
        final ElementValue elementValue = classifiedModel.createPriceValue(element, value, currency, false, null);
        classifiedModel.setCurrentValue(element, elementValue);
        refreshFragment();
    }

    @Override
    public void onPriceCancelled(final String elementName) {
    }

    /**
     * The manager comes through this callback rather than at creation, so it can still be null
     * during early lifecycle calls.
     */
    @Override
    public void onStepManagerSet(final PublishingManager publishingManager) {
        this.publishingManager = publishingManager;
    }

    /**
     * Tells the manager first, then rebuilds the list after super.onResume, since refreshFragment
     * does nothing unless isResumed reports true.
     */
    @Override
    public void onResume() {
        if (publishingManager != null) {
            publishingManager.onFragmentResumed(this);
        }
        super.onResume();
        refreshFragment();
    }

    /**
     * Does nothing while not resumed, so changes made then appear at the next onResume. A pending
     * dependent-value definition triggers a request, yet the list is still rebuilt at once with
     * current values; the callback refreshes again when the values arrive.
     */
    private void refreshFragment() {
        if (!isResumed()) {
            return;
        }
        // Load the pending dependent values before the list is rebuilt
        if (classifiedModel != null) {
            final PublishClassifiedModel.DependentValueDefinition definition = classifiedModel.getPendingDependentValueDefinition();
            if (definition != null) {
                // The callback keeps the definition so onSuccess can hand it, together with the
                // result, to setDependentValue.
                sendRequest(CargoDetailFragment.super.getModel().publishing.getDependentValues(definition.categoryId, definition.attributeId, definition.valueId), new DependentValuesCallBack(definition));
            }
        }
        updateElementList();
    }

    /**
     * Static accessors used by DependentValuesCallBack, which is handed the fragment as a
     * parameter instead of holding it.
     */
    public static PublishClassifiedModel getModelOf(final CargoDetailFragment fragment) {
        return fragment.classifiedModel;
    }

    public static void refreshOf(final CargoDetailFragment fragment) {
        fragment.refreshFragment();
    }

    /**
     * Returns true when any editable element in a cargo section has non-empty warning text,
     * stopping at the first one, and false when all are clear; onClick treats true as a reason to
     * stay and show warnings.
     */
    public final boolean hasAnyValue() {
        final ClassifiedPostMetaDataResult metaData = classifiedModel == null ? null :
                classifiedModel.getClassifiedPostMetaDataResult();
        // Without metadata no element has been shown or checked yet, so the step does not advance.
        if (metaData == null) {
            return true;
        }
        for (final Section section : metaData.getSections()) {
            if (!isCargoSection(section)) {
                continue;
            }
            for (final Section.Element element : section.getElements()) {
                if (isEditableElement(section, element)) {
                    final ElementValue value = classifiedModel.getCurrentValue(element);
                    // Unlike updateElementList this ignores attemptedToSave and empty options, so
                    // warnings the list still hides before a save attempt count here too.
                    if (!TextUtils.isEmpty(value.getWarning())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Writes the value without refreshing; onSelectionConfirmed refreshes once after setting a
     * whole section.
     */
    public final void setCheckboxValue(final Section.Element element, final boolean checked) {
        final ElementValue elementValue = classifiedModel.createCheckboxValue(element, checked, false);
        classifiedModel.setCurrentValue(element, elementValue);
    }

    /**
     * Shows the available values read-only, with the same parent-first toast and early return as
     * showEnumSelectionDialog when no values are loaded.
     */
    public final void showEnumValueDisplay(final Section.Element element, final ElementValue elementValue) {
        PublishClassifiedModel.getSelectedIdFromComboValue(elementValue);
        final List<Section.Element.EnumValue> enumValues = classifiedModel.getEnumValues(element);
        if (enumValues == null || enumValues.isEmpty()) {
            final Section.Element parent = classifiedModel.getElement(element.getDependsOn());
            if (parent != null) {
                Toast.makeText(getActivity(),
                        "Önce " + parent.getLabel() + " seçilmeli.",
                        Toast.LENGTH_SHORT)
                        .show();
                return;
            }
        }

        final EnumValueDisplayDialogFragment dialog = EnumValueDisplayDialogFragment.newInstance(element.getLabel(), enumValues);
        dialog.show(getChildFragmentManager(), element.getName());
    }

    /**
     * Takes the enum values straight from the element, filtered by excludeAnyId, rather than from
     * the model's getEnumValues, and prefills the dialog with the ids already selected.
     */
    public final void showMultiSelectionDialog(final Section.Element element, final ElementValue elementValue) {
        final Set<String> prevValue = PublishClassifiedModel.getSelectedIdsFromMultiSelectionListValue(elementValue);
        final List<Section.Element.EnumValue> enumValues = PublishClassifiedModel.excludeAnyId(element.getEnumValues());
        final MultiSelectionDialogFragment dialog = MultiSelectionDialogFragment.newInstance(element.getLabel(), enumValues, prevValue, false);
        dialog.show(getChildFragmentManager(), element.getName());
    }

    /**
     * True only for a section named exactly cargoOptions, compared case-sensitively and
     * null-safely through Objects.equal, that has at least one element.
     */
    private boolean isCargoSection(final Section section) {
        return !Objects.equal(section.getName(), "cargoOptions") ? false
                : section.getElements().size() >= 1;
    }

    /**
     * Rejects a null element, a missing input type, name or data type, CATEGORY data and HIDDEN
     * input, checked in that order so the equals calls never run on null; the string checks are
     * case-sensitive.
     */
    public final boolean isEditableElement(final Section section, final Section.Element element) {
        if (element == null) {
            return false;
        }
        if (element.getInputType() == null || element.getName() == null) {
            return false;
        }
        if (element.getDataType() == null) {
            return false;
        }

        if (element.getDataType().equals("CATEGORY")) {
            return false;
        }

        if (element.getInputType().equals("HIDDEN")) {
            return false;
        }

        return true;
    }

    /**
     * Saves the draft through the host activity on every pause, before super.onPause; the cast
     * needs PublishClassifiedActivity.
     */
    @Override
    public void onPause() {
        ((PublishClassifiedActivity) getActivity()).saveClassifiedDraft();
        super.onPause();
    }

    /**
     * If hasAnyValue reports a warning, the flag makes every warning visible, the list is rebuilt
     * and scrolled to the first warned row; otherwise a trace event is sent and the manager moves
     * on.
     */
    @Override
    public void onClick(final View v) {
        if (v == actionButton) {

            if (hasAnyValue()) {
                attemptedToSave = true;
                // The rebuild recomputes firstWarningPosition only while resumed; otherwise the
                // scroll uses the value from the last rebuild.
                refreshFragment();
                if (firstWarningPosition != -1) {
                    // The scroll target is the item index found in updateElementList, offset by
                    // the list's header views.
                    getListView().smoothScrollToPosition(firstWarningPosition + getListView().getHeaderViewsCount());
                }
            } else {

                sendEdrTrace(PublishAdEdr.PublishingActions.CargoInfoEntered.name());
                // hideStepInfo sets GONE when the manager's history holds step_info_index; then
                // replaceTop is called with that index, otherwise the manager reloads.
                if (stepInfoLayout.getVisibility() == View.GONE) {
                    publishingManager.replaceTop("step_info_index");
                } else {
                    publishingManager.reload();
                }
            }
        }
    }

    /**
     * Uses publishingManager and stepInfoLayout without checks, so it must run after the manager
     * is set and the view is created.
     */
    public void hideStepInfo() {
        if (publishingManager.isInHistory("step_info_index")) {
            stepInfoLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Tells the manager the fragment is paused, then writes every field under the keys onCreate
     * reads back.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        if (publishingManager != null) {
            publishingManager.onFragmentPaused(this);
        }
        super.onSaveInstanceState(outState);



        outState.putParcelable("publichClassifiedModel", classifiedModel);


        outState.putParcelable("publichClassifiedModel", classifiedModel);
        // The list's scroll position is saved here and reapplied once by updateElementList after a
        // restore.
        outState.putParcelable("listState", getListView().onSaveInstanceState());
        outState.putString("publichClassifiedCategoryId", classifiedCategoryId);
        outState.putString("publichClassifiedId", classifiedId);
        outState.putBoolean("attemptedToSave", attemptedToSave);
        // Kept across a restore, though the next list rebuild recomputes it from the warnings.
        outState.putInt("firstWarningPositionToScroll", firstWarningPosition);
        outState.putBoolean("xClassifiedControlRequired", xClassifiedControlRequired);
        outState.putBoolean("ccVerificationDialogVisible", ccVerificationDialogVisible);
    }

    public void updateProgress(final int stringID, final int currentPosition, final int total) {
        // The maximum is set before the progress, so a position above the old maximum is not
        // clamped by the bar.
        progressBar.setMax(total);
        progressBar.setProgress(currentPosition);

        String stepLabel = getString(stringID);
        // For position 3 of 5 the text is the step label followed by (3 / 5), and the bar is three
        // fifths full.
        progressTextView.setText(stepLabel + " (" + currentPosition + " / " + total + ")");
    }

    /**
     * A null model is replaced by a fresh, initialized one, so classifiedModel is never null
     * afterwards; a given model is used as is, and updateElementList initializes it later only if
     * both its context and base model are missing.
     */
    public void setModel(final PublishClassifiedModel model) {
        if (model == null) {
            classifiedModel = new PublishClassifiedModel();
            classifiedModel.initialize(getActivity(), CargoDetailFragment.super.getModel());
        } else {
            classifiedModel = model;
        }
        refreshFragment();
    }

    public PublishClassifiedModel getClassifiedModel() {
        return classifiedModel;
    }

    /**
     * Static, so it holds only the pending definition; the fragment it updates is passed into
     * onSuccess.
     */
    public static class DependentValuesCallBack extends BaseCallback<CargoDetailFragment, DependentValueResult> {
        public final PublishClassifiedModel.DependentValueDefinition definition;

        public DependentValuesCallBack(final PublishClassifiedModel.DependentValueDefinition definition) {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
            this.definition = definition;
        }

        /**
         * Stores the result for its definition, makes the fragment view visible, then refreshes;
         * if the model still reports a pending definition after this one, that refresh sends the
         * next request.
         */
        @Override
        public void onSuccess(final CargoDetailFragment fragment, final Request request, final DependentValueResult result) {
            CargoDetailFragment.getModelOf(fragment).setDependentValue(definition, result);
            fragment.getView().setVisibility(View.VISIBLE);
            CargoDetailFragment.refreshOf(fragment);
        }
    }

    /**
     * Builds two fixed title and text entries and shows them in an info dialog through
     * getFragmentManager, not the child manager that the editing dialogs use.
     */
    @Override
    public void onInfoClicked() {

        InfoDialogFragment fragment = null;

        ArrayList<Section.Element.EnumValue> values = new ArrayList<Section.Element.EnumValue>();

        values.add(new Section.Element.EnumValue("Varış Süresi", "Satıcının kargo bilgisini girme süresidir."+ " Alıcıya onay için kargo varış süresi kadar süre tanınır."));
        values.add(new Section.Element.EnumValue("İade Durumunda Tercih Ettiğiniz Kargo Şirketleri", "Ürünün iadesi durumunda kullanılacak kargo firmasını belirleyebilirsiniz."));

        fragment = InfoDialogFragment.newInstance("Kargo", values, R.layout.item_info_dialog);
        fragment.show(getFragmentManager(), "CargoInfoDialogFragment");

    }
}
