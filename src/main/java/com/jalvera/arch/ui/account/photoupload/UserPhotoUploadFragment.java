/*
 * Lets the user pick one gallery photo from a horizontal strip and upload it. Photo lists arrive
 * from the view model as a Resource, and each one replaces the adapter. Tapping an image stores
 * its Uri in the view model, and the confirm button uploads the path of that stored Uri. When the
 * upload result reaches SUCCESS, the fragment submits a digital authentication request parsed from
 * its arguments if one is present, then finishes the activity with RESULT_OK. The close button
 * finishes without setting a result.
 */
package com.jalvera.arch.ui.account.photoupload;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.databinding.FragmentUserPhotoUploadBinding;
import com.jalvera.model.base.entity.GalleryPhotoContext;
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrRequest;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class UserPhotoUploadFragment extends Hilt_UserPhotoUploadFragment<FragmentUserPhotoUploadBinding, UserPhotoUploadViewModel> {

    private static final String ARG_DIGITAL_AUTH_RESPONSE = "arg_digital_auth_response";

    private static final String ARG_DIGITAL_AUTH_EDR_REQUEST = "arg_digital_auth_edr_request";

    private static final String ARG_SELECTED_VERIFICATION_TYPE = "arg_selected_verification_type";

    public static UserPhotoUploadFragment newInstance() {
        return new UserPhotoUploadFragment();
    }

    /**
     * The EDR request string is expected to be JSON that Gson can map to
     * DigitalAuthenticationEdrRequest; onUploadResultChanged parses it after a successful upload.
     */
    public static UserPhotoUploadFragment createWithArguments(String digitalAuthResponse, String digitalAuthEdrRequest,
                                                              String selectedVerificationType) {
        Bundle args = new Bundle();
        args.putString(ARG_DIGITAL_AUTH_RESPONSE, digitalAuthResponse);
        args.putString(ARG_DIGITAL_AUTH_EDR_REQUEST, digitalAuthEdrRequest);
        args.putString(ARG_SELECTED_VERIFICATION_TYPE, selectedVerificationType);
        UserPhotoUploadFragment fragment = new UserPhotoUploadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<UserPhotoUploadViewModel> getViewModelClass() {
        return UserPhotoUploadViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_photo_upload;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentUserPhotoUploadBinding b = binding.get();
        // With a lifecycle owner set, the layout's LiveData bindings update themselves when the
        // values change.
        b.setLifecycleOwner(getViewLifecycleOwner());
        b.setViewModel(viewModel);
        b.photoList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        b.closeButton.setOnClickListener(v -> requireActivity().finish());
        b.confirmButton.setOnClickListener(v -> uploadSelectedPhoto());
        // The view model's own selectionChanges stream is routed back into its onSelectionChanged,
        // with delivery tied to the view lifecycle.
        viewModel.selectionChanges.observe(getViewLifecycleOwner(), viewModel::onSelectionChanged);
        viewModel.getGalleryPhotos().observe(getViewLifecycleOwner(), this::onGalleryPhotosChanged);
        viewModel.getUploadResult().observe(getViewLifecycleOwner(), this::onUploadResultChanged);
        // Photos load only on first creation; after recreation the retained view model's LiveData
        // hands its latest value to the new observer above.
        if (savedInstanceState == null) {
            // Loads with whatever Uri is currently selected, which can be null before any tap.
            viewModel.loadPhotos(viewModel.getImageUri());
        }
    }

    public void onGalleryPhotosChanged(@Nullable Resource<List<GalleryPhotoContext>> resource) {
        // A null resource or null data yields an empty strip instead of a crash.
        List<GalleryPhotoContext> photos = resource != null && resource.getData() != null ? resource.getData() : new ArrayList<>();
        binding.get().photoList.setAdapter(new PhotoAdapter(photos));
    }

    public final void uploadSelectedPhoto() {
        Uri imageUri = viewModel.getImageUri();
        // With no photo selected the button does nothing; the path part of the Uri, not the whole
        // Uri string, is what gets uploaded.
        if (imageUri != null) {
            viewModel.uploadPhoto(imageUri.getPath());
        }
    }

    /**
     * After an upload, a digital authentication also reports its EDR request; then the screen closes
     * with success.
     */
    public void onUploadResultChanged(@Nullable Resource<String> resource) {
        // The layout receives every state, not only SUCCESS, before the early return below.
        binding.get().setResource(resource);
        // Any state other than SUCCESS leaves the screen open.
        if (resource == null || resource.getState() != DataState.SUCCESS) {
            return;
        }
        Bundle args = getArguments();
        // Fragments made with newInstance have no arguments, so the authentication step is skipped
        // and only the result and finish happen.
        if (args != null && args.getString(ARG_DIGITAL_AUTH_EDR_REQUEST) != null) {
            // Gson's fromJson throws JsonSyntaxException on malformed JSON, and then neither the
            // result nor the finish below is reached.
            viewModel.submitDigitalAuthentication(new Gson().fromJson(args.getString(ARG_DIGITAL_AUTH_EDR_REQUEST),
                    DigitalAuthenticationEdrRequest.class));
        }
        // Set before finish so the launching activity receives RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK);
        requireActivity().finish();
    }

    /**
     * One image per gallery photo; a tap selects it for the upload.
     */
    final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<GalleryPhotoContext> photos;

        PhotoAdapter(List<GalleryPhotoContext> photos) {
            this.photos = photos;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new ImageView(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            GalleryPhotoContext photo = photos.get(position);
            ImageView imageView = (ImageView) holder.itemView;
            // The shown image and the stored selection both come from parsing the same Uri string
            // of the photo.
            imageView.setImageURI(Uri.parse(photo.getUri()));
            // The listener is set on every bind, replacing the one left from the view's previous
            // position, so a recycled view always selects its current photo.
            imageView.setOnClickListener(v -> viewModel.setImageUri(Uri.parse(photo.getUri())));
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}
