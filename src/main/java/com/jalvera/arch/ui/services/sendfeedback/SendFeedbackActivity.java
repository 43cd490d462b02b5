/*
 * Hosts the send-feedback screen. It records that the send-feedback notification has been shown,
 * places a SendFeedbackFragment in the fragment container on a fresh start, and reports the
 * outcome of the storage permission request.
 */
package com.jalvera.arch.ui.services.sendfeedback;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.jalvera.R;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.jalvera.SupplementaryUtils;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SendFeedbackActivity extends Hilt_SendFeedbackActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_feedback;
    }

    @Override
    public int getTitleResId() {
        return R.string.send_feedback_title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is written on every creation, including recreation after a configuration
        // change.
        SupplementaryUtils.setSendFeedbackNotificationShown(this, true);
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate. commitAllowingStateLoss avoids an exception if the state has
        // already been saved.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, SendFeedbackFragment.newInstance())
                .commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Request code used for the storage permission
        if (requestCode == 3) {
            // An empty result array, which Android delivers when the request is interrupted, is
            // treated as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AlertUtil.showToastFromResource(this, R.string.permission_granted);
            } else {
                PermissionUtils.showPermissionDeniedMessage(this, PermissionUtils.PermissionType.READ_WRITE_EXTERNAL_STORAGE);
            }
        }
    }
}
