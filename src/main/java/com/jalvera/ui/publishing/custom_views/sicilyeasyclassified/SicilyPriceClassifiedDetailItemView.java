/*
 * Provides a price input field that reformats the text as the user types, using '.' to group
 * thousands and ',' for decimals, and reads it back as a BigDecimal. The constructor fills the
 * field from the stored element value, then attaches a TextWatcher that trims extra commas and
 * leading zeros, regroups the digits and moves the cursor to the end. When the length changes, it
 * reports the parsed price to the listener and calls validatePrice. validatePrice checks the
 * required flag and the min and max limits, and drives the warning text and the container
 * background. getPrice and validatePrice both undo the formatting by deleting '.' and turning ','
 * into '.'.
 */
package com.jalvera.ui.publishing.custom_views.sicilyeasyclassified;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.extension.FormatUtils;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.custom_views.ClassifiedDetailItemData;

import java.math.BigDecimal;
import java.util.StringTokenizer;

public class SicilyPriceClassifiedDetailItemView extends LinearLayout {

    public EditText priceEditText;
    public TextView warningTextView;
    /**
     * Set only when hasCustomWarning is true; otherwise it stays null and is never read, because
     * validatePrice checks hasCustomWarning first.
     */
    public String customWarningText;
    public final boolean hasCustomWarning;
    /**
     * A value at or below 0.00001 means there is no lower limit; when both limits are exactly 0,
     * validatePrice only requires a positive price.
     */
    public final double minValue;
    public final double maxValue;
    public boolean required;
    public final SicilyPriceClassifiedDetailItemViewListener listener;
    public LinearLayout containerLayout;

    public SicilyPriceClassifiedDetailItemView(Context context, String sectionId, String sectionTitle, String customWarningText,
                                               ElementValue elementValue, double minValue, double maxValue, int maxLength,
                                               boolean required, boolean canViewEdited, boolean hasCustomWarning,
                                               SicilyPriceClassifiedDetailItemViewListener priceChangedListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.sicily_price_classified_detail_item, this, true);
        bindViews(view);

        this.hasCustomWarning = hasCustomWarning;
        if (this.hasCustomWarning) {
            this.customWarningText = customWarningText;
        }

        this.maxValue = maxValue;
        this.minValue = minValue;

        this.required = required;

        this.listener = priceChangedListener;

        // The stored decimal is shown in the field's own format, e.g. BigDecimal 1500.50 becomes
        // "1500,50" and then "1.500,50"; a formatting failure leaves the field empty.
        BigDecimal price = PublishClassifiedModel.getPriceAmountFromInputPrice(elementValue);

        if (price != null) {
            try {
                String priceTxt = price.toString().replace(".", ",");

                priceEditText.setText(formatThousands(priceTxt));
            } catch (Exception ignored) {
            }
        }

        priceEditText.setOnFocusChangeListener((v, hasFocus) -> onPriceFocusChanged(v, hasFocus));

