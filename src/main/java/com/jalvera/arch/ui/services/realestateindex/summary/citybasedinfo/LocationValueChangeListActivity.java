/*
 * Hosts LocationValueChangeListFragment and passes it the change list received through its intent.
 * createIntent stores the list under the extra key that onCreate reads back, and onCreate adds the
 * fragment only on first creation.
 */
package com.jalvera.arch.ui.services.realestateindex.summary.citybasedinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvera.R;
import com.jalvera.model.realestateindex.entity.ChangeItem;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class LocationValueChangeListActivity extends Hilt_LocationValueChangeListActivity {
    public static Intent createIntent(Context context, ArrayList<ChangeItem> changeList) {
        Intent intent = new Intent(context, LocationValueChangeListActivity.class);
        // This key must match the one read in onCreate and EXTRA_CHANGE_LIST in the fragment.
        intent.putParcelableArrayListExtra("bundle_location_change_list", changeList);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_location_value_change_list;
    }

    @Override
    public int getTitleResId() {
        return R.string.location_value_change_list_title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ArrayList<ChangeItem> parcelableArrayList = extras.getParcelableArrayList("bundle_location_change_list");
            // On recreation the fragment manager restores the existing fragment, so adding it
            // again would stack a second copy; with no extras no fragment is added at all.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.location_value_change_list_container, LocationValueChangeListFragment.newInstance(parcelableArrayList)).commit();
            }
        }
    }
}
