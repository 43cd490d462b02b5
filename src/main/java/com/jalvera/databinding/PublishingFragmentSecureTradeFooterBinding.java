/*
 * Stores a LinearLayout root for ViewBinding in a public field, returned unchanged by getRoot.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PublishingFragmentSecureTradeFooterBinding implements ViewBinding {

  public LinearLayout root;

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
