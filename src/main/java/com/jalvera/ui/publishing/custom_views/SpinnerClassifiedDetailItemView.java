/*
 * Single-choice item backed by a Spinner whose first entry is a placeholder, so spinner position p
 * maps to valueIds index p - 1. populate builds labels and ids from the enum values and picks the
 * behaviour by count. Two or more values give a free choice that is validated on each selection
 * after the first. One value is preselected and locked, with a toast on tap, and none leaves only
 * the placeholder. isValid warns for a required item with no real choice and passes the chosen id
 * to the listener. The two setSelectedAttribute methods preselect by id and notify as well.
 */
package com.jalvera.ui.publishing.custom_views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.adapter.JalveraRadioSpinnerAdapter;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.search.suggestion.entity.AttributeParam;
import com.jalvera.ui.publishing.ElementValue;

import java.util.ArrayList;
import java.util.List;

public class SpinnerClassifiedDetailItemView extends BaseClassifiedDetailItemView {

    /**
     * Fields
     */
    public Spinner spinner;
    /**
     * Value ids in the same order as the labels that follow the placeholder.
     */
    public ArrayList valueIds;
    public SpinnerClassifiedDetailItemListener listener;
    public List enumValues;
    /**
     * Set to true by its initializer, which runs after super returns but before populate is
     * called.
     */
    public boolean firstSelection = true;
    public boolean required;
    /**
     * When true, isValid reports a selection to the listener even when called with isNotifying
     * false.
     */
    public boolean notifyAlways;

    public interface SpinnerClassifiedDetailItemListener {
        void onValueSelected(String selectorTagValue, String selectedTagValue);
    }

    public SpinnerClassifiedDetailItemView(Context context, String label, String hint, String tagValue, List enumValues, boolean required,
                                           boolean notifyAlways) {
        super(context, label, hint, tagValue, required);
        this.required = required;
        spinner.setPrompt(hint);
        this.notifyAlways = notifyAlways;
        // Runs before setSpinnerClassifiedDetailItemListener can be called, so the one-value
        // preselection made in populate reaches no listener.
        populate(enumValues);
    }

    /**
     * Initialize views when stub is inflated
     */
    @Override
    public void onViewStubInflated(View stubViewInfalted) {
        spinner = (Spinner) stubViewInfalted.findViewById(R.id.kR);
    }

    /**
     * Checks whether is valid or not and show warning if required
     */
    @Override
    public boolean isValid(boolean isNotifying) {
        boolean valid = true;

        // Position 0 (the placeholder) and -1 (no selection) both count as no choice.
        setWarningVisibility(required && spinner.getSelectedItemPosition() <= 0);
        // The listener is called only when a real value is chosen and a listener is set.
        if (listener != null && spinner.getSelectedItemPosition() > 0 && (isNotifying || notifyAlways)){
            listener.onValueSelected(getItemTag(), (String) valueIds.get(spinner.getSelectedItemPosition() - 1));
        }
        if (required && spinner.getSelectedItemPosition() <= 0) {
            valid = false;
        }

        return valid;
    }

    /**
     * Settings and retrieving selection order
     */
    @Override
    public void setItemData(ClassifiedDetailItemData itemData) {
        spinner.setSelection(itemData.getType());
    }

    @Override
    public ClassifiedDetailItemData getItemDataToSave() {
        return new ClassifiedDetailItemData("", spinner.getSelectedItemPosition());
    }

    @Nullable
    public String getSelectedItemId() {
        // The placeholder gives null; otherwise, for example, position 2 returns valueIds.get(1).
        if (spinner.getSelectedItemPosition() == 0) {
            return null;
        }
        return (String) this.valueIds.get(spinner.getSelectedItemPosition() - 1);
    }

    public List<Section.Element.EnumValue> getEnumValues() {
        return enumValues;
    }

    public void setSelectedAttribute(AttributeParam attributeParam) {
        if (ValidationUtilities.isNull(attributeParam) || ValidationUtilities.isEmpty(getItemTag())) {
            return;
        }
        // Only acts when the attribute key equals this item's tag, and the numeric value id is
        // compared as a string.
        if (TextUtils.equals(getItemTag(), attributeParam.getKey())) {
            String valueId;
            for (int i = 0; i < valueIds.size(); i++) {
                valueId = (String) valueIds.get(i);
                if (TextUtils.equals(valueId, String.valueOf(attributeParam.getValueId()))) {
                    spinner.setSelection(i + 1);
                    // Needs listener to be set; each matching id selects and notifies, so with
                    // duplicate ids the last match stays selected.
                    listener.onValueSelected(getItemTag(), (String) valueIds.get(i));
                }
            }
        }
    }

    public void setSpinnerClassifiedDetailItemListener(SpinnerClassifiedDetailItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getViewStubLayout() {
        return R.layout.Bj;
    }

    @Override
    public void setRequire(boolean isRequire){
        this.required = isRequire;
    }

    public void setSelectedAttributeFromDefaultValue(ElementValue elementValue) {
        if(elementValue.options == null || elementValue.options.isEmpty()){
            return;
        }
        // If no id matches, the index equals valueIds.size(), and nothing is selected.
        int index = indexOfDefaultValue(elementValue, valueIds);
        if (index >= valueIds.size()) {
            return;
        }
        // The default choice is locked by making the spinner non-clickable.
        spinner.setClickable(false);
        spinner.setSelection(index + 1);
        listener.onValueSelected(this.getItemTag(), (String)valueIds.get(spinner.getSelectedItemPosition() - 1));
    }
    public final int indexOfDefaultValue(ElementValue elementValue, ArrayList<String> valueIds){
        int index = 0;
        if(elementValue.options == null || elementValue.options.isEmpty()){
            return index;
        }
        for (String valueId: valueIds) {
            // Only the first option's key is compared; with valueIds ["7","9"] and key "9" this
            // returns 1, and the caller selects position 2.
            if(valueId.equals(((KeyValuePair) elementValue.options.get(0)).getKey())){
                return index;
            }
            index++;
        }
        return index;
    }

    public void populate(List enumValues) {
        ArrayList<String> keys = new ArrayList<>();
        this.valueIds = new ArrayList<>();
        this.enumValues = enumValues;
        // The placeholder label at position 0 shifts every real value one position later.
        keys.add(getContext().getString(R.string.Ft));
        for(Section.Element.EnumValue enumValue : (List<Section.Element.EnumValue>) enumValues){
            keys.add(enumValue.getLabel());
            valueIds.add(enumValue.getId());
        }
        spinner.setAdapter(new JalveraRadioSpinnerAdapter(getContext(), keys));
        // keys includes the placeholder, so a size above 2 means at least two real values.
        if (keys.size() > 2) {
            spinner.setEnabled(true);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(final AdapterView<?> parent, final View view, final int pos, final long id) {
                    spinner.setClickable(true);
                    setOnClickListener(null);
                    // The first onItemSelected call is not validated, so the selection shown on
                    // setup raises no warning or listener call.
                    if (!firstSelection) {
                        isValid(true);
                    }
                    firstSelection = false;
                    ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                public void onNothingSelected(AdapterView<?> parent) {
                    spinner.setClickable(true);
                    setOnClickListener(null);
                }
            });
        } else if(keys.size() > 1){
            // A single value is preselected and locked, and taps on the item show a toast instead.
            spinner.setSelection(1);
            spinner.setClickable(false);
            setOnClickListener(this::onDisabledClick);
        }
    }

    public final void onDisabledClick(View view){
            Toast.makeText(getContext(), getContext().getString(R.string.p3), Toast.LENGTH_SHORT).show();
    }
}
