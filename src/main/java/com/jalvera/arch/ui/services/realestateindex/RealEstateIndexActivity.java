/*
 * Screen that hosts RealEstateIndexFragment. Callers build the launch intent with createIntent,
 * and on a fresh start the activity reads the same extras back to create the fragment and place it
 * in the container. BaseActivity gets the layout and title through getLayoutResId and
 * getTitleResId.
 */
package com.jalvera.arch.ui.services.realestateindex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvera.R;
import com.jalvera.common.bridge.AppConfigProvider;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class RealEstateIndexActivity extends Hilt_RealEstateIndexActivity {
    /**
     * Set by the injector when the context becomes available, so it is still null in the
     * constructor.
     */
    @Inject
    public AppConfigProvider appConfigProvider;

    /**
     * Each argument goes under a fixed key that addRealEstateIndexFragment reads back with the
     * same key, so the two lists of keys must stay in step.
     */
    public static Intent createIntent(Context context, String screenName, String project360PageName, String project360PageTitle, String pageTrackId, String triggerPoint, String triggerCategoryId, Boolean isFab) {
        return new Intent(context, RealEstateIndexActivity.class)
                .putExtra("extra_calling_screen_name", screenName)
                .putExtra("bundle_project360_page_name", project360PageName)
                .putExtra("bundle_project360_page_title", project360PageTitle)
                .putExtra("EXTRA_PAGE_TRACK_ID", pageTrackId)
                .putExtra("EXTRA_TRIGGER_POINT", triggerPoint)
                .putExtra("EXTRA_TRIGGER_CATEGORY_ID", triggerCategoryId)
                .putExtra("EXTRA_FROM_FAB", isFab);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, so a new one is
        // added only when there is no saved state.
        if (savedInstanceState == null) {
            addRealEstateIndexFragment();
        }
    }

    public final void addRealEstateIndexFragment() {
        RealEstateIndexFragment fragment = RealEstateIndexFragment.newInstance(getIntent().getStringExtra("extra_calling_screen_name"),
                getIntent().getStringExtra("bundle_project360_page_name"),
                getIntent().getStringExtra("bundle_project360_page_title"),
                getIntent().getStringExtra("EXTRA_PAGE_TRACK_ID"),
                getIntent().getStringExtra("EXTRA_TRIGGER_POINT"),
                getIntent().getStringExtra("EXTRA_TRIGGER_CATEGORY_ID"),
                getIntent().getBooleanExtra("EXTRA_FROM_FAB", false));

        // replace drops any fragment already in R.id.AI before this one is added.
        getSupportFragmentManager().beginTransaction().replace(R.id.AI, fragment).commit();
    }

    @Override
    public int getTitleResId() {
        return R.string.Xx;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.p1;
    }
}
