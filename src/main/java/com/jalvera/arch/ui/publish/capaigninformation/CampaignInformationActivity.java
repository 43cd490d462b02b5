/*
 * Screen that shows campaign information. createIntent packs an explanation text into the launch
 * Intent. onCreate reads that text back and passes it to a CampaignInformationFragment placed in
 * R.id.fragment_container.
 */
package com.jalvera.arch.ui.publish.capaigninformation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvera.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CampaignInformationActivity extends Hilt_CampaignInformationActivity {
    private static final String BUNDLE_EXPLANATION_TEXT = "BUNDLE_EXPLANATION_TEXT";

    public static Intent createIntent(final Context context, final String explanationText) {
        Intent intent = new Intent(context, CampaignInformationActivity.class);
        intent.putExtra(BUNDLE_EXPLANATION_TEXT, explanationText);
        return intent;
    }

    @Override
    public int getTitleResId() {
        return R.string.campaign_information_title;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_campaign_information;
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null when the intent was not built by createIntent or carries no text.
        String explanationText = getIntent().getStringExtra(BUNDLE_EXPLANATION_TEXT);

        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, and replacing it again would throw away the restored fragment and its state.
        if (savedInstanceState == null) {
            final CampaignInformationFragment fragment = CampaignInformationFragment.newInstance(explanationText);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }
}
