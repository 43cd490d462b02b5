package com.jalvera.arch.util.badge.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.jalvera.arch.util.badge.Badger;
import com.jalvera.arch.util.badge.BadgerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic badge broadcast; it works only on launchers that register a receiver for this action.
 */
public class DefaultBadger implements Badger {

    public ComponentName component;

    public DefaultBadger(ComponentName component) {
        this.component = component;
    }

    @Override
    public void setComponent(ComponentName component) {
        this.component = component;
    }

    /**
     *
     * @param context the context to show the badge.
     * @param count the number that will shown on the badge.
     */
    @Override
    public void updateBadgeCount(Context context, int count) {

        // Ignore invalid case
        if (context == null || component == null || count < 0) {
            return;
        }

        // The receiver identifies the app icon by the class and package of the launch component.
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count_class_name", component.getClassName());
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count", count);

        // The receiver check is redone on every update, so no broadcast is sent once no receiver
        // handles it.
        boolean isBroadcastReceiverDeclared = BadgerUtil.hasBroadcastReceiver(context, intent);
        if (isBroadcastReceiverDeclared) {
            context.sendBroadcast(intent);
        }
    }

    @Override
    public void clearBadge(Context context) {
        // Clearing is the same as sending a count of 0.
        updateBadgeCount(context, 0);
    }

    /**
     * There is no need to have this for this type of Badger
     * @return
     */
    @Override
    public List getSupportedLaunchers() {
        // Always empty, so BadgerProvider never selects this badger in the loop; it is used only
        // as the fallback.
        return new ArrayList<String>();
    }

    /**
     *
     * @param context the context used to check the {@link android.content.pm.PackageManager}
     *                methods.
     * @return true if a broadcast receiver handles the "android.intent.action.BADGE_COUNT_UPDATE"
     * action string, false otherwise.
     */
    public boolean isAvailable(Context context) {
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        return BadgerUtil.hasBroadcastReceiver(context, intent);
    }

}
