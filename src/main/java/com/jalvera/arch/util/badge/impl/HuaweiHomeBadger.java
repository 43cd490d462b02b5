/*
 * Sets the app icon badge on Huawei launchers by calling the launcher's content provider with the
 * package, class and count of the component given to setComponent.
 */
package com.jalvera.arch.util.badge.impl;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.jalvera.arch.util.badge.Badger;

import java.util.Collections;
import java.util.List;

public final class HuaweiHomeBadger implements Badger {

    public ComponentName component;

    @Override
    public void setComponent(ComponentName component) {
        this.component = component;
    }

    @Override
    public void updateBadgeCount(Context context, int badgeCount) {
        // Nothing happens before setComponent has been called, or for negative counts; zero is
        // allowed, and clearBadge uses it to remove the badge.
        if (context == null || component == null || badgeCount < 0) {
            return;
        }

        Bundle localBundle = new Bundle();
        localBundle.putString("package", component.getPackageName());
        localBundle.putString("class", component.getClassName());
        localBundle.putInt("badgenumber", badgeCount);
        try {
            // Any failure from the provider call, such as when it is missing on other launchers,
            // is ignored.
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, localBundle);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void clearBadge(Context context) {
        updateBadgeCount(context, 0);
    }


    /**
     * @return {@link List<String>} contains a set of launcher package names
     * that supported by this {@link Badger}
     */
    @Override
    public List<String> getSupportedLaunchers() {
        // BadgerProvider matches this single package against the current home package.
        return Collections.singletonList("com.huawei.android.launcher");
    }
}
