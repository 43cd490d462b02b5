/*
 * Builds a chooser that offers only this app's own activities able to handle a share intent. It
 * lists every matching activity and keeps those whose package name contains a fixed substring.
 * Each kept activity gets an ACTION_VIEW intent carrying the shared data. A chooser is returned
 * only when two or more remain; otherwise the result is null.
 */
package com.jalvera.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Parcelable

fun createShareChooser(context: Context, shareIntent: Intent):Intent? {
    val deepLinkIntents = ArrayList<Intent>()
    val resInfo: List<ResolveInfo>? = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> context.packageManager.queryIntentActivities(
            shareIntent,
            PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL.toLong())
        )
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> context.packageManager.queryIntentActivities(
            shareIntent,
            PackageManager.MATCH_ALL
        )
        else -> {
            // Below API 23 no query is made, so the function returns null.
            null
        }
    }

    if (resInfo != null && resInfo.isNotEmpty()) {
        for (info in resInfo) {
            val packageName = info.activityInfo.packageName
            val intent = Intent(Intent.ACTION_VIEW)
            if (packageName.contains("com.jalvera")) {
                intent.putExtra(Intent.EXTRA_TEXT, shareIntent.data)
                intent.putExtra("comeAnotherApp", true)
                intent.setPackage(packageName)
                intent.data = shareIntent.data
                deepLinkIntents.add(intent)
            }
        }
        if (deepLinkIntents.isNotEmpty() && deepLinkIntents.size > 1) {
            val chooserIntent =
                Intent.createChooser(deepLinkIntents.removeAt(0), "Select app to share")
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                deepLinkIntents.toTypedArray<Parcelable>()
            )
            return chooserIntent
        }
    }
    return null
}
