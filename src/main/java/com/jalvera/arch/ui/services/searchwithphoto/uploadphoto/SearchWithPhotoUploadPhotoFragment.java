/*
 * Upload flow screen. On first creation it asks the view model to start a recognition, and when
 * the start succeeds it opens the system content picker for images once. The picked URI is decoded
 * into a bitmap for the binding. The URI and the stored recognition response then go to the
 * success screen, and the activity finishes. The pickerLaunched flag survives recreation through
 * the saved state, so a success value handed again to a new observer does not open the picker a
 * second time.
 */
package com.jalvera.arch.ui.services.searchwithphoto.uploadphoto;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.jalvera.R;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.services.searchwithphoto.success.SearchWithPhotoSuccessActivity;
import com.jalvera.databinding.FragmentSearchWithPhotoUploadPhotoBinding;
import com.jalvera.model.search.recognition.VehicleImageRecognitionInitiateResponse;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.InputStream;

/**
 * Starts a recognition, lets the user pick a photo, shows it and hands both to the success screen.
 */
@AndroidEntryPoint
public class SearchWithPhotoUploadPhotoFragment extends Hilt_SearchWithPhotoUploadPhotoFragment<FragmentSearchWithPhotoUploadPhotoBinding, SearchWithPhotoUploadPhotoViewModel> {

    public VehicleImageRecognitionInitiateResponse initiateResponse;

    private static final String KEY_PICKER_LAUNCHED = "picker_launched";

    /**
     * True once the picker has been opened for this screen; saved and restored across recreation.
     */
    private boolean pickerLaunched;

    /**
     * Registered while the fragment is being constructed, which the activity result API allows
     * since registration must happen before the fragment is started.
     */
    public final ActivityResultLauncher<String> photoPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onPhotoPicked);

    public static SearchWithPhotoUploadPhotoFragment newInstance() {
        return new SearchWithPhotoUploadPhotoFragment();
    }

    @Override
    public Class<SearchWithPhotoUploadPhotoViewModel> getViewModelClass() {
        return SearchWithPhotoUploadPhotoViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_with_photo_upload_photo;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restored before the observer is added, because the live data can hand its last success
        // straight to onInitiated, which reads this flag.
        pickerLaunched = savedInstanceState != null && savedInstanceState.getBoolean(KEY_PICKER_LAUNCHED);
        viewModel.getInitiateLiveData().observe(getViewLifecycleOwner(), this::onInitiated);
        // Only a first creation starts a recognition; after recreation the retained view model's
        // last result is reused.
        if (savedInstanceState == null) {
            viewModel.initiateRecognition();
        }
    }

    private void onInitiated(DataResource<VehicleImageRecognitionInitiateResponse> resource) {
        if (resource == null) {
            return;
        }
        if (resource.state == DataState.SUCCESS) {
            // Stored on every success, including a value handed again to a new observer.
            initiateResponse = resource.data;
            if (!pickerLaunched) {
                pickerLaunched = true;
                photoPickerLauncher.launch("image/*");
            }
        } else if (resource.state == DataState.ERROR) {
            // Errors go to handleError; fetching values are ignored.
            handleError(resource.error);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_PICKER_LAUNCHED, pickerLaunched);
    }

    /**
     * A cancelled pick closes the screen.
     */
    public final void onPhotoPicked(Uri uri) {
        // Without a stored response there is nothing to send with the photo either, so a missing
        // response also ends the screen.
        if (uri == null || initiateResponse == null) {
            requireActivity().finish();
            return;
        }
        // try-with-resources closes the stream; any exception from opening, decoding or binding is
        // caught below, so the hand-off still runs.
        try (InputStream stream = requireContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            binding.get().setPhoto(bitmap);
        } catch (Exception ignored) {
            // The photo is still sent when it cannot be shown here.
        }
        startActivity(SearchWithPhotoSuccessActivity.createIntent(requireContext(), uri, initiateResponse));
        // Finishing removes this screen, so leaving the success screen does not land here.
        requireActivity().finish();
    }
}
