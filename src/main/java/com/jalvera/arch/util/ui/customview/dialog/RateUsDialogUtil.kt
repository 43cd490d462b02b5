/*
 * Decides when to offer the rate-us dialog and shows it. The time of the last showing is kept in a
 * dedicated preference file, and the dialog is offered again only after 120 whole days.
 * showRateDialog builds the dialog and records the show time once it has shown. Its positive
 * button opens the app's store page: the Play Store on Google platforms, with a web fallback, and
 * App Gallery otherwise.
 */
package com.jalvera.arch.util.ui.customview.dialog

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.jalvera.R
import com.jalvera.arch.util.helper.PreferencesHelper
import com.jalvera.arch.util.manager.JalveraServicesFactory
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.Platform

/**
 * An delegate class for R&U operations.
 */

object RateUsDialogUtil {

    /**
     * Together these name the key and the preference file that hold the last show time; changing
     * either resets the history.
     */
    private const val KEYWORD_LAST_OPENED_RATE_DIALOG_DATE = "KEYWORD_LAST_OPENED_RATE_DIALOG_DATE"
    private const val KEYWORD_SHARED_PREFERENCES_FOR_RATE_DIALOG = "KEYWORD_SHARED_PREFERENCES_FOR_RATE_DIALOG"
    private const val RATE_DIALOG_SHOW_PERIOD_AS_DAYS = 120

    @JvmStatic
    fun isRateDialogDue(context: Context): Boolean {
        // With the default of 0, a missing value is treated as never shown.
        val lastShownDate = PreferencesHelper.getLong(context, KEYWORD_LAST_OPENED_RATE_DIALOG_DATE,
                KEYWORD_SHARED_PREFERENCES_FOR_RATE_DIALOG, 0)
        if (lastShownDate == 0L) {
            return true
        }

        // Integer division drops partial days, so 119.9 days counts as 119. A clock set back
        // before the stored time gives a negative count, which is not due.
        val diffDays = (System.currentTimeMillis() - lastShownDate) / (24 * 60 * 60 * 1000)
        // At 120 full days or more the dialog is due again.
        return diffDays >= RATE_DIALOG_SHOW_PERIOD_AS_DAYS
    }


    /**
     * Shows R&U dialog, if necessary
     *
     * @param context             Context
     * @param appConfig           Application configuration
     * @return False if the dialog was not due, true otherwise.
     */
    @JvmStatic
    fun showRateDialog(context: Context?, appConfig: AppConfigProvider): Boolean {
        // The TOGG platform never gets the dialog, and preferences are not read for it.
        if (appConfig.getPlatform() == Platform.TOGG) return false
        if (context != null) {

            // Applies the same 120-day rule as isRateDialogDue before building anything.
            val lastShownDate = PreferencesHelper.getLong(context, KEYWORD_LAST_OPENED_RATE_DIALOG_DATE,
                    KEYWORD_SHARED_PREFERENCES_FOR_RATE_DIALOG, 0)
            if (lastShownDate != 0L) {
                val diffDays = (System.currentTimeMillis() - lastShownDate) / (24 * 60 * 60 * 1000)
                if (diffDays < RATE_DIALOG_SHOW_PERIOD_AS_DAYS) {
                    return false
                }
            }

            val cancelable = true
            val title = R.string.ic
            val positiveText: String
            val negativeText = R.string.gc

            // Despite its name, isGalaxy is true on the Google path and reaches
            // onRateDialogPositiveClick as isGoogle.
            val isGalaxy: Boolean

            /**
             * Check platform either Google or Huawei
             */
            if (JalveraServicesFactory.isPlatformGoogle(context)) {
                positiveText = context.getString(R.string.Hs)
                isGalaxy = true
            } else {
                positiveText = context.getString(R.string.cj)
                isGalaxy = false
            }
            // The platform-specific string is used only as the format argument of the message; the
            // positive button's label is R.string.hc.
            val message = String.format(context.getString(R.string.fc), positiveText)

            val alertDialogBuilder = AlertDialog.Builder(context ,R.style.v)
                    .setMessage(message)
                    .setCancelable(cancelable)

            // The title is set only when the resource resolves to non-empty text.
            if (!TextUtils.isEmpty(context.getString(title))) {
                alertDialogBuilder.setTitle(title)
            }

            if (!TextUtils.isEmpty(context.getString(R.string.hc))) {
                alertDialogBuilder.setPositiveButton(R.string.hc) { dialog, which ->
                    onRateDialogPositiveClick(isGalaxy, context,
                            dialog, which)
                }
            }

            if (!TextUtils.isEmpty(context.getString(negativeText))) {
                alertDialogBuilder.setNegativeButton(negativeText){ dialog, which ->
                    onRateDialogNegativeClick(dialog,
                            which)
                }
            }

            // show() throws BadTokenException if the context's window can no longer take a dialog.
            // The timestamp is saved only after a successful show, so a failed attempt leaves the
            // dialog still due next time.
            try {
                alertDialogBuilder.show()
                PreferencesHelper.putLong(context, KEYWORD_LAST_OPENED_RATE_DIALOG_DATE,
                        KEYWORD_SHARED_PREFERENCES_FOR_RATE_DIALOG, System.currentTimeMillis())
            } catch (badTokenException: WindowManager.BadTokenException) {
                // The dialog could not be attached to a window
            }

            // Returns true whenever the dialog was due, even if showing it failed.
            return true
        }
        return false
    }


    private fun onRateDialogPositiveClick(isGoogle: Boolean, context: Context, dialog: DialogInterface, which: Int) {
        // The dialog is dismissed before the store is opened.
        dialog.dismiss()
        if (isGoogle) {
            val appPackageName = context.packageName
            try {
                // The market scheme is handled by an installed store app. When none exists,
                // ActivityNotFoundException leads to the Play Store web page instead.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            } catch (anfe: ActivityNotFoundException) {
                context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            }

        } else {
            openAppGallery(context)
        }
    }


    /**
     * App Gallery's package name
     */
    private val PACKAGE_NAME_APP_GALLERY = "com.huawei.appmarket"

    /**
     * App Gallery's app id
     */
    private val APP_ID_APP_GALLERY = "APP_GALLERY_APP_ID"

    /**
     * Opens the app's page in App Gallery, or its web page when App Gallery is not installed.
     *
     * @param context Context
     */
    private fun openAppGallery(context: Context) {
        // Only activities that resolve this appmarket intent are considered, and the loop keeps
        // the one from the App Gallery package so the intent is sent to it explicitly.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + context.packageName))
        val pkgManager = context.packageManager
        val listIntentActivities = pkgManager.queryIntentActivities(intent, 0)

        for (resInfo in listIntentActivities) {
            val currActivityInfo = resInfo.activityInfo

            val isEqualsPackageName = currActivityInfo.applicationInfo.packageName.equals(
                    PACKAGE_NAME_APP_GALLERY)
            if (isEqualsPackageName) {
                val componentName = ComponentName(currActivityInfo.applicationInfo.packageName,
                        currActivityInfo.name)
                // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the store activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.component = componentName
                context.startActivity(intent)
                return
            }
        }

        // Reached when no resolving activity belongs to the App Gallery package; the web page is
        // built from APP_ID_APP_GALLERY.
        context.startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/C" + APP_ID_APP_GALLERY)))

    }


    private fun onRateDialogNegativeClick(dialog: DialogInterface, which: Int) {
        // Declining only closes the dialog; the show time was already stored, so the full 120-day
        // wait still applies.
        dialog.dismiss()
    }

}
