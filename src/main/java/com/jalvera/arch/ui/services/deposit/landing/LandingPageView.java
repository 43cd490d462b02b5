/*
 * View contract for landing-page progress, error and click callbacks.
 */
package com.jalvera.arch.ui.services.deposit.landing;

public interface LandingPageView {
    void hideProgress();

    void showError();

    void showProgress();
    void onActionButtonClicked();
    void onDetailsClicked();
}
