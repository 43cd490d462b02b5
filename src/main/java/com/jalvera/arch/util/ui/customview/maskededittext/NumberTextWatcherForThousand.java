/*
 * Formats a price field with '.' between groups of three digits and ',' before the decimal part,
 * redoing this after every edit. The watcher removes itself around its own setText calls, so they
 * do not call it again, and re-adds itself even when formatting throws.
 */
package com.jalvera.arch.util.ui.customview.maskededittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.jalvera.arch.util.ValidationUtilities;

import java.util.StringTokenizer;

public class NumberTextWatcherForThousand implements TextWatcher {

    public EditText etPrice;

    public NumberTextWatcherForThousand(EditText etText) {
        this.etPrice = etText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // When the text already has at least two characters after the comma and an insertion is
        // about to happen, the current text is set again and the cursor is moved to its end.
        etPrice.removeTextChangedListener(this);
        String originalString = etPrice.getText().toString();
        if (originalString.contains(",")) {
            if (originalString.length() > originalString.indexOf(",") + 2) {
                if (count == 0 && after != 0) {
                    etPrice.setText(s.toString());
                    etPrice.setSelection(s.toString().length());
                }
            }
        }
        etPrice.addTextChangedListener(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            etPrice.removeTextChangedListener(this);

            String value = etPrice.getText().toString();

            if (!ValidationUtilities.isEmpty(value)) {
                // A leading zero clears the field unless the text starts with "0,".
                if (value.startsWith("0") && !value.startsWith("0,")) {
                    etPrice.setText("");
                }
                // Old grouping dots are removed before regrouping, so "1.2345" becomes "12345" and
                // then "12.345".
                String unformatted = etPrice.getText().toString().replace(".", "");
                if (!unformatted.equals(""))
                    etPrice.setText(formatThousands(unformatted));
                etPrice.setSelection(etPrice.getText().toString().length());
            }

            etPrice.addTextChangedListener(this);
        } catch (Exception ex) {
            ex.printStackTrace();
            etPrice.addTextChangedListener(this);
        }
    }

    /**
     * Groups the part before the first comma from the right and appends the part after it. For
     * example, "1234567,5" gives "1.234.567,5", and "1234," keeps its trailing comma as "1.234,".
     * Expects a non-empty source.
     */
    public static String formatThousands(String source) {
        String part1 = source;
        String part2 = "";
        StringTokenizer st = new StringTokenizer(source, ",");
        if (st.countTokens() > 1) {
            part1 = st.nextToken();
            part2 = st.nextToken();
        }

        StringBuilder formatted = new StringBuilder();
        int start = part1.length() - 1;
        if (part1.charAt(part1.length() - 1) == ',') {
            start--;
            formatted = new StringBuilder(",");
        }
        int count = 0;

        for (int i = start; i >= 0; i--) {
            if (count == 3) {
                formatted.insert(0, ".");
                count = 0;
            }
            formatted.insert(0, part1.charAt(i));
            count++;
        }

        if (part2.length() > 0) {
            formatted.append(",");
            formatted.append(part2);
        }

        return formatted.toString();

    }
}
