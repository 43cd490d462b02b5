/*
 * Holds one plain View as a view binding root; getRoot returns it unchanged.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewHorizontalDividerBinding implements ViewBinding {
  public View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
