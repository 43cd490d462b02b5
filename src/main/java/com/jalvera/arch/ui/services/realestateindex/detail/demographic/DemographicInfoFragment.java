/*
 * Shows demographic figures for the chosen locations and opens their population list. The
 * locations map comes from the arguments and is loaded through DemographicInfoViewModel in
 * onActivityCreated. The observed result is set on the binding, and the static helpers draw bars,
 * a two-slice pie and the location list from it. onLocationSelected starts
 * LocationPopulationActivity with a title taken from the names argument.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.demographic;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import com.jalvera.R;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.services.realestateindex.detail.demographic.locationpopulationlist.LocationPopulationActivity;
import com.jalvera.arch.ui.services.realestateindex.detail.demographic.locationpopulationlist.LocationPopulationAdapter;
import com.jalvera.arch.ui.view.PlainBarView;
import com.jalvera.databinding.FragmentDemographicInfoBinding;
import com.jalvera.model.base.entity.PlainBarItem;
import com.jalvera.model.realestateindex.response.DemographicInfoResponse;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the demographic info of the chosen locations; the population row opens the population
 * list of the locations.
 */
@AndroidEntryPoint
public class DemographicInfoFragment extends Hilt_DemographicInfoFragment<FragmentDemographicInfoBinding, DemographicInfoViewModel> implements DemographicInfoView {
    public static final String ARG_LOCATIONS = "ARG_LOCATIONS";
    public static final String ARG_LOCATION_NAMES = "ARG_LOCATION_NAMES";

    public static DemographicInfoFragment newInstance(Map locations, ArrayList locationNames) {
        Bundle args = new Bundle();
        // As in the activity, the map is copied into a Serializable HashMap, and null stays null.
        args.putSerializable(ARG_LOCATIONS, locations == null ? null : new HashMap<>(locations));
        args.putSerializable(ARG_LOCATION_NAMES, locationNames);
        DemographicInfoFragment fragment = new DemographicInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used from the layout: one bar per age group, the count shown as its value.
     */
    public static void bindPopulationBars(PlainBarView barView, HashMap<String, Integer> agePopulations) {
        // A null map leaves the bar view as it was, with no items set.
        if (agePopulations == null) {
            return;
        }
        List<PlainBarItem> items = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : agePopulations.entrySet()) {
            // A null count becomes 0. Bars follow the HashMap's iteration order, which need not
            // match insertion order.
            double value = entry.getValue() == null ? 0 : entry.getValue();
            items.add(new PlainBarItem(entry.getKey(), value, 0.0, null, 0));
        }
        showBars(barView, items);
    }

    /**
     * Used from the layout: one bar per education level, its share shown as the value.
     */
    public static void bindEducationBars(PlainBarView barView, HashMap<String, Double> education) {
        if (education == null) {
            return;
        }
        List<PlainBarItem> items = new ArrayList<>();
        for (Map.Entry<String, Double> entry : education.entrySet()) {
            items.add(new PlainBarItem(entry.getKey(), entry.getValue() == null ? 0.0 : entry.getValue(), 0.0, null, 0));
        }
        showBars(barView, items);
    }

    private static void showBars(PlainBarView barView, List<PlainBarItem> items) {
        barView.setBarItems(items);
        // ContextCompat.getColor returns an ARGB int, so the string puts alpha first: an opaque
        // 0xFF112233 becomes "#ff112233".
        barView.setBarColor("#" + Integer.toHexString(ContextCompat.getColor(barView.getContext(), R.color.m2)));
        barView.refresh();
    }

    /**
     * Used from the layout: a two-slice pie of the two values, each in its own colour.
     */
    public static void setupPieChart(PieChart chart, int firstColor, double firstValue, int secondColor, double secondValue) {
        List<PieEntry> entries = new ArrayList<>();
        // Values are cast to float, and the slices share the circle in proportion, so 30 and 10
        // give three quarters and one quarter.
        entries.add(new PieEntry((float) firstValue));
        entries.add(new PieEntry((float) secondValue));
        List<Integer> colors = new ArrayList<>();
        // Colours are matched to entries by position, so firstColor paints the firstValue slice.
        colors.add(firstColor);
        colors.add(secondColor);
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        chart.setDrawEntryLabels(false);
        chart.setData(new PieData(dataSet));
        chart.invalidate();
    }

    /**
     * Used from the layout: the locations and their populations, in the map's order.
     */
    public static void setupLocationList(RecyclerView locationList, HashMap<String, Integer> locationPopulations) {
        if (locationPopulations == null) {
            return;
        }
        // keySet() and values() of one unchanged HashMap iterate in matching order, so names and
        // populations line up by index in the adapter.
        locationList.setAdapter(new LocationPopulationAdapter(new ArrayList<>(locationPopulations.keySet()),
                new ArrayList<>(locationPopulations.values())));
    }

    @Override
    public Class<DemographicInfoViewModel> getViewModelClass() {
        return DemographicInfoViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_demographic_info;
    }

    /**
     * Missing arguments, or anything other than an ArrayList under the key, give null.
     */
    private ArrayList getLocationNames() {
        Serializable names = getArguments() == null ? null : getArguments().getSerializable(ARG_LOCATION_NAMES);
        return names instanceof ArrayList ? (ArrayList) names : null;
    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();
        binding.get().setView(this);
        binding.get().setLocationNames(getLocationNames());
        binding.get().locationList.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observed with the view's lifecycle, so the observer is removed when the view is
        // destroyed and a new one is added with the next view.
        viewModel.getDemographicInfoLiveData().observe(getViewLifecycleOwner(), this::onDemographicInfo);
        // Loads on first creation, or after a recreation when the ViewModel holds no value yet.
        // After a rotation with a kept result, no request is made and the observer receives the
        // stored value.
        if (savedInstanceState == null || viewModel.getDemographicInfoLiveData().getValue() == null) {
            Serializable locations = getArguments() == null ? null : getArguments().getSerializable(ARG_LOCATIONS);
            // Arguments that are not a Map load with null locations.
            viewModel.loadDemographicInfo(locations instanceof Map ? (Map<String, ?>) locations : null);
        }
    }

    /**
     * A null resource, or any state other than SUCCESS or ERROR, changes nothing on screen.
     */
    private void onDemographicInfo(DataResource<DemographicInfoResponse> resource) {
        if (resource == null) {
            return;
        }
        if (resource.state == DataState.SUCCESS) {
            binding.get().setResponse(resource.data);
        } else if (resource.state == DataState.ERROR) {
            handleError(resource.error);
        }
    }

    /**
     * The list is titled with the last chosen location's name.
     */
    @Override
    public void onLocationSelected(HashMap<String, Integer> locationPopulations) {
        ArrayList names = getLocationNames();
        // Null or empty names give a null title; ["A", "B", "C"] gives "C", and String.valueOf
        // turns a null element into "null".
        String title = names == null || names.isEmpty() ? null : String.valueOf(names.get(names.size() - 1));
        startActivity(LocationPopulationActivity.createIntent(requireContext(), locationPopulations, title));
    }
}
