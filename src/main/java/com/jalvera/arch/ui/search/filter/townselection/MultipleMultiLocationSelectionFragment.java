/*
 * Lets the user tick towns across several cities and returns the ticks as JSON keyed by city id.
 * onViewCreated asks the view model for the first city's towns. Each successful result then
 * appends that city's towns and requests the next, with loadingCity as the cursor. onApply
 * rebuilds the selection from the checked rows and hands it to the activity.
 */
package com.jalvera.arch.ui.search.filter.townselection;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.model.base.response.TownsResponse;
import com.jalvera.model.location.town.Town;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@AndroidEntryPoint
public class MultipleMultiLocationSelectionFragment extends Hilt_MultipleMultiLocationSelectionFragment {

  /**
   * Argument key for the cities JSON, a list of objects each holding an id or cityId field.
   */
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
    // Gson parses a null argument to null, hence the check; values keep Gson's generic types, so
    // each city's towns arrive as a list of maps.
    Map<String, Object> given = new Gson().fromJson(requireArguments().getString(ARG_SELECTED_TOWNS),
        new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
    if (given != null) {
      selectedTowns.putAll(given);
    }
  }

  /**
   * The towns listed, each with its city's id, in the order of the cities handed in.
   */
  public final List<String> townCityIds = new ArrayList<>();

  public final List<Town> towns = new ArrayList<>();

  /**
   * The index among getCityIds of the city whose towns are loading; the cities load one after another.
   */
  public int loadingCity;

  public ListView townList;

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    townList = view.findViewById(R.id.town_selection_list);
    view.findViewById(R.id.town_selection_apply).setOnClickListener(v -> onApply());
    viewModel.getTowns().observe(getViewLifecycleOwner(), this::onTownsChanged);
    // The cursor starts at the first city; with no cities nothing is requested and the list stays
    // empty.
    loadingCity = 0;
    if (!getCityIds().isEmpty()) {
      viewModel.loadTowns(getCityIds().get(0));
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
      // cityId wins whenever the key exists, even with a null value, which then skips the city
      // instead of falling back to id; Gson reads numbers as doubles, so an id of 34 becomes
      // "34.0".
      Object id = city.containsKey("cityId") ? city.get("cityId") : city.get("id");
      if (id != null) {
        ids.add(String.valueOf(id));
      }
    }
    return ids;
  }

  /**
   * A city's towns join the list, checked where the caller had chosen them; then the next city's are asked for.
   */
  public void onTownsChanged(@Nullable Resource<TownsResponse> resource) {
    List<String> cityIds = getCityIds();
    // Loading and error states are ignored, as is any result that arrives after every city has
    // been handled.
    if (resource == null || resource.getState() != DataState.SUCCESS || loadingCity >= cityIds.size()) {
      return;
    }
    String cityId = cityIds.get(loadingCity);
    Set<String> chosen = new HashSet<>();
    // The caller's towns for this city count only as a list of maps with a non-null id; any other
    // shape checks nothing.
    Object given = selectedTowns.get(cityId);
    if (given instanceof List) {
      for (Object town : (List<?>) given) {
        if (town instanceof Map && ((Map<?, ?>) town).get("id") != null) {
          chosen.add(String.valueOf(((Map<?, ?>) town).get("id")));
        }
      }
    }
    TownsResponse data = resource.getData();
    if (data != null && data.getTowns() != null) {
      for (Town town : data.getTowns()) {
        townCityIds.add(cityId);
        towns.add(town);
      }
    }
    List<String> labels = new ArrayList<>();
    for (Town town : towns) {
      labels.add(town.getLabel());
    }
    // Checks are saved by position before setAdapter clears them; positions stay valid because new
    // towns are only appended.
    Set<Integer> checked = new HashSet<>();
    for (int i = 0; i < townList.getCount(); i++) {
      if (townList.isItemChecked(i)) {
        checked.add(i);
      }
    }
    townList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_multiple_choice, labels));
    // Rows of the city just loaded take the caller's earlier choice, while older rows get back
    // what the user ticked, so the first city's edits survive the second city's load.
    for (int i = 0; i < towns.size(); i++) {
      if (townCityIds.get(i).equals(cityId)) {
        townList.setItemChecked(i, chosen.contains(towns.get(i).getId()));
      } else {
        townList.setItemChecked(i, checked.contains(i));
      }
    }
    // Each successful result moves the cursor and asks for the next city, so loads run one at a
    // time and results are matched to cities by order.
    loadingCity++;
    if (loadingCity < cityIds.size()) {
      viewModel.loadTowns(cityIds.get(loadingCity));
    }
  }

  /**
   * The checked towns, by city id (each city handed in, with none when none is checked, and the caller's
   * choice kept for a city whose towns are not listed), go back to the caller.
   */
  public final void onApply() {
    Map<String, Object> chosen = new LinkedHashMap<>();
    List<String> cityIds = getCityIds();
    for (int i = 0; i < cityIds.size(); i++) {
      String cityId = cityIds.get(i);
      // A loaded city (index below loadingCity) starts from an empty list filled by checked rows;
      // an unloaded city keeps the caller's list, or gets an empty one if the caller had none;
      // with three cities and one loaded, only the first is rebuilt.
      chosen.put(cityId, i < loadingCity || !selectedTowns.containsKey(cityId)
          ? new ArrayList<Map<String, String>>() : selectedTowns.get(cityId));
    }
    // Checked rows are filed under their own city; the cast holds because rows exist only for
    // loaded cities, whose entries are the new lists.
    for (int i = 0; i < towns.size(); i++) {
      if (townList.isItemChecked(i)) {
        Map<String, String> town = new LinkedHashMap<>();
        town.put("id", towns.get(i).getId());
        town.put("label", towns.get(i).getLabel());
        ((List<Map<String, String>>) chosen.get(townCityIds.get(i))).add(town);
      }
    }
    selectedTowns.clear();
    selectedTowns.putAll(chosen);
    completeSelection();
  }

  public final void completeSelection() {
    // Under any other host activity nothing is sent; the new selection then lives only in
    // selectedTowns.
    if (getActivity() instanceof MultipleTownSelectionActivity) {
      ((MultipleTownSelectionActivity) getActivity()).finishWithSelection(new Gson().toJson(selectedTowns));
    }
  }
}
