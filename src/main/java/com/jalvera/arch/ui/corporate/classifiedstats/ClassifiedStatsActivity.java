/*
 * Hosts the statistics screen for one classified. newIntent stores a store id, a classified id and
 * a classified name as intent extras. onCreate reads them back, uses the name as the toolbar title
 * and places a ClassifiedStatsFragment that carries the same three values in the fragment
 * container.
 */
package com.jalvera.arch.ui.corporate.classifiedstats;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvera.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class ClassifiedStatsActivity extends Hilt_ClassifiedStatsActivity {

    private static final String STORE_ID_KEY = "store_id";
    private static final String CLASSIFIED_ID_KEY = "classified_id";
    private static final String CLASSIFIED_NAME_KEY = "classified_name";

    /**
     * The keys here must match the ones onCreate reads; for example, classifiedId 42 is stored as
     * a long and read back with getLong.
     */
    public static Intent newIntent(Context context, String storeId, long classifiedId, String classifiedName) {

        Intent intent = new Intent(context, ClassifiedStatsActivity.class);
        intent.putExtra(STORE_ID_KEY, storeId);
        intent.putExtra(CLASSIFIED_ID_KEY, classifiedId);
        intent.putExtra(CLASSIFIED_NAME_KEY, classifiedName);

        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_classified_stats;
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These defaults apply when the activity starts without extras: empty strings and id 0.
        // The fragment therefore never receives null for these values from here.
        String storeId = "";
        long classifiedId = 0;
        String classifiedName = "";
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            storeId = extras.getString(STORE_ID_KEY, "");
            classifiedId = extras.getLong(CLASSIFIED_ID_KEY, 0);
            classifiedName = extras.getString(CLASSIFIED_NAME_KEY, "");
        }

        setToolbarTitle(classifiedName);

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and replacing it again would throw away its restored
        // state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, ClassifiedStatsFragment.newInstance(storeId, classifiedId, classifiedName))
                    .commit();
        }
    }
}
