/*
 * Receives a started recognition's response through its intent and passes it as the argument of a
 * new SearchWithPhotoSelectPhotoFragment placed in the fragment container.
 */
package com.jalvera.arch.ui.services.searchwithphoto.selectphoto;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvera.R;
import com.jalvera.model.search.recognition.VehicleImageRecognitionInitiateResponse;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hosts SearchWithPhotoSelectPhotoFragment for a started recognition.
 */
@AndroidEntryPoint
public class SearchWithPhotoSelectPhotoActivity extends Hilt_SearchWithPhotoSelectPhotoActivity {
    public static final String EXTRA_INITIATE_RESPONSE = "EXTRA_INITIATE_RESPONSE";

    /**
     * The response travels as a parcelable extra under EXTRA_INITIATE_RESPONSE, which onCreate
     * reads back.
     */
    public static Intent createIntent(Context context, VehicleImageRecognitionInitiateResponse response) {
        Intent intent = new Intent(context, SearchWithPhotoSelectPhotoActivity.class);
        intent.putExtra(EXTRA_INITIATE_RESPONSE, response);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it would start its photo loading again.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, SearchWithPhotoSelectPhotoFragment.newInstance(
                            getIntent().getParcelableExtra(EXTRA_INITIATE_RESPONSE)))
                    .commit();
        }
    }
}
