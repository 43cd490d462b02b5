/*
 * Free-text item whose EditText gets a length limit and an input type from the constructor. The
 * constructor uses editText as soon as super returns, so onViewStubInflated must already have
 * bound it during base construction. isValid only demands non-empty text when the item is
 * required. Text moves to and from ClassifiedDetailItemData with type 0.
 */
package com.jalvera.ui.publishing.custom_views;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jalvera.R;

public class LongClassifiedDetailItemView extends BaseClassifiedDetailItemView {

    /**
     * Fields
     */
    public EditText editText;
    public boolean required;

    public LongClassifiedDetailItemView(Context context, String label, String hint, String tagValue, int maxLength, int inputType, boolean required,
                                        String currentText) {
        super(context, label, hint, tagValue, required);

        // A zero or negative limit becomes 10; the value only feeds the filter and is not stored.
        maxLength = maxLength > 0 ? maxLength : 10;
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(maxLength);
        editText.setFilters(filterArray);
        // Replaces whatever input type the layout declared.
        editText.setInputType(inputType);

        this.required = required;
        if (!TextUtils.isEmpty(currentText)) {
            // Set after the filter is in place, so an initial text longer than the limit is cut to
            // it.
            editText.setText(currentText);
        }
    }
    /**
     * Initialize views when stub is inflated
     */
    @Override
    public void onViewStubInflated(View stubViewInfalted) {
        editText = (EditText)stubViewInfalted.findViewById(R.id.hR);
    }

    /**
     * Checks whether is valid or not and show warning if required
     */
    @Override
    public boolean isValid(boolean isNotifying) {
        boolean valid = true;
        if (required) {
            valid = !TextUtils.isEmpty(editText.getText().toString());
        }
        // The same required-field message is set on every call; only its visibility reflects the
        // result.
        setWarningText(getContext().getString(R.string.ru));

        setWarningVisibility(!valid);

        return valid;
    }

    /**
     * Restores saved item data
     */
    @Override
    public void setItemData(ClassifiedDetailItemData itemData) {
        editText.setText(itemData.getLabel());
    }

    @Override
    public ClassifiedDetailItemData getItemDataToSave() {
        return new ClassifiedDetailItemData(editText.getText().toString(), 0);
    }

    @Override
    public int getViewStubLayout() {
        return R.layout.tj;
    }

    public void setRequired(boolean required){
        this.required = required;
    }

    public String getValue() {
        return editText.getText().toString();
    }
}
