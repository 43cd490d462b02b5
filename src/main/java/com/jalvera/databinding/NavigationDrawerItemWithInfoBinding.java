package com.jalvera.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class NavigationDrawerItemWithInfoBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
