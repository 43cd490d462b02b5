/*
 * Screen that receives a cropped image Uri and a recognition initiate response through
 * createIntent and shows them in a SearchWithPhotoSuccessFragment placed in the R.id.Hl container.
 */
package com.jalvera.arch.ui.services.searchwithphoto.success;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.NonNull;

import com.jalvera.R;
import com.jalvera.model.search.recognition.VehicleImageRecognitionInitiateResponse;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SearchWithPhotoSuccessActivity extends Hilt_SearchWithPhotoSuccessActivity {

    public static Intent createIntent(@NonNull Context context, @NonNull Uri croppedUri, @NonNull VehicleImageRecognitionInitiateResponse initiateResponse) {
        Intent intent = new Intent(context, SearchWithPhotoSuccessActivity.class);
        // These extra keys must match the ones read back in onCreate.
        intent.putExtra("bundle_uri", croppedUri);
        intent.putExtra("bundle_initiate_response", initiateResponse);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.u1;
    }

    @Override
    public int getTitleResId() {
        return R.string.PA;
    }

    @Override
    public int getMenuResId() {
        return Menu.NONE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // it again would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        Bundle bundle = getIntent().getExtras();
        // Without extras no fragment is added and the container stays empty.
        if (bundle != null) {
            Uri uri = bundle.getParcelable("bundle_uri");
            // Both values are read back with getParcelable, so the response is expected to go in
            // as a Parcelable.
            VehicleImageRecognitionInitiateResponse initiateResponse = bundle.getParcelable("bundle_initiate_response");
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.Hl, SearchWithPhotoSuccessFragment.newInstance(uri, initiateResponse))
                    .commit();
        }
    }
}
