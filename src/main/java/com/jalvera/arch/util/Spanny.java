package com.jalvera.arch.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * A SpannableStringBuilder whose appends take the spans that style the appended part.
 */
public class Spanny extends SpannableStringBuilder {

    public Spanny() {
        super("");
    }

    public Spanny(CharSequence text, Object... spans) {
        super("");
        append(text, spans);
    }

    /** Appends the text and applies each span to the appended part only. */
    public Spanny append(CharSequence text, Object... spans) {
        int start = length();
        super.append(text);
        for (Object span : spans) {
            setSpan(span, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public Spanny appendText(CharSequence text) {
        super.append(text);
        return this;
    }
}
