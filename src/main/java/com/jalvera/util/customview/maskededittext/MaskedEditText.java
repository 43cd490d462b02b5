/*
 * A text field that reshapes its content to fit a mask while the user types. In the mask, '#'
 * takes a digit, '?' a letter, '&' a digit or letter and '%' any character. A backslash makes the
 * next mask character literal, and every other character is inserted as fixed text. On each edit
 * MaskWatcher first strips the placeholders and literals added last time, found through MaskSpan
 * and LiteralSpan markers, and then runs applyMask again.
 */
package com.jalvera.util.customview.maskededittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import unnamed.Styleable;

public class MaskedEditText extends TextInputEditText {
    public String mask;
    public String maskChar;
    public Boolean shouldMask = true;
    public Boolean maskCursorVisible = true;

    public OnMaskedEditTextChangeListener listener;

    public MaskedEditText(Context context) {
        this(context, "");
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, "");
    }

    public MaskedEditText(Context context, String mask) {
        this(context, mask, ' ');
    }

    public MaskedEditText(Context context, AttributeSet attrs, String mask) {
        this(context, attrs, mask, ' ');
    }

    public MaskedEditText(Context context, String mask, char maskChar) {
        this(context, null, mask, maskChar);
    }

    /**
     * A non-empty pmask wins over the mask attribute. The placeholder attribute is used only while
     * pmaskChar is still the default space, and only its first character counts.
     */
    public MaskedEditText(Context context, AttributeSet attrs, String pmask, char pmaskChar) {
        super(context, attrs);

        TypedArray maskedEditText = context.obtainStyledAttributes(attrs, Styleable.MASKED_EDIT_TEXT);
        int count = maskedEditText.getIndexCount();

        shouldMask = maskedEditText.getBoolean(3, true);

        for (int i = 0; i < count; ++i) {
            int attr = maskedEditText.getIndex(i);

            switch (attr) {
                // mask
                case 1:
                    if (pmask.length() <= 0) {
                        pmask = maskedEditText.getString(attr);
                    }

                    // Runs before the watcher is added, so the setText inside setMaskText applies
                    // no mask. mask is assigned again below from pmask.
                    setMaskText(pmask);
                    break;

                // character representation
                case 2:
                    if (maskedEditText.getString(attr).length() > 0 && pmaskChar == ' ') {
                        pmaskChar = maskedEditText.getString(attr).charAt(0);
                    }
                    break;

                // mask enabled
                case 3:
                    shouldMask = maskedEditText.getBoolean(attr, true);
                    break;
            }
        }

        maskedEditText.recycle();

        mask = pmask;
        maskChar = String.valueOf(pmaskChar);

        addTextChangedListener(new MaskWatcher());

        // With no hint, setting the current text again makes the watcher lay out the mask. With a
        // hint, the text is cleared so the hint shows.
        if (!hasHint()) {
            if (pmask.length() > 0) setText(getText());
        } else setText(null);

    }

    /**
     * Walks the mask once, with maskPos as the matching index in the text. An empty placeholder
     * slot past the end of the text gets maskChar, a character that fails its slot is deleted and
     * the slot is tried again, and each literal is inserted. The loop then cuts the text down to
     * paddingCount, the number of slots filled. For example, mask '##-##' on '1a23' keeps 1, drops
     * a, keeps 2, inserts '-', keeps 3 and pads once, giving '12-3 '.
     */
    public final void applyMask(Editable editable) {
        setCursorVisible(maskCursorVisible);

        int maskPos = 0;
        int paddingCount = 0;
        boolean shouldEscape = false;

        // A temporary span holds the cursor range, so the range shifts with the edits below and
        // can be put back at the end.
        Object mSelection = new Object();

        editable.setSpan(mSelection, Selection.getSelectionStart(editable),
                Selection.getSelectionEnd(editable),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        for (int charPos = 0; charPos < mask.length(); ++charPos) {
            if (!shouldEscape && isMaskChar(mask.charAt(charPos))) {
                if (maskPos >= editable.length()) {
                    try {
                        editable.insert(maskPos, maskChar);
                        editable.setSpan(new MaskSpan(), maskPos, maskPos + 1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        ++maskPos;
                    } catch (Exception e) {
                        maskPos++;
                        e.printStackTrace();
                    }

                }
                else {
                    if (!matchesMask(mask.charAt(charPos), editable.charAt(maskPos))) {
                        editable.delete(maskPos, maskPos + 1);
                        // Stepping charPos back makes the same slot test the character that slid
                        // into maskPos. The decrement cancels the paddingCount increment that
                        // follows.
                        charPos--;
                        paddingCount--;
                    } else maskPos++;
                }

                ++paddingCount;
                shouldEscape = false;
            }
            else if (!shouldEscape && (mask.charAt(charPos) == '\\')) shouldEscape = true;
            else {
                editable.insert(maskPos, String.valueOf(mask.charAt(charPos)));
                editable.setSpan(new LiteralSpan(), maskPos, maskPos + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ++paddingCount;
                ++maskPos;
                shouldEscape = false;
            }
        }

        // Removes text past the mask. For example, '12345' under '##-##' becomes '12-34'.
        while (editable.length() > paddingCount)
            editable.delete(editable.length() - 1, editable.length());

        // For the phone prefix mask, keep the selection at index 6 or later
        int minSelection = mask.startsWith("+90 (5") ? 6 : 0;
        // Puts back the saved range and raises either end that is below minSelection. Under the
        // phone prefix mask, a cursor at 2 moves to 6.
        Selection.setSelection(editable, (editable.getSpanStart(mSelection) < minSelection ? minSelection : editable.getSpanStart(mSelection)), (editable.getSpanEnd(mSelection) >= minSelection) ? editable.getSpanEnd(mSelection) : minSelection);

        editable.removeSpan(mSelection);
    }

    /**
     * With masked false the live text comes back. Otherwise the result is a copy with the marked
     * placeholders and literals deleted, so only what the user typed is left.
     */
    public Editable getMaskedText(boolean masked) {
        if (!masked) return getText();

        SpannableStringBuilder text = new SpannableStringBuilder(getText());
        clearMaskSpans(text);

        return text;
    }

    public final boolean hasHint() {
        return !TextUtils.isEmpty(getHint());
    }

    public final boolean isMaskChar(char target) {
        if (target == '#') return true;
        else if (target == '?') return true;
        else if (target == '&') return true;
        return target == '%';
    }

    public final boolean matchesMask(char mask, char input) {
        boolean matchesMask = false;

        matchesMask = matchesMask || (mask == '#' && Character.isDigit(input));
        matchesMask = matchesMask || (mask == '?' && Character.isLetter(input));
        matchesMask = matchesMask || (mask == '&' && (Character.isDigit(input) || Character.isLetter(input)));
        matchesMask = matchesMask || (mask == '%');

        return matchesMask;
    }

    /**
     * Deletes each marked character, reading every span's bounds at the moment of deletion, after
     * earlier deletions have already shifted the text.
     */
    public final void clearMaskSpans(Editable editable) {
        MaskSpan[] maskSpans = editable.getSpans(0, editable.length(), MaskSpan.class);
        LiteralSpan[] literalSpans = editable.getSpans(0, editable.length(), LiteralSpan.class);

        for (MaskSpan maskSpan : maskSpans)
            editable.delete(editable.getSpanStart(maskSpan), editable.getSpanEnd(maskSpan));
        for (LiteralSpan literalSpan : literalSpans)
            editable.delete(editable.getSpanStart(literalSpan), editable.getSpanEnd(literalSpan));
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        if(focused) {
            setCursorVisible(maskCursorVisible);

            // An empty user text is replaced by a space, so the watcher runs and lays out the mask
            // as soon as the field gains focus.
            if (getMaskedText(true).toString().isEmpty()) setText(" ");
        } else setCursorVisible(!maskCursorVisible);

    }

    public void setFloatingHint(String value) {
        setHint(value);
        this.invalidate();
    }

    public void setFloatingHint(int resId) {
        setHint(resId);
        this.invalidate();
    }

    public void setMaskCursorVisible(Boolean visible) {
        this.maskCursorVisible = visible;
    }

    /**
     * Stores the mask, then strips the listed pieces from a local copy. If nothing is left, input
     * is numeric, otherwise capitalised text. For example, '##/##' becomes empty and gets number
     * input, while '??-##' leaves '??' and gets text input.
     */
    public void setMaskText(String mask) {
        this.mask = mask;
        String[] maskChars = {"+90 (5", "-", " ", "(", ")", "#", "/", "."};

        for (String character : maskChars) {
            mask = mask.replace(character, "");
        }

        if (mask.length() == 0) setRawInputType(InputType.TYPE_CLASS_NUMBER);
        else setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

        // With a hint the text is cleared. Otherwise the current text is set again, so an attached
        // watcher applies the new mask.
        if(hasHint()) setText(null);
        else setText(getText());
    }

    public void setOnMaskedEditTextChangeListener(OnMaskedEditTextChangeListener listener) {
        this.listener = listener;
    }

    public void setShouldMask(Boolean shouldMask) {
        this.shouldMask = shouldMask;
        this.invalidate();
    }


    /**
     * Empty marker classes: a MaskSpan covers an inserted placeholder and a LiteralSpan covers an
     * inserted literal, so clearMaskSpans can find both.
     */
    public class MaskSpan {}

    public class LiteralSpan {}

    public class MaskWatcher implements TextWatcher {
        /**
         * Stays true while the watcher's own edits run, so the afterTextChanged calls they cause
         * are ignored instead of recursing.
         */
        public boolean applying = false;

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        public void afterTextChanged(Editable s) {
            // Masks only when a mask is set and masking is on, and either there is no hint or the
            // text is non-empty. An empty field with a hint therefore keeps showing its hint.
            if(!applying && mask.length() != 0 && shouldMask && ((!applying && !hasHint()) ||
                    (!applying && hasHint() && s != null && s.length() != 0))) {
                applying = true;
                clearMaskSpans(s);
                applyMask(s);

                if (listener != null) {
                    listener.onMaskedTextChanged();
                }

                applying = false;
            }
        }
    }

    public interface OnMaskedEditTextChangeListener {
        void onMaskedTextChanged();
    }
}
