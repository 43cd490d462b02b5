/*
 * Defines a fixed set of enum constants, each paired with a string label that callers read through
 * getType.
 */
package com.jalvera.arch.util.ui;

/**
 * Each constant carries a string equal to its own name.
 */
public enum AddFavoriteOperationSource {

    AUCTION_DETAIL("AUCTION_DETAIL"),
    AUCTION_DETAIL_PRICE_INFORMATION("AUCTION_DETAIL_PRICE_INFORMATION"),
    MOST_FAVORITES_CLASSIFIED_DETAIL("MOST_FAVORITES_CLASSIFIED_DETAIL"),
    MOBILE("MOBILE"),
    SEARCH_RESULT("SEARCH_RESULT"),
    SEARCH_RESULT_STAR_POINT("SEARCH_RESULT_STAR_POINT");

    /**
     * Assigned once in the constructor and never changed afterwards.
     */
    private final String type;

    private AddFavoriteOperationSource(final String type) {
        this.type = type;
    }

    /**
     * Declared final, so no constant can override how the label is returned.
     */
    public final String getType() {
        return type;
    }
}
