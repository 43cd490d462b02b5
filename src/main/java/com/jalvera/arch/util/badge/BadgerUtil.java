package com.jalvera.arch.util.badge;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.jalvera.arch.util.ValidationUtilities;

import java.util.List;

/**
 * Null-tolerant helpers: missing input gives false rather than throwing.
 */
public final class BadgerUtil {

    /**
     * @param context the context used to check the {@link android.content.pm.PackageManager}
     *                object.
     * @param intent  the intent object that used to query the
     *                {@link android.content.pm.PackageManager} object.
     * @return {@code true} if there is a broadcast receiver capable of handling the given
     * intent, {@code false} otherwise.
     */
    public static boolean hasBroadcastReceiver(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }

        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return false;
        }

        // Flags 0: any matching receiver counts, whether or not it is enabled by default.
        List<ResolveInfo> resolveInfos = packageManager.queryBroadcastReceivers(intent, 0);
        return !ValidationUtilities.isListEmpty(resolveInfos);
    }

    /**
     * @param context   the context used to check the {@link android.content.pm.PackageManager}
     *                  object.
     * @param authority the authority of the provider to resolve.
     * @return {@code true} if there is a content provider capable of handling the given
     * authority, {@code false} otherwise.
     */
    public static boolean hasContentProvider(Context context, String authority) {
        // False for a null context or empty authority before the package manager is asked.
        return !(context == null || ValidationUtilities.isTextEmpty(authority)) && context.getPackageManager().resolveContentProvider(authority, 0) != null;
    }

    /**
     * @param currentHomePackage the package that contains the current launcher.
     * @param supportedPackages  the list of packages to which a given launcher is associated.
     * @return {@code true} if the given package is present in the list of supported packages,
     * {@code false} otherwise.
     */
    public static boolean isPackageInList(List<String> supportedPackages, String currentHomePackage) {
        // False for an empty list or an empty package, even if the list would contain it.
        return !(ValidationUtilities.isListEmpty(supportedPackages) || ValidationUtilities.isTextEmpty(currentHomePackage) ) && supportedPackages.contains(currentHomePackage);
    }

}
