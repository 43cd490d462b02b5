/*
 * Stand-in for Salesforce Marketing Cloud's identity component (SDK not served here): keeps the
 * contact's profile id and attributes as they are set.
 */
package com.salesforce.marketingcloud.sfmcsdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class Identity {

    private String profileId;
    private final Map<String, String> profileAttributes = new LinkedHashMap<>();

    public synchronized void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public synchronized void setProfileAttribute(String key, String value) {
        profileAttributes.put(key, value);
    }

    public synchronized void setProfileAttributes(Map<String, String> attributes) {
        profileAttributes.putAll(attributes);
    }
}
