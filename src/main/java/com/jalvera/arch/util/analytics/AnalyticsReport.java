/*
 * Supplies the user id and screen name that AnalyticsHelper reports.
 */
package com.jalvera.arch.util.analytics;

public interface AnalyticsReport {
    String getUserId();

    String getScreenName();
}
