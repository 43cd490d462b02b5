/*
 * Hosts SearchNotFoundFragment. newIntent puts the recognition response and the image Uris into
 * the intent extras. On first creation only, onCreate reads them back and places a fragment built
 * from them into the container. The other overrides return the layout and title resources, and 0
 * for the menu resource.
 */
package com.jalvera.arch.ui.services.searchwithphoto.notfound;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jalvera.R;
import com.jalvera.model.search.recognition.VehicleImageRecognitionInitiateResponse;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class SearchNotFoundActivity extends Hilt_SearchNotFoundActivity {

    public static Intent newIntent(Context context, VehicleImageRecognitionInitiateResponse response, ArrayList<Uri> imageUri) {
        Intent intent = new Intent(context, SearchNotFoundActivity.class);
        intent.putExtra("bundle_initiate_response", response);
        intent.putParcelableArrayListExtra("bundle_image_uri", imageUri);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the fragment manager restores the existing fragment, so adding a new
        // one here would create a duplicate.
        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                VehicleImageRecognitionInitiateResponse response = bundle.getParcelable("bundle_initiate_response");
                ArrayList<Uri> imageUri = bundle.getParcelableArrayList("bundle_image_uri");
                // commitAllowingStateLoss does not throw if the state has already been saved, but
                // the transaction may then be lost.
                getSupportFragmentManager().beginTransaction().replace(R.id.lN, SearchNotFoundFragment.newInstance(response, imageUri)).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.r1;
    }

    @Override
    public int getTitleResId() {
        return R.string.zA;
    }
}
