/*
 * Keeps the photo selection for one classified while the fragment is re-created, and uploads the
 * chosen photos one at a time through UploadPhotoToWebUseCase. The fragment calls setupUpload
 * once, toggles the selection on each tap and then calls startUpload. Each successful upload marks
 * its photo as uploaded and starts the next pending one; when none remain, a funnel update is sent
 * and completion is reported. Results flow back through LiveData: the photo list, progress for
 * each upload, completion, and a single-shot event for duplicate images. Two flags share the
 * upload state: one blocks a second start and one freezes the selection while uploads run.
 */
package com.jalvera.arch.ui.services.photoupload;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.R;
import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.services.UploadPhotoToWebUseCase;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.livedata.SingleLiveEvent;
import com.jalvera.model.base.entity.GalleryPhotoContext;
import com.jalvera.model.publishing.request.MobileUploadRequest;
import com.jalvera.model.publishing.response.UploadImageResult;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

@HiltViewModel
public class PhotoUploadToWebViewModel extends ViewModel {

    public final MutableLiveData<Resource<List<GalleryPhotoContext>>> photosLiveData;
    /**
     * Uploads follow this list's order, and each photo's state (0, 1, 2) is stored on the photo
     * object itself.
     */
    public final List<GalleryPhotoContext> selectedPhotos;
    /**
     * Single-shot, so a duplicate-image dialog is not shown again when the view subscribes anew.
     */
    public final SingleLiveEvent<PhotoUploadToWebViewState> errorEvent;
    public final MutableLiveData<Resource<UploadImageResult>> uploadResultLiveData;
    /**
     * Set by startUpload through compareAndSet and cleared by resetUploadState; a tap on upload
     * while it is set does nothing.
     */
    public final AtomicBoolean isUploadInProgress;
    public final MutableLiveData<Resource<Boolean>> completionLiveData;

    public UploadPhotoToWebUseCase uploadUseCase;

    public String classifiedId;
    public String imageUploadStatus;
    public int maxUploadCount;

    /**
     * Makes setupUpload one-shot; nothing in this class clears it, so the first configuration
     * lasts for the life of the view model.
     */
    public boolean isInitialized;

    /**
     * True from the first upload in a chain until resetUploadState; during that time
     * togglePhotoSelection refuses changes.
     */
    public boolean isUploading;

    @Inject
    public PhotoUploadToWebViewModel(UploadPhotoToWebUseCase uploadUseCase) {
        this.uploadUseCase = uploadUseCase;
        photosLiveData = new MutableLiveData<>();
        selectedPhotos = new ArrayList<>();
        uploadResultLiveData = new MutableLiveData<>();
        isUploadInProgress = new AtomicBoolean(false);
        completionLiveData = new MutableLiveData<>();
        errorEvent = new SingleLiveEvent<>();
    }

    public void setupUpload(int maxUpload, String status, String classifiedId) {
        if (isInitialized) return;
        this.maxUploadCount = maxUpload;
        this.imageUploadStatus = status;
        this.classifiedId = classifiedId;
        this.isUploading = false;
        isInitialized = true;
    }

    /**
     * Emits fetching first, then success with the loaded list or an error carrying no data.
     */
    public final void loadPhotosFromGallery() {
        photosLiveData.setValue(DataResource.fetching(null));
        uploadUseCase.loadPhotosFromGallery(new UploadPhotoToWebUseCase.LoadPhotosFromGalleryUseCaseCallback() {
            @Override
            public void onPhotosLoaded(List photos) {
                photosLiveData.setValue(DataResource.success(photos));
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                photosLiveData.setValue(DataResource.forError(null, error));
            }
        });
    }

    public final boolean hasSelectedPhotos() {
        return !ValidationUtilities.isEmpty(selectedPhotos);
    }


    /**
     * With nothing selected, it posts a business error to the result stream, which the fragment
     * only toasts. Otherwise it first posts a summary of 0 uploaded out of N selected, e.g. 0 of 4
     * makes the fragment report 4 remaining, and then starts the chain from index 0.
     */
    public void startUpload() {
        if (!hasSelectedPhotos()) {
            uploadResultLiveData.setValue(DataResource.forError(null,
                    GenericErrorHandlerFactory.businessErrorByResource(R.string.photo_upload_no_selection_error)));
            return;
        }
        if (isUploadInProgress.compareAndSet(false, true)) {
            UploadImageResult summary = createUploadSummary();
            uploadResultLiveData.setValue(DataResource.fetching(summary));
            uploadPhoto(0);
        }
    }

    /**
     * The flag passes unchanged into the success result; an error result carries no data, which
     * the fragment treats like false.
     */
    public void notifyUploadCompleted(boolean result) {
        uploadUseCase.completePhotoUpload(classifiedId, new UploadPhotoToWebUseCase.PhotoUploadCompletedUseCaseCallback() {
            @Override
            public void onPhotoUploadCompleted(String classifiedId) {
                completionLiveData.setValue(DataResource.success(result));
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                completionLiveData.setValue(DataResource.forError(null, error));
            }
        });
    }

    public MutableLiveData<Resource<Boolean>> getCompletionEvents() {
        return completionLiveData;
    }

    public int getPhotoCount() {
        return selectedPhotos.size();
    }

    public LiveData<PhotoUploadToWebViewState> getErrorEvents() {
        return errorEvent;
    }

    /**
     * Loads only when nothing has been emitted yet, so a re-created view reuses the cached list
     * instead of reading the gallery again.
     */
    public LiveData<Resource<List<GalleryPhotoContext>>> getPhotosObservable() {
        if (photosLiveData.getValue() == null) {
            loadPhotosFromGallery();
        }
        return photosLiveData;
    }

