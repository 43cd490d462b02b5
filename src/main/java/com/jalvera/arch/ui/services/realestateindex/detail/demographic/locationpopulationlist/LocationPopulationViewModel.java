/*
 * Holds the population map in live data so it survives configuration changes. The fragment writes
 * the map through setPopulation and redraws on each value it observes.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.demographic.locationpopulationlist;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.Map;

import javax.inject.Inject;

@HiltViewModel
public class LocationPopulationViewModel extends ViewModel {
    @Inject
    public LocationPopulationViewModel() {
    }

    public MediatorLiveData getPopulationLiveData() {
        return this.populationLiveData;
    }

    public MediatorLiveData populationLiveData = new MediatorLiveData();

    public void setPopulation(Map<String, Integer> population) {
        // setValue must be called on the main thread.
        this.populationLiveData.setValue(population);
    }
}
