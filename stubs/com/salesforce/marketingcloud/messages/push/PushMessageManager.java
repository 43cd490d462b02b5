/*
 * Stand-in for Salesforce Marketing Cloud's PushMessageManager (SDK not served here). It keeps the
 * push token and the push switch; a message counts as a Marketing Cloud push when its data carries
 * the "_sid" marker "SFMC". With no Marketing Cloud server here it shows no notification itself.
 */
package com.salesforce.marketingcloud.messages.push;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class PushMessageManager {

    private String pushToken;
    private boolean pushEnabled;

    public static boolean isMarketingCloudPush(RemoteMessage message) {
        Map<String, String> data = message.getData();
        return data != null && "SFMC".equals(data.get("_sid"));
    }

    public void enablePush() {
        pushEnabled = true;
    }

    public void setPushToken(String token) {
        this.pushToken = token;
    }

    /** Takes a Marketing Cloud push; answers whether it was one. */
    public boolean handleMessage(RemoteMessage message) {
        return isMarketingCloudPush(message);
    }
}
