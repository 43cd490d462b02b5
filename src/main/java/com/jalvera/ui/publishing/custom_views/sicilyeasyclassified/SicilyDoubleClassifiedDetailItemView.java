/*
 * A row holding one numeric text field, prefilled from the element's double value and checked for
 * emptiness when required. The base constructor inflates the number input layout and binds
 * mValueEditText. This constructor then sets the length limit, input type and initial text before
 * attaching the watcher, so prefilling does not trigger validation. Later edits that change the
 * text length revalidate and update the warning.
 */
package com.jalvera.ui.publishing.custom_views.sicilyeasyclassified;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.jalvera.R;
import com.jalvera.arch.util.device.LocaleUtil;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.custom_views.ClassifiedDetailItemData;

public class SicilyDoubleClassifiedDetailItemView extends SicilyBaseClassifiedDetailItemView {

    public EditText mValueEditText;
    /**
     * Separate from the base mRequire; validate reads only this flag.
     */
    public boolean mRequired = false;

    public SicilyDoubleClassifiedDetailItemView(Context context, String identifier, String title, String warning,
                                                ElementValue elementValue,
                                                int max, int inputType,
                                                boolean isRequired,
                                                boolean emphasized) {
        super(context, identifier, title, warning, elementValue, isRequired, emphasized);

        // Assigned again because the field initializer above runs only after the base constructor
        // returns.
        mRequired = isRequired;

        Double value = PublishClassifiedModel.getNumberFromDoubleValue(elementValue);
        // The %s conversion uses the Double's toString, so 12.0 becomes "12.0"; a null value
        // leaves the field empty.
        String valueStr = value == null
                ? ""
                : String.format(LocaleUtil.getLocale(context), "%1$s", value);
        // A max of zero or less falls back to 10 characters.
        int maxInput = max > 0 ? max : 10;
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(maxInput);
        mValueEditText.setFilters(fArray);
        mValueEditText.setInputType(inputType);
        if (!TextUtils.isEmpty
                (valueStr)) {
            mValueEditText.setText(valueStr);
            mValueEditText.setSelection(mValueEditText.getText().length());
        }

        mValueEditText.addTextChangedListener(new TextWatcher() {
            public int mPreviousLength;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Length before the edit, compared in onTextChanged; replacing "12" with "13"
                // keeps length 2 and so skips validation.
                mPreviousLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validates again only when the text length actually changed
                if (mPreviousLength != s.length()) {
                    validate(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    public void bindViews(View mainView) {
        mValueEditText = mainView.findViewById(R.id.sicily_number_input);
    }

    @Override
    public boolean validate(boolean showErrorsIfShown) {
        if (mRequired) {
            boolean error = false;
            String valueText = mValueEditText.getText().toString();
            error = TextUtils.isEmpty(valueText);
            setWarningText(getContext().getString(R.string.sicily_required_field_warning));
            setWarningVisibility(error);
            return !error;
        }
        return true;
    }

    @Override
    public void setItemData(ClassifiedDetailItemData classifiedDetailItemData) {
        mValueEditText.setText(classifiedDetailItemData.getLabel());
    }

    @Override
    public ClassifiedDetailItemData getItemDataToSave() {
        return new ClassifiedDetailItemData(mValueEditText.getText().toString(), 0);
    }

    public String getValue() {
        return mValueEditText.getText().toString();
    }

    @Override
    public int getViewStubLayout() {
        return R.layout.view_sicily_number_input;
    }

    /**
     * Writes the flag validate reads; the base setRequire does not change it.
     */
    public void setRequired(boolean isRequired) {
        mRequired = isRequired;
    }
}
