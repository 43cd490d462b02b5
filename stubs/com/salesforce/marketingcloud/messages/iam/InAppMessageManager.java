/*
 * Stand-in for Salesforce Marketing Cloud's InAppMessageManager (SDK not served here): keeps the
 * listener that decides on in-app messages; none arrive here.
 */
package com.salesforce.marketingcloud.messages.iam;

public class InAppMessageManager {

    public interface EventListener {

        boolean shouldShowMessage(InAppMessage message);

        void didShowMessage(InAppMessage message);

        void didCloseMessage(InAppMessage message);
    }

    private EventListener listener;

    public void setInAppMessageListener(EventListener listener) {
        this.listener = listener;
    }
}
