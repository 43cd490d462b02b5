/*
 * Asks for camera permission on creation and, once it is granted, opens the QR search screen
 * through the injected LegacyAppNavigatorProvider. A denied request with code 1 shows a settings
 * dialog that uses activityResultLauncher, and any return from that launcher asks for permission
 * again. In onActivityResult, RESULT_OK with a non-empty BUNDLE_RESPONSE string routes that string
 * through UrlForwardingActivity. Every path through onActivityResult finishes this activity.
 */
package com.jalvera.arch.ui.services.photoupload;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.jalvera.R;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.ui.browsing.BrowsingQrSearchActivity;
import com.jalvera.ui.supplementary.UrlForwardingActivity;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PhotoUploadNavigateActivity extends Hilt_PhotoUploadNavigateActivity implements PermissionUtils.PermissionGrantedListener {

    @Inject public LegacyAppNavigatorProvider appNavigatorProvider;
    /**
     * Registered as a field initializer, before the activity is created, as
     * registerForActivityResult requires. Any result, whatever its code, starts a new permission
     * request.
     */
    public final ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        handleActivityResult(result);
    });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            final String responseUri = data.getStringExtra(BrowsingQrSearchActivity.BUNDLE_RESPONSE);
            // A missing or empty response finishes without forwarding anything.
            if (TextUtils.isEmpty(responseUri)) {
                finish();
                return;
            }
            startActivity(UrlForwardingActivity.createRouteIntent(this, responseUri));
            finish();
        } else {
            finish();
        }
    }

    public static Intent createIntent(final Context context) {
        return new Intent(context, PhotoUploadNavigateActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes a method reference here and the activity itself in handleActivityResult; both
        // paths end in init.
        PermissionUtils.requestCameraPermission(PhotoUploadNavigateActivity.this, this::onPermissionResult);
    }

    public final void handleActivityResult(ActivityResult result) {
        PermissionUtils.requestCameraPermission(PhotoUploadNavigateActivity.this, this);
    }

    @Override
    public void onPermissionGranted(PermissionUtils.PermissionType permissionType) {
        init();
    }

    public final void onPermissionResult(PermissionUtils.PermissionType permissionType) {
        init();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // Since && binds tighter than ||, this grants when the first result is granted, or
                // when there are at least two results and the second is granted. Example: [DENIED,
                // GRANTED] calls init; [DENIED] alone opens the settings dialog.
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                    ||
                    grantResults.length >= 2 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                        init();
                }
                else {
                    PermissionUtils.showPermissionSettingsDialog(getSupportFragmentManager(), this, activityResultLauncher, "PhotoUploadNavigateActivity");
                }
                break;
            }
        }
    }

    private void init() {
        // Passes an empty string and the text of R.string.T0 to openQrSearch.
        appNavigatorProvider.openQrSearch(this, "", getString(R.string.T0));
    }
}
