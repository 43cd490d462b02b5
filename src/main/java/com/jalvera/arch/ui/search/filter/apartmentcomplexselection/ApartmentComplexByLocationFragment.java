/*
 * Lists the apartment complexes of the passed-in locations and lets the user confirm a selection.
 * On the first view it asks the ViewModel to load the complexes for its location argument. Each
 * successful result rebuilds the adapter with the grouped data, preselecting the complexes whose
 * ids arrived as the selected-ids argument. Confirming flattens the adapter's selection and ends
 * the host activity with it, which must be ApartmentComplexByLocationActivity. Cancelling just
 * finishes.
 */
package com.jalvera.arch.ui.search.filter.apartmentcomplexselection;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.databinding.ApartmentComplexByLocationViewBinding;
import com.jalvera.databinding.FragmentFilterApartmentComplexSelectionBinding;
import com.jalvera.model.location.entity.ApartmentComplexLocationEntity;
import com.jalvera.model.location.entity.Location;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@AndroidEntryPoint
public class ApartmentComplexByLocationFragment extends
    Hilt_ApartmentComplexByLocationFragment<FragmentFilterApartmentComplexSelectionBinding, ApartmentComplexByLocationViewModel> {

  private static final String ARG_LOCATIONS = "arg_locations";

  private static final String ARG_SELECTED_IDS = "arg_selected_ids";

  /**
   * Inflated in onBindingReady into the main binding's root; null until then.
   */
  public ApartmentComplexByLocationViewBinding contentBinding;

  /**
   * Null until the first successful load, and replaced on each later success.
   */
  public ApartmentComplexSelectionAdapter adapter;

  public static ApartmentComplexByLocationFragment newInstance(@Nullable ArrayList<? extends Parcelable> locations,
      @Nullable ArrayList<String> selectedIds) {
    Bundle args = new Bundle();
    args.putParcelableArrayList(ARG_LOCATIONS, locations);
    args.putStringArrayList(ARG_SELECTED_IDS, selectedIds);
    ApartmentComplexByLocationFragment fragment = new ApartmentComplexByLocationFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public Class<ApartmentComplexByLocationViewModel> getViewModelClass() {
    return ApartmentComplexByLocationViewModel.class;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_filter_apartment_complex_selection;
  }

  @Override
  public void onBindingReady() {
    contentBinding = ApartmentComplexByLocationViewBinding.inflate(getLayoutInflater(),
        (ViewGroup) binding.get().getRoot(), true);
    contentBinding.complexRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // Finishing without setResult gives the caller RESULT_CANCELED.
    contentBinding.cancelButton.setOnClickListener(v -> requireActivity().finish());
    contentBinding.confirmButton.setOnClickListener(v -> confirmSelection());
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewModel.getApartmentComplexes().observe(getViewLifecycleOwner(), this::onApartmentComplexesChanged);
    // Loads only while the LiveData is empty, so a recreated view reuses a retained ViewModel's
    // data. Missing locations are loaded as an empty list.
    if (viewModel.getApartmentComplexes().getValue() == null) {
      List<Location> locations = requireArguments().getParcelableArrayList(ARG_LOCATIONS);
      viewModel.loadApartmentComplexes(locations != null ? locations : new ArrayList<>());
    }
  }

  public void onApartmentComplexesChanged(@Nullable Resource<LinkedHashMap> resource) {
    // Fetching and error resources leave the current adapter and its selection untouched.
    if (resource == null || resource.getData() == null || resource.getState() != DataState.SUCCESS) {
      return;
    }
    LinkedHashMap data = resource.getData();
    // A fresh adapter replaces any selections made in the old one with the preselected set.
    adapter = new ApartmentComplexSelectionAdapter(data, preselected(data), new ApartmentComplexDataIndexProvider(data));
    contentBinding.complexRecyclerView.setAdapter(adapter);
  }

  /**
   * The complexes whose ids the caller handed in, by quarter id.
   */
  public final Map<Long, Set<ApartmentComplexLocationEntity>> preselected(LinkedHashMap data) {
    Map<Long, Set<ApartmentComplexLocationEntity>> selected = new HashMap<>();
    // With no ids, the map is empty and nothing starts selected.
    List<String> ids = requireArguments().getStringArrayList(ARG_SELECTED_IDS);
    if (ids == null) {
      return selected;
    }
    Map<String, Set<Object>> grouped = viewModel.apartmentComplexByLocationUseCase.groupByLocation(ids, data);
    for (Map.Entry<String, Set<Object>> entry : grouped.entrySet()) {
      Set<ApartmentComplexLocationEntity> complexes = new HashSet<>();
      for (Object complex : entry.getValue()) {
        complexes.add((ApartmentComplexLocationEntity) complex);
      }
      // Group keys must parse as a long, or NumberFormatException is thrown. For example, a group
      // keyed "12" holding two complexes becomes the entry 12L mapped to a set of those two.
      selected.put(Long.valueOf(entry.getKey()), complexes);
    }
    return selected;
  }

  public final void confirmSelection() {
    ArrayList<Parcelable> result = new ArrayList<>();
    if (adapter != null) {
      // Merges every group's set into one list, in the order the adapter's map iterates; for
      // example, groups {5: {A, B}, 7: {C}} give the three complexes A, B and C. With no adapter
      // the list is empty but is still returned with RESULT_OK.
      for (Set<ApartmentComplexLocationEntity> complexes : adapter.getSelectedComplexes().values()) {
        result.addAll(complexes);
      }
    }
    ((ApartmentComplexByLocationActivity) requireActivity()).finishWithSelection(result);
  }
}
