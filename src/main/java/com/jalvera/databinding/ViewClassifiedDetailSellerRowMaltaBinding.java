package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the Malta seller row; getRoot returns rootLayout as is, null if unset.
 */
public final class ViewClassifiedDetailSellerRowMaltaBinding implements ViewBinding {

  /** The root view of this binding class. */
  public LinearLayout rootLayout;

  /**
   * Returns the root view of this binding class.
   */
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
