package com.jalvera.arch.ui.search.filter.townselection;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvera.R;
import com.jalvera.arch.data.Resource;
import com.jalvera.model.base.response.TownsResponse;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@AndroidEntryPoint
public class MultipleMultiLocationSelectionFragment extends Hilt_MultipleMultiLocationSelectionFragment {

  private static final String ARG_CITIES = "arg_cities";

  private static final String ARG_SELECTED_TOWNS = "arg_selected_towns";

  public MultipleTownSelectionViewModel viewModel;

  /**
   * Towns chosen so far, by city id, as the caller handed them in.
   */
  public Map<String, Object> selectedTowns = new LinkedHashMap<>();

  public static MultipleMultiLocationSelectionFragment newInstance(@Nullable String citiesJson,
      @Nullable String selectedTownsJson) {
    Bundle args = new Bundle();
    args.putString(ARG_CITIES, citiesJson);
    args.putString(ARG_SELECTED_TOWNS, selectedTownsJson);
    MultipleMultiLocationSelectionFragment fragment = new MultipleMultiLocationSelectionFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_multiple_town_selection;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = new ViewModelProvider(this).get(MultipleTownSelectionViewModel.class);
    Map<String, Object> given = new Gson().fromJson(requireArguments().getString(ARG_SELECTED_TOWNS),
        new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
    if (given != null) {
      selectedTowns.putAll(given);
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewModel.getTowns().observe(getViewLifecycleOwner(), this::onTownsChanged);
    for (String cityId : getCityIds()) {
      viewModel.loadTowns(cityId);
    }
  }

  /**
   * The ids of the cities handed in, read from each city's "id" or "cityId" field.
   */
  public final List<String> getCityIds() {
    List<String> ids = new ArrayList<>();
    List<Map<String, Object>> cities = new Gson().fromJson(requireArguments().getString(ARG_CITIES),
        new TypeToken<List<Map<String, Object>>>() { }.getType());
    if (cities == null) {
      return ids;
    }
    for (Map<String, Object> city : cities) {
      if (city == null) {
        continue;
      }
      Object id = city.containsKey("cityId") ? city.get("cityId") : city.get("id");
      if (id != null) {
        ids.add(String.valueOf(id));
      }
    }
    return ids;
  }

  public void onTownsChanged(@Nullable Resource<TownsResponse> resource) {
  }

  public final void completeSelection() {
    if (getActivity() instanceof MultipleTownSelectionActivity) {
      ((MultipleTownSelectionActivity) getActivity()).finishWithSelection(new Gson().toJson(selectedTowns));
    }
  }
}
