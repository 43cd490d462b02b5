/*
 * Hosts the population list screen. createIntent packs a name-to-count map and a title into
 * extras. onCreate unpacks them and places a LocationPopulationFragment built from them into the
 * fragment container.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.demographic.locationpopulationlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvera.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.Serializable;
import java.util.Map;

@AndroidEntryPoint
public class LocationPopulationActivity extends Hilt_LocationPopulationActivity {
    public static Intent createIntent(Context context, Map<String, Integer> locationPopulationList, String title) {
        Intent intent = new Intent(context, LocationPopulationActivity.class);
        // The map is cast to Serializable, so callers must pass a serializable Map such as
        // HashMap, or the cast throws ClassCastException.
        intent.putExtra("bundle_location_population_list", (Serializable) locationPopulationList);
        intent.putExtra("bundle_list_title", title);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_location_population;
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Map map = (Map) extras.getSerializable("bundle_location_population_list");
            String string = extras.getString("bundle_list_title");
            // On recreation the fragment manager restores the existing fragment, so a new one is
            // only added on a fresh start.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, LocationPopulationFragment.newInstance(map, string)).commit();
            }
        }
    }
}
