/*
 * Hosts LocationListFragment for one ImportantPlaceCategory and its list of LocationItemModel
 * entries passed as intent extras. newIntent stores both values under the fragment's own argument
 * keys. onCreate reads them back and, on first creation only, places a fragment built from them
 * into the R.id.vw container.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.locationlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.jalvera.R;
import com.jalvera.arch.ui.services.realestateindex.detail.importantplaces.ImportantPlaceCategory;
import com.jalvera.model.base.entity.LocationItemModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class LocationListActivity extends Hilt_LocationListActivity {
    @Override
    public int getLayoutId() {
        return R.layout.M0;
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    public static Intent newIntent(Context context, ImportantPlaceCategory category, ArrayList<LocationItemModel> locationList) {
        Intent intent = new Intent(context, LocationListActivity.class);
        intent.putExtra(LocationListFragment.ARG_CATEGORY_TYPE, (Parcelable) category);
        intent.putParcelableArrayListExtra(LocationListFragment.ARG_LOCATION_LIST, locationList);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Without extras no fragment is added and the container stays empty.
        if (extras != null) {
            ImportantPlaceCategory category = (ImportantPlaceCategory) extras.getSerializable(LocationListFragment.ARG_CATEGORY_TYPE);
            ArrayList<LocationItemModel> locationList = extras.getParcelableArrayList(LocationListFragment.ARG_LOCATION_LIST);
            // After recreation the fragment manager restores the fragment it already holds, so the
            // replace is done only on first creation to avoid building a second instance.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.vw, LocationListFragment.newInstance(category, locationList)).commit();
            }
        }
    }
}
