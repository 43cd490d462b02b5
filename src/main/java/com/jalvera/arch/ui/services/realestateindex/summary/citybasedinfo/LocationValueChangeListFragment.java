/*
 * Displays the change list in a vertical RecyclerView with dividers. The list travels from
 * newInstance through the fragment arguments into changeList in onCreate. On first creation it is
 * then handed to LocationValueChangeListViewModel. The fragment observes the view model's
 * LiveData, and showChangeList builds the adapter whenever a value arrives.
 */
package com.jalvera.arch.ui.services.realestateindex.summary.citybasedinfo;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.databinding.FragmentLocationListBinding;
import com.jalvera.model.realestateindex.entity.ChangeItem;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class LocationValueChangeListFragment extends Hilt_LocationValueChangeListFragment<FragmentLocationListBinding, LocationValueChangeListViewModel> {
    private static final String EXTRA_CHANGE_LIST = "bundle_location_change_list";
    public ArrayList<ChangeItem> changeList;

    public static LocationValueChangeListFragment newInstance(ArrayList<ChangeItem> changeList) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(EXTRA_CHANGE_LIST, changeList);
        LocationValueChangeListFragment locationValueChangeListFragment = new LocationValueChangeListFragment();
        locationValueChangeListFragment.setArguments(bundle);
        return locationValueChangeListFragment;
    }

    public void showChangeList(ArrayList<ChangeItem> changeList) {
        // An empty list leaves the RecyclerView without an adapter or layout manager.
        if (ValidationUtilities.isEmpty(changeList)) {
            return;
        }
        LocationValueChangeAdapterListAdapter locationValueChangeAdapterListAdapter = new LocationValueChangeAdapterListAdapter(changeList);
        // 1 is LinearLayoutManager.VERTICAL and false means not reversed; the divider below uses
        // the matching vertical orientation.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), 1, false);
        this.binding.get().recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        this.binding.get().recyclerView.setLayoutManager(linearLayoutManager);
        this.binding.get().recyclerView.setAdapter(locationValueChangeAdapterListAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed.
        this.viewModel.getChangeListLiveData().observe(getViewLifecycleOwner(), this::showChangeList);
        // Set only on first creation; a view model that outlives the recreation still holds the
        // value, and LiveData hands it to the new observer.
        if (savedInstanceState == null) {
            this.viewModel.setChangeList(this.changeList);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        trackScreen();
        if (arguments != null) {
            // changeList stays null when no arguments were supplied.
            this.changeList = arguments.getParcelableArrayList(EXTRA_CHANGE_LIST);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_location_list;
    }

    @Override
    public Class<LocationValueChangeListViewModel> getViewModelClass() {
        return LocationValueChangeListViewModel.class;
    }

    @Override
    public String getScreenTitle() {
        return "Son 1 Yıllık Değişimler";
    }
}
