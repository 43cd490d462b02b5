/*
 * View-binding holder whose root LinearLayout is a public field; getRoot returns null until it is
 * assigned.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class RealEstateMarkerViewBinding implements ViewBinding {
  public LinearLayout rootView;


  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
