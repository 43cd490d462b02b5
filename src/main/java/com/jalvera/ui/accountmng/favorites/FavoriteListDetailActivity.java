/*
 * Shows the contents of one favorite list in a single fragment container. The list is either the
 * user's own, passed as a MyFavoriteList parcel, or a shared one, given by id together with a
 * folder name, a came-via-url flag and a visit token. onCreate prefers the parcel, falls back to
 * the id, and finishes if neither is present. The action bar title comes from the list detail name
 * or the folder name. onActivityResult passes successful results with request code 9001 on to the
 * fragment in the container.
 */
package com.jalvera.ui.accountmng.favorites;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.jalvera.R;
import com.jalvera.model.account.myinfo.response.MyFavoriteList;
import com.jalvera.model.account.myinfo.response.MyFavoriteListDetail;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class FavoriteListDetailActivity extends Hilt_FavoriteListDetailActivity<FavoriteListDetailActivity> {
    /**
     * Own-list entry point; onCreate reads the parcel back under the same "favorite_list" key.
     */
    public static Intent createIntent(Context context, MyFavoriteList favoriteList) {
        Intent intent = new Intent(context, FavoriteListDetailActivity.class);
        intent.putExtra("favorite_list", favoriteList);
        return intent;
    }

    /**
     * Shared-list entry point; its keys must match the getStringExtra and getBooleanExtra calls in
     * onCreate.
     */
    public static Intent createClassifiedIntent(Context context, String favoriteListId, String folderName, boolean cameViaUrl, String sharedUserVisitToken) {
        Intent intent = new Intent(context, FavoriteListDetailActivity.class);
        intent.putExtra("classified_favorite_list_id", favoriteListId);
        intent.putExtra("classified_favorite_list_folder_name", folderName);
        intent.putExtra("classified_favorite_list_came_via_url", cameViaUrl);
        intent.putExtra("classified_favorite_list_shared_visit_token", sharedUserVisitToken);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.B0);

        MyFavoriteList favoriteList = getIntent().getParcelableExtra("favorite_list");

        String listId = getIntent().getStringExtra("classified_favorite_list_id");
        String listFolderName = getIntent().getStringExtra("classified_favorite_list_folder_name");
        boolean cameViaUrl = getIntent().getBooleanExtra("classified_favorite_list_came_via_url", false);
        String sharedUserVisitToken = getIntent().getStringExtra("classified_favorite_list_shared_visit_token");

        // The parcel takes precedence: if both extras were set, the shared-list id would be
        // ignored.
        if (favoriteList != null) {
            MyFavoriteListDetail detail = favoriteList.getDetail();

            // The title is changed only when a detail with a nonempty name exists; otherwise the
            // default title stays.
            if (detail != null) {
                if (!TextUtils.isEmpty(detail.getName())) {
                    setActionBarTitle(detail.getName());
                }
            }

            // The fragment is added only on first creation. After recreation the fragment manager
            // restores the one already in R.id.am, and replacing it would throw away its state.
            if (savedInstanceState == null) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.am, AccountMngFavoriteClassifiedsFragment.newInstance(favoriteList))
                        .commit();
            }
        } else if (listId != null) {
            if (listFolderName != null && !TextUtils.isEmpty(listFolderName)) {
                setActionBarTitle(listFolderName);
            }
            // Like the own-list branch, skipped after recreation because the fragment manager
            // restores the existing fragment.
            if (savedInstanceState == null) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.am, AccountMngFavoriteClassifiedsFragment.newSharedListInstance(listId, listFolderName, cameViaUrl, sharedUserVisitToken))
                        .commit();
            }
        } else {
            // With neither a list nor a list id there is nothing to show, so the screen closes at
            // once.
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 9001 are forwarded, and only to whatever
        // fragment currently occupies R.id.am.
        if (resultCode == Activity.RESULT_OK && requestCode == 9001) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.am);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
