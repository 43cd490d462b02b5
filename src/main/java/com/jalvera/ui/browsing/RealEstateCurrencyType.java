/*
 * Gives fixed currency code strings for real estate listings through static getters, such as "USD"
 * and "TL". Status is an empty annotation kept only in source.
 */
package com.jalvera.ui.browsing;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Real estate currency type codes
 */
public class RealEstateCurrencyType {
    public static String getUsdCode() {
        return "USD";
    }
    public static String getEurCode() {
        return "EUR";
    }

    public static String getTlCode() {
        return "TL";
    }

    public static String getGbpCode() {
        return "GBP";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }

}
