package com.jalvera.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a detail item; getRoot returns the rootView field as is, null if unset.
 */
public final class ViewClassifiedDetailItemBinding implements ViewBinding {

  /** The root view of this binding class. */
  public View rootView;

  /**
   * Returns the root view of this binding class.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
