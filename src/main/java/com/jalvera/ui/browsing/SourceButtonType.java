package com.jalvera.ui.browsing;

/**
 * Which save-search button the user pressed on the search results screen; sent with a saved
 * favorite search as its source button.
 */
public enum SourceButtonType {
    HEADER_LEVEL_STAR,
    ABOVE_THE_PAGINATION
}
