/*
 * Keeps a text field shaped by a mask string, re-formatting it after every edit. The TextWatcher
 * first strips the characters an earlier pass inserted, which are tracked by marker spans.
 * applyMask then walks the mask and the text together, dropping input that does not fit, adding
 * literal and placeholder characters, trimming overflow and restoring the cursor. The mask and
 * placeholder come from constructor arguments or XML attributes, and non-empty constructor values
 * win. getMaskedText(true) returns the user's input without the inserted characters.
 */
package com.jalvera.arch.util.ui.customview.maskededittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.jalvera.R;

/**
 * Simple masked edittext.<br/>
 * Supported charaters for mask:<br/>
 * <table>
 * <tr><td>#</td><td>digit</td></tr>
 * <tr><td>&#63;</td><td>letter</td></tr>
 * <tr><td>&amp;</td><td>digit or letter</td></tr>
 * <tr><td>%</td><td>any character</td></tr>
 * <tr><td>\</td><td>escape character - next character will be inserted without masking</td></tr>
 * <tr><td>\#</td><td>inserts # character. the \ wont be entered</td></tr>
 * </table>
 *
 */
public class MaskedEditText extends TextInputEditText {

    public interface OnMaskedEditTextChangeListener {
        void onMaskedTextChanged();
    }

    /**
     * Called after each pass of the mask over the text.
     */
    public OnMaskedEditTextChangeListener listener;
    /**
     * When false, the watcher leaves the text untouched.
     */
    public Boolean shouldMask = true;
    /**
     * Cursor visibility used while focused; onFocusChanged applies the opposite value when focus
     * is lost.
     */
    public Boolean maskCursorVisible = true;

    public String placeholder; // character that will replace empty space (optional)
    public String maskText; // mask text

    // marker spans for inserted placeholder and literal characters
    public class PlaceholderSpan {
    }

    public class LiteralSpan {
    }


    public MaskedEditText(Context context) {
        this(context, "");
    }

    public MaskedEditText(Context context, String mask) {
        this(context, mask, ' ');
    }

