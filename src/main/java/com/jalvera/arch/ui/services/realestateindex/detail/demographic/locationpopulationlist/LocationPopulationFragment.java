/*
 * Displays the population list. onCreate reads the map and title from the arguments, and
 * onActivityCreated pushes the map into the view model and observes it. Each emitted map is
 * reordered by RealEstateUtils and split into name and count lists for the adapter. Keeping the
 * map in the view model's live data lets a recreated fragment redraw from it without pushing the
 * arguments again.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.demographic.locationpopulationlist;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.jalvera.RealEstateUtils;
import com.jalvera.databinding.FragmentLocationListBinding;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@AndroidEntryPoint
public class LocationPopulationFragment extends Hilt_LocationPopulationFragment<FragmentLocationListBinding, LocationPopulationViewModel> {
    /**
     * Taken from the arguments in onCreate, and null when no arguments were set.
     */
    public Map<String, Integer> populationMap;
    public String title;

    public static LocationPopulationFragment newInstance(Map<String, Integer> locationPopulationList, String title) {
        Bundle args = new Bundle();
        args.putSerializable("bundle_location_population_list", (Serializable) locationPopulationList);
        args.putString("bundle_list_title", title);
        LocationPopulationFragment fragment = new LocationPopulationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<LocationPopulationViewModel> getViewModelClass() {
        return LocationPopulationViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_location_list;
    }

    public final void showPopulationList(Map<String, Integer> map) {
        // Nothing is drawn for an empty map, so the title and list stay as they are in the layout.
        if (ValidationUtilities.isMapEmpty(map)) {
            return;
        }
        this.binding.get().setText(this.title);
        // The adapter's row order is the iteration order of the map returned here.
        Map<String, Integer> preparedMap = RealEstateUtils.sortMapByValueDesc(map);
        List names = new ArrayList();
        List counts = new ArrayList();
        // Split the entries into parallel name and count lists, emptying the prepared map
        Iterator<Map.Entry<String, Integer>> it = preparedMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Integer> next = it.next();
            // Both lists grow together, keeping each name at the same index as its count. For
            // example, entries A=5 then B=12 give names [A, B] and counts [5, 12].
            names.add(next.getKey());
            counts.add(next.getValue());
            // Removal goes through the iterator, because removing through the map itself during
            // iteration would throw ConcurrentModificationException.
            it.remove();
        }
        LocationPopulationAdapter locationPopulationAdapter = new LocationPopulationAdapter(names, counts);
        // 1 means vertical orientation, and false keeps the normal top-to-bottom order. The
        // divider below uses the same vertical value.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.binding.get().recyclerView.getContext(), 1, false);
        this.binding.get().recyclerView.addItemDecoration(new DividerItemDecoration(this.binding.get().recyclerView.getContext(), 1));
        this.binding.get().recyclerView.setLayoutManager(linearLayoutManager);
        this.binding.get().recyclerView.setAdapter(locationPopulationAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tied to the view lifecycle owner, so delivery stops once the fragment's view is
        // destroyed, even though the fragment itself may live on.
        this.viewModel.getPopulationLiveData().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object population) {
                LocationPopulationFragment.this.showPopulationList((Map) population);
            }
        });
        // After recreation the ViewModel usually already holds the map, so it is only pushed on a
        // fresh start or when the ViewModel has no map yet.
        if (savedInstanceState == null || this.viewModel.getPopulationLiveData().getValue() == null) {
            // The observer registered above receives this value once the view lifecycle is
            // started, and that is when the list is drawn.
            this.viewModel.setPopulation(this.populationMap);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        trackScreen();
        // The activity title comes from a string resource. The title argument is shown separately
        // through the binding in showPopulationList.
        getActivity().setTitle(R.string.location_population_title);
        if (arguments != null) {
            // Unchecked cast: the stored value must be the Map that newInstance put there.
            this.populationMap = (Map) arguments.getSerializable("bundle_location_population_list");
            this.title = arguments.getString("bundle_list_title");
        }
    }
}
