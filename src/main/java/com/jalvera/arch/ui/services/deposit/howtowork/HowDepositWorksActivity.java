/*
 * Hosts a screen that explains deposits. Callers build its Intent with newIntent, which fixes the
 * landing type to "DEPOSIT_LANDING_HOW", or with newIntentWithTitle, which passes a caller-chosen
 * landing type and toolbar title. onCreate reads the same bundle keys back and sets the title only
 * when one was passed. On first creation it places a HowDepositWorksFragment, given the response
 * and landing type, into the container.
 */
package com.jalvera.arch.ui.services.deposit.howtowork;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvera.R;
import com.jalvera.model.deposit.base.response.DepositResponse;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class HowDepositWorksActivity extends Hilt_HowDepositWorksActivity {

    /**
     * Null when the activity starts without extras; the fragment then loads deposit information
     * itself.
     */
    public String landingType;
    public DepositResponse depositResponse;

    public static Intent newIntent(Context context, DepositResponse depositResponse) {
        Intent intent = new Intent(context, HowDepositWorksActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_deposit_response", depositResponse);
        bundle.putString("bundle_deposit_landing_type", "DEPOSIT_LANDING_HOW");
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent newIntentWithTitle(Context context, DepositResponse depositResponse, String landingType, String title) {
        Intent intent = new Intent(context, HowDepositWorksActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_deposit_response", depositResponse);
        bundle.putString("bundle_deposit_landing_type", landingType);
        bundle.putString("bundle_deposit_title", title);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.I0;
    }

    @Override
    public int getTitleResId() {
        return R.string.aj;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.I0);
        setupToolbar();
        // Stays null for intents built by newIntent, so the toolbar keeps the title from
        // getTitleResId.
        String title = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            depositResponse = bundle.getParcelable("bundle_deposit_response");
            landingType = bundle.getString("bundle_deposit_landing_type");
            title = bundle.getString("bundle_deposit_title");
        }
        if (title != null) {
            setToolbarTitle(title);
        }
        // After recreation the fragment manager restores the existing fragment, so the fragment is
        // added only on first creation; commitAllowingStateLoss avoids an exception if state was
        // already saved.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.C0, HowDepositWorksFragment.newInstance(depositResponse, landingType))
                    .commitAllowingStateLoss();
        }
    }
}
