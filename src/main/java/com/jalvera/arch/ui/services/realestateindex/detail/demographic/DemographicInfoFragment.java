package com.jalvera.arch.ui.services.realestateindex.detail.demographic;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvera.R;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.services.realestateindex.detail.demographic.locationpopulationlist.LocationPopulationActivity;
import com.jalvera.databinding.FragmentDemographicInfoBinding;
import com.jalvera.model.realestateindex.response.DemographicInfoResponse;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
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
        args.putSerializable(ARG_LOCATIONS, locations == null ? null : new HashMap<>(locations));
        args.putSerializable(ARG_LOCATION_NAMES, locationNames);
        DemographicInfoFragment fragment = new DemographicInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<DemographicInfoViewModel> getViewModelClass() {
        return DemographicInfoViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_demographic_info;
    }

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
        viewModel.getDemographicInfoLiveData().observe(getViewLifecycleOwner(), this::onDemographicInfo);
        if (savedInstanceState == null) {
            Serializable locations = getArguments() == null ? null : getArguments().getSerializable(ARG_LOCATIONS);
            viewModel.loadDemographicInfo(locations instanceof Map ? (Map<String, ?>) locations : null);
        }
    }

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
        String title = names == null || names.isEmpty() ? null : String.valueOf(names.get(names.size() - 1));
        startActivity(LocationPopulationActivity.createIntent(requireContext(), locationPopulations, title));
    }
}
