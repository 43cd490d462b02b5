package com.jalvera.arch.util.badge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface Badger {

    /**
     * Update badge count
     * @param context is the context used to update the count
     * @param badgeCount the new badge count.
     */
    void updateBadgeCount(Context context, int badgeCount);

    /**
     * Implementations shown treat this as updating the count to 0.
     */
    void clearBadge(Context context);

    void setComponent(ComponentName component);

    /**
     * Launcher package names this badger handles; an empty list never matches in BadgerProvider.
     */
    List<String> getSupportedLaunchers();
}
