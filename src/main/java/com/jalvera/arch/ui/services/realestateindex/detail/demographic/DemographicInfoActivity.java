/*
 * Opens DemographicInfoFragment for a map of locations and a list of location names carried as
 * intent extras. newIntent stores them, and onCreate reads them back and passes them to the
 * fragment on first creation only.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.demographic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvera.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Hosts DemographicInfoFragment for the chosen locations.
 */
@AndroidEntryPoint
public class DemographicInfoActivity extends Hilt_DemographicInfoActivity {
    public static final String EXTRA_LOCATIONS = "EXTRA_LOCATIONS";
    public static final String EXTRA_LOCATION_NAMES = "EXTRA_LOCATION_NAMES";

    public static Intent newIntent(Context context, Map locations, ArrayList locationNames) {
        Intent intent = new Intent(context, DemographicInfoActivity.class);
        // Copied into a HashMap, which is Serializable, so the Serializable putExtra overload can
        // carry any Map; a null map stays null.
        intent.putExtra(EXTRA_LOCATIONS, locations == null ? null : new HashMap<>(locations));
        intent.putExtra(EXTRA_LOCATION_NAMES, locationNames);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation, the fragment manager restores the fragment together with its
        // arguments, so it is not added a second time.
        if (savedInstanceState == null) {
            Serializable locations = getIntent().getSerializableExtra(EXTRA_LOCATIONS);
            Serializable names = getIntent().getSerializableExtra(EXTRA_LOCATION_NAMES);
            // Extras of any other type reach the fragment as null.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, DemographicInfoFragment.newInstance(
                            locations instanceof Map ? (Map) locations : null,
                            names instanceof ArrayList ? (ArrayList) names : null))
                    .commit();
        }
    }
}
