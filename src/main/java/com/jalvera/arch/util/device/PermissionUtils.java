/*
 * Checks, requests and denial messages for runtime permissions, all as static calls. Each activity
 * request goes through one private request routine: when every permission is held, the
 * PermissionGrantedListener is called at once; otherwise the system prompt starts and the answer
 * comes back in the activity's result callback, where isAllGranted reads the grant array. The
 * request-code checks never prompt and only report through PermissionListener callbacks. Shared
 * state is a set of flags in the "permission" preferences file and one weakly held listener, which
 * registerListener must set before the location request that takes no listener.
 */
package com.jalvera.arch.util.device;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalvera.R;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Runtime permission helpers. The request codes are 1 for camera, 2 for location, 3 for storage,
 * 4 for phone calls and 5 for notifications, which the results callbacks have to match.
 */
public final class PermissionUtils {

    public static final int REQUEST_CODE_CAMERA = 1;
    public static final int REQUEST_CODE_LOCATION = 2;
    /**
     * Shared by the storage request and the gallery requests, so a result callback cannot tell
     * those apart by code alone.
     */
    public static final int REQUEST_CODE_STORAGE = 3;
    public static final int REQUEST_CODE_CALL_PHONE = 4;
    public static final int REQUEST_CODE_NOTIFICATION = 5;

    /**
     * hasLocationPermission needs both entries, so a user who grants only approximate location
     * fails that check.
     */
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Both must be held for hasStoragePermission, while the fragment path checks a rationale for
     * each entry separately.
     */
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    /** Reading photos: the media permission from Android 13 on, the storage one before. */
    public static final String[] PHOTO_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    /** What the gallery screens need before they list the photos. */
    public static final String[] REQUIRED_PERMISSIONS = PHOTO_PERMISSIONS;

    /**
     * Name of the preferences file holding every flag below; it is opened through the application
     * context, so all screens share it.
     */
    private static final String PREFERENCES = "permission";
    private static final String KEY_ADDRESS_INFO = "address_info_permission";
    private static final String KEY_LOCATION_AWARE = "location_aware_permission";
    private static final String KEY_NOTIFICATION_ASKED = "notification_permission_asked";
    /**
     * Followed by a PermissionType constant name, giving keys such as
     * "permission_requested_CAMERA".
     */
    private static final String KEY_REQUESTED_PREFIX = "permission_requested_";

    /**
     * Starts empty, so requestLocationPermission(activity) passes a null listener until
     * registerListener runs; being weak, the reference also yields null once nothing else holds
     * the listener.
     */
    private static WeakReference<PermissionGrantedListener> registeredListener = new WeakReference<>(null);

    /**
     * Static helpers only, so no instances are made.
     */
    private PermissionUtils() {
    }

    // ---- checks ----

    public static boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A null array counts as all held, and so does an empty one because the loop never runs; the
     * first missing permission ends the scan with false.
     */
    public static boolean hasPermissions(@NonNull Context context, @Nullable String... permissions) {
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Requires both fine and coarse location; a null context gives false.
     */
    public static boolean hasLocationPermission(@Nullable Context context) {
        return context != null && hasPermissions(context, LOCATION_PERMISSIONS);
    }

    public static boolean isLocationPermissionGranted(@Nullable Context context) {
        return hasLocationPermission(context);
    }

    /** True when neither location permission is held, so no provider may be asked. */
    public static boolean isPermissionDenied(@Nullable Context context) {
        // Not the opposite of hasLocationPermission: with coarse granted and fine refused, both
        // this and hasLocationPermission return false. A null context counts as denied.
        return context == null
                || (!hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && !hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION));
    }

    public static boolean hasStoragePermission(@NonNull Context context) {
        return hasPermissions(context, STORAGE_PERMISSIONS);
    }

    public static boolean hasMediaPermission(@NonNull Context context) {
        return hasPermissions(context, PHOTO_PERMISSIONS);
    }

    /** Runtime permissions exist from Android 6 on; the activity must still be alive to ask. */
    public static boolean canRequestPermissions(@Nullable Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity != null && !activity.isFinishing();
    }

    /**
     * A null activity gives false rather than failing.
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static boolean isAllGranted(int[] grantResults) {
        // An empty array gives false, not true; the platform passes empty arrays when a request
        // was interrupted, and that must not count as a grant.
        if (grantResults == null || grantResults.length < 1) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same result as isAllGranted; the next three methods are further names for the same check.
     */
    public static boolean areAllPermissionsGranted(int[] grantResults) {
        return isAllGranted(grantResults);
    }