    /**
     * Builds the view without XML attributes, so the mask and placeholder come only from these
     * arguments.
     */
    public MaskedEditText(Context context, String mask, char placeholder) {
        this(context, null, mask, placeholder);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, "");
    }

    public MaskedEditText(Context context, AttributeSet attrs, String mask) {
        this(context, attrs, mask, ' ');
    }

    public MaskedEditText(Context context, AttributeSet attrs, String mask, char placeholder) {
        super(context, attrs);

        // read attribute values
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.m0);

        // Only attributes actually present in the XML are visited by the loop below.
        final int N = a.getIndexCount();

        // Read before the loop with a default of true; the loop then reads the same attribute
        // again when it is present.
        shouldMask = a.getBoolean(R.styleable.p0, true);

        for (int i = 0; i < N; ++i) {
            int attr = a.getIndex(i);

            if (attr == R.styleable.n0) {
                // The XML mask is used only when the constructor got an empty mask. setMaskText
                // runs in both cases and also sets the input type and resets the text.
                if (mask.length() <= 0) {
                    mask = a.getString(attr);
                }
                setMaskText(mask);
            } else if (attr == R.styleable.o0) {
                String attrPlaceHolder = a.getString(attr);
                // The XML placeholder is taken only when the constructor got the default space,
                // and only its first character is used.
                if (attrPlaceHolder.length() > 0 && placeholder == ' ') {
                    placeholder = a.getString(attr).charAt(0);
                }
            } else if (attr == R.styleable.p0) {
                shouldMask = a.getBoolean(attr, true);
            }
        }

        a.recycle();

        // Set again after the loop, so without a mask attribute the constructor's mask is kept.
        maskText = mask;
        this.placeholder = String.valueOf(placeholder);

        // configure text watcher to listen text changes
        addTextChangedListener(new MaskTextWatcher());

        // With a hint, the text is cleared so the hint shows. Otherwise the current text is set
        // again to run the watcher once and apply the mask.
        if (hasHint()) {
            setText(null);
        } else if (mask.length() > 0) {
            setText(getText());
        }
    }


    /**
     * Text watcher that reapplies the mask after each change.
     */
    public class MaskTextWatcher implements TextWatcher {

        /**
         * Set while the mask is being applied; the edits made in afterTextChanged call it again,
         * and this flag makes those nested calls do nothing.
         */
        public boolean applying = false;


        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // No masking happens for an empty mask or when masking is switched off.
            if (MaskedEditText.this.maskText.length() != 0 && MaskedEditText.this.shouldMask) {

                // When a hint is set, an empty field is left empty so the hint stays visible
                // instead of showing placeholders.
                if ((!applying && !hasHint()) || (!applying && hasHint() && editable != null && editable.length() != 0)) {

                    applying = true;

                    // remove spans
                    removeSpans(editable);

                    // apply mask if necessary
                    applyMask(editable);

                    // notify listener
                    if (MaskedEditText.this.listener != null) {
                        MaskedEditText.this.listener.onMaskedTextChanged();
                    }

                    applying = false;
                }

            }
        }

    }

    /**
     * Apply mask to editable
     */
    public final void applyMask(Editable editable) {

        // show or hide the cursor
        setCursorVisible(maskCursorVisible);

        // cache current cursor position
        Object dummyOnAutoCompleteSelectionChanged = new Object();
        // A SPAN_MARK_MARK span moves with inserts and deletes before it, so it follows the user's
        // selection through the edits below and gives its corrected place afterwards.
        editable.setSpan(dummyOnAutoCompleteSelectionChanged, Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable), Spanned.SPAN_MARK_MARK);

        // i walks the mask and editableIndex walks the text; maskNeededEditableLength counts how
        // many characters the finished text should hold.
        int i = 0;
        int maskNeededEditableLength = 0;
        boolean nextCharAlreadyInserted = false;
        int editableIndex = 0; // current position in editable
        for (; i < maskText.length(); ++i) {

            // An unescaped mask character either consumes one matching input character or gets a
            // placeholder.
            if (!nextCharAlreadyInserted && isMaskChar(maskText.charAt(i))) { // mask character

                // check to see if current character matching mask
                if (editableIndex >= editable.length()) {
                    // Input has run out: the placeholder is inserted and marked with a
                    // PlaceholderSpan so removeSpans strips it on the next pass.
                    try {
                        editable.insert(editableIndex, placeholder);
                        PlaceholderSpan placeholderSpan = new PlaceholderSpan();
                        editable.setSpan(placeholderSpan, editableIndex, editableIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ++editableIndex;
                    } catch (Exception e) {
                        ++editableIndex;
                        e.printStackTrace();
                    }
                } else {
                    final char mask = maskText.charAt(i);
                    final char character = editable.charAt(editableIndex);
                    if (!matchesMask(mask, character)) { // remove character
                        editable.delete(editableIndex, editableIndex + 1);
                        // Stepping i back retries the same mask character against the next input
                        // character, and the length decrement cancels the increment below. For
                        // example, mask "##" with text "a1": 'a' is deleted, then '1' is tested
                        // against the first '#' and kept.
                        --i; // move backwards since character is now deleted
                        --maskNeededEditableLength;
                    } else { // matches mask so just continue
                        ++editableIndex;
                    }
                }

                ++maskNeededEditableLength;

                nextCharAlreadyInserted = false;

            } else if (!nextCharAlreadyInserted && (maskText.charAt(i) == '\\')) { // escape character

                // treat the next character as a literal
                nextCharAlreadyInserted = true;

            } else { // it is literal (+, -, ), )

                // Reached for plain literals and for the character after a backslash, so mask "\#"
                // inserts a literal '#'. Each is marked with a LiteralSpan for later removal.
                editable.insert(editableIndex, String.valueOf(maskText.charAt(i)));
                LiteralSpan literalSpan = new LiteralSpan();
                editable.setSpan(literalSpan, editableIndex, editableIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ++maskNeededEditableLength;
                ++editableIndex;
                nextCharAlreadyInserted = false;
            }
        }

        // remove characters beyond the mask
        while (editable.length() > maskNeededEditableLength) {
            // Input beyond the mask's length is cut from the end, one character at a time.
            int editableLength = editable.length();
            editable.delete(editableLength - 1, editableLength);
        }

        // reselect cursor position
        int prefixLength = Math.min(fixedPrefixLength(), editable.length());
        int spanStart = (editable.getSpanStart(dummyOnAutoCompleteSelectionChanged)) < prefixLength ? prefixLength : editable.getSpanStart(dummyOnAutoCompleteSelectionChanged);
        int spanEnd = (editable.getSpanEnd(dummyOnAutoCompleteSelectionChanged)) < prefixLength ? prefixLength : editable.getSpanEnd(dummyOnAutoCompleteSelectionChanged);
        Selection.setSelection(editable, spanStart, spanEnd);

        // The marker has served its purpose and is dropped so it does not pile up across passes.
        editable.removeSpan(dummyOnAutoCompleteSelectionChanged);

        // drop the rest when the character after the fixed prefix is blank
        if (editable.length() > 6 && String.valueOf(editable.charAt(6)).trim().isEmpty()) {
            // Index 6 is fixed and does not depend on maskText; when that character is blank, such
            // as a space placeholder, everything from there on is removed.
            editable.delete(6, editable.length());
        }

    }

    /*
    * Return the text; when applyMask is true, placeholder and literal characters are removed.
    */
    public Editable getMaskedText(boolean applyMask) {

        // remove placeholder and literal characters
        if (applyMask) {
            // Works on a copy that keeps the spans, so removing the inserted characters does not
            // change the field's own text.
            Editable editable = new SpannableStringBuilder(this.getText());
            this.removeSpans(editable);
            return editable;
        }

        return this.getText();
    }

    /**
     * Return true if editText's hint is setted
     */
    public final boolean hasHint() {
        // An empty or null hint counts as no hint.
        return !TextUtils.isEmpty(this.getHint());
    }

    /**
     * Return true if character matches mask
     */
    public final boolean matchesMask(char mask, char character) {
        // '%' accepts any character, and Character.isLetter also accepts non-ASCII letters. A
        // character that is not a mask character never matches.
        return ((mask == '#' && Character.isDigit(character)) ||
                (mask == '?' && Character.isLetter(character)) ||
                (mask == '&' && (Character.isDigit(character) || Character.isLetter(character))) ||
                (mask == '%'));
    }

    /**
     * Return true if character is a mask character (#, ?, %, &amp;)
     */
    public final boolean isMaskChar(char character) {
        return (character == '#' || character == '?' || character == '%' || character == '&');
    }

    /**
     * Counts the mask's leading literal characters up to the first unescaped mask character,
     * counting an escaped character once. For example, "(###)" gives 1 and "\#-##" gives 2.
     */
    private int fixedPrefixLength() {
        int count = 0;
        boolean escaped = false;
        for (int j = 0; j < maskText.length(); j++) {
            char c = maskText.charAt(j);
            if (!escaped && c == '\\') {
                escaped = true;
                continue;
            }
            if (!escaped && isMaskChar(c)) {
                break;
            }
            escaped = false;
            count++;
        }
        return count;
    }


    public final void removeSpans(Editable editable) {

        // Both span sets are collected before deleting. Each span covers the single character it
        // marks, so deleting them one by one removes only inserted characters and leaves the
        // user's input.
        PlaceholderSpan[] placeholderSpans = editable.getSpans(0, editable.length(), PlaceholderSpan.class);
        LiteralSpan[] literalSpans = editable.getSpans(0, editable.length(), LiteralSpan.class);

        for (PlaceholderSpan placeholderSpan : placeholderSpans) {
            editable.delete(editable.getSpanStart(placeholderSpan), editable.getSpanEnd(placeholderSpan));
        }

        for (LiteralSpan literalSpan : literalSpans) {
            editable.delete(editable.getSpanStart(literalSpan), editable.getSpanEnd(literalSpan));
        }
    }

    /**
     * When gaining focus show cursor and when lost hide it.
     */
    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // When an empty field gains focus, a single space is set so the watcher runs and lays out
        // the mask's literals and placeholders.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        if (focused) {
            setCursorVisible(maskCursorVisible);
            if (getMaskedText(true).toString().isEmpty()) {
                setText(" ");
            }

        } else {
            // With the default maskCursorVisible of true, the cursor is hidden while unfocused.
            setCursorVisible(!maskCursorVisible);
        }
    }

    /**
     * Sets the hint from a string resource and redraws.
     */
    public void setFloatingHint(int resId) {
        this.setHint(resId);
        this.invalidate();
    }

    public void setFloatingHint(String text) {
        this.setHint(text);
        this.invalidate();
    }

    // Setters
    public void setMaskCursorVisible(Boolean maskCursorVisible) {
        this.maskCursorVisible = maskCursorVisible;
    }

    public void setShouldMask(Boolean shouldMask) {
        // Only redraws; the current text is not re-masked until the next edit.
        this.shouldMask = shouldMask;
        this.invalidate();
    }

    public void setMaskText(String maskText) {
        this.maskText = maskText;

        // Strips the listed literal characters and '#'; if nothing is left, as with "##/##" or an
        // empty mask, a numeric keyboard is used. Any other character, such as '?' or '&',
        // switches to upper-case text input.
        if (maskText.replace("+90 (5", "").replace("-", "").replace(" ", "").replace("(", "").replace(")", "").replace("#", "").replace("/", "").replace(".", "").length() == 0) {
            setRawInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        }

        // check to see hint configured
        if (hasHint()) {
            // With a hint the field is cleared; otherwise the text is set again so the new mask is
            // applied to it.
            setText(null);
        } else {
            setText(getText());
        }
    }

    public void setOnMaskedEditTextChangeListener(OnMaskedEditTextChangeListener listener) {
        this.listener = listener;
    }

}
