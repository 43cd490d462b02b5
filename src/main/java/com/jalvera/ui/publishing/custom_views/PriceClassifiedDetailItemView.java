/*
 * Price entry item that pairs a numeric EditText with a currency Spinner. The constructor builds
 * the currency labels and attaches a length filter. It also adds a watcher that validates again on
 * length changes, then fills the spinner. isValid checks the text against minPrice and maxPrice,
 * where a bound at or near 0 means no bound. Saved data keeps the text plus the spinner position
 * as type, so setItemData relies on the same currency order.
 */
package com.jalvera.ui.publishing.custom_views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.Nullable;

import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.arch.util.adapter.JalveraSpinnerAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;

public class PriceClassifiedDetailItemView extends BaseClassifiedDetailItemView {

    /**
     * Fields
     */
    public EditText editText;
    public Spinner currencySpinner;
    public double minPrice;
    public double maxPrice;
    public boolean required;
    
    public PriceClassifiedDetailItemView(Context context, String label, String hint, String tagValue, double minPrice, double maxPrice, int maxLength,
                                         ArrayList<CurrencyType> currencyTypes, boolean required, String currentText) {
        super(context, label, hint, tagValue, required);
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.required = required;

        // Prepare currencies spinner
        ArrayList<String> currencies = new ArrayList<>();
        for (CurrencyType currencyType : currencyTypes) {
            // TRY is listed as "TL"; every other currency appears by its toString, in the order of
            // currencyTypes.
            if (TextUtils.equals(currencyType.getCurrency().toString(), "TRY")) {
                currencies.add("TL");
            } else {
                currencies.add(currencyType.getCurrency().toString());
            }
        }

        if (!TextUtils.isEmpty(currentText)) {
            // Runs before the filter and watcher are attached, so the initial text is neither cut
            // to maxLength nor validated.
            editText.setText(currentText);
        }
        editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
        editText.addTextChangedListener(new TextWatcher() {
            int count;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                this.count = charSequence.length();
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int count, int after) {
                // A lone "." is not validated while typing, so no warning appears before a digit
                // follows.
                if (this.count != charSequence.length() && !charSequence.toString().equalsIgnoreCase("."))
                    isValid(true);
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        currencySpinner.setAdapter(new JalveraSpinnerAdapter(context, currencies));
    }

    /**
     * Initialize views when stub is inflated
     */
    @Override
    public void onViewStubInflated(View stubViewInfalted) {
        editText = (EditText) stubViewInfalted.findViewById(R.id.iR);
        currencySpinner = (Spinner) stubViewInfalted.findViewById(R.id.jR);
    }

    /**
     * Checks whether is valid or not and show warning if required
     */
    @Override
    public boolean isValid(boolean isNotifying) {
        boolean valid;
        String editTextContent = editText.getText().toString();
        // A lone "." counts as empty, so it is never parsed.
        if (".".equals(editTextContent)) {
            editTextContent = "";
        }
        if (minPrice == 0 && maxPrice == 0) {
            // With both bounds 0 the text only has to be positive, so "0" fails; no message is set
            // here, so whatever warning text the view already holds is shown.
            valid = !TextUtils.isEmpty(editTextContent) && Double.parseDouble(editTextContent) > 0;
        } else if (TextUtils.isEmpty(editTextContent) || (Double.parseDouble(editTextContent) == 0 && required)) {
            valid = false;
            setWarningText(getContext().getString(R.string.ru));
        } else if (minPrice > 0.00001 && Double.parseDouble(editTextContent) < minPrice) {
            valid = false;
            setWarningText("En az " + minPrice + " olmalı.");
        } else if(maxPrice > 0.00001 && Double.parseDouble(editTextContent) > maxPrice) {
            valid = false;
            setWarningText("En fazla " + maxPrice + " olabilir.");
        } else {
            valid = true;
        }

        setWarningVisibility(!valid);

        return valid;
    }

    /**
     * Settings and retrieving selection order
     */
    @Override
    public void setItemData(ClassifiedDetailItemData itemData) {
        editText.setText(itemData.getLabel());
        // The type field holds the currency spinner position saved by getItemDataToSave.
        currencySpinner.setSelection(itemData.getType());
    }

    @Override
    public ClassifiedDetailItemData getItemDataToSave() {
        return new ClassifiedDetailItemData(editText.getText().toString(), currencySpinner.getSelectedItemPosition());
    }

    /**
     * Gives selected Currency
     */
    public CurrencyType getCurrencyType() {
        // Passes the displayed label, which is "TL" for TRY, to CurrencyType.resolve.
        return CurrencyType.resolve((String) currencySpinner.getSelectedItem());
    }

    @Nullable
    public BigDecimal getPrice() {
        if (TextUtils.isEmpty(editText.getText().toString()) || ".".equals(editText.getText().toString())) {
            return null;
        }
        // A lone "." is not a valid decimal for the BigDecimal constructor, so it gives no price.
        return new BigDecimal(editText.getText().toString());
    }

    @Override
    public int getViewStubLayout() {
        return R.layout.uj;
    }

    @Override
    public void setRequire(boolean isRequire){
        this.required = isRequire;
    }
}
