/*
 * Wraps a LinearLayout root set through the public field; getRoot returns whatever was assigned,
 * null by default.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PoiMarkerBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
