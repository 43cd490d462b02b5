package com.jalvera.arch.ui.services.realestateindex.detail.demographic;

import java.util.HashMap;

/**
 * Actions of the demographic info screen, called from its data binding.
 */
public interface DemographicInfoView {
    void onLocationSelected(HashMap<String, Integer> locationPopulations);
}
