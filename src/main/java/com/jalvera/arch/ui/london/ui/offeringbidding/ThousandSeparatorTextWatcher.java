/*
 * Regroups the digits of a number field after every change: it drops existing separators, parses
 * the rest and writes back the grouped form with the cursor at the end.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jalvera.arch.ui.london.ui.offeringbidding.model.KMInfos;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

public class ThousandSeparatorTextWatcher implements TextWatcher {

    public final EditText editText;
    public final DecimalFormat decimalFormat;
    public final LinearLayout container;
    public KMInfos kmInfos;

    public ThousandSeparatorTextWatcher(EditText editText, LinearLayout container, KMInfos kmInfos) {
        this.editText = editText;
        // The symbols come from the Turkish locale, and the "#,###" pattern puts its grouping
        // symbol between each group of three digits.
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(new Locale("tr", "TR"));
        otherSymbols.setDecimalSeparator('.');
        decimalFormat = new DecimalFormat("#,###", otherSymbols);
        this.container = container;
        this.kmInfos = kmInfos;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Detach while reformatting so setText does not trigger this watcher again
        editText.removeTextChangedListener(this);

        // Commas and dots are both removed before parsing, so old grouping is cleared; "12.3456"
        // becomes "123456" and is written back as "123.456".
        String value = s.toString().replace(",", "").replace(".", "");

        if (value.isEmpty()) {
            value = "";
        }

        try {
            // Empty text makes parse throw ParseException, which is caught, so the field keeps
            // what was typed.
            double parsed = decimalFormat.parse(value).doubleValue();
            String formatted = decimalFormat.format(parsed);
            editText.setText(formatted);
            // setText resets the cursor, so it is moved after the last character to keep typing at
            // the end.
            editText.setSelection(formatted.length());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Re-attached in every case, even after a parse failure, so the next edit is formatted
        // too.
        editText.addTextChangedListener(this);
    }
}
