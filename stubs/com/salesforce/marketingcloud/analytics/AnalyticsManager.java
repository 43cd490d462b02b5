/*
 * Stand-in for Salesforce Marketing Cloud's AnalyticsManager (SDK not served here): keeps the
 * identifier that analytics would be sent under.
 */
package com.salesforce.marketingcloud.analytics;

public class AnalyticsManager {

    private String piIdentifier;

    public void setPiIdentifier(String piIdentifier) {
        this.piIdentifier = piIdentifier;
    }
}
