/*
 * Holds the state of a photo-picking and upload screen. loadPhotos stores photo groups keyed by
 * title and keeps their keys in a list, so a group can be picked by index. Picking an index
 * through selectionChanges republishes that group's photos on galleryPhotos, through the mediator
 * source registered in the constructor. Uploads report on uploadResult, and rotation-corrected
 * bitmaps report on rotatedBitmap. Each use case answers through a callback that writes into these
 * LiveData fields with setValue, so the callbacks have to run on the main thread.
 */
package com.jalvera.arch.ui.account.photoupload;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.digitalauthentication.DigitalAuthenticationEdrUseCase;
import com.jalvera.arch.domain.image.RotationCorrectorUseCase;
import com.jalvera.arch.domain.user.UserPhotoUploadUseCase;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.model.TextOrResourceValue;
import com.jalvera.model.base.entity.GalleryPhotoContext;
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrRequest;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@HiltViewModel
public class UserPhotoUploadViewModel extends ViewModel {

    public final DigitalAuthenticationEdrUseCase digitalAuthenticationEdrUseCase;
    public final UserPhotoUploadUseCase userPhotoUploadUseCase;
    public final RotationCorrectorUseCase rotationCorrectorUseCase;
    /**
     * Gets values from two paths: the selectionChanges source, and direct error values set by
     * loadPhotos and onSelectionChanged.
     */
    public final MediatorLiveData<Resource<List<GalleryPhotoContext>>> galleryPhotos;
    /**
     * Carries an index into groupKeys, not a photo position.
     */
    public final MutableLiveData<Integer> selectionChanges;
    public final MutableLiveData<Resource<String>> uploadResult;
    public final MutableLiveData<Bitmap> rotatedBitmap;
    /**
     * Both are null until loadPhotos receives a non-empty map. groupKeys keeps the map's key order
     * from that moment, so index i in selectionChanges, selectPhoto and getSelectedTitle always
     * means the i-th key of that order.
     */
    public Map<TextOrResourceValue, List<GalleryPhotoContext>> photoGroups;
    public List<TextOrResourceValue> groupKeys;
    public Uri imageUri;
    public ObservableField<Boolean> uploading = new ObservableField<>(false);

    /**
     * In this class only selectPhoto updates it; loadPhotos resets the published selection to 0
     * without touching this field.
     */
    public int selectedIndex = 0;

    @Inject
    public UserPhotoUploadViewModel(DigitalAuthenticationEdrUseCase digitalAuthenticationEdrUseCase, UserPhotoUploadUseCase userPhotoUploadUseCase, RotationCorrectorUseCase rotationCorrectorUseCase) {
        this.digitalAuthenticationEdrUseCase = digitalAuthenticationEdrUseCase;
        this.userPhotoUploadUseCase = userPhotoUploadUseCase;
        this.rotationCorrectorUseCase = rotationCorrectorUseCase;
        galleryPhotos = new MediatorLiveData<>();
        selectionChanges = new MutableLiveData<>();
        uploadResult = new MutableLiveData<>();
        rotatedBitmap = new MutableLiveData<>();
        // Registered here so that every later value put into selectionChanges gets routed to
        // galleryPhotos.
        observeSelectionChanges();
    }

    public LiveData<Bitmap> getRotatedBitmap() {
        return rotatedBitmap;
    }

