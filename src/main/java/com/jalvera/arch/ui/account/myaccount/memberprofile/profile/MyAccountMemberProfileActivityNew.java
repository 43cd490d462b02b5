/*
 * Hosts MyAccountMemberProfileFragment in a container layout and passes on the seller id from the
 * activity's launch intent.
 */
package com.jalvera.arch.ui.account.myaccount.memberprofile.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jalvera.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MyAccountMemberProfileActivityNew extends Hilt_MyAccountMemberProfileActivityNew {

    public static final String EXTRA_SELLER_ID = "extra_seller_id";

    /**
     * The seller id may be null; it is stored under EXTRA_SELLER_ID and read back in onCreate.
     */
    public static Intent newIntent(Context context, @Nullable String sellerId) {
        return new Intent(context, MyAccountMemberProfileActivityNew.class).putExtra(EXTRA_SELLER_ID, sellerId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard that fragment's restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container,
                            MyAccountMemberProfileFragment.newInstance(getIntent().getStringExtra(EXTRA_SELLER_ID)))
                    .commit();
        }
    }
}
