/*
 * Hosts ApartmentComplexSelectionFragment for one quarter. Callers build the launch intent with
 * createIntent. onCreate reads the quarter id and label back, shows the label as the title, and
 * adds the fragment only on a fresh start.
 */
package com.jalvera.arch.ui.publish.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvera.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ApartmentComplexSelectionActivity extends Hilt_ApartmentComplexSelectionActivity {

    public static Intent createIntent(Context context, long quarterId, String quarterLabel) {
        Intent intent = new Intent(context, ApartmentComplexSelectionActivity.class);
        intent.putExtra(ApartmentComplexSelectionFragment.BUNDLE_QUARTER_ID, quarterId);
        intent.putExtra(ApartmentComplexSelectionFragment.BUNDLE_QUARTER_LABEL, quarterLabel);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Falls back to 0 when the id extra is absent; the label is null when its extra is absent.
        long quarterId = intent.getLongExtra(ApartmentComplexSelectionFragment.BUNDLE_QUARTER_ID, 0);
        String quarterLabel = intent.getStringExtra(ApartmentComplexSelectionFragment.BUNDLE_QUARTER_LABEL);

        setTitleText(quarterLabel);

        // On restore, the fragment manager has already recreated the fragment, so adding one here
        // would stack a second copy.
        if (savedInstanceState == null) {
            ApartmentComplexSelectionFragment fragment = ApartmentComplexSelectionFragment.newInstance(quarterId);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment).commit();
        }
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detail_base;
    }
}
