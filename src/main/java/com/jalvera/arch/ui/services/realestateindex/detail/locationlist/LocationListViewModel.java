/*
 * Holds the location list for LocationListFragment. load records the category and publishes the
 * list on a MediatorLiveData that the fragment observes. Nothing else writes to the LiveData in
 * this class.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.locationlist;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.ui.services.realestateindex.detail.importantplaces.ImportantPlaceCategory;
import com.jalvera.model.base.entity.LocationItemModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

@HiltViewModel
public class LocationListViewModel extends ViewModel {

    public MediatorLiveData<ArrayList<LocationItemModel>> locations = new MediatorLiveData<>();
    public ImportantPlaceCategory category;

    @Inject
    public LocationListViewModel() {

    }

    public MediatorLiveData<ArrayList<LocationItemModel>> getLocations() {
        return locations;
    }

    public void load(ImportantPlaceCategory category, ArrayList<LocationItemModel> importantPlaceList) {
        this.category = category;
        // setValue must be called on the main thread. A null list is published as it is, and
        // observers receive null.
        locations.setValue(importantPlaceList);
    }
}
