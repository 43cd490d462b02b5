/*
 * Stand-in for HMS Push's RemoteMessage (push service, not served here): a push message and its
 * data.
 */
package com.huawei.hms.push;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public Map<String, String> getDataOfMap() {
        return data;
    }
}
