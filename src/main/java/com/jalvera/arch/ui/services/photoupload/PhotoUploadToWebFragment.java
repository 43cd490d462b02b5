/*
 * Shows a grid of gallery photos and lets the user pick up to a set number of them. It hands the
 * upload to PhotoUploadToWebViewModel and renders the progress and results that come back. Startup
 * goes through runtime permissions: once access is granted, loadData checks the arguments,
 * configures the view model, subscribes to its upload, completion and error streams, and then
 * subscribes to the photo list. A tapped photo must pass a size check before the view model
 * toggles its selection, and the upload button starts the sequential upload. Any completion event,
 * successful or not, closes the hosting activity.
 */
package com.jalvera.arch.ui.services.photoupload;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.jalvera.R;
import com.jalvera.arch.api.ErrorKind;
import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.RemoteDataObserver;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.view.GridLayoutOptions;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.base.UiUtilities;
import com.jalvera.databinding.FragmentPhotoUploadToWebBinding;
import com.jalvera.model.base.entity.GalleryPhotoContext;
import com.jalvera.model.publishing.response.UploadImageResult;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.List;

@AndroidEntryPoint
public class PhotoUploadToWebFragment
        extends Hilt_PhotoUploadToWebFragment<FragmentPhotoUploadToWebBinding, PhotoUploadToWebViewModel>
        implements PhotoUploadContract.View, PermissionUtils.PermissionGrantedListener {
    /**
     * Created in showPhotos, so it stays null until the first successful photo load;
     * onViewStateChanged relies on it.
     */
    public GalleryPhotoListAdapter galleryAdapter;
    /**
     * Layout manager state read from the saved bundle in onActivityCreated and reapplied each time
     * showPhotos builds a new adapter.
     */
    public Parcelable galleryViewState;
    /**
     * One shared toast, so a new message replaces the text of the one on screen instead of queuing
     * behind it.
     */
    public Toast toast;

    /**
     * Registered as a field initializer because AndroidX requires activity-result launchers to be
     * registered before the fragment reaches the created state.
     */
    public final ActivityResultLauncher<Intent> photoPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> onPhotoPickerResult(result));

    @Override
    public String getTitle() {
        return "Webe Foto Yükle";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_photo_upload_to_web;
    }

    @Override
    public Class<PhotoUploadToWebViewModel> getViewModelClass() {
        return PhotoUploadToWebViewModel.class;
    }

    /**
     * Packs the three values that init reads back; an empty id or status makes init show an error
     * and skip setup.
     */
    public static PhotoUploadToWebFragment newInstance(int maxUploadCount, String classifiedId, String imageUploadStatus) {
        PhotoUploadToWebFragment fragment = new PhotoUploadToWebFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_MAX_UPLOAD_COUNT", maxUploadCount);
        bundle.putString("BUNDLE_CLASSIFIED_ID", classifiedId);
        bundle.putString("BUNDLE_PHOTO_UPLOAD_STATUS", imageUploadStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The upload button listener is attached here, so the button does nothing until init has
     * passed its argument checks.
     */
    public final void observeViewModel() {
        viewModel.getUploadResultObservable().removeObservers(getViewLifecycleOwner());
        viewModel.getCompletionEvents().removeObservers(getViewLifecycleOwner());
        viewModel.getErrorEvents().removeObservers(getViewLifecycleOwner());
        viewModel.getUploadResultObservable().observe(getViewLifecycleOwner(), this::onUploadResult);
        viewModel.getCompletionEvents().observe(getViewLifecycleOwner(), this::onUploadCompleted);
        binding.get().uploadButton.setOnClickListener(this::onUploadClicked);
        viewModel.getErrorEvents().observe(getViewLifecycleOwner(), this::onViewStateChanged);
    }

    /**
     * Reports the upload as unfinished; the completion event that follows makes onUploadCompleted
     * close the activity once the use case calls back.
     */
    @Override
    public void onBackPressed() {
        viewModel.notifyUploadCompleted(false);
    }

    /**
     * Photos are observed only after init, and getPhotosObservable starts the gallery load only if
     * no result is cached yet.
     */
    public final void observePhotos() {
        viewModel.getPhotosObservable().removeObservers(getViewLifecycleOwner());
        viewModel.getPhotosObservable().observe(getViewLifecycleOwner(),
                new RemoteDataObserver<>(getLifecycle(), this, this::onPhotosLoaded));
    }

    /**
     * A new adapter is built on every successful load; the saved scroll state is applied after
     * setAdapter so it acts on the new content.
     */
    public final void showPhotos(List<GalleryPhotoContext> photos) {
        galleryAdapter = new GalleryPhotoListAdapter(requireContext(), photos, this::onPhotoSelected);
        UiUtilities.setGridLayout(binding.get().photoList, GridLayoutOptions.DEFAULT);
        binding.get().photoList.setAdapter(galleryAdapter);
        if (galleryViewState != null) {
            binding.get().photoList.getLayoutManager().onRestoreInstanceState(galleryViewState);
        }
    }

    public final void loadData() {
        init();
        observePhotos();
    }

    /**
     * Called from both loadData and requestPermission; setupUpload ignores repeat calls, and
     * observeViewModel replaces its earlier observers each time.
     */
    private void init() {
        Bundle arguments = getArguments();
        String classifiedId = arguments.getString("BUNDLE_CLASSIFIED_ID");
        String statusUpload = arguments.getString("BUNDLE_PHOTO_UPLOAD_STATUS");
        int maxUploadCount = arguments.getInt("BUNDLE_MAX_UPLOAD_COUNT");

        // Both checks show a business error, which only toasts, and return before any observers
        // are attached, leaving the screen without upload handling.
        if (TextUtils.isEmpty(classifiedId)) {
            showError(GenericErrorHandlerFactory.businessErrorByResource(R.string.photo_upload_missing_classified_id_error));
            return;
        }
        if (TextUtils.isEmpty(statusUpload)) {
            showError(GenericErrorHandlerFactory.businessErrorByResource(R.string.photo_upload_missing_status_error));
            return;
        }

        viewModel.setupUpload(maxUploadCount, statusUpload, classifiedId);
        observeViewModel();
        // Renders the count the view model already holds, e.g. 2 of 10 after re-creation, rather
        // than starting from zero.
        updateUploadProgress(viewModel.getPhotoCount());
    }

    /**
     * Used when the runtime permission was denied. It sets up the view model, reports the upload
     * as unfinished, which closes the activity through onUploadCompleted if init attached its
     * observers, and then asks again through the picker launcher.
     */
    public final void requestPermission() {
        init();
        viewModel.notifyUploadCompleted(false);
        PermissionUtils.requestPermissionWithLauncher(
                getParentFragmentManager(),
                requireContext(),
                photoPickerLauncher,
                "PhotoUploadToWebFragment");
    }

    public final boolean isPhotoSizeValid(GalleryPhotoContext photo) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The whole image is decoded only to read its size; a file that cannot be decoded counts
        // as invalid and shows no dialog.
        Bitmap bitmap = BitmapFactory.decodeFile(new File(photo.getUri()).getAbsolutePath(), options);
        if (bitmap == null) return false;
        // Each side is checked on its own axis: 600 wide by 400 tall passes, while a portrait 400
        // wide by 600 tall fails because its width is under 528.
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();

        // Photos must be at least 528x396 pixels.
        if (height >= 396 && width >= 528) {
            return true;
        }

        // With no attached activity the photo is still rejected, just without the dialog.
        if (getActivity() == null) return false;
        AlertUtil.createDialogFromResources(getActivity(),
                R.string.photo_too_small_title, R.string.photo_too_small_message, R.string.photo_too_small_button)
                .show();

        return false;
    }

    /**
     * The picker result itself is ignored; the permission check is rerun with this fragment as the
     * listener, so onPermissionGranted can trigger loadData.
     */
    public final void onPhotoPickerResult(ActivityResult result) {
        PermissionUtils.checkAndGrantPermission(getActivity(), this);
    }

    /**
     * Photos that are too small never reach the view model; a -1 from togglePhotoSelection means
     * the limit is reached and leaves the progress unchanged.
     */
    public final void onPhotoSelected(GalleryPhotoContext photo) {
        if (!isPhotoSizeValid(photo)) return;

        int selectedCount = viewModel.togglePhotoSelection(photo);
        if (selectedCount == -1) {
            showToast(getString(R.string.photo_upload_limit_reached));
            return;
        }
        updateUploadProgress(selectedCount);
    }

    /**
     * The binding receives every state, fetching and error included; the grid is rebuilt only on
     * success.
     */
    public final void onPhotosLoaded(Resource<List<GalleryPhotoContext>> resource) {
        binding.get().setResource(resource);
        if (resource.getState() == DataState.SUCCESS) {
            showPhotos(resource.getData());
        }
    }

    /**
     * Any result carrying data reports how many selected photos remain: with 5 selected and 2
     * uploaded the toast shows 3. Errors arrive without data, such as the empty-selection error
     * from startUpload, and go to showError.
     */
    public final void onUploadResult(Resource<UploadImageResult> resource) {
        if (resource != null && resource.getData() != null) {
            showToast(getString(R.string.photo_upload_remaining_count,
                    resource.getData().getSelectedCount() - resource.getData().getUploadedImageCount()));
        } else if (resource != null && resource.getState() == DataState.ERROR) {
            showError(resource.getError());
        }
    }

    /**
     * Only a true result shows the success toast; a false result or an error still closes the
     * activity.
     */
    public final void onUploadCompleted(Resource<Boolean> resource) {
        if (resource != null && resource.getData() != null && resource.getData()) {
            showToast(getString(R.string.photo_upload_success));
        }
        requireActivity().finish();
    }

    public final void onUploadClicked(View view) {
        viewModel.startUpload();
    }

    /**
     * Only the same-image state is handled: after the dialog opens, the duplicate photo is marked
     * as selected again in the grid.
     */
    public final void onViewStateChanged(PhotoUploadToWebViewState viewState) {
        if (viewState instanceof PhotoUploadToWebViewState.OnImageSameError) {
            PhotoUploadToWebViewState.OnImageSameError sameImageError = (PhotoUploadToWebViewState.OnImageSameError) viewState;

            String errorMessage = sameImageError.getErrorMessage() != null
                    ? sameImageError.getErrorMessage()
                    : getString(com.jalvera.common.feature.R.string.generic_error_message);

            AlertUtil.createDialogWithPositiveText(requireContext(),
                    getString(com.jalvera.common.feature.R.string.error_dialog_title),
                    errorMessage,
                    getString(R.string.same_image_dialog_button)
            ).show();

            galleryAdapter.setPhotoSelected(sameImageError.getImageId(), true);
        }
    }

    /**
     * Business errors only toast; every other kind also finishes the activity.
     */
    public final void showError(com.jalvera.arch.data.Error error) {
        showToast(GenericErrorHandlerFactory.getErrorMessage(getContext(), error));
        if (error.getKind() != ErrorKind.BUSINESS) {
            getActivity().finish();
        }
    }

    /**
     * Keeps the host controller, if one is found, and this fragment's own bar in step.
     */
    public final void updateUploadProgress(int selected) {
        notifyControllerProgress(selected, viewModel.maxUploadCount);
        renderProgress(selected, viewModel.maxUploadCount);
    }

    private void notifyControllerProgress(int selected, int max) {
        PhotoUploadContract.Controller controller = FragmentUtilities.findHost(this, PhotoUploadContract.Controller.class);
        if (controller != null) {
            controller.onUploadProgress(selected, max);
        }
    }

    public final void renderProgress(int current, int max) {
        // Max is set before progress because ProgressBar clamps progress to the current max; e.g.
        // 7 of 10 after an old max of 5 would otherwise show as 5.
        binding.get().progressBar.setMax(max);
        binding.get().progressBar.setProgress(current);
        binding.get().progressText.setText(getString(R.string.photo_upload_progress_format, current, max));
    }

    public final void showToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(getContext(), msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The bundle is null on first creation, which leaves galleryViewState null.
        if (savedInstanceState != null) {
            galleryViewState = savedInstanceState.getParcelable("BUNDLE_GALLERY_VIEW_STATE");
        }
        // Request code 1000 ties this request to the check in onRequestPermissionsResult.
        if (!PermissionUtils.hasPermissions(getContext(), PermissionUtils.REQUIRED_PERMISSIONS)) {
            requestPermissions(PermissionUtils.REQUIRED_PERMISSIONS, 1000);
        } else {
            loadData();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Skipped when the list has no layout manager yet.
        if (binding.get().photoList.getLayoutManager() != null) {
            outState.putParcelable("BUNDLE_GALLERY_VIEW_STATE",
                    binding.get().photoList.getLayoutManager().onSaveInstanceState());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes are ignored. A denial falls back to requestPermission, which asks
        // again through the launcher.
        if (requestCode == 1000) {
            if (PermissionUtils.allGranted(grantResults)) {
                loadData();
            } else {
                requestPermission();
            }
        }
    }

    /**
     * Takes the same loading path as a grant reported to onRequestPermissionsResult.
     */
    @Override
    public void onPermissionGranted(PermissionUtils.PermissionType type) {
        loadData();
    }

}
