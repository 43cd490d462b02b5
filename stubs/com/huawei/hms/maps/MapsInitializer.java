/*
 * Stand-in for HMS Map Kit's MapsInitializer (map renderer, not served here): the plain map needs
 * no set-up, so it only keeps the API key.
 */
package com.huawei.hms.maps;

import android.content.Context;

public final class MapsInitializer {

    private static String apiKey;

    private MapsInitializer() {
    }

    public static synchronized void setApiKey(String key) {
        apiKey = key;
    }

    public static void initialize(Context context) {
    }
}
