/*
 * Maps the four supported currencies to ISO 4217 codes and parses loose currency strings into
 * them, reading several Turkish lira spellings and an empty input as TL.
 */
package com.jalvera.api;

import android.text.TextUtils;

import java.util.Currency;
import java.util.Locale;

import javax.annotation.CheckForNull;

public enum CurrencyType {
    TL("TRY"),
    USD("USD"),
    EUR("EUR"),
    GBP("GBP");
    
    public final String currencyCode;

    private CurrencyType(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Returns a new array on each call, so a caller may change it without affecting other callers.
     */
    public static CurrencyType[] supportedValues() {
        return new CurrencyType[]{TL, USD, EUR, GBP};
    }

    @CheckForNull
    public static CurrencyType resolve(String code) {
        if (TextUtils.isEmpty(code)) {
            return TL;
        }
        // Lowercasing with a fixed locale makes the match independent of the device language.
        // "TRY", "Try" and "try" all reach TL, while an unknown code such as "jpy" falls through
        // to null.
        code = code.toLowerCase(Locale.ENGLISH);
        if ("trl".equals(code)) {
            return TL;
        }
        if ("tl".equals(code)) {
            return TL;
        }
        if ("ytl".equals(code)) {
            return TL;
        }
        if ("try".equals(code)) {
            return TL;
        }
        if ("usd".equals(code)) {
            return USD;
        }
        if ("eur".equals(code)) {
            return EUR;
        }
        return "gbp".equals(code) ? GBP : null;
    }

    public Currency getCurrency() {
        return Currency.getInstance(this.currencyCode);
    }
}
