/*
 * Holds the state of one demographic info request as a LiveData of DataResource.
 * loadDemographicInfo publishes a fetching state and hands a copied body to the use case with this
 * ViewModel as the callback. The two callback methods then replace that state with success or
 * error.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.demographic;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.domain.services.DemographicInfoUseCase;
import com.jalvera.model.realestateindex.response.DemographicInfoResponse;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads the demographic info for the chosen locations.
 */
@HiltViewModel
public class DemographicInfoViewModel extends ViewModel implements DemographicInfoUseCase.DemographicInfoCallBack {
    public final DemographicInfoUseCase demographicInfoUseCase;
    public final MutableLiveData<DataResource<DemographicInfoResponse>> demographicInfoLiveData = new MutableLiveData<>();

    @Inject
    public DemographicInfoViewModel(DemographicInfoUseCase demographicInfoUseCase) {
        this.demographicInfoUseCase = demographicInfoUseCase;
    }

    public MutableLiveData<DataResource<DemographicInfoResponse>> getDemographicInfoLiveData() {
        return demographicInfoLiveData;
    }

    /**
     * The locations go as the request body; a copy is sent because the use case removes keys from
     * it.
     */
    public void loadDemographicInfo(Map<String, ?> locations) {
        // Fetching is published before the call, so observers show loading even if the callback
        // fires at once; setValue must run on the main thread.
        demographicInfoLiveData.setValue(DataResource.fetching(null));
        Map<String, Object> body = new HashMap<>();
        // A null map yields an empty body and a null city id.
        if (locations != null) {
            body.putAll(locations);
        }
        // The city id is parsed through its string form, so a value of 34 or "34" both give 34L; a
        // non-numeric value makes Long.valueOf throw NumberFormatException.
        Object cityId = body.get("cityId");
        demographicInfoUseCase.getDemographicInfo(body, this, cityId == null ? null : Long.valueOf(cityId.toString()));
    }

    @Override
    public void onDemographicInfoLoaded(DemographicInfoResponse response) {
        demographicInfoLiveData.setValue(DataResource.success(response));
    }

    @Override
    public void onError(Error error) {
        // The error state carries no data, so observers get only the error.
        demographicInfoLiveData.setValue(DataResource.forError(null, error));
    }
}
