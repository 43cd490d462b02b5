/*
 * Hosts the last-indexes list. On a first creation it calls onFirstCreate and places a new
 * LastIndexesListFragment in fragment_container. The layout and title come from resource IDs
 * handed to BaseActivity.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.lastindexes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvera.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LastIndexesListActivity
    extends Hilt_LastIndexesListActivity {

  /**
   * Returns an explicit intent for this screen; it carries no extras.
   */
  public static Intent createIntent(Context context) {
    return new Intent(context, LastIndexesListActivity.class);
  }


  @Override
  public int getLayoutResId() {
    return R.layout.activity_last_indexes_list;
  }

  @Override
  public int getTitleResId() {
    return R.string.last_indexes_title;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      onFirstCreate();
    }
    // On recreation the fragment manager restores the existing fragment, so replacing only on a
    // null state avoids adding a second copy.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.fragment_container, LastIndexesListFragment.newInstance())
          .commit();
    }
  }

}
