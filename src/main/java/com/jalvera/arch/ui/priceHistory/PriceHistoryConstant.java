/*
 * Named keys for the price-history screens, each carrying a string value read through getValue.
 */
package com.jalvera.arch.ui.priceHistory;

public enum PriceHistoryConstant {
    CLASSIFIED_DETAIL("CLASSIFIED_DETAIL"),
    MY_CLASSIFIEDS("MY_CLASSIFIEDS"),
    MY_FAVOURITES("MY_FAVOURITES"),
    MY_CLASSIFIED_DETAIL("MY_CLASSIFIED_DETAIL"),
    /**
     * Its value is PRICE_HISTORY_DETAIL, not its own name, so getValue and name() differ for this
     * constant.
     */
    PRICE_HISTORY_ACTION_NAME("PRICE_HISTORY_DETAIL"),
    PRICE_INFORMATION("PRICE_INFORMATION");

    PriceHistoryConstant(String value) {
        this.value = value;
    }

    private final String value;

    public final String getValue() {
        return value;
    }
}
