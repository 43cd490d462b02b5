/*
 * A row holding a whole-number field with an optional upper bound taken from a numeric JSON value.
 * The constructor reads the bound, prefills the field from the element's long value and sets the
 * length limit and input type. It attaches the watcher afterwards, so prefilling does not
 * validate. Validation rejects empty, unparsable, zero or negative input and values above the
 * bound. It picks the warning text through getErrorMessage, which shares isExceedingMax with
 * validate.
 */
package com.jalvera.ui.publishing.custom_views.sicilyeasyclassified;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.LocaleUtil;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.custom_views.ClassifiedDetailItemData;

public class SicilyLongClassifiedDetailItemView extends SicilyBaseClassifiedDetailItemView {

    public EditText mValueEditText;
    /**
     * Upper bound, null when additionalValidation is not a JSON number; a null or non-positive
     * bound means no limit.
     */
    public Long mMaxValue;
    public boolean mRequired = false;

    public SicilyLongClassifiedDetailItemView(Context context, String identifier, String title, String warning,
                                              ElementValue elementValue,
                                              int maxLength,
                                              JsonElement additionalValidation, int inputType,
                                              boolean isRequired,
                                              boolean emphasized) {
        super(context, identifier, title, warning, elementValue, isRequired, emphasized);

        // Assigned again because the field initializer runs only after the base constructor
        // returns.
        mRequired = isRequired;

        if (hasMaxValue(additionalValidation)) {
            // Fractional JSON numbers are truncated by longValue, so 99.9 becomes 99.
            mMaxValue = additionalValidation.getAsNumber().longValue();
        }

        Long value = PublishClassifiedModel.getNumberFromLongValue(elementValue);
        String valueStr = value == null
                ? ""
                : String.format(LocaleUtil.getLocale(context), "%1$s", value);

        // Zero or less falls back to 10 characters.
        int maxInputLength = maxLength > 0 ? maxLength : 10;
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(maxInputLength);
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
                // Besides length changes, a nonzero before or count also revalidates a same-length
                // replacement such as "12" to "13".
                mPreviousLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validates again whenever the text actually changed
                if (mPreviousLength != s.length() || before != 0 || count != 0) {
                    validate(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Rows that are not emphasized get the bold title format.
        if (!emphasized) {
            applyTitleFormat();
        }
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
            try {
                long value;
                if (!ValidationUtilities.isNullOrEmpty(valueText)) {
                    value = Long.parseLong(valueText);
                    error = value <= 0 || isExceedingMax(value, mMaxValue);
                } else {
                    error = true;
                }
            } catch (NumberFormatException ex) {
                error = true;
            }

            // The warning text is set even when the value passes, but it is shown only when error
            // is true.
            setWarningText(getErrorMessage(valueText, mMaxValue));
            setWarningVisibility(error);
            return !error;
        }
        return true;
    }

    @Override
    public void setItemData(ClassifiedDetailItemData classifiedDetailItemData) {
        mValueEditText.setText(classifiedDetailItemData.getLabel());
    }

    /**
     * Returns the max warning only for a parsable value above the bound; all other cases,
     * including zero and negatives, get the required-field warning.
     */
    public final String getErrorMessage(String valueText, Long max) {
        try {
            if (!ValidationUtilities.isNullOrEmpty(valueText)) {
                long value = Long.parseLong(valueText);
                if (isExceedingMax(value, max)) {
                    return getContext().getString(R.string.sicily_max_value_warning, max);
                }
                return getContext().getString(R.string.sicily_required_field_warning);
            } else {
                return getContext().getString(R.string.sicily_required_field_warning);
            }
        } catch (NumberFormatException ignored) {
            return getContext().getString(R.string.sicily_required_field_warning);
        }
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

    public final boolean isExceedingMax(long value, Long max) {
        // Example: max 100 and value 101 returns true; a null or non-positive max never does.
        if (max != null && max > 0 && value > max) {
            return true;
        }
        return false;
    }

    /**
     * A JSON string such as "100" is a primitive but not a number, so it yields no bound.
     */
    public boolean hasMaxValue(JsonElement additionalValidation) {
        if (additionalValidation != null &&
                additionalValidation.isJsonPrimitive()) {
            return additionalValidation.getAsJsonPrimitive().isNumber();
        }
        return false;
    }

    /**
     * Writes the flag validate reads; the base setRequire does not change it.
     */
    public void setRequired(boolean isRequired) {
        mRequired = isRequired;
    }
}