        // Limits the number of characters in the formatted text, including the '.' grouping
        // separators, not just the digits.
        priceEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        priceEditText.addTextChangedListener(new TextWatcher() {

            // Length before the edit, compared in afterTextChanged to decide whether the listener
            // and validation run.
            private int previousLength;
            // Guards against re-entry while this watcher rewrites the text itself.
            private boolean isUpdating = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit switches to the active background, replacing the default or error style
                // until validatePrice or a focus change sets it again.
                containerLayout.setBackground(getResources().getDrawable(R.drawable.bg_price_input_active));
                previousLength = s.length();

                // The watcher is detached around its own setText so the rewrite does not trigger
                // these callbacks again; it is reattached below.
                priceEditText.removeTextChangedListener(this);

                // Keeps at most two decimal digits after the comma
                String priceString = priceEditText.getText().toString();
                // Only a pure insertion (count 0, after > 0) after the comma is checked here, once
                // the text already has two digits after the comma.
                if (priceString.contains(",") && priceString.length() > priceString.indexOf(",") + 2 &&
                        start > priceString.indexOf(",") && count == 0 && after != 0) {
                    priceEditText.setText(s.toString());
                    priceEditText.setSelection(s.toString().length());
                }

                priceEditText.addTextChangedListener(this);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public synchronized void afterTextChanged(Editable s) {

                int length = s.toString().length();

                if (length > 1) {

                    String firstIntegerDigit = s.toString().substring(0, 1);
                    String lastIntegerDigit = s.toString().substring(length - 1, length);

                    // A leading zero with no comma anywhere is dropped:
                    // "05" becomes "5".
                    if (firstIntegerDigit.equals("0") && !lastIntegerDigit.equals(",") && !s.toString().contains(",")) {
                        // This and the next setText run while the watcher is still attached, so
                        // they start a nested pass through these callbacks before the outer pass
                        // continues.
                        priceEditText.setText(s.toString().substring(1));
                    }

                    // A doubled trailing comma is cut back to one, e.g. "12,," becomes "12,".
                    if (lastIntegerDigit.equals(",")) {
                        if (s.toString().charAt(length - 2) == ',') {
                            priceEditText.setText(s.toString().substring(0, length - 1));
                        }
                    }
                }

                if (!isUpdating) {

                    isUpdating = true;

                    try {
                        priceEditText.removeTextChangedListener(this);

                        String priceString = priceEditText.getText().toString();

                        if (!ValidationUtilities.isUnformattablePrice(priceString)) {
                            String originalString = priceEditText.getText().toString();
                            // Existing grouping dots are removed before regrouping, e.g. "1.2345"
                            // becomes "12345" and then "12.345".
                            String str = originalString.replace(".", "");

                            // formatThousands reads the last character, so an empty string would
                            // throw; the check skips formatting for an empty field.
                            if (!priceString.equals("")) {
                                priceEditText.setText(formatThousands(str));
                            }
                            // The cursor is always moved to the end, because regrouping can shift
                            // characters before it.
                            priceEditText.setSelection(priceEditText.getText().toString().length());
                        }

                        priceEditText.addTextChangedListener(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The watcher is reattached after an exception too, or the field would
                        // stop formatting.
                        priceEditText.addTextChangedListener(this);
                    }
                    // Runs only when the length differs from the value recorded in
                    // beforeTextChanged; a lone "." or "," is never reported or validated.
                    if (previousLength != s.length()) {
                        if (!s.toString().equalsIgnoreCase(".") && !s.toString().equalsIgnoreCase(",")) {
                            if (listener != null) {

                                BigDecimal price = getPrice();
                                // getPrice returns null for unparsable, zero or negative text, so
                                // the listener receives "0" in those cases.
                                String priceStr = "0";

                                if (price != null) {
                                    priceStr = price.toString();
                                }

                                listener.onPriceChanged(priceStr);

                                // Compares as a double, e.g. "1.500" with a maxValue of 1000
                                // parses to 1500 and fires onPriceAboveMax.
                                if (maxValue > 0.00001 && getPrice() != null && Double.parseDouble(getPrice().toString()) > maxValue) {
                                    SicilyPriceClassifiedDetailItemView.this.listener.onPriceAboveMax();
                                }
                            }

                            validatePrice(true);
                        }
                    }
                    isUpdating = false;
                }
            }
        });
    }

    // Groups the integer part with '.' every three digits; ',' separates the decimals
    public final String formatThousands(String number) {

        StringTokenizer pieces = new StringTokenizer(number, ",");
        String lastNumber = "";

        if (pieces.countTokens() > 1) {
            number = pieces.nextToken();
            lastNumber = pieces.nextToken();
        }

        StringBuilder result = new StringBuilder();

        int len = number.length() - 1;
        int nDigits = 0;

        if (number.charAt(number.length() - 1) == ',') {
            len -= 1;
            result = new StringBuilder(",");
        }

        // Walks the integer digits from right to left and inserts a '.' before every group of
        // three.
        for (int i = len; i >= 0; i--) {

            if (nDigits == 3) {
                result.insert(0, ".");
                nDigits = 0;
            }

            result.insert(0, number.charAt(i));
            nDigits++;
        }

        if (lastNumber.length() > 0) {
            result.append(",");
            result.append(lastNumber);
        }

        return result.toString();
    }

