/*
 * Returns the fixed strings "rent" and "sale" through static getters. Status is an empty,
 * source-only annotation.
 */
package com.jalvera.ui.browsing;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RealEstateSaleChoiceType {
    public static String getRentValue() {
        return "rent";
    }

    public static String getSaleValue() {
        return "sale";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }
}
