/*
 * Lists the locations of one ImportantPlaceCategory and opens the point-of-interest detail for a
 * tapped row. newInstance stores the category and list in the arguments, and onCreate copies them
 * into fields. onActivityCreated observes the ViewModel's locations and loads the list into it.
 * Each emitted list sets the activity title from the category and installs a LocationListAdapter.
 * Taps return through onLocationClick, which builds a POISummary from the tapped LocationItemModel
 * and hands it to the navigator.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.locationlist;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.ui.services.realestateindex.detail.importantplaces.ImportantPlaceCategory;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.jalvera.RealEstateUtils;
import com.jalvera.databinding.FragmentLocationListBinding;
import com.jalvera.model.base.entity.LocationItemModel;
import com.jalvera.model.poibrowsing.entity.GeoPoint;
import com.jalvera.model.poibrowsing.entity.POISummary;
import com.jalvera.model.poibrowsing.response.POIDataItem;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class LocationListFragment extends Hilt_LocationListFragment<FragmentLocationListBinding, LocationListViewModel> implements LocationListAdapter.OnItemClickListener {

    /**
     * These keys are shared with LocationListActivity.newIntent, so the activity's extras and this
     * fragment's arguments use the same names.
     */
    public static final String ARG_CATEGORY_TYPE = "bundle_category_type";
    public static final String ARG_LOCATION_LIST = "bundle_location_list";
    public ImportantPlaceCategory category;
    public ArrayList<LocationItemModel> locationList;

    @Override
    public Class<LocationListViewModel> getViewModelClass() {
        return LocationListViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.P8;
    }

    @Override
    public String getTitle() {
        // This fixed string is the fragment's own title; onLocationsChanged overrides the activity
        // title with the category label.
        return ("Önemli Yerler");
    }

    private void onLocationsChanged(ArrayList<LocationItemModel> locations) {
        // The observer is tied to the view lifecycle, so it only runs while the fragment's view is
        // active and getActivity is attached.
        getActivity().setTitle(RealEstateUtils.getCategoryLabelRes(this.category));
        setupRecyclerView(locations);
    }

    public static LocationListFragment newInstance(ImportantPlaceCategory category, ArrayList<LocationItemModel> locationList) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_CATEGORY_TYPE, category);
        args.putParcelableArrayList(ARG_LOCATION_LIST, locationList);
        LocationListFragment fragment = new LocationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setupRecyclerView(ArrayList<LocationItemModel> list) {
        // When ValidationUtilities.isEmpty reports the list as empty, no adapter is installed and
        // the list stays blank.
        if (ValidationUtilities.isEmpty(list)) {
            return;
        }
        LocationListAdapter adapter = new LocationListAdapter(list, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        // The vertical divider matches the vertical LinearLayoutManager set just below.
        binding.get().recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        binding.get().recyclerView.setLayoutManager(layoutManager);
        binding.get().recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLocationClick(LocationItemModel pointOfInterestItemModel) {

        // Rows without a model or a name are ignored, so a tap on one does nothing.
        if (pointOfInterestItemModel != null && pointOfInterestItemModel.getName() != null) {
            POIDataItem poiDataItem = new POIDataItem();
            poiDataItem.setName(pointOfInterestItemModel.getName());
            poiDataItem.setId(Long.valueOf(pointOfInterestItemModel.getId()));
            GeoPoint geoPoint = new GeoPoint();
            geoPoint.setLat(pointOfInterestItemModel.getLat());
            geoPoint.setLon(pointOfInterestItemModel.getLon());
            poiDataItem.setPoiLocation(geoPoint);
            // Only the name, id and coordinates are copied into the POIDataItem; the rest of the
            // model is not passed to the detail screen.
            POISummary poiSummary = new POISummary(poiDataItem);
            getNavigator().openPoiDetail(
                    requireContext(),
                    pointOfInterestItemModel.getName(),
                    false,
                    poiSummary);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not stack a second observer.
        viewModel.getLocations().observe(getViewLifecycleOwner(), this::onLocationsChanged);
        // After a configuration change the ViewModel already holds the list and the observer
        // re-delivers it, so it is loaded only when the ViewModel has no list yet.
        if (savedInstanceState == null || viewModel.getLocations().getValue() == null) {
            viewModel.load(category, locationList);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // onCreate runs before onActivityCreated, so these fields are set before load uses
            // them. Without arguments they stay null, and load receives nulls.
            category = (ImportantPlaceCategory) arguments.getSerializable(ARG_CATEGORY_TYPE);
            locationList = arguments.getParcelableArrayList(ARG_LOCATION_LIST);
        }
    }
}
