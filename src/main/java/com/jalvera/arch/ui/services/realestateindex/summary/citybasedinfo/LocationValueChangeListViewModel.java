/*
 * Holds the change list in LiveData for the fragment to observe; setChangeList publishes a new
 * value, and active observers receive it.
 */
package com.jalvera.arch.ui.services.realestateindex.summary.citybasedinfo;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.model.realestateindex.entity.ChangeItem;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

@HiltViewModel
public class LocationValueChangeListViewModel extends ViewModel {
    /**
     * No sources are added, so it acts as plain mutable LiveData; setValue must be called on the
     * main thread.
     */
    public MediatorLiveData<ArrayList<ChangeItem>> changeListLiveData = new MediatorLiveData<>();

    @Inject
    public LocationValueChangeListViewModel() {
    }

    public MediatorLiveData<ArrayList<ChangeItem>> getChangeListLiveData() {
        return this.changeListLiveData;
    }

    public void setChangeList(ArrayList<ChangeItem> changeList) {
        this.changeListLiveData.setValue(changeList);
    }
}
