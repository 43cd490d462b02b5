/*
 * Exposes a LinearLayout as a view binding root; getRoot returns rootView, null until assigned.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class BrowsingActivityKeywordSearchBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
