/*
 * Picks the Badger for the device's current home launcher and keeps it in static state. getBadger
 * finds this app's launch component and resolves the default home activity. It then tries the
 * Samsung, LG and Huawei badgers in list order and sets the component on the first whose supported
 * launchers include the home package. If none matches, DefaultBadger is used, but only when a
 * receiver for its broadcast exists.
 */
package com.jalvera.arch.util.badge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.jalvera.arch.util.badge.impl.DefaultBadger;
import com.jalvera.arch.util.badge.impl.HuaweiHomeBadger;
import com.jalvera.arch.util.badge.impl.LGHomeBadger;
import com.jalvera.arch.util.badge.impl.SamsungHomeBadger;

import java.util.LinkedList;
import java.util.List;

/**
 * This class provides to get the Badger that is used to help decide if a launcher
 * supports adding badges to app icons.
 */
public final class BadgerProvider {

    public volatile static int attemptCount = 0;

    public static Badger currentBadger ;

    public static final List<Class<? extends Badger>> badgerClasses = new LinkedList<>();

    static {
        badgerClasses.add(SamsungHomeBadger.class);
        badgerClasses.add(LGHomeBadger.class);
        badgerClasses.add(HuaweiHomeBadger.class);
    }

    /**
     * @return the {@link Badger} class of the current launcher, if there is no one, returns null.
     * @param context
     */
    public synchronized static Badger getBadger(Context context) {

        // Detection runs once per process: after the first call, even one that found nothing, the
        // cached currentBadger, which may be null, is returned.
        if (attemptCount >= 1) {
            return currentBadger;
        }
        // The counter goes up before any check, so every early return below still counts as the
        // single attempt.
        attemptCount++;

        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent == null) {
            new StringBuilder()
                    .append("Launch intent cannot find for ").append(context.getPackageName());
            return currentBadger;
        }
        ComponentName componentName = launchIntent.getComponent();

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // No resolved home activity, or a resolver activity instead of one chosen launcher, leaves
        // currentBadger null for good.
        if (resolveInfo == null || (resolveInfo.activityInfo.name.toLowerCase().contains("resolver"))){
            return currentBadger;
        }
        String currentHomePackage = resolveInfo.activityInfo.packageName;

        for (Class<? extends Badger> badgerClass : badgerClasses) {
            Badger badger = null;
            try {
                // If a class cannot be instantiated, badger stays null and that class is skipped.
                badger = badgerClass.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
            }

            boolean isCurrentHomePackage = badger != null && BadgerUtil.isPackageInList(badger.getSupportedLaunchers(), currentHomePackage);
            if (isCurrentHomePackage) {
                currentBadger = badger;
                badger.setComponent(componentName);
                break;
            }
        }

        // The fallback is tried only when no launcher-specific badger matched.
        if (currentBadger == null) {

            DefaultBadger defaultBadger = new DefaultBadger(componentName);
            if (defaultBadger.isAvailable(context)) {
                currentBadger = defaultBadger;
            }
        }

        return currentBadger;
    }
}