    public static boolean arePermissionsGranted(int[] grantResults) {
        return isAllGranted(grantResults);
    }

    public static boolean allGranted(int[] grantResults) {
        return isAllGranted(grantResults);
    }

    public static boolean z(int[] grantResults) {
        return isAllGranted(grantResults);
    }

    // ---- requests that report to a PermissionGrantedListener when already granted ----

    /**
     * Asks for the permissions with the given code unless all are held; when they are, the
     * listener is told at once. The system's answer arrives in onRequestPermissionsResult.
     */
    private static void request(Activity activity, String[] permissions, int requestCode, PermissionType type,
                                PermissionGrantedListener listener) {
        // A null activity is ignored without calling the listener.
        if (activity == null) {
            return;
        }
        // The listener is called only in this branch; once the prompt is shown nothing here calls
        // it, so the activity's result callback has to.
        if (hasPermissions(activity, permissions)) {
            if (listener != null) {
                listener.onPermissionGranted(type);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below Android 6 nothing is requested and the listener is not called.
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    public static void requestCameraPermission(Activity activity, PermissionGrantedListener listener) {
        request(activity, CAMERA_PERMISSIONS, REQUEST_CODE_CAMERA, PermissionType.CAMERA, listener);
    }

    /**
     * Same request as requestCameraPermission, with code 1.
     */
    public static void checkCameraPermission(Activity activity, PermissionGrantedListener listener) {
        requestCameraPermission(activity, listener);
    }

    /** The QR camera request, code 1. */
    public static void requestPermission(Activity activity, PermissionGrantedListener listener) {
        requestCameraPermission(activity, listener);
    }

    public static void requestLocationPermission(Activity activity, PermissionGrantedListener listener) {
        // Asks for fine and coarse together with code 2; the listener is called at once only when
        // both are held.
        request(activity, LOCATION_PERMISSIONS, REQUEST_CODE_LOCATION, PermissionType.LOCATION, listener);
    }

    /** Uses the listener given to registerListener. */
    public static void requestLocationPermission(Activity activity) {
        requestLocationPermission(activity, registeredListener.get());
    }

    public static void checkLocationPermission(Activity activity, PermissionGrantedListener listener) {
        requestLocationPermission(activity, listener);
    }

    /** Keeps the listener (weakly) for the calls that take none. */
    public static void registerListener(Activity activity, PermissionGrantedListener listener) {
        // Replaces any earlier listener, so the next requestLocationPermission(activity) uses
        // whichever was set last.
        registeredListener = new WeakReference<>(listener);
    }

    public static void requestCallPhonePermission(Activity activity, PermissionGrantedListener listener) {
        // Code 4 with CALL_PHONE alone.
        request(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE_CALL_PHONE,
                PermissionType.CALL_PHONE, listener);
    }

    public static void requestStoragePermission(Activity activity, PermissionGrantedListener listener) {
        // Code 3; the prompt is skipped only when both storage permissions are held.
        request(activity, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE, PermissionType.READ_WRITE_EXTERNAL_STORAGE, listener);
    }

    public static void checkStoragePermission(Activity activity, PermissionGrantedListener listener) {
        requestStoragePermission(activity, listener);
    }

    /**
     * Delegates to the activity storage request.
     */
    public static void g(Activity activity, PermissionGrantedListener listener) {
        requestStoragePermission(activity, listener);
    }

    /**
     * The first attempt without storage permission shows the info dialog once and stores the
     * "asked" flag; after that the info dialog comes back only while a rationale is due for both
     * storage permissions. Otherwise the system prompt is requested. The dialog reports to the
     * fragment under the tag "dialogTagPermissionInfo", which calls continueAfterPermissionInfo.
     */
    public static void requestStoragePermission(Fragment fragment, PermissionGrantedListener listener) {
        Activity activity = fragment.getActivity();
        // A fragment with no activity gets no dialog, prompt or callback.
        if (activity == null) {
            return;
        }
        // With the permission held, the dialog checks are skipped and the activity request below
        // calls the listener at once.
        if (!hasStoragePermission(activity)) {
            SharedPreferences preferences = preferences(activity);
            // The flag reads as true until written, so the first call shows the info. On a later
            // call, the dialog comes back when both rationales are due; if either is not due, the
            // system prompt is requested.
            if (preferences.getBoolean(KEY_ADDRESS_INFO, true)
                    || (shouldShowRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && shouldShowRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                // Written before the dialog is shown, so the default-true branch fires only once
                // until the preferences are cleared.
                preferences.edit().putBoolean(KEY_ADDRESS_INFO, false).apply();
                showMediaPermissionInfo(fragment);
                return;
            }
        }
        requestStoragePermission(activity, listener);
    }

    public static void continueAfterPermissionInfo(Activity activity, PermissionGrantedListener listener) {
        // Skips the info-dialog checks, so calling it from the dialog's answer cannot reopen the
        // dialog.
        requestStoragePermission(activity, listener);
    }

    /** Reads the gallery's photos: asks for REQUIRED_PERMISSIONS unless held. */
    public static void checkAndGrantPermission(Activity activity, PermissionGrantedListener listener) {
        // From Android 13 this is the media-images permission alone, yet the request code and type
        // are the storage ones.
        request(activity, REQUIRED_PERMISSIONS, REQUEST_CODE_STORAGE, PermissionType.READ_WRITE_EXTERNAL_STORAGE, listener);
    }

    public static boolean shouldAskNotificationPermission(@NonNull Activity activity) {
        // True only on Android 13 and up, while notifications are not allowed and the asked flag
        // is still unset; after markNotificationPermissionAsked this stays false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && !hasPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
                && !preferences(activity).getBoolean(KEY_NOTIFICATION_ASKED, false);
    }

    public static void askNotificationPermission(Activity activity, PermissionGrantedListener listener) {
        // Below Android 13 notifications need no runtime grant, so the listener is told granted
        // straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            request(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE_NOTIFICATION,
                    PermissionType.NOTIFICATION, listener);
        } else if (listener != null) {
            listener.onPermissionGranted(PermissionType.NOTIFICATION);
        }
    }

    public static void markNotificationPermissionAsked(@NonNull Context context) {
        // Call after asking, or shouldAskNotificationPermission keeps returning true.
        preferences(context).edit().putBoolean(KEY_NOTIFICATION_ASKED, true).apply();
    }

    /** Marks that the location permission was asked for, so the location-aware prompt isn't repeated. */
    public static void onLocationPermissionRequested(@NonNull Context context) {
        preferences(context).edit().putBoolean(KEY_LOCATION_AWARE, false).apply();
    }

    public static void setPermissionRequested(@NonNull Context context, @NonNull PermissionType type) {
        // The key is the prefix plus the enum constant's name, so renaming a PermissionType
        // constant changes the stored key.
        preferences(context).edit().putBoolean(KEY_REQUESTED_PREFIX + type.name(), true).apply();
    }

    // ---- requests that report to a PermissionListener by request code ----

    /** Reports onPermissionGranted when all are held, onPermissionDenied otherwise. */
    public static void checkPermissions(Activity activity, int requestCode, String[] permissions, PermissionListener listener) {
        // Never prompts; a null activity reports denied. The listener must be non-null, since it
        // is called on both branches.
        if (activity != null && hasPermissions(activity, permissions)) {
            listener.onPermissionGranted(requestCode);
        } else {
            listener.onPermissionDenied(requestCode);
        }
    }

    /** Reports onPermissionGranted when all are held, onPermissionRequired otherwise. */
    public static void checkPermission(Activity activity, int requestCode, String[] permissions, PermissionListener listener) {
        // Same test as checkPermissions, but the missing case goes to onPermissionRequired.
        if (activity != null && hasPermissions(activity, permissions)) {
            listener.onPermissionGranted(requestCode);
        } else {
            listener.onPermissionRequired(requestCode);
        }
    }

    /** Reports onGranted when all are held, onDenied otherwise. */
    public static void requestIfNeeded(Activity activity, int requestCode, String[] permissions, PermissionListener listener) {
        // A null activity takes the onDenied branch.
        if (activity != null && hasPermissions(activity, permissions)) {
            listener.onGranted(requestCode);
        } else {
            listener.onDenied(requestCode);
        }
    }

    /** Reports onPermissionsAlreadyGranted when all are held, onPermissionsNotGranted otherwise. */
    public static void checkAndRequestPermissions(Activity activity, int requestCode, String[] permissions,
                                                  PermissionListener listener) {
        // A null activity reports not granted.
        if (activity != null && hasPermissions(activity, permissions)) {
            listener.onPermissionsAlreadyGranted(requestCode);
        } else {
            listener.onPermissionsNotGranted(requestCode);
        }
    }

    /** Asks for the gallery permissions again, or calls the listener when they are held. */
    public static void checkPermissions(Activity activity, PermissionGrantedListener listener) {
        // Same request as checkAndGrantPermission: code 3 with REQUIRED_PERMISSIONS.
        request(activity, REQUIRED_PERMISSIONS, REQUEST_CODE_STORAGE, PermissionType.READ_WRITE_EXTERNAL_STORAGE, listener);
    }

    // ---- denied permissions ----

    /**
     * Tells the user the permission is off and offers the app's system settings page, opened
     * through the launcher so the caller sees the return.
     */
    public static void showPermissionDeniedDialog(FragmentManager fragmentManager, Context context,
                                                  ActivityResultLauncher<Intent> launcher, String tag) {
        // The description uses the media permission text whichever permission the caller is
        // handling.
        JalveraDialogFragment dialog = new JalveraDialogFragment.JalveraDialogFragmentBuilder(tag,
                JalveraDialogFragment.DialogIcon.INFO, context.getString(R.string.tour_go_to_settings),
                JalveraDialogFragment.DialogButtonColor.BLUE, true)
                .setTitle(context.getString(R.string.permission_dialog_title), JalveraDialogFragment.DialogTitleColor.BLACK)
                .setDescription(context.getString(R.string.media_permission_denied))
                .build();
        // The listener keeps only the application context, not the context passed in.
        final Context appContext = context.getApplicationContext();
        dialog.setListener(new JalveraDialogFragment.JalveraDialogFragmentSimpleListener() {
            @Override
            public void onInputsConfirmed(String buttonTitle, ArrayList inputs, String dialogTag) {
                Intent intent = createAppSettingsIntent(appContext);
                // Drops the new-task flag that createAppSettingsIntent adds; an activity started
                // in a new task through an activity-result launcher reports back at once instead
                // of when the user returns.
                intent.setFlags(intent.getFlags() & ~Intent.FLAG_ACTIVITY_NEW_TASK);
                launcher.launch(intent);
            }
        });
        // Shown under the caller's tag, the same tag given to the builder.
        dialog.show(fragmentManager, tag);
    }

    /**
     * Same dialog as the FragmentManager showPermissionDeniedDialog; the next two methods are
     * further names for it.
     */
    public static void showSettingsDialog(FragmentManager fragmentManager, Context context,
                                          ActivityResultLauncher<Intent> launcher, String tag) {
        showPermissionDeniedDialog(fragmentManager, context, launcher, tag);
    }

    public static void showPermissionSettingsDialog(FragmentManager fragmentManager, Context context,
                                                    ActivityResultLauncher<Intent> launcher, String tag) {
        showPermissionDeniedDialog(fragmentManager, context, launcher, tag);
    }

    public static void requestPermissionWithLauncher(FragmentManager fragmentManager, Context context,
                                                     ActivityResultLauncher<Intent> launcher, String tag) {
        showPermissionDeniedDialog(fragmentManager, context, launcher, tag);
    }

    public static Intent createAppSettingsIntent(Context context) {
        // The "package" URI with the app's own package name opens that app's details page; the
        // new-task flag lets a non-activity context start it.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** A toast naming the permission that is needed. */
    public static void showPermissionDeniedMessage(@NonNull Context context, PermissionType permissionType) {
        // permissionType must not be null, since a switch on a null enum throws; CALL_PHONE and
        // NOTIFICATION fall to the default message.
        switch (permissionType) {
            case RECEIVE_SMS:
                // permission_error_message is a format whose placeholder takes the permission's
                // name, here the text-message permission label.
                Toast.makeText(context, String.format(context.getString(R.string.permission_error_message),
                        context.getString(R.string.read_text_message)), Toast.LENGTH_LONG).show();
                break;
            case LOCATION:
                Toast.makeText(context, String.format(context.getString(R.string.permission_error_message),
                        context.getString(R.string.location_permission)), Toast.LENGTH_LONG).show();
                break;
            case CAMERA:
                // Camera and storage messages get their first sentence in bold instead of a
                // filled-in permission name.
                Toast.makeText(context, boldFirstSentence(context.getString(R.string.permission_camera_error_message)),
                        Toast.LENGTH_LONG).show();
                break;
            case READ_WRITE_EXTERNAL_STORAGE:
                Toast.makeText(context, boldFirstSentence(context.getString(R.string.permission_storage_error_message)),
                        Toast.LENGTH_LONG).show();
                break;
            default:
                Toast.makeText(context, context.getString(R.string.notify_permission_not_denied_message),
                        Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * This Context overload shows a toast, while the FragmentManager overload above shows the
     * settings dialog; the next four methods show the same toast.
     */
    public static void showPermissionDeniedDialog(@NonNull Context context, PermissionType permissionType) {
        showPermissionDeniedMessage(context, permissionType);
    }

    public static void showPermissionRationale(@NonNull Context context, PermissionType permissionType) {
        showPermissionDeniedMessage(context, permissionType);
    }

    public static void showPermissionDeniedInfo(@NonNull Context context, PermissionType permissionType) {
        showPermissionDeniedMessage(context, permissionType);
    }

    public static void handlePermissionDenied(@NonNull Context context, PermissionType permissionType) {
        showPermissionDeniedMessage(context, permissionType);
    }

    public static void y(@NonNull Context context, PermissionType permissionType) {
        showPermissionDeniedMessage(context, permissionType);
    }

    private static Spannable boldFirstSentence(String text) {
        Spannable spannable = new SpannableString(text);
        // Bold runs from the start through the first period: for "Camera is off. Allow it." the
        // period is at 13, so characters 0 to 14 are bold. With no period the whole text is bold.
        int end = text.indexOf('.');
        spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, end < 0 ? text.length() : end + 1, 0);
        return spannable;
    }

    private static void showMediaPermissionInfo(Fragment fragment) {
        JalveraDialogFragment dialog = new JalveraDialogFragment.JalveraDialogFragmentBuilder("dialogTagPermissionInfo",
                JalveraDialogFragment.DialogIcon.INFO, fragment.getString(R.string.media_permission_info_dialog_ok),
                JalveraDialogFragment.DialogButtonColor.BLUE, false)
                .setTitle(fragment.getString(R.string.media_permission_info_media_permission), JalveraDialogFragment.DialogTitleColor.BLACK)
                .setDescription(fragment.getString(R.string.media_permission_info))
                .build();
        // When the fragment does not implement the dialog listener, the dialog's answer reaches
        // nobody and continueAfterPermissionInfo is not called from it.
        if (fragment instanceof JalveraDialogFragment.JalveraDialogFragmentListener) {
            dialog.setListener((JalveraDialogFragment.JalveraDialogFragmentListener) fragment);
        }
        // Added under "mediaPermissionInfoDialog", not the builder's "dialogTagPermissionInfo"; a
        // lookup in the parent fragment manager has to use this tag.
        dialog.show(fragment.getParentFragmentManager(), "mediaPermissionInfoDialog");
    }

    private static SharedPreferences preferences(Context context) {
        // The application context gives the same preferences file whatever context the caller
        // passes.
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Passed to PermissionGrantedListener so one listener can tell several requests apart.
     */
    public enum PermissionType {
        LOCATION,
        CAMERA,
        READ_WRITE_EXTERNAL_STORAGE,
        RECEIVE_SMS,
        CALL_PHONE,
        NOTIFICATION
    }

    /** Told when the permission is held already, or when a request for it is granted. */
    public interface PermissionGrantedListener {
        /**
         * Called synchronously inside the request call when the permissions are held already,
         * before that call returns.
         */
        void onPermissionGranted(PermissionType permissionType);
    }

    /**
     * Answers of the request-code checks; each check reports through its own pair of callbacks,
     * so a caller overrides the pair of the check it uses.
     */
    public interface PermissionListener {
        /** From checkPermissions and checkPermission. */
        default void onPermissionGranted(int requestCode) {
        }

        /** From checkPermissions. */
        default void onPermissionDenied(int requestCode) {
        }

        /** From checkPermission. */
        default void onPermissionRequired(int requestCode) {
        }

        /** From requestIfNeeded. */
        default void onGranted(int requestCode) {
        }

        /** From requestIfNeeded. */
        default void onDenied(int requestCode) {
        }

        /** From checkAndRequestPermissions. */
        default void onPermissionsAlreadyGranted(int requestCode) {
        }

        /** From checkAndRequestPermissions. */
        default void onPermissionsNotGranted(int requestCode) {
        }
    }
}
