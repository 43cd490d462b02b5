/*
 * Hosts ClassifiedComparisonFragment in the shared fragment-container layout and builds the
 * intents that open this screen. Every intent carries a boolean under
 * EXTRA_COMING_FROM_NEW_CLASSIFIED_DETAIL, and the fragment is added once, on first creation.
 */
package com.jalvera.arch.ui.search.compare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvera.R;
import com.jalvera.common.bridge.AppConfigProvider;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class ClassifiedComparisonActivity extends Hilt_ClassifiedComparisonActivity {

    public static final String EXTRA_COMING_FROM_NEW_CLASSIFIED_DETAIL = "extra_coming_from_new_classified_detail";

    @Inject
    public AppConfigProvider appConfigProvider;

    public static Intent newIntent(Context context) {
        // Leaves the coming-from-new-classified-detail flag false.
        return newIntent(context, false);
    }

    public static Intent newIntent(Context context, boolean isComingFromNewClassifiedDetail) {
        return new Intent(context, ClassifiedComparisonActivity.class)
                .putExtra(EXTRA_COMING_FROM_NEW_CLASSIFIED_DETAIL, isComingFromNewClassifiedDetail);
    }

    public static Intent createIntent(Context context, boolean isComingFromNewClassifiedDetail) {
        // Returns exactly what newIntent(context, flag) returns.
        return newIntent(context, isComingFromNewClassifiedDetail);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First creation only: after a recreation the fragment manager restores the fragment
        // itself, and replacing it again would drop that restored fragment and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, ClassifiedComparisonFragment.newInstance())
                    .commit();
        }
    }
}
