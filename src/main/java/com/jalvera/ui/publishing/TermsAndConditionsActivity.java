/*
 * Opens an agreement page. newIntent puts the URL in the EXTRA_URL extra, and onCreate reads it
 * back and hands it to a TermsAndConditionsFragment placed in R.id.fragment_container. The up
 * arrow in the action bar goes back like the back button.
 */
package com.jalvera.ui.publishing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.jalvera.R;
import com.jalvera.ui.publishing.fragment.TermsAndConditionsFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows an agreement page, given by its URL, in the terms fragment.
 */
@AndroidEntryPoint
public class TermsAndConditionsActivity extends Hilt_TermsAndConditionsActivity<TermsAndConditionsActivity> {

    private static final String EXTRA_URL = "extra_terms_url";

    public static Intent newIntent(Context context, String url) {
        return new Intent(context, TermsAndConditionsActivity.class).putExtra(EXTRA_URL, url);
    }

    /**
     * Alias of newIntent, so both return the same intent.
     */
    public static Intent createIntent(Context context, String url) {
        return newIntent(context, url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setUseNavigationDrawer(false);
        super.onCreate(savedInstanceState);
        // getSupportActionBar returns null when the theme has no action bar, so the up arrow is
        // enabled only if one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_fragment_container);
        setTitle(R.string.terms_and_conditions_title);
        // Only on a fresh start: after recreation the fragment manager restores the fragment it
        // already holds, and replacing it again would lose that fragment's state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, TermsAndConditionsFragment.newInstance(getIntent().getStringExtra(EXTRA_URL)))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled above. Handling it here returns true so the
        // event goes no further.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
