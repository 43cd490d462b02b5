package com.jalvera.arch.ui.search.filter.common;

/**
 * The screen that hosts a multiple location selection view; the layout's binding hands it to the view
 * (fragment_multiple_town_selection, variable uiCallback).
 */
public interface MultiLocationSelectionUiCallback {
}
