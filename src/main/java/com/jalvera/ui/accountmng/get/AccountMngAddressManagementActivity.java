/*
 * Shows the user's addresses in a single fragment container, with no navigation drawer and the
 * toolbar's up arrow acting as back.
 */
package com.jalvera.ui.accountmng.get;

import android.os.Bundle;
import android.view.MenuItem;

import com.jalvera.R;
import com.jalvera.model.location.address.response.RalAddressInformationWithModeration;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The user's addresses ("my address info"), hosting the addresses list. The list starts empty and
 * fetches the addresses itself when it resumes.
 */
@AndroidEntryPoint
public class AccountMngAddressManagementActivity extends Hilt_AccountMngAddressManagementActivity<AccountMngAddressManagementActivity> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setUseNavigationDrawer(false);
        super.onCreate(savedInstanceState);
        // The action bar may be absent, so the up arrow is enabled only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_fragment_container);
        setTitle(R.string.address_management_title);
        // After recreation the fragment manager restores the list fragment itself, so building it
        // only on a fresh start keeps that restored instance instead of replacing it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container,
                            AccountMngSecureTradeMyAddressesFragment.newInstance(new RalAddressInformationWithModeration(), null))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is handled as back and consumed by returning true; any other item falls through to
        // the base class.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