    public void bindViews(View view) {
        priceEditText = view.findViewById(R.id.price_edit_text);
        containerLayout = view.findViewById(R.id.price_container);
        warningTextView = view.findViewById(R.id.price_warning_text);
    }

    public String getEditTextPriceValue() {
        return priceEditText.getText().toString();
    }

    /**
     * Saves the text exactly as shown, e.g. "1.234,50"; the -1 fills the type slot, which the
     * spinner view uses for a position.
     */
    public ClassifiedDetailItemData getItemDataToSave() {
        return new ClassifiedDetailItemData(priceEditText.getText().toString(), -1);
    }

    @Nullable
    public BigDecimal getPrice() {

        String priceStr = priceEditText.getText().toString();
        BigDecimal price;

        try {
            price = new BigDecimal(priceStr.replace(".", "").replace(
                    ",", "."));
        } catch (NumberFormatException ex) {
            price = null;
        }

        if (price != null && price.compareTo(BigDecimal.ZERO) <= 0) {
            price = null;
        }

        return price;
    }

    public int getViewStubLayout() {
        return R.layout.sicily_price_classified_detail_item;
    }

    public boolean validatePrice(boolean markWarningFields) {
        boolean valid = false;
        try {
            String priceStr = priceEditText.getText().toString();
            priceStr = priceStr.replace(".", "").replace(",", ".");

            // With no limits the result is valid only for a positive value, and no warning text is
            // set; the visibility call below still shows or hides the warning.
            if (minValue == 0 && maxValue == 0) {
                if (!TextUtils.isEmpty(priceStr) && Double.parseDouble(priceStr) > 0) {
                    valid = true;
                }
            } else if (TextUtils.isEmpty(priceStr) || (Double.parseDouble(priceStr) == 0 && required)) {
                setWarningText(getContext().getString(R.string.price_required_warning));
            } else if (minValue > 0.00001 && Double.parseDouble(priceStr) < minValue) {
                // The formatted minimum has its '.' characters removed before it goes into the
                // message.
                String minPriceStr = FormatUtils.formatPrice(minValue, getContext()).replace(".", "");
                setWarningText(getResources().getString(R.string.price_min_warning, minPriceStr));
            } else if (maxValue > 0.00001 && Double.parseDouble(priceStr) > maxValue) {
                if (hasCustomWarning) {
                    setWarningText(customWarningText);
                } else {
                    String maxPriceStr = FormatUtils.formatPrice(maxValue, getContext()).replace(".", "");
                    setWarningText(getResources().getString(R.string.price_max_warning, maxPriceStr));
                }

            } else {
                valid = true;
            }

            setWarningVisibility(!valid);

        } catch (NumberFormatException ignored) {
        }
        return valid;
    }

    public final void onPriceFocusChanged(View view, boolean hasFocus) {
        // When focus is lost, the default background is restored only if no warning is showing, so
        // the error style stays visible.
        if (!hasFocus && warningTextView.getVisibility() != View.VISIBLE) {
            containerLayout.setBackground(getResources().getDrawable(R.drawable.bg_price_input_default));
        }
    }

    public void setRequire(boolean required) {
        this.required = required;
    }

    public void setWarningText(@NonNull String warningText) {
        // Converts any HTML markup to plain text and removes double quotes before display.
        String processedWarningText = Html.fromHtml(warningText).toString().replace("\"", "");
        warningTextView.setText(processedWarningText);
    }

    public void setWarningVisibility(boolean visible) {
        if (visible) {
            containerLayout.setBackground(getResources().getDrawable(R.drawable.bg_price_input_error));
            warningTextView.setVisibility(View.VISIBLE);
        } else {
            containerLayout.setBackground(getResources().getDrawable(R.drawable.bg_price_input_active));
            warningTextView.setVisibility(View.GONE);
        }
    }

    public interface SicilyPriceClassifiedDetailItemViewListener {

        /**
         * Receives a plain decimal string with '.' as the separator, e.g. "1234.5", or "0" when
         * there is no positive price.
         */
        void onPriceChanged(String price);

        void onPriceAboveMax();
    }
}
