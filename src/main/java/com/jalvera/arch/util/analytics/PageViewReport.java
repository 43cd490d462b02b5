/*
 * An immutable AnalyticsReport whose screen name and user id are fixed when it is built. create
 * fills in the user id from UserPreferencesHelper.getEncryptedKeyId for the given context, so
 * callers pass only the screen name.
 */
package com.jalvera.arch.util.analytics;

import android.content.Context;

import com.jalvera.arch.util.helper.UserPreferencesHelper;

public final class PageViewReport implements AnalyticsReport {

    public final String screenName;
    public final String userId;

    public PageViewReport(String screenName, String userId) {
        this.screenName = screenName;
        this.userId = userId;
    }

    public static PageViewReport create(Context context, String screenName) {
        return new PageViewReport(screenName, UserPreferencesHelper.getEncryptedKeyId(context));
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getScreenName() {
        return screenName;
    }
}
