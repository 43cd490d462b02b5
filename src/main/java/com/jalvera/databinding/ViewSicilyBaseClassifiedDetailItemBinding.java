package com.jalvera.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the base detail item. It exposes only the root view.
 */
public final class ViewSicilyBaseClassifiedDetailItemBinding implements ViewBinding {
  public View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
