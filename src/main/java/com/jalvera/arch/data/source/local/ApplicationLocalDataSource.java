/*
 * Local application data source that only keeps the FCM token in user preferences through
 * UserPreferencesHelper; fetchVersion, saveSettings, fetchLocations, fetchByUrl and updateFilters
 * throw UnsupportedOperationException.
 */
package com.jalvera.arch.data.source.local;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.ApplicationDataSource;
import com.jalvera.arch.util.helper.UserPreferencesHelper;

import java.util.List;

public final class ApplicationLocalDataSource implements ApplicationDataSource {

    public final Context context;

    public ApplicationLocalDataSource(Context context) {
        this.context = context;
    }

    @Override
    public void fetchVersion(@NonNull BaseCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadSettings(@NonNull String versionNo, @NonNull String buildNo, @NonNull BaseCallback callback) {
        // Ignores versionNo, buildNo and callback and clears the stored FCM token; the callback is
        // never invoked, so a caller waiting on it gets no reply.
        UserPreferencesHelper.clearFcmToken(context);
    }

    @Override
    public void saveSettings(String os, String versionNo, String buildNo, @NonNull BaseCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void fetchLocations(@NonNull final BaseCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void fetchByUrl(String locationsUrl, @NonNull final BaseCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void sendFeedback(@NonNull String feedback, @NonNull String source, @NonNull BaseCallback callback) {
        // Stores the feedback argument as the FCM token; source and callback are unused.
        UserPreferencesHelper.setFcmToken(context, feedback);
    }

    @Override
    public void updateFilters(List userFavCategories, List newsCategories, List lifeCycleFilter, List optionalFilter, @NonNull BaseCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getToken() {
        // Returns whatever sendFeedback last stored, or what the helper yields once loadSettings
        // has cleared it.
        return UserPreferencesHelper.getFcmToken(context);
    }
}
