/*
 * Hosts the about screen: the activity supplies the fragment-container layout and places one
 * AboutFragment in it.
 */
package com.jalvera.arch.ui.account.other.about;

import android.os.Bundle;

import com.jalvera.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AboutActivity extends Hilt_AboutActivity {

  @Override
  protected int getLayoutId() {
    return R.layout.activity_fragment_container;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only on a fresh start; after recreation the fragment manager restores the existing fragment,
    // and replacing again would throw that state away.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.fragment_container, AboutFragment.newInstance())
          .commit();
    }
  }
}