    public ObservableField<Boolean> getUploading() {
        return uploading;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public LiveData<Resource<List<GalleryPhotoContext>>> getGalleryPhotos() {
        return galleryPhotos;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    private void observeSelectionChanges() {
        // The mediator runs this lambda only while galleryPhotos has an active observer, so a
        // selection made with no observer gets applied when one attaches.
        galleryPhotos.addSource(selectionChanges, selectedIndex -> {
            onSelectionChanged(selectedIndex);
        });
    }

    /**
     * Requires groups to be loaded first, because groupKeys is null until then, and requires
     * selectedIndex to be within groupKeys.
     */
    public String getSelectedTitle(Context context) {
        return groupKeys.get(selectedIndex).resolve(context);
    }

    public LiveData<Resource<String>> getUploadResult() {
        return uploadResult;
    }

    /**
     * With three groups and an index of 1, this publishes the photo list stored under the second
     * key. A null or empty map publishes an undefined error instead.
     */
    public final void onSelectionChanged(Integer selectedIndex) {
        if (!CollectionUtils.isMapNullOrEmpty(photoGroups)) {
            galleryPhotos.setValue(DataResource.success(photoGroups.get(groupKeys.get(selectedIndex))));
        } else {
            galleryPhotos.setValue(DataResource.forError(null, GenericErrorHandlerFactory.undefinedError()));
        }
    }

    /**
     * An empty map publishes an error. Otherwise the groups are stored and group 0 is selected,
     * which republishes its photos through the selectionChanges source. Errors from the use case
     * are published on galleryPhotos.
     */
    public void loadPhotos(Uri imageUri) {
        // The callback gets a raw Map and stores it unchecked, so its keys and values are assumed
        // to be TextOrResourceValue and photo lists.
        userPhotoUploadUseCase.loadPhotos(new UserPhotoUploadUseCase.LoadPhotosCallback() {
            @Override
            public void onPhotosLoaded(Map photoGroups) {
                if (photoGroups.isEmpty()) {
                    galleryPhotos.setValue(DataResource.forError(null, GenericErrorHandlerFactory.undefinedError()));
                } else {
                    UserPhotoUploadViewModel.this.photoGroups = photoGroups;
                    groupKeys = new ArrayList<>(photoGroups.keySet());
                    if (photoGroups.keySet().iterator().hasNext()) {
                        // Needs a second group because promotePhotoToFront reads groupKeys.get(1).
                        // The imageUri here is the parameter, not the field.
                        if (imageUri != null && groupKeys.size() > 1) {
                            promotePhotoToFront(imageUri);
                        }
                        // Setting 0 makes the mediator source call onSelectionChanged, which
                        // publishes the first group; this is why it comes after promotion.
                        selectionChanges.setValue(0);
                    }
                }
            }

            @Override
            public void onError(Error error) {
                galleryPhotos.setValue(DataResource.forError(null, error));
            }
        });
    }

    // Moves the photo of the second group that matches the uri to the first position
    public final void promotePhotoToFront(Uri imageUri) {
        // Changes the list in place, so the map sees the new order too. Index 0 is skipped because
        // swapping it with itself would do nothing.
        List<GalleryPhotoContext> snapList = photoGroups.get(groupKeys.get(1));
        for (int i = 1; i < snapList.size(); i++) {
            // The first photo whose id equals the last path segment of the uri is swapped with
            // position 0.
            if (TextUtils.equals(imageUri.getLastPathSegment(), snapList.get(i).getImageId())) {
                // set(0, x) returns the old first element, which then goes into slot i. For
                // example, with a uri ending in "c" and ids [a, b, c], the list becomes [c, b, a].
                snapList.set(i, snapList.set(0, snapList.get(i)));
                break;
            }
        }
    }

    public void submitDigitalAuthentication(DigitalAuthenticationEdrRequest edrRequest) {
        digitalAuthenticationEdrUseCase.sendDigitalAuthenticationEdr(edrRequest, new DigitalAuthenticationEdrUseCase.CallBack() {
            @Override
            public void onResult(boolean success) {
                DataResource.success(success);
            }

            @Override
            public void onError(Error error) {
                DataResource.forError(null, error);
            }
        });
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    /**
     * Does nothing when no groups are loaded or the index is past the end; with three groups, an
     * index of 3 is ignored.
     */
    public void selectPhoto(int selectionIndex) {
        if (!CollectionUtils.isCollectionNullOrEmpty(groupKeys) && groupKeys.size() > selectionIndex) {
            selectionChanges.setValue(selectionIndex);
            groupKeys.get(selectionIndex);
            selectedIndex = selectionIndex;
        }
    }

    /**
     * Sets the upload state of each photo in the published list to 0. It does nothing when no
     * value has been published yet or when the list is null or empty.
     */
    public void resetUploadStates() {
        if (galleryPhotos.getValue() != null && !CollectionUtils.isCollectionNullOrEmpty(galleryPhotos.getValue().getData())) {
            for (GalleryPhotoContext photo : galleryPhotos.getValue().getData()) {
                photo.setUploadState(0);
            }
        }
    }

    /**
     * Titles follow the map's iteration order, which matches groupKeys, so title i belongs to
     * selection index i. With no groups it returns an empty array.
     */
    public CharSequence[] getGroupTitles(Context mContext) {
        if (CollectionUtils.isMapNullOrEmpty(photoGroups)) {
            return new CharSequence[0];
        }
        List<CharSequence> titles = new ArrayList<>();
        for (TextOrResourceValue groupName : photoGroups.keySet()) {
            titles.add(groupName.resolve(mContext));
        }
        return titles.toArray(new CharSequence[photoGroups.size()]);
    }

    /**
     * The result is published on rotatedBitmap. It uses the imageUri set earlier. On an error or
     * IOException the uncorrected bitmap is published.
     */
    public void rotateBitmap(Bitmap bitmap) {
        // The catch covers an IOException thrown synchronously by correctRotation itself; errors
        // reported later arrive through onError.
        try {
            rotationCorrectorUseCase.correctRotation(bitmap, imageUri, new RotationCorrectorUseCase.OnRotateCorrectedCallback() {
                @Override
                public void onRotationCorrected(Bitmap bitmap) {
                    rotatedBitmap.setValue(bitmap);
                }

                @Override
                public void onError(Error error) {
                    rotatedBitmap.setValue(bitmap);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            rotatedBitmap.setValue(bitmap);
        }
    }

    /**
     * A second call while an upload is FETCHING is dropped. The FETCHING value is set
     * synchronously, so a second quick call on the main thread sees it.
     */
    public void uploadPhoto(String filePath) {
        if (uploadResult.getValue() == null || uploadResult.getValue().getState() != DataState.FETCHING) {
            // Published before the use case is called, so an upload that completes synchronously
            // still ends on its success or error value.
            uploadResult.setValue(DataResource.fetching(null));
            userPhotoUploadUseCase.uploadPhoto(filePath, new UserPhotoUploadUseCase.UserPhotoUploadedCallback() {
                @Override
                public void onPhotoUploaded(String path) {
                    uploadResult.setValue(DataResource.success(path));
                }

                @Override
                public void onError(Error error) {
                    uploadResult.setValue(DataResource.forError(null, error));
                }
            });
        }
    }
}
