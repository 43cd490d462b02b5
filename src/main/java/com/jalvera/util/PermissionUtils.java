/*
 * Checks, requests and explains Android runtime permissions for location, camera and external
 * storage. Each request method first checks the current grant. If the permission is held, the
 * PermissionListener is told the PermissionType at once; if not, the system request starts and its
 * answer arrives in the activity's onRequestPermissionsResult under request code 1, 2 or 3, not in
 * the listener. Storage requests from a BaseFragment first pass through an info dialog, and
 * whether it was shown is remembered in the private "permission" SharedPreferences file, next to a
 * separate location-aware flag. The remaining helpers test grants, read result arrays and show
 * toasts for denied permissions.
 */
package com.jalvera.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jalvera.R;
import com.jalvera.base.BaseFragment;
import com.jalvera.util.customview.JalveraDialogFragment;

import unnamed.VersionCheck;
import unnamed.StringUtils;

final public class PermissionUtils {

    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Below API 23 it returns true without asking, because Context.checkSelfPermission exists only
     * from that level; from there on, both fine and coarse location must be granted.
     */
    public static boolean hasLocationPermissions(@NonNull final Context context) {

        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                || (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * When the camera permission is already granted, the listener hears CAMERA synchronously;
     * otherwise only a request is started.
     */
    public static void requestCameraPermission(final Activity activity, @NonNull final PermissionListener permissionListener) {

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            if (VersionCheck.isAtLeastM()) {

                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1);
            }
        } else {
            permissionListener.onPermissionGranted(PermissionType.CAMERA);
        }
    }

