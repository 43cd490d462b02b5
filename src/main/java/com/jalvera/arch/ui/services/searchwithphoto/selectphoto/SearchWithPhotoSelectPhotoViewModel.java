/*
 * Holds the state of a photo picker screen: photos arrive from the use case as groups keyed by
 * label, and one group at a time is published through dataResult as a success, or as an error when
 * loading fails or finds nothing. A group change travels as an index through selectionChanges, and
 * initSelection hooks that into dataResult, so an index reaches dataResult observers only after
 * initSelection has run. Separately, togglePhoto keeps selectedPhotos and selectedUris in step,
 * capped at maxSelectionCount. initiateResponse is only stored and handed back to callers.
 */
package com.jalvera.arch.ui.services.searchwithphoto.selectphoto;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.domain.user.SearchWithPhotoSelectPhotoUseCase;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.model.TextOrResourceValue;
import com.jalvera.model.base.entity.GalleryPhotoContext;
import com.jalvera.model.search.recognition.VehicleImageRecognitionInitiateResponse;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@HiltViewModel
public class SearchWithPhotoSelectPhotoViewModel extends ViewModel {

    public final SearchWithPhotoSelectPhotoUseCase useCase;
    /**
     * Emits either the photo list of the chosen group or an error. loadPhotos failures are set on
     * it directly, and selectionChanges feeds it once initSelection adds that as a source.
     */
    public final MediatorLiveData<DataResource<List<GalleryPhotoContext>>> dataResult;
    /**
     * Index into photoKeys of the group to show; publishSelection turns each value set here into a
     * dataResult value.
     */
    public final MutableLiveData<Integer> selectionChanges;
    public Map<TextOrResourceValue, List<GalleryPhotoContext>> photoGroups;
    /**
     * Keys of photoGroups in the map's own iteration order, which getPhotoKeyLabels also uses. A
     * label's position is therefore a valid index for selectPhoto while the map is unchanged.
     */
    public List<TextOrResourceValue> photoKeys;
    /**
     * Stays 0 until initSelection sets it, and while it is 0 togglePhoto refuses every new
     * selection with -1.
     */
    public int maxSelectionCount;
    public final List<GalleryPhotoContext> selectedPhotos;
    public VehicleImageRecognitionInitiateResponse initiateResponse;
    public int selectedIndex = 0;
    /**
     * Kept parallel to selectedPhotos: each add or remove in togglePhoto touches both lists.
     */
    public ArrayList<Uri> selectedUris;

    @Inject
    public SearchWithPhotoSelectPhotoViewModel(@NonNull final SearchWithPhotoSelectPhotoUseCase useCase) {
        this.useCase = useCase;
        dataResult = new MediatorLiveData<>();
        selectionChanges = new MutableLiveData<>();
        selectedPhotos = new ArrayList<>();
        initiateResponse = new VehicleImageRecognitionInitiateResponse();
        selectedUris = new ArrayList<>();
    }

    public void loadPhotos() {
        useCase.loadPhotos(new SearchWithPhotoSelectPhotoUseCase.LoadPhotosCallback() {
            @Override
            public void onPhotosLoaded(Map photoGroups) {
                // An empty result is reported the same way as a failure, with null data and an
                // undefined error.
                if (photoGroups.isEmpty()) {
                    dataResult.setValue(DataResource.forError(null, GenericErrorHandlerFactory.undefinedError()));
                    return;
                }
                SearchWithPhotoSelectPhotoViewModel.this.photoGroups = photoGroups;
                // The keys are copied into a list so that groups can be addressed by position.
                SearchWithPhotoSelectPhotoViewModel.this.photoKeys = new ArrayList<>(photoGroups.keySet());

                final Set<TextOrResourceValue> keys = photoGroups.keySet();
                final Iterator<TextOrResourceValue> iterator = keys.iterator();
                // The map is not empty at this point, so the first group (index 0) is always
                // published as the default selection.
                if (iterator.hasNext()) {
                    selectionChanges.setValue(0);
                }

            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                dataResult.setValue(DataResource.forError(null, error));
            }
        });
    }

