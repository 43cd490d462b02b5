/*
 * Starts and hosts the deposit landing page for one classified. newIntent puts the summary, the
 * funnel EDR and a deeplink URL into the extras. onCreate reads them back by the same keys and
 * passes them to DepositLandingPageFragment.newInstance.
 */
package com.jalvera.arch.ui.services.deposit.landing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvera.R;
import com.jalvera.model.deposit.base.entity.DepositClassifiedSummary;
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hosts DepositLandingPageFragment for one classified.
 */
@AndroidEntryPoint
public class DepositLandingPageActivity extends Hilt_DepositLandingPageActivity {
    public static final String EXTRA_CLASSIFIED_SUMMARY = "EXTRA_CLASSIFIED_SUMMARY";
    public static final String EXTRA_REGISTER_FUNNEL_EDR = "EXTRA_REGISTER_FUNNEL_EDR";
    public static final String EXTRA_DEEPLINK_URL = "EXTRA_DEEPLINK_URL";

    public static Intent newIntent(Context context, DepositClassifiedSummary summary, RegisterFunnelEdr edr, String deeplinkUrl) {
        Intent intent = new Intent(context, DepositLandingPageActivity.class);
        intent.putExtra(EXTRA_CLASSIFIED_SUMMARY, summary);
        intent.putExtra(EXTRA_REGISTER_FUNNEL_EDR, edr);
        // The deeplink URL reaches the fragment as its track id argument, which is later handed on
        // to the amount screen.
        intent.putExtra(EXTRA_DEEPLINK_URL, deeplinkUrl);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the FragmentManager restores the fragment along
        // with its own arguments.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, DepositLandingPageFragment.newInstance(
                            getIntent().getParcelableExtra(EXTRA_CLASSIFIED_SUMMARY),
                            getIntent().getParcelableExtra(EXTRA_REGISTER_FUNNEL_EDR),
                            getIntent().getStringExtra(EXTRA_DEEPLINK_URL)))
                    .commit();
        }
    }
}
