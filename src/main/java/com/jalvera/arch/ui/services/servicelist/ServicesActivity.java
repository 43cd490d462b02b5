/*
 * Hosts the services list screen. On a fresh start it places the services fragment into its
 * container. It also handles the answer to a camera permission request: a grant shows a continue
 * message, and anything else goes to the shared permission helper.
 */
package com.jalvera.arch.ui.services.servicelist;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.jalvera.R;
import com.jalvera.arch.ui.BaseActivity;
import com.jalvera.util.PermissionUtils;

import unnamed.ContextHelper;
import unnamed.MessageUtils;

public final class ServicesActivity extends BaseActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_services;
    }

    @Override
    protected int getTitleResId() {
        return R.string.services;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContextHelper.setup((Context) this, true);
        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would stack a duplicate.
        if (savedInstanceState != null) return;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_services_container, ServicesFragment.Companion.newInstance())
                .commitAllowingStateLoss();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        switch (requestCode) {
            case 1: {
                // Android can deliver an empty result array when the request is interrupted, so
                // the length check sends that case down the denied path.
                if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    MessageUtils.show(this, R.string.continue_now);
                } else {
                    PermissionUtils.onPermissionDenied((Activity) this, PermissionUtils.PermissionType.CAMERA);
                }
            }
        }
    }
}
