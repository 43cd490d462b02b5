package com.jalvera.arch.util.ui;

/**
 * The page a favourite was added or removed on, as sent with the favourite requests. Each
 * constant carries a string equal to its own name.
 */
public enum FavoriteOperationPageView {

    UNKNOWN("UNKNOWN"),
    SHOPPING("SHOPPING");

    private final String type;

    FavoriteOperationPageView(final String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
