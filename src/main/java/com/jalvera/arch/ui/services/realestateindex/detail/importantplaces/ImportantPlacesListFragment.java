/*
 * Shows important places of one category as a tappable list capped at maxDisplayedItems, and can
 * open the full set on a map. newInstance packs paging, category and the location map into
 * arguments. onCreate unpacks them before the base class sets up, and onActivityCreated subscribes
 * to the ViewModel and sends the request on a fresh start. Each delivered resource is bound to the
 * layout, stored in places, and turned into LocationItemModel rows for the RecyclerView adapter. A
 * tap converts a row into a POI summary for the detail screen, and showAllOnMap navigates only
 * when more places exist than the list shows.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.importantplaces;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.data.RemoteDataObserver;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.services.realestateindex.detail.locationlist.LocationListAdapter;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.databinding.FragmentImportantLocationListBinding;
import com.jalvera.model.base.entity.LocationItemModel;
import com.jalvera.model.poibrowsing.entity.GeoPoint;
import com.jalvera.model.poibrowsing.entity.POISummary;
import com.jalvera.model.poibrowsing.response.POIDataItem;
import com.jalvera.model.realestateindex.response.ImportantLocationsRealEstateResponse;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@AndroidEntryPoint
public class ImportantPlacesListFragment extends Hilt_ImportantPlacesListFragment<FragmentImportantLocationListBinding, ImportantPlacesViewModel> implements ImportantPlacesView, LocationListAdapter.OnItemClickListener {

    private static final String BUNDLE_PAGING_OFFSET = "bundle_paging_offset";
    private static final String BUNDLE_PAGING_SIZE = "bundle_paging_size";
    private static final String BUNDLE_CATEGORY = "bundle_category";
    private static final String BUNDLE_LOCATIONS = "bundle_locations";
    /**
     * Cap on rows shown in the list. showAllOnMap compares against it too, so the map opens only
     * when rows were hidden. Being static and non-final, a change affects every instance.
     */
    public static int maxDisplayedItems = 4;
    public int pagingOffset;
    public int pagingSize;
    public ImportantPlaceCategory category;
    /**
     * Raw map passed through to the request. newInstance casts it to Serializable to store it in
     * the bundle.
     */
    public Map locations;
    /**
     * Last data delivered. buildLocationItems reads this field, so it must be set before
     * showLocations runs.
     */
    public List<ImportantLocationsRealEstateResponse> places;

    public static ImportantPlacesListFragment newInstance(
            int offset,
            int limit,
            ImportantPlaceCategory category,
            Map locations) {
        Bundle args = new Bundle();
        args.putInt(BUNDLE_PAGING_OFFSET, offset);
        args.putInt(BUNDLE_PAGING_SIZE, limit);
        args.putSerializable(BUNDLE_CATEGORY, category);
        // A map that is not Serializable throws ClassCastException here. A null map is stored as
        // null.
        args.putSerializable(BUNDLE_LOCATIONS, (Serializable) locations);

        ImportantPlacesListFragment fragment = new ImportantPlacesListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Rows are built from places, and entries with a null id are skipped. Null or empty places
     * gives an empty list. Each kept entry's location is read without a check, so it must be
     * non-null. For example, three places where one has no id yield two rows.
     */
    private ArrayList<LocationItemModel> buildLocationItems() {
        ArrayList<LocationItemModel> items;

        if (ValidationUtilities.isEmpty(this.places)) {
            items = new ArrayList<>();
        } else {
            items = new ArrayList<>();
            for (ImportantLocationsRealEstateResponse item : places) {
                if (item.getId() != null) {
                    LocationItemModel model = new LocationItemModel();
                    model.setId(item.getId());
                    model.setName(item.getName());
                    model.setLat(item.getLocation().getLat());
                    model.setLon(item.getLocation().getLon());
                    items.add(model);
                }
            }
        }
        return items;
    }

    private void handleResource(Resource resource) {
        binding.get().setResource(resource);
        // places is updated before showLocations because the rows are built from this field, not
        // from the argument. The unchecked casts assume the resource carries a list of responses.
        places = (List<ImportantLocationsRealEstateResponse>) resource.getData();
        showLocations((List<ImportantLocationsRealEstateResponse>) resource.getData());
    }

    @Override
    public Class getViewModelClass() {
        return ImportantPlacesViewModel.class;
    }

    @Override
    public void onBindingReady() {
        // Gives the layout this fragment as its places variable, so bound views can reach
        // showAllOnMap.
        binding.get().setPlaces(this);
    }

    public void showLocations(List<ImportantLocationsRealEstateResponse> locationItems) {
        // Null or empty data leaves the list as it is.
        if (ValidationUtilities.isNullOrEmpty(locationItems)) return;

        // For example, with six valid places and a cap of four, the adapter gets the first four
        // rows.
        List<LocationItemModel> truncated = truncateList(buildLocationItems());
        LocationListAdapter adapter = new LocationListAdapter(truncated, this);

        LinearLayoutManager manager = new LinearLayoutManager(binding.get().list.getContext(), RecyclerView.VERTICAL, false);

        binding.get().list.addItemDecoration(new DividerItemDecoration(binding.get().list.getContext(), DividerItemDecoration.VERTICAL));
        binding.get().list.setLayoutManager(manager);
        binding.get().list.setAdapter(adapter);
    }

    /**
     * Longer lists come back as a subList view of the first maxDisplayedItems entries, not as a
     * copy. Shorter lists, or lists exactly at the cap, are returned unchanged: size 4 with cap 4
     * comes back as is.
     */
    public final <T> List<T> truncateList(List<T> list) {
        if (list.size() > maxDisplayedItems) {

            return list.subList(0, maxDisplayedItems);
        } else {
            return list;
        }
    }

    @Override
    public void onLocationClick(LocationItemModel model) {
        // Rows without a name are ignored.
        if (model != null && model.getName() != null) {
            POIDataItem poiDataItem = new POIDataItem();
            poiDataItem.setName(model.getName());
            poiDataItem.setId((long) model.getId());

            GeoPoint geoPoint = new GeoPoint();
            geoPoint.setLat(model.getLat());
            geoPoint.setLon(model.getLon());

            poiDataItem.setPoiLocation(geoPoint);

            POISummary summary = new POISummary(poiDataItem);
            // The name goes to the detail screen both as its own argument and inside the summary.
            getNavigator().openPoiDetail(requireContext(), model.getName(),
                    false, summary);
        }
    }

    @Override
    public void onActivityCreated(Bundle state) {
        super.onActivityCreated(state);

        // Observing with the view lifecycle owner removes the observer when the view is destroyed.
        viewModel.getLocationsLiveData().observe(getViewLifecycleOwner(),
                new RemoteDataObserver<>(getLifecycle(), this, resource -> {

                    handleResource(resource);
                }));

        // When a saved state exists, the fragment is being recreated and no request is sent. On a
        // fresh start, setRequest triggers the load through the category change.
        if (state == null) viewModel
                .setRequest(pagingOffset, pagingSize, category, locations);
    }

    @Override
    public void onCreate(Bundle state) {
        // Arguments are read before super.onCreate, so the fields are filled before the base class
        // runs its own setup. Without arguments, offset and size stay zero and category and
        // locations stay null.
        Bundle args = getArguments();
        if (args != null) {
            pagingOffset = args.getInt(BUNDLE_PAGING_OFFSET);
            pagingSize = args.getInt(BUNDLE_PAGING_SIZE);
            category = (ImportantPlaceCategory) args.getSerializable(BUNDLE_CATEGORY);
            locations = (Map) args.getSerializable(BUNDLE_LOCATIONS);
        }
        super.onCreate(state);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_important_location_list;
    }

    @Override
    public String getTitle() {
        String title = "";
        // A category with no case leaves the label empty, so only the fixed prefix is returned.
        switch (category) {
            case TRANSPORT:
                title = "Ulaşım";
                break;
            case EDUCATION:
                title = "Eğitim";
                break;
            case MEDICAL:
                title = "Sağlık";
                break;
        }
        return "Emlak Endeksi >" + title;
    }

    @Override
    public void showAllOnMap() {
        ArrayList<LocationItemModel> items = buildLocationItems();
        // Compares the full row count, not the truncated one. With four or fewer valid places
        // everything is already visible, so a short toast is shown instead of the map.
        if (items.size() > maxDisplayedItems) {
            getNavigator().openImportantPlacesMap(requireContext(), category, new ArrayList<>(items));
        } else {
            Toast.makeText(getActivity(), R.string.important_places_no_more_items, Toast.LENGTH_SHORT).show();
        }
    }


}
