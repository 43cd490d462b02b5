/*
 * Holds the inputs and result of one photo recognition. The fragment sets the image URIs and
 * initiate response, then calls startRecognition, which posts a fetching value and hands the URIs
 * to the use case. The use case callback posts success or error into resultLiveData, which the
 * fragment observes. The fields start as an empty list and a new response, so the getters return
 * non-null values unless a setter is given null.
 */
package com.jalvera.arch.ui.services.searchwithphoto.success;

import android.net.Uri;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.services.VehicleImageRecognitionUseCase;
import com.jalvera.model.publishing.response.MilanoResult;
import com.jalvera.model.search.recognition.VehicleImageRecognitionInitiateResponse;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

@HiltViewModel
public class SearchWithPhotoSuccessViewModel extends ViewModel {

    public VehicleImageRecognitionUseCase useCase;
    public MediatorLiveData<Resource<MilanoResult>> resultLiveData;
    public VehicleImageRecognitionInitiateResponse initiateResponse;
    /**
     * The same list object is later passed to the not-found screen by the fragment.
     */
    public ArrayList<Uri> imageUris;

    @Inject
    public SearchWithPhotoSuccessViewModel(VehicleImageRecognitionUseCase useCase) {
        this.useCase = useCase;
        resultLiveData = new MediatorLiveData<>();
        initiateResponse = new VehicleImageRecognitionInitiateResponse();
        imageUris = new ArrayList<>();
    }

    public VehicleImageRecognitionInitiateResponse getInitiateResponse() {
        return initiateResponse;
    }

    public ArrayList<Uri> getImageUris() {
        return imageUris;
    }

    public MediatorLiveData<Resource<MilanoResult>> getResultLiveData() {
        return resultLiveData;
    }

    public void setInitiateResponse(VehicleImageRecognitionInitiateResponse initiateResponse) {
        this.initiateResponse = initiateResponse;
    }

    public void setImageUris(ArrayList<Uri> imageUris) {
        this.imageUris = imageUris;
    }

    public void startRecognition() {
        // LiveData.setValue must be called on the main thread, so this method and the use case
        // callbacks below must run there.
        resultLiveData.setValue(DataResource.fetching(null));
        useCase.recognizeVehicleImages(imageUris, new VehicleImageRecognitionUseCase.VehicleImageRecognitionCallback() {
            @Override
            public void onVehicleImageRecognized(MilanoResult result) {
                resultLiveData.setValue(DataResource.forSuccess(result));
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                // An error carries null data, which the fragment uses to open the not-found
                // screen.
                resultLiveData.setValue(DataResource.forError(null, error));
            }
        });
    }
}
