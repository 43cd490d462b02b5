/*
 * Lists recent real-estate index lookups and opens a new index query for a tapped one. It observes
 * the view model's resource and, when a list arrives, sets up a vertical RecyclerView with
 * dividers. On a tap it collects the entry's city, town and quarter ids and names and hands them
 * to the navigator. Loading starts in onActivityCreated, after the observer is registered.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.lastindexes;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvera.R;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.databinding.FragmentLocationListBinding;
import com.jalvera.model.realestateindex.response.RealEstateIndexUsageHistoryResponse;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AndroidEntryPoint
public class LastIndexesListFragment
    extends Hilt_LastIndexesListFragment<FragmentLocationListBinding, LastIndexesViewModel>
    implements LastIndexesListAdapter.OnItemClickListener {

  // Creates the fragment with an empty arguments bundle
  public static LastIndexesListFragment newInstance() {
    Bundle args = new Bundle();
    LastIndexesListFragment fragment = new LastIndexesListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public Class<LastIndexesViewModel> getViewModelClass() {
    return LastIndexesViewModel.class;
  }

  /**
   * Loads on a fresh start or with a fresh view model; otherwise the view model keeps its last
   * value across recreation, which the observer then receives again.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Observing with the view lifecycle owner stops updates once the fragment's view is destroyed.
    viewModel.getResourceLiveData().observe(getViewLifecycleOwner(), this::onResourceChanged);
    if (savedInstanceState == null || viewModel.getResourceLiveData().getValue() == null) {
      viewModel.loadLastIndexes();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_location_list;
  }

  private void onResourceChanged(Resource<List<RealEstateIndexUsageHistoryResponse>> resource) {
    // The fetching and error states carry null data, so showList is reached only for a result that
    // holds a list.
    if (resource != null) {
      List<RealEstateIndexUsageHistoryResponse> data = resource.getData();
      if (data != null) {
        showList(data);
      }
    }
  }

  public final void showList(List<RealEstateIndexUsageHistoryResponse> items) {
   // When ValidationUtilities.isEmpty reports the list as empty, the RecyclerView keeps what it
   // already shows.
   if (ValidationUtilities.isEmpty(items)) {
      return;
    }

    // A new adapter is made for each result, and the fragment passes itself as the click listener.
    LastIndexesListAdapter adapter = new LastIndexesListAdapter(items, this);

    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

    DividerItemDecoration itemDecor = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
    binding.get().recyclerView.addItemDecoration(itemDecor);

    binding.get().recyclerView.setLayoutManager(layoutManager);
    binding.get().recyclerView.setAdapter(adapter);

  }

  @Override
  public void onItemClick(RealEstateIndexUsageHistoryResponse item) {
    if (ValidationUtilities.isNull(item)) {
      return;
    }

   // A key is added only for a level that is present. City id 34 with town id 5 gives {cityId=34,
   // townId=5} and locations [city name, town name], always in city, town, quarter order.
   Map<String, String> reiIds = new HashMap<>();
    List<String> locations = new ArrayList<>();

    if (item.getCity() != null) {
      reiIds.put("cityId", String.valueOf(item.getCity().getId()));
      locations.add(item.getCity().getName());
    }

    if (item.getTown() != null) {
      reiIds.put("townId", String.valueOf(item.getTown().getId()));
      locations.add(item.getTown().getName());
    }

    if (item.getQuarter() != null) {
      reiIds.put("quarterId", String.valueOf(item.getQuarter().getId()));
      locations.add(item.getQuarter().getName());
    }

    // The property type and deal type are always fixed to "RESIDENTIAL" and "SALE" for every
    // tapped entry.
    getNavigator().openRealEstateIndex(
        requireContext(),
        "RESIDENTIAL",
        "SALE",
        reiIds,
        locations
    );
  }
}
