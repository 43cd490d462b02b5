/*
 * Hosts the photo upload fragment. Callers start it with createIntent for a plain upload, or with
 * createIntentWithAuth to pass a digital auth response, an EDR request and a verification type as
 * string extras. On first creation onCreate reads those extras and picks the fragment factory by
 * whether the response is present, retitling the screen in that case, then puts the fragment in
 * the container. After recreation from saved state the setup is skipped and the three fields stay
 * null.
 */
package com.jalvera.arch.ui.account.photoupload;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvera.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class UserPhotoUploadActivity extends Hilt_UserPhotoUploadActivity {

    /**
     * Extra keys shared by createIntentWithAuth and onCreate; both sides must use the same
     * constants.
     */
    private static final String BUNDLE_DIGITAL_AUTH_RESPONSE = "BUNDLE_DIGITAL_AUTH_RESPONSE";
    private static final String BUNDLE_DIGITAL_AUTH_EDR_REQUEST = "BUNDLE_DIGITAL_AUTH_EDR_REQUEST";
    private static final String BUNDLE_SELECTED_VERIFICATION_TYPE = "BUNDLE_SELECTED_VERIFICATION_TYPE";

    public static Intent createIntent(Context context) {
        return new Intent(context, UserPhotoUploadActivity.class);
    }

    public static Intent createIntentWithAuth(Context context,
                                              String resp,
                                              String edr,
                                              String selectedVerificationType) {
        Intent intent = new Intent(context, UserPhotoUploadActivity.class);
        intent.putExtra(BUNDLE_DIGITAL_AUTH_RESPONSE, resp);
        intent.putExtra(BUNDLE_DIGITAL_AUTH_EDR_REQUEST, edr);
        intent.putExtra(BUNDLE_SELECTED_VERIFICATION_TYPE, selectedVerificationType);
        return intent;
    }

    /**
     * Set only in onCreate on first creation; null after recreation or when the activity is
     * started through createIntent.
     */
    public String digitalAuthResponse;
    public String digitalAuthEdrRequest;
    public String selectedVerificationType;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_photo_upload;
    }

    @Override
    public int getTitleResId() {
        return R.string.photo_capture;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipping on restore avoids adding a second fragment on top of the one the fragment
        // manager restores by itself.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                digitalAuthResponse = extras.getString(BUNDLE_DIGITAL_AUTH_RESPONSE);
                digitalAuthEdrRequest = extras.getString(BUNDLE_DIGITAL_AUTH_EDR_REQUEST);
                selectedVerificationType = extras.getString(BUNDLE_SELECTED_VERIFICATION_TYPE);
            }

            // Only the auth response decides the mode; the EDR request and verification type may
            // be null and are passed through unchanged.
            UserPhotoUploadFragment fragment = digitalAuthResponse == null
                    ? UserPhotoUploadFragment.newInstance()
                    : UserPhotoUploadFragment.createWithArguments(digitalAuthResponse, digitalAuthEdrRequest, selectedVerificationType);

            if (digitalAuthResponse != null) {
                setTitleRes(R.string.barcode_scanner);
            }
            // Commits even if the activity's state has already been saved, accepting that this
            // transaction may be lost.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commitAllowingStateLoss();
        }
    }

}
