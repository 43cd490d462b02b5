/*
 * Hosts the what's-new screen: sets a title that embeds the target version from SupplementaryUtils
 * and places a WhatsNewFragment in its container.
 */
package com.jalvera.arch.ui.whatsnew;

import android.os.Bundle;

import com.jalvera.R;
import com.jalvera.arch.util.jalvera.SupplementaryUtils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class WhatsNewActivity extends Hilt_WhatsNewActivity {
   @Override
   public int getLayoutId() {
      return R.layout.F0;
   }

   @Override
   public int getMenuResId() {
      return 0;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setScreenTitle(this.getString(R.string.Iy, SupplementaryUtils.getTargetVersion(this)));
      // Only on first creation; after recreation the fragment manager restores the existing
      // fragment, and replacing it would discard its saved WebView state.
      if (savedInstanceState == null) {
         this.getSupportFragmentManager().beginTransaction().replace(R.id.am, WhatsNewFragment.newInstance()).commit();
      }

   }
}
