package com.jalvera.api;

import android.text.TextUtils;

import java.util.Currency;
import java.util.Locale;

import javax.annotation.CheckForNull;

/**
 * Maps API currency strings to the four supported currencies; each constant holds its ISO 4217
 * code.
 */
public enum CurrencyType {
    TL("TRY"),
    USD("USD"),
    EUR("EUR"),
    GBP("GBP");
    
    public final String currencyCode;

    private CurrencyType(String str) {
        this.currencyCode = str;
    }

    public static CurrencyType[] supportedValues() {
        return new CurrencyType[]{TL, USD, EUR, GBP};
    }

    @CheckForNull
    public static CurrencyType resolve(String str) {
        // Null or empty input defaults to TL rather than null; only an unrecognised non-empty code
        // yields null.
        if (TextUtils.isEmpty(str)) {
            return TL;
        }
        // Lowercasing with a fixed locale keeps matching stable on devices whose default locale
        // changes letter case, such as Turkish dotted and dotless i.
        str = str.toLowerCase(Locale.ENGLISH);
        if ("trl".equals(str)) {
            return TL;
        }
        if ("tl".equals(str)) {
            return TL;
        }
        if ("ytl".equals(str)) {
            return TL;
        }
        if ("try".equals(str)) {
            return TL;
        }
        if ("usd".equals(str)) {
            return USD;
        }
        if ("eur".equals(str)) {
            return EUR;
        }
        return "gbp".equals(str) ? GBP : null;
    }

    public Currency getCurrency() {
        // Throws IllegalArgumentException if the code is not a valid ISO 4217 code.
        return Currency.getInstance(this.currencyCode);
    }
}
