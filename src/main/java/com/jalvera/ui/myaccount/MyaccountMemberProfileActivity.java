/*
 * Activity that hosts the member profile fragment. It turns off the navigation drawer and shows an
 * up arrow that acts like back. It adds the fragment only when there is no saved state, so the
 * restored fragment is not replaced.
 */
package com.jalvera.ui.myaccount;

import android.os.Bundle;
import android.view.MenuItem;

import com.jalvera.R;
import com.jalvera.arch.ui.account.myaccount.memberprofile.profile.MyAccountMemberProfileFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The member's profile screen, hosting the member profile fragment.
 */
@AndroidEntryPoint
public class MyaccountMemberProfileActivity extends Hilt_MyaccountMemberProfileActivity<MyaccountMemberProfileActivity> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Kept before super.onCreate, so the base's onCreate already sees the drawer turned off.
        setUseNavigationDrawer(false);
        super.onCreate(savedInstanceState);
        // Guarded because a theme without an action bar makes getSupportActionBar return null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_fragment_container);
        setTitle(R.string.member_profile_title);
        // Only on first creation: after a configuration change the fragment manager brings the
        // fragment back by itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new MyAccountMemberProfileFragment())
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
