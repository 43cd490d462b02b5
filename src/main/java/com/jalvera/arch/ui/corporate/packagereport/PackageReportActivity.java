/*
 * Hosts PackageReportFragment in a Hilt-injected activity and builds the intent that opens it.
 */
package com.jalvera.arch.ui.corporate.packagereport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvera.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class PackageReportActivity extends Hilt_PackageReportActivity {

  public static Intent newIntent(Context context) {
    return new Intent(context, PackageReportActivity.class);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.F0;
  }

  @Override
  public int getTitleResId() {
    return R.string.nG;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs only on a fresh start. After recreation the fragment manager restores the fragment
    // itself, and replacing it again would discard the restored one.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.am, PackageReportFragment.newInstance())
          .commit();
    }
  }
}
