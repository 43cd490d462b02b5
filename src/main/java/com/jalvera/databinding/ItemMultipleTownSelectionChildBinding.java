/*
 * View binding whose only member is a public RelativeLayout, returned by getRoot and null until
 * assigned.
 */
package com.jalvera.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMultipleTownSelectionChildBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
