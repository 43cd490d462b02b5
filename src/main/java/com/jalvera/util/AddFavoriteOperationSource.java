package com.jalvera.util;

/**
 * Each constant carries a string equal to its own name.
 */
public enum AddFavoriteOperationSource {

    AUCTION_DETAIL("AUCTION_DETAIL"),
    SEARCH_RESULT("SEARCH_RESULT");

    private final String type;

    private AddFavoriteOperationSource(final String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
