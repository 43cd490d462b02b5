package com.jalvera.arch.util;

import android.content.Context;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import java.util.Locale;

/**
 * Text comparisons and search-term highlighting.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** Null-safe equality; two nulls are equal. */
    public static boolean isEqual(CharSequence first, CharSequence second) {
        return TextUtils.equals(first, second);
    }

    /**
     * Colours every occurrence of the search term in the text, ignoring case. A missing term or
     * context leaves the text plain.
     */
    public static SpannableString highlightText(Context context, String text, String searchText, @ColorRes int color) {
        SpannableString result = new SpannableString(text == null ? "" : text);
        if (context == null || TextUtils.isEmpty(text) || TextUtils.isEmpty(searchText)) {
            return result;
        }
        Locale locale = Locale.getDefault();
        String lowerText = text.toLowerCase(locale);
        String lowerSearch = searchText.trim().toLowerCase(locale);
        if (lowerSearch.isEmpty() || lowerText.length() != text.length()) {
            return result;
        }
        int colorValue = ContextCompat.getColor(context, color);
        int index = lowerText.indexOf(lowerSearch);
        while (index >= 0) {
            result.setSpan(new ForegroundColorSpan(colorValue), index, index + lowerSearch.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = lowerText.indexOf(lowerSearch, index + lowerSearch.length());
        }
        return result;
    }
}
