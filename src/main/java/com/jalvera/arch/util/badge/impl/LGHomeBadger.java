/*
 * Sends the launcher's count broadcast carrying the number and the package and class of the stored
 * component, which identify the icon to badge. Clearing sends a count of zero through the same
 * path, and the only state kept is the component.
 */
package com.jalvera.arch.util.badge.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.jalvera.arch.util.badge.Badger;

import java.util.Arrays;
import java.util.List;

/**
 * Badge count for the LG launchers, through the launcher's badge count broadcast. Needs
 * setComponent before use; until then updates are ignored.
 */
public final class LGHomeBadger implements Badger {

    public static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    public ComponentName component;

    @Override
    public void setComponent(ComponentName component) {
        this.component = component;
    }

    @Override
    public void updateBadgeCount(Context context, int badgeCount) {
        // Negative counts are dropped without any broadcast; a count of zero is still sent, which
        // is how the badge is cleared.
        if (context == null || component == null || badgeCount < 0) {
            return;
        }
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        // The launcher reads these three extras under fixed keys, so the key strings must stay
        // exactly as written.
        intent.putExtra("badge_count", badgeCount);
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }

    @Override
    public void clearBadge(Context context) {
        updateBadgeCount(context, 0);
    }

    @Override
    public List<String> getSupportedLaunchers() {
        // Launcher package names this badger is matched to.
        return Arrays.asList("com.lge.launcher", "com.lge.launcher2");
    }
}
