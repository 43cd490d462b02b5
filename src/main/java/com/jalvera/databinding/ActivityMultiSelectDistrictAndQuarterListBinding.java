/*
 * Exposes a RelativeLayout as the layout root; getRoot simply returns the rootView field as
 * assigned.
 */
package com.jalvera.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityMultiSelectDistrictAndQuarterListBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
