/*
 * Reported when the web view exists but its settings are null.
 */
package com.jalvera.ui.browsing.fragment;

class ClassDescriptionWebViewSettingsEmptyException extends Exception {
    public ClassDescriptionWebViewSettingsEmptyException() {
        super();
    }
}
