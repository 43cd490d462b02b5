/*
 * Hosts PhotoUploadToWebFragment in container R.id.gD and builds it from the PhotoUploadMeta
 * passed in the launch intent. If the meta carries a status message, the activity shows it as a
 * toast, opens BrowsingFeaturedClassifiedsActivity and finishes without adding the fragment. The
 * toolbar title shows progress through onUploadProgress. Back presses go to the fragment when it
 * implements PhotoUploadContract.View.
 */
package com.jalvera.arch.ui.services.photoupload;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.jalvera.R;
import com.jalvera.model.base.entity.PhotoUploadMeta;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PhotoUploadToWebActivity extends Hilt_PhotoUploadToWebActivity implements PhotoUploadContract.Controller {

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.j1;
    }


    /**
     * Key under which createIntent stores the whole PhotoUploadMeta and handleIntentExtras reads
     * it back.
     */
    private static final String BUNDLE_MAX_UPLOAD_COUNT = "BUNDLE_MAX_UPLOAD_COUNT";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on first creation; after recreation the FragmentManager restores the fragment, so
        // it is not added a second time.
        if (savedInstanceState == null) {
            handleIntentExtras(getIntent().getExtras());
        }
    }

    public final void handleIntentExtras(Bundle extras) {
        if (extras == null) {
            return;
        }

        PhotoUploadMeta uploadMeta = (PhotoUploadMeta) extras.getParcelable(BUNDLE_MAX_UPLOAD_COUNT);
        if (uploadMeta == null) {
            return;
        }
        // A non-empty message ends this screen at once and goes to the featured list instead.
        if (!TextUtils.isEmpty(uploadMeta.getStatusMessage())) {
            Toast.makeText(this, uploadMeta.getStatusMessage(), Toast.LENGTH_LONG).show();
            startActivity(BrowsingFeaturedClassifiedsActivity.createIntent(this));
            finish();
            return;
        }

        // The classified id is passed to newInstance as its String form.
        PhotoUploadToWebFragment photoUploadToWebFragment = PhotoUploadToWebFragment.newInstance(
            uploadMeta.getMaxImageCount(),
            String.valueOf(uploadMeta.getClassifiedId()),
            uploadMeta.getImageUploadStatus()
        );
        // commitAllowingStateLoss lets the transaction go through even if the state has already
        // been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.gD, photoUploadToWebFragment).commitAllowingStateLoss();
        // The title starts at 0 of the maximum count. Example: with a maximum of 10, R.string.zs
        // is formatted with 0 and 10.
        onUploadProgress(0, uploadMeta.getMaxImageCount());
    }

    @Override
    public void onBackPressed() {
        Fragment photoUploadFragment = getSupportFragmentManager().findFragmentById(R.id.gD);
        // The activity's own back handling runs only when no fragment is in R.id.gD or that
        // fragment does not implement View.
        if(photoUploadFragment != null && photoUploadFragment instanceof PhotoUploadContract.View){
            ((PhotoUploadContract.View) photoUploadFragment).onBackPressed();
        }
        else {
            super.onBackPressed();
        }
    }

    public static Intent createIntent(Context context, PhotoUploadMeta uploadMeta) {
        Intent intent = new Intent(context, PhotoUploadToWebActivity.class);
        intent.putExtra(BUNDLE_MAX_UPLOAD_COUNT, uploadMeta);
        return intent;
    }

    @Override
    public void onUploadProgress(int bytesWritten, int contentLength) {
        // Both ints fill the format arguments of R.string.zs, in the order given.
        setToolbarTitle(getString(R.string.zs, bytesWritten, contentLength));
    }
}
