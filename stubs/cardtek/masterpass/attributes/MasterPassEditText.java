/*
 * Stand-in for the Masterpass SDK's MasterPassEditText (vendor library not served here): a plain
 * EditText for a card number, CVV or one-time password that checks a card number with the Luhn
 * sum, validates the value of its type and tells a CardNumberTextListener the leading digits as
 * they are typed.
 */
package cardtek.masterpass.attributes;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class MasterPassEditText extends EditText {

    /** Told after each change of the text. */
    public interface TextChangeListener {
        void onTextChanged();
    }

    /** The field's type; null until set (the card number listener is told either way). */
    private b_2 type;
    private TextChangeListener textChangeListener;
    private CardNumberTextListener cardTypeCallback;
    private String lastDigits = "";

    public MasterPassEditText(Context context) {
        super(context);
        watch();
    }

    public MasterPassEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        watch();
    }

    public void setType(b_2 type) {
        this.type = type;
    }

    public void setTextChangeListener(TextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public void setCardTypeCallback(CardNumberTextListener callback) {
        this.cardTypeCallback = callback;
    }

    public void clear() {
        setText("");
    }

    /** True when the digits typed form a card number of 12 to 19 digits whose Luhn sum checks. */
    public boolean isValidCreditCardNumber() {
        String digits = digits();
        if (digits.length() < 12 || digits.length() > 19) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /**
     * Whether the text is a whole value of the field's type: a card number whose Luhn sum checks,
     * a CVV of 3 or 4 digits, or a one-time password of digits that fills the field's length limit
     * (any length of at least one digit when there is no limit). A field whose type was never set
     * takes any digits up to its length limit.
     */
    public boolean validate() {
        CharSequence text = getText();
        String value = text == null ? "" : text.toString().trim();
        if (type == null) {
            int max = maxLength();
            return value.matches("[0-9]+") && (max <= 0 || value.length() <= max);
        }
        switch (type) {
            case CVV:
                return value.matches("[0-9]{3,4}");
            case OTP:
                int max = maxLength();
                return value.matches("[0-9]+") && (max <= 0 || value.length() == max);
            default:
                return isValidCreditCardNumber();
        }
    }

    private int maxLength() {
        InputFilter[] filters = getFilters();
        if (filters != null) {
            for (InputFilter filter : filters) {
                if (filter instanceof InputFilter.LengthFilter) {
                    return ((InputFilter.LengthFilter) filter).getMax();
                }
            }
        }
        return 0;
    }

    private String digits() {
        CharSequence text = getText();
        StringBuilder digits = new StringBuilder();
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                if (Character.isDigit(text.charAt(i))) {
                    digits.append(text.charAt(i));
                }
            }
        }
        return digits.toString();
    }

    private void watch() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if ((type == null || type == b_2.CARDNUMBER) && cardTypeCallback != null) {
                    tellCardDigits(digits());
                }
                if (textChangeListener != null) {
                    textChangeListener.onTextChanged();
                }
            }
        });
    }

    private void tellCardDigits(String digits) {
        String before = lastDigits;
        lastDigits = digits;
        if (!digits.isEmpty() && (before.isEmpty() || before.charAt(0) != digits.charAt(0))) {
            cardTypeCallback.getFirstChar(digits.charAt(0));
        }
        if (digits.length() >= 6 && (before.length() < 6 || !before.startsWith(digits.substring(0, 6)))) {
            cardTypeCallback.getFirst6Chars(digits.substring(0, 6));
        }
        if (digits.length() >= 8 && (before.length() < 8 || !before.startsWith(digits.substring(0, 8)))) {
            cardTypeCallback.getFirst8Chars(digits.substring(0, 8));
        }
        if (digits.length() < 6 && before.length() >= 6) {
            cardTypeCallback.cancelInstallment();
        }
    }
}
