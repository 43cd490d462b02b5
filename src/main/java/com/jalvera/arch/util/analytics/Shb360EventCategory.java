/*
 * Enumerates analytics event category strings, each constant holding one fixed value that getValue
 * returns.
 */
package com.jalvera.arch.util.analytics;

/**
 * Event categories.
 */
public enum Shb360EventCategory {
    AUTO_360("Oto 360"),
    NATIVE("Native > Native"),
    WEB_VIEW("Native > Webview");

    private final String value;

    Shb360EventCategory(final String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
