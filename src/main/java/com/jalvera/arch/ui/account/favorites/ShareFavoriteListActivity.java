/*
 * Hosts ShareFavoriteListFragment in a single fragment container. The list id and the already
 * shared e-mails travel from newIntent's extras into the fragment's arguments on first creation.
 */
package com.jalvera.arch.ui.account.favorites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jalvera.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class ShareFavoriteListActivity extends Hilt_ShareFavoriteListActivity {

    public static final String EXTRA_FAVORITE_LIST_ID = "extra_favorite_list_id";

    public static final String EXTRA_SHARED_EMAILS = "extra_shared_emails";

    /**
     * A null favoriteListId is stored as a null extra. onCreate then reads it through
     * getLongExtra, which falls back to 0.
     */
    public static Intent newIntent(Context context, Long favoriteListId, @Nullable ArrayList<String> sharedEmails) {
        return new Intent(context, ShareFavoriteListActivity.class)
                .putExtra(EXTRA_FAVORITE_LIST_ID, favoriteListId)
                .putStringArrayListExtra(EXTRA_SHARED_EMAILS, sharedEmails);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, and replacing it again would lose that fragment's state.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, ShareFavoriteListFragment.newInstance(
                            getIntent().getLongExtra(EXTRA_FAVORITE_LIST_ID, 0L),
                            getIntent().getStringArrayListExtra(EXTRA_SHARED_EMAILS)))
                    .commit();
        }
    }
}