    public void initSelection(int maxSelectionCount) {
        this.maxSelectionCount = maxSelectionCount;
        // MediatorLiveData forwards selectionChanges only while dataResult has an active observer,
        // and it delivers the latest index when an observer attaches.
        dataResult.addSource(selectionChanges, this::publishSelection);
    }

    public void selectPhoto(int position) {
        // Positions at or beyond the key count, and any call made before photos load, are ignored.
        // Both the published group and selectedIndex then stay unchanged.
        if (CollectionUtils.isCollectionNullOrEmpty(photoKeys) || photoKeys.size() <= position) {
            return;
        }
        selectionChanges.setValue(position);
        photoKeys.get(position);
        selectedIndex = position;
    }

    public LiveData<DataResource<List<GalleryPhotoContext>>> getDataResultLiveData() {
        return dataResult;
    }

    /**
     * Maps an index to its group. For example, index 1 with keys [A, B] publishes
     * photoGroups.get(B); with no groups loaded it publishes an error instead.
     */
    private void publishSelection(final Integer index) {
        if (!CollectionUtils.isMapNullOrEmpty(photoGroups)) {
            dataResult.setValue(DataResource.success(photoGroups.get(photoKeys.get(index))));
        } else {
            dataResult.setValue(DataResource.forError(null, GenericErrorHandlerFactory.undefinedError()));
        }
    }

    public String getSelectedLabel(Context context) {
        // Requires loaded photos, because photoKeys is null until loadPhotos succeeds.
        // selectedIndex starts at 0, the first group.
        final TextOrResourceValue textOrResource = photoKeys.get(selectedIndex);
        return textOrResource.resolve(context);
    }

    public CharSequence[] getPhotoKeyLabels(Context context) {
        if (CollectionUtils.isMapNullOrEmpty(photoGroups)) {
            return new CharSequence[0];
        }
        // Each label is resolved against the given context, and the list keeps the same order as
        // photoKeys.
        final List<CharSequence> labels = new ArrayList<>();
        final Set<TextOrResourceValue> keys = photoGroups.keySet();
        for (final TextOrResourceValue key : keys) {
            labels.add(key.resolve(context));
        }

        final CharSequence[] arr = new CharSequence[photoGroups.size()];
        return labels.toArray(arr);
    }

    public VehicleImageRecognitionInitiateResponse getInitiateResponse() {
        return initiateResponse;
    }

    public int togglePhoto(@NonNull GalleryPhotoContext photo) {
        // Deselects only when the photo is both marked 1 and already in the list. Example with
        // maxSelectionCount 3 and two photos selected: toggling an unselected photo in state 0
        // sets it to 1 and returns 3, toggling a fourth returns -1, and toggling a selected one
        // sets it back to 0 and returns 2.
        if (photo.getUploadStateAsInt() == 1 && selectedPhotos.contains(photo)) {
            photo.setUploadState(0);
            selectedPhotos.remove(photo);
            // Removes a Uri parsed from the same string that was parsed when the photo was added,
            // so it matches the stored entry.
            selectedUris.remove(Uri.parse(photo.getUri()));
            return selectedPhotos.size();
        } else {
            if (selectedPhotos.size() >= maxSelectionCount) {
                return -1;
            }
            // A photo already marked 1 but missing from the list is not added, and the current
            // count is returned unchanged.
            if (photo.getUploadStateAsInt() == 0) {
                photo.setUploadState(1);
                selectedPhotos.add(photo);
                selectedUris.add(Uri.parse(photo.getUri()));
            }
            return selectedPhotos.size();
        }
    }

    public void setInitiateResponse(VehicleImageRecognitionInitiateResponse initiateResponse) {
        this.initiateResponse = initiateResponse;
    }

    public ArrayList<Uri> getSelectedUris() {
        return selectedUris;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
