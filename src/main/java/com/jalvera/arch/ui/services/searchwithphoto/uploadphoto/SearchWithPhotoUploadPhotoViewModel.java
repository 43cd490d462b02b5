/*
 * Holds the state of a recognition start as a DataResource in live data. initiateRecognition posts
 * a fetching value and calls the use case with this view model as the callback. The callback
 * methods then replace that value with success or error.
 */
package com.jalvera.arch.ui.services.searchwithphoto.uploadphoto;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.domain.services.VehicleImageRecognitionInitiateUseCase;
import com.jalvera.model.search.recognition.VehicleImageRecognitionInitiateResponse;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

/**
 * Starts a vehicle image recognition; its response goes with the chosen photo to the next screen.
 */
@HiltViewModel
public class SearchWithPhotoUploadPhotoViewModel extends ViewModel implements VehicleImageRecognitionInitiateUseCase.VehicleImageRecognitionInitiateCallback {
    public final VehicleImageRecognitionInitiateUseCase initiateUseCase;
    public final MutableLiveData<DataResource<VehicleImageRecognitionInitiateResponse>> initiateLiveData = new MutableLiveData<>();

    @Inject
    public SearchWithPhotoUploadPhotoViewModel(VehicleImageRecognitionInitiateUseCase initiateUseCase) {
        this.initiateUseCase = initiateUseCase;
    }

    public MutableLiveData<DataResource<VehicleImageRecognitionInitiateResponse>> getInitiateLiveData() {
        return initiateLiveData;
    }

    public void initiateRecognition() {
        // The fetching value is set first, so an observer sees progress before the use case
        // reports back.
        initiateLiveData.setValue(DataResource.fetching(null));
        initiateUseCase.initiateVehicleImageRecognition(this);
    }

    @Override
    public void onVehicleImageRecognitionInitiated(VehicleImageRecognitionInitiateResponse response) {
        // setValue requires the main thread; a callback from another thread would throw.
        initiateLiveData.setValue(DataResource.success(response));
    }

    @Override
    public void onError(Error error) {
        // An error value carries no data, so any earlier response held here is replaced.
        initiateLiveData.setValue(DataResource.forError(null, error));
    }
}