    /**
     * If either location permission is missing, both are requested together under code 2.
     */
    public static void requestLocationPermission(final Activity activity, @NonNull final PermissionListener permissionListener) {

        if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, 2);
            }
        } else {
            permissionListener.onPermissionGranted(PermissionType.LOCATION);
        }
    }

    public static void requestStoragePermission(final BaseFragment baseFragment, @NonNull final PermissionListener permissionListener) {
        // On the first visit with storage not granted, the flag is cleared and the info dialog is
        // shown instead of the system request. Traced: flag true and storage denied gives flag
        // false, the dialog, and a return; a later call skips this branch.
        if (shouldAskAddressInfoPermission(baseFragment.getHostActivity()) && !hasStoragePermissions(baseFragment.getHostActivity())) {
            saveAddressInfoPermissionDenied(baseFragment.getHostActivity());
            showMediaPermissionInfo(baseFragment);
            return;
        }
        // Later visits show the info dialog again only while the system says a rationale is due
        // for both read and write; otherwise the request goes ahead.
        if (!hasStoragePermissions(baseFragment.getHostActivity())
                && shouldShowRationale(baseFragment.getHostActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                && shouldShowRationale(baseFragment.getHostActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showMediaPermissionInfo(baseFragment);
            return;
        }

        requestStoragePermissionFor(baseFragment.getHostActivity(), permissionListener);
    }

    /**
     * Both read and write are requested together under code 3 when either one is missing.
     */
    public static void requestStoragePermissionFor(final Activity activity, @NonNull final PermissionListener permissionListener) {

        if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, 3);
            }
        } else {
            permissionListener.onPermissionGranted(PermissionType.READ_WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Both must be granted; checkCallingOrSelfPermission also counts a grant held by an IPC
     * caller.
     */
    public static boolean hasStoragePermissions(final Activity activity) {

        int readPermission = activity.checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = activity.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Defaults to true until saveAddressInfoPermissionDenied writes false. It reads through the
     * application context, but uses the same file name as the location-aware flag.
     */
    public static boolean shouldAskAddressInfoPermission(final Activity activity) {
        SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences("permission", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("address_info_permission", true);
    }

    /**
     * Same file with a separate key; it defaults to true until saveLocationAwarePermissionDenied
     * writes false.
     */
    public static boolean shouldAskLocationAwarePermission(@NonNull final Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("permission", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("location_aware_permission", true);
    }

    /**
     * Returns true when StringUtils.isNullOrEmpty accepts the array; otherwise it stops at the
     * first permission that is not granted.
     */
    public static boolean hasPermissions(@NonNull final Context context, @Nullable String... permissions) {
        if (StringUtils.isNullOrEmpty(permissions)) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean shouldShowRationale(final Activity activity, final String permission) {

        // The system returns true only after an earlier denial that was not marked as "don't ask
        // again"; it returns false before any request.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void saveAddressInfoPermissionDenied(final Activity activity) {
        SharedPreferences.Editor editor = activity.getApplicationContext()
                .getSharedPreferences("permission", Context.MODE_PRIVATE)
                .edit();
        editor.putBoolean("address_info_permission", false);
        // apply writes to disk asynchronously but updates the in-memory value at once, so an
        // immediate shouldAskAddressInfoPermission already sees false.
        editor.apply();
    }

    public static void saveLocationAwarePermissionDenied(@NonNull final Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("permission", Context.MODE_PRIVATE).edit();
        editor.putBoolean("location_aware_permission", false);
        editor.apply();
    }

    public static void showMediaPermissionInfo(final BaseFragment baseFragment) {
        JalveraDialogFragment.Builder builder = new JalveraDialogFragment.Builder("dialogTagPermissionInfo", JalveraDialogFragment.DialogIcon.INFO,
                baseFragment.getString(R.string.media_permission_info_dialog_ok), JalveraDialogFragment.DialogButtonColor.BLUE,
                false);
        builder.setTitle(baseFragment.getString(R.string.media_permission_info_media_permission), JalveraDialogFragment.DialogTitleColor.BLACK);
        builder.setDescription(baseFragment.getString(R.string.media_permission_info));
        JalveraDialogFragment dialog = builder.create();
        // As in arch.util.device.PermissionUtils, only a fragment that listens gets the button clicks.
        if (baseFragment instanceof JalveraDialogFragment.DialogActionListener) {
            dialog.setActionListener((JalveraDialogFragment.DialogActionListener) baseFragment);
        }
        dialog.show(baseFragment.getHostFragmentManager(), "mediaPermissionInfoDialog");
    }

    public static void showPermissionError(@NonNull Context context, PermissionType permissionType) {

        // Only the four PermissionType values are handled, and each one shows a long toast.
        switch (permissionType) {

            case RECEIVE_SMS:
                Toast.makeText(context, String.format(context.getString(R.string.permission_error_message), context.getString(R.string.read_text_message)), Toast.LENGTH_LONG).show();
                break;
            case LOCATION:
                Toast.makeText(context, String.format(context.getString(R.string.permission_error_message), context.getString(R.string.location_permission)), Toast.LENGTH_LONG).show();
                break;
            case CAMERA:
                Spannable cameraWord = new SpannableString(context.getString(R.string.permission_camera_error_message));
                // The bold span uses fixed character positions, so the resource text must be at
                // least 145 characters long in every locale, or setSpan throws.
                cameraWord.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 97, 145, 0);
                Toast.makeText(context, cameraWord, Toast.LENGTH_LONG).show();
                break;
            case READ_WRITE_EXTERNAL_STORAGE:
                Spannable storageWord = new SpannableString(context.getString(R.string.permission_storage_error_message));
                // Same fixed-position rule as the camera case; here the text needs at least 156
                // characters.
                storageWord.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 108, 156, 0);
                Toast.makeText(context, storageWord, Toast.LENGTH_LONG).show();
                break;
        }
    }

    /** Runtime permissions are asked for from API 23 on; earlier they are granted at install. */
    public static boolean isRuntimePermissionRequired(@NonNull Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows the same toast as showPermissionError; no dialog is created.
     */
    public static void showPermissionDeniedDialog(@NonNull Context context, PermissionType permissionType) {
        showPermissionError(context, permissionType);
    }

    /** As requestLocationPermission above, for a PermissionResultListener. */
    public static void requestLocationPermission(final Activity activity, @NonNull final PermissionResultListener permissionResultListener) {
        // The cast selects the PermissionListener overload; without it the method reference would
        // fit both requestLocationPermission overloads.
        requestLocationPermission(activity, (PermissionListener) permissionResultListener::onPermissionResult);
    }

    /** As requestStoragePermissionFor, for a PermissionResultListener. */
    public static void requestStoragePermissions(final Activity activity, @NonNull final PermissionResultListener permissionResultListener) {
        requestStoragePermissionFor(activity, permissionResultListener::onPermissionResult);
    }

    public static boolean isAllGranted(int[] grantResults) {

        // An empty array, which Android delivers when the request is interrupted, counts as not
        // granted.
        if (grantResults.length < 1) return false;

        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    public enum PermissionType {
        LOCATION,
        CAMERA,
        READ_WRITE_EXTERNAL_STORAGE,
        RECEIVE_SMS
    }

    /**
     * Called only when the permission is already held; refusals and later grants go through the
     * activity's result callback instead.
     */
    public interface PermissionListener {
        void onPermissionGranted(PermissionUtils.PermissionType permissionType);
    }

    /** Told the permission type when a request finds the permission already held. */
    public interface PermissionResultListener {
        void onPermissionResult(PermissionUtils.PermissionType permissionType);
    }

}
