/*
 * Activity that shows the user's favorite sellers. It turns off the navigation drawer and shows an
 * up arrow. It puts a fresh AccountMngFavoriteSellersFragment into the container only on first
 * creation, and treats the up arrow like back.
 */
package com.jalvera.ui.myaccount;

import android.os.Bundle;
import android.view.MenuItem;

import com.jalvera.R;
import com.jalvera.ui.accountmng.AccountMngFavoriteSellersFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The user's favorite sellers, hosting the favorite sellers list.
 */
@AndroidEntryPoint
public class MyaccountFavoriteSellersActivity extends Hilt_MyaccountFavoriteSellersActivity<MyaccountFavoriteSellersActivity> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set ahead of super.onCreate, so the flag is already in place while the base's onCreate
        // runs.
        setUseNavigationDrawer(false);
        super.onCreate(savedInstanceState);
        // The action bar can be absent, depending on the theme, so it is null-checked before the
        // up arrow is enabled.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_fragment_container);
        setTitle(R.string.classifiedmng_activity_favorite_sellers_activity_title);
        // On recreation the fragment manager restores the fragment it had, so replacing it again
        // would throw away that restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, AccountMngFavoriteSellersFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
