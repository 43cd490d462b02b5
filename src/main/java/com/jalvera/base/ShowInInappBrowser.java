/*
 * Adds the url under InAppBrowserActivity.bundleUrl to both intents the base class builds, keeping
 * the action id extra; the target is the activityClass passed in.
 */
package com.jalvera.base;

import android.content.Context;
import android.content.Intent;

import com.jalvera.ui.supplementary.InAppBrowserActivity;

public class ShowInInappBrowser extends ShowActivityAction {
    public final String url;

    public ShowInInappBrowser(String actionId, Class activityClass, String url) {
        super(actionId, activityClass);
        this.url = url;
    }

    @Override
    public Intent createIntent(Context context) {
        return super.createIntent(context).putExtra(InAppBrowserActivity.bundleUrl, url);
    }

    @Override
    public Intent createUiIntent(BaseUi ui) {
        return super.createUiIntent(ui).putExtra(InAppBrowserActivity.bundleUrl, url);
    }
}
