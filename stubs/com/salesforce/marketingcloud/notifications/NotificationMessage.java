/*
 * Stand-in for Salesforce Marketing Cloud's NotificationMessage (SDK not served here): only the
 * kinds of notification the project names.
 */
package com.salesforce.marketingcloud.notifications;

public class NotificationMessage {

    public enum Type {
        OPEN_DIRECT
    }
}