    // Upload states: 0 = not selected, 1 = selected, 2 = uploaded.
    public int togglePhotoSelection(GalleryPhotoContext photo) {
        // While uploading, the selection is frozen and the current size is returned, which the
        // fragment renders as unchanged progress.
        if (isUploading) {
            return selectedPhotos.size();
        }

        // Deselecting comes before the limit check, so a selected photo can be removed even when
        // the list is full.
        if (photo.getUploadStateAsInt() == 1 && selectedPhotos.contains(photo)) {
            photo.setUploadState(0);
            selectedPhotos.remove(photo);
            return selectedPhotos.size();
        }

        // With a limit of 3 and 3 selected, tapping an unselected photo returns -1. A photo
        // already uploaded (state 2) is neither added nor removed, so it returns the current size,
        // or -1 at the limit.
        if (selectedPhotos.size() >= maxUploadCount) return -1;

        if (photo.getUploadStateAsInt() == 0) {
            photo.setUploadState(1);
            selectedPhotos.add(photo);
        }

        return selectedPhotos.size();
    }

    /**
     * Counts only photos in state 2, and a classifiedId that is not a number is sent as 0. Both
     * outcomes of the use case end in notifyUploadCompleted(true); the returned Boolean is not
     * read.
     */
    public final void sendFunnelUpdate() {
        MobileUploadRequest request = new MobileUploadRequest();
        request.setAction("UPLOAD_PHOTOS");
        request.setPhotoCount(countUploadedPhotos());
        request.setClassifiedId(ConversionUtilities.parseLongOrDefault(classifiedId, 0L));
        request.setImageUploadStatus(imageUploadStatus);

        uploadUseCase.updatePhotoUploadFunnel(request, new UploadPhotoToWebUseCase.PhotoUploadFunnelUpdateCallback() {
            @Override
            public void onFunnelUpdated(Boolean response) {
                notifyUploadCompleted(true);
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                onFunnelUpdated(false);
            }
        });
    }

    /**
     * Clears both flags together, so a new startUpload and new selection taps are accepted again.
     */
    public final void resetUploadState() {
        isUploadInProgress.set(false);
        isUploading = false;
    }

    public final int countUploadedPhotos() {
        int count = 0;
        for (GalleryPhotoContext photo : selectedPhotos) {
            if (photo.getUploadStateAsInt() == 2) {
                count++;
            }
        }
        return count;
    }

    /**
     * When the last result's uploaded count matches the photos now marked uploaded, it is replaced
     * with fetching and no data before returning. A new observer then gets a value that
     * onUploadResult ignores instead of the old count again.
     */
    public LiveData<Resource<UploadImageResult>> getUploadResultObservable() {
        Resource<UploadImageResult> uploadResult = uploadResultLiveData.getValue();
        if (uploadResult != null && uploadResult.getData() != null && uploadResult.getData().getUploadedImageCount() == countUploadedPhotos()) {
            uploadResultLiveData.setValue(DataResource.fetching(null));
        }
        return uploadResultLiveData;
    }

    public final UploadImageResult createUploadSummary() {
        UploadImageResult result = new UploadImageResult();
        result.setUploadedImageCount(0);
        result.setSelectedCount(selectedPhotos.size());
        return result;
    }

    /**
     * Scans forward from startIndex for the first photo still in state 1, skipping uploaded ones;
     * null means the chain is done. E.g. states [2, 1, 1] scanned from index 0 return the second
     * photo.
     */
    public final GalleryPhotoContext findNextPendingPhoto(int startIndex) {
        int i = startIndex;
        while (i < selectedPhotos.size() && selectedPhotos.get(i).getUploadStateAsInt() != 1) {
            i++;
        }
        return i < selectedPhotos.size() ? selectedPhotos.get(i) : null;
    }

    /**
     * Each call handles one photo and only its success callback starts the next, so uploads run
     * one after another.
     */
    public final void uploadPhoto(int index) {
        final GalleryPhotoContext photo = findNextPendingPhoto(index);
        // With no pending photo left, the funnel update leads to completion and both flags are
        // cleared.
        if (photo == null) {
            sendFunnelUpdate();
            resetUploadState();
            return;
        }

        isUploading = true;

        uploadUseCase.uploadPhoto(classifiedId, photo.getImageId(), new UploadPhotoToWebUseCase.UploadPhotoUseCaseCallback() {
            @Override
            public void onPhotoUploaded(UploadImageResult result) {
                result.setSelectedCount(selectedPhotos.size());
                // Uploaded count includes this photo, and the search for the next one starts just
                // after its position.
                result.setUploadedImageCount(countUploadedPhotos() + 1);
                uploadResultLiveData.setValue(DataResource.success(result));
                photo.setUploadState(2);
                // Example: selected [A, B, C] with A already uploaded; B uploads at index 1, so
                // the next search starts at index 2 and finds C.
                uploadPhoto(selectedPhotos.indexOf(photo) + 1);
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {

                // Error code 1158 reports that the same image was already uploaded.
                if (error != null && error.getTitle() != null && error.getTitle().equals("1158")) {
                    errorEvent.setValue(new PhotoUploadToWebViewState.OnImageSameError(photo.getImageId(), error.getDetail()));
                } else {
                    uploadResultLiveData.setValue(DataResource.forError(null, error));
                }

                // Either way the chain stops here: the remaining photos stay in state 1, and a
                // later startUpload resumes from the first of them.
                resetUploadState();
            }
        });
    }
}
