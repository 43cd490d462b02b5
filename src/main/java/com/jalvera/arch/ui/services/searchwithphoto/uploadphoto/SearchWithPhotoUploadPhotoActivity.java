/*
 * Places a new SearchWithPhotoUploadPhotoFragment in the fragment container; the intent carries no
 * extras.
 */
package com.jalvera.arch.ui.services.searchwithphoto.uploadphoto;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvera.R;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hosts SearchWithPhotoUploadPhotoFragment.
 */
@AndroidEntryPoint
public class SearchWithPhotoUploadPhotoActivity extends Hilt_SearchWithPhotoUploadPhotoActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, SearchWithPhotoUploadPhotoActivity.class);
    }

    /**
     * Returns exactly what createIntent returns.
     */
    public static Intent newIntent(Context context) {
        return createIntent(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added only on first creation; after recreation the restored fragment is kept, so the
        // recognition is not started a second time.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, SearchWithPhotoUploadPhotoFragment.newInstance())
                    .commit();
        }
    }
}
