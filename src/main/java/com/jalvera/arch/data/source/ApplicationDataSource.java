/*
 * Application-wide calls that report results through a raw, untyped BaseCallback; getToken alone
 * returns its value directly.
 */
package com.jalvera.arch.data.source;

import com.jalvera.arch.data.BaseCallback;

import java.util.List;

public interface ApplicationDataSource {

    void loadSettings(String key, String value, BaseCallback callback);

    String getToken();

    void fetchVersion(BaseCallback callback);

    void saveSettings(String key, String value, String type, BaseCallback callback);

    void fetchLocations(BaseCallback callback);

    void sendFeedback(String subject, String message, BaseCallback callback);

    /**
     * Takes four untyped lists, passed by position.
     */
    void updateFilters(List first, List second, List third, List fourth, BaseCallback callback);

    void fetchByUrl(String url, BaseCallback callback);
}
