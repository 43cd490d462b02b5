/*
 * Static helpers that share text on Android: checking whether an app package is installed, sending
 * plain text to a given app, opening SMS or email composers through a chooser, and copying a link
 * to the clipboard. Several entry points simply delegate to sendTextToPackage or sendEmail.
 * shareToSocialApp chooses between sending to an app and copying to the clipboard from the
 * SocialApp given. Most methods return quietly on null or empty input, and a missing target app is
 * either absorbed or shown to the user as a toast.
 */
package com.jalvera.arch.util.jalvera;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.arch.util.StringUtils;

import unnamed.ClipboardHelper;
import unnamed.ErrorReporter;
import unnamed.ToastHelper;

public final class ShareUtil {

    /**
     * Asks the PackageManager for the package's info; any exception, not only
     * NameNotFoundException, is read as not installed.
     */
    public static boolean isPackageInstalled(@Nullable PackageManager packageManager, @Nullable String targetPackage) {
        if (packageManager == null || StringUtils.isEmpty(targetPackage)) {
            return false;
        }

        try {
            packageManager.getPackageInfo(targetPackage, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isAppInstalled(@Nullable PackageManager packageManager, @Nullable String targetPackage) {
        return isPackageInstalled(packageManager, targetPackage);
    }

    public static void shareToApp(@Nullable Context context, @Nullable String packageName, @NonNull String text) {
        sendTextToPackage(context, packageName, text);
    }

    public static void shareWithPackage(@Nullable Context context, @Nullable String packageName, @NonNull String text) {
        sendTextToPackage(context, packageName, text);
    }

    public static void shareViaEmail(@Nullable Context context, @Nullable String emailAddress, @Nullable String subject, @Nullable String message) {
        sendEmail(context, emailAddress, subject, message);
    }

    /**
     * Opens the messaging apps with the text as the message body, through a chooser with the
     * given title.
     */
    public static void shareViaSms(@Nullable Context context, @Nullable String text, @Nullable String chooserTitle) {
        if (context == null || StringUtils.isEmpty(text)) {
            return;
        }
        // The bare smsto: URI leaves the recipient empty so the user picks it in the messaging
        // app; the text travels in the sms_body extra.
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        smsIntent.putExtra("sms_body", text);
        try {
            context.startActivity(Intent.createChooser(smsIntent, chooserTitle));
        } catch (ActivityNotFoundException ignored) {
            // no messaging app to share to
        }
    }

    /**
     * Same check as isPackageInstalled, but any exception other than NameNotFoundException is sent
     * to ErrorReporter with the package name before returning false.
     */
    public static boolean isPackageInstalledAndReport(@Nullable PackageManager packageManager, @Nullable String packageToCheck) {
        if (packageManager == null || StringUtils.isEmpty(packageToCheck)) {
            return false;
        }

        try {
            packageManager.getPackageInfo(packageToCheck, 0);
            return true;
        } catch (Exception e) {
            if (!(e instanceof PackageManager.NameNotFoundException)) {
                ErrorReporter.report("PACKAGE_MANAGE_DIED_PROBLEM", e, packageToCheck);
            }
            return false;
        }
    }

    public static void sendTextToPackage(@Nullable Context context, @Nullable String packageName, @NonNull String text) {
        if (context == null || StringUtils.isEmpty(packageName) || StringUtils.isEmpty(text)) {
            return;
        }

        // setPackage limits resolution to that one app, so no chooser appears; if it cannot handle
        // ACTION_SEND, the exception is swallowed and nothing happens.
        Intent sendIntent = new Intent();
        sendIntent.setPackage(packageName);
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        try {
            context.startActivity(sendIntent);
        } catch (ActivityNotFoundException ignored) {
            // target app is not installed; nothing to share to
        }
    }

    public static void sendEmail(@Nullable Context context, @Nullable String emailAddress, @Nullable String subject, @Nullable String message) {
        //subject and emailAddress can be null, message can't be.
        if (context == null || StringUtils.isEmpty(message)) {
            return;
        }

        // A null address becomes empty, giving a bare mailto: URI so the user fills in the
        // recipient; the subject may still be null in its extra.
        emailAddress = emailAddress == null ? "" : emailAddress;

        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.setData(Uri.parse("mailto:" + emailAddress));
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            // When no app handles the mailto intent the user gets a toast instead of a crash.
            context.startActivity(Intent.createChooser(sendIntent, "Uygulaması ile gönder.."));
        } catch (ActivityNotFoundException e) {
            ToastHelper.showToast(context, "Telefonunuzda yüklü mail uygulaması bulunamadı.");
        }

    }


    public static void copyLinkToClipboard(
        @Nullable Context context,
        @Nullable String link, @Nullable String message) {
        // Nothing is copied for a null context or empty link; the toast appears only when a
        // message is given and the copy took place.
        if (context != null && !StringUtils.isEmpty(link)) {
            ClipboardHelper.copyText(context, "link", link);
            if (!StringUtils.isEmpty(message)) {
                ToastHelper.showToast(context, message);
            }
        }
    }

    public static void shareToSocialApp(@NonNull Context context, @NonNull SocialApp socialType, @NonNull String shareText, @Nullable String shareTitle) {
        // For LINK the share text is treated as the link and the title as the toast message; every
        // other constant sends the text to its package.
        if (socialType == SocialApp.LINK) {
            copyLinkToClipboard(context, shareText, shareTitle);
        } else {
            sendTextToPackage(context, socialType.getPackageName(), shareText);
        }
    }

    /**
     * Each constant carries the package that receives the share; LINK's value is never used as a
     * package because shareToSocialApp branches before reading it.
     */
    public enum SocialApp {
        FACEBOOK("com.facebook.katana"),
        TWITTER("com.twitter.android"),
        WHATSAPP("com.whatsapp"),
        WHATSAPP_BUSINESS("com.whatsapp.w4b"),
        MESSENGER("com.facebook.orca"),
        LINK("link");

        SocialApp(@NonNull String packageName) {
            this.packageName = packageName;
        }

        @NonNull
        private String packageName;

        @NonNull
        public String getPackageName() {
            return packageName;
        }
    }

}
