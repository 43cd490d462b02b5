package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the actions row; getRoot returns whatever rootLayout currently holds, null if
 * unset.
 */
public final class ViewClassifiedDetailActionsBinding implements ViewBinding {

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
