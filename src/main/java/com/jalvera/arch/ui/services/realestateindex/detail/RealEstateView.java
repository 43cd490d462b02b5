/*
 * Declares the loading, error, empty-state, retry and tab-selection calls a real-estate screen
 * implements.
 */
package com.jalvera.arch.ui.services.realestateindex.detail;

public interface RealEstateView {
    void hideLoading();

    void onRetry();

    void showEmptyState();

    void showError();

    void showLoading();

    void showSelectedTab(int currentItem);
}
