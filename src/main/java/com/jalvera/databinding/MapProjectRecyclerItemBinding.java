/*
 * Wraps a RelativeLayout as the ViewBinding root: getRoot returns the value stored in rootView.
 */
package com.jalvera.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class MapProjectRecyclerItemBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

}
