/*
 * Photo grid screen that picks the photo to send with an already started recognition. The
 * recognition response arrives as a fragment argument and is stored in the view model, which also
 * loads the gallery photos and tracks the selection. Loaded photos fill a three-column grid, and
 * each tap goes through togglePhoto, whose returned count updates the bound photo count.
 * uploadPhoto sends the first selected URI and the response to the success screen, then closes
 * this activity.
 */
package com.jalvera.arch.ui.services.searchwithphoto.selectphoto;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvera.R;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.services.photoupload.GalleryPhotoListAdapter;
import com.jalvera.arch.ui.services.searchwithphoto.success.SearchWithPhotoSuccessActivity;
import com.jalvera.databinding.FragmentSearchWithPhotoSelectPhotoBinding;
import com.jalvera.model.base.entity.GalleryPhotoContext;
import com.jalvera.model.search.recognition.VehicleImageRecognitionInitiateResponse;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

/**
 * Shows the gallery photos of one album at a time; one photo can be chosen and sent to the success
 * screen with the recognition response.
 */
@AndroidEntryPoint
public class SearchWithPhotoSelectPhotoFragment extends Hilt_SearchWithPhotoSelectPhotoFragment<FragmentSearchWithPhotoSelectPhotoBinding, SearchWithPhotoSelectPhotoViewModel> implements SearchWithPhotoSelectPhotoView {
    public static final String ARG_INITIATE_RESPONSE = "ARG_INITIATE_RESPONSE";
    /**
     * Passed to initSelection as the selection limit; uploadPhoto only reads the first selected
     * URI.
     */
    private static final int MAX_SELECTION_COUNT = 1;
    private static final int GRID_SPAN_COUNT = 3;

    public static SearchWithPhotoSelectPhotoFragment newInstance(VehicleImageRecognitionInitiateResponse response) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_INITIATE_RESPONSE, response);
        SearchWithPhotoSelectPhotoFragment fragment = new SearchWithPhotoSelectPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<SearchWithPhotoSelectPhotoViewModel> getViewModelClass() {
        return SearchWithPhotoSelectPhotoViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_with_photo_select_photo;
    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();
        binding.get().setSelectPhotoView(this);
        // Seeds the count from the view model's current selection, which survives recreation along
        // with the view model.
        binding.get().setPhotoCount(viewModel.getSelectedUris().size());
        binding.get().photoList.setLayoutManager(new GridLayoutManager(requireContext(), GRID_SPAN_COUNT));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The observer is added on every creation, but arguments and loading are handled only on a
        // first one; after recreation the retained live data hands its last value to the new
        // observer.
        viewModel.getDataResultLiveData().observe(getViewLifecycleOwner(), this::onPhotosLoaded);
        if (savedInstanceState == null) {
            // Copied only when present; a missing response leaves the view model's value
            // unchanged.
            if (getArguments() != null && getArguments().getParcelable(ARG_INITIATE_RESPONSE) != null) {
                viewModel.setInitiateResponse(getArguments().getParcelable(ARG_INITIATE_RESPONSE));
            }
            viewModel.initSelection(MAX_SELECTION_COUNT);
            viewModel.loadPhotos();
        }
    }

    private void onPhotosLoaded(DataResource<List<GalleryPhotoContext>> resource) {
        // Null, fetching or any other state leaves the screen as it is. Only a success with data
        // rebuilds the adapter, and an error goes to handleError.
        if (resource == null) {
            return;
        }
        if (resource.state == DataState.SUCCESS && resource.data != null) {
            binding.get().infoText.setText(viewModel.getSelectedLabel(requireContext()));
            // A new adapter is built for each success, and each tap in it calls onPhotoSelected.
            binding.get().photoList.setAdapter(new GalleryPhotoListAdapter(requireContext(), resource.data, this::onPhotoSelected));
        } else if (resource.state == DataState.ERROR) {
            handleError(resource.error);
        }
    }

    public final void onPhotoSelected(GalleryPhotoContext photo) {
        int count = viewModel.togglePhoto(photo);
        // A negative count from togglePhoto leaves the shown count unchanged.
        if (count >= 0) {
            binding.get().setPhotoCount(count);
        }
    }

    @Override
    public void showSortDialog() {
        // Lists the view model's photo key labels; the tapped index is passed to selectPhoto.
        new AlertDialog.Builder(requireContext())
                .setItems(viewModel.getPhotoKeyLabels(requireContext()), (dialog, which) -> viewModel.selectPhoto(which))
                .show();
    }

    @Override
    public void uploadPhoto() {
        // With nothing selected, the tap does nothing.
        if (viewModel.getSelectedUris().isEmpty()) {
            return;
        }
        startActivity(SearchWithPhotoSuccessActivity.createIntent(requireContext(),
                viewModel.getSelectedUris().get(0), viewModel.getInitiateResponse()));
        // Finishing the host removes this screen, so leaving the success screen does not return
        // here.
        requireActivity().finish();
    }
}
