/*
 * Exposes a SearchNearMeSeekBar, the whole row, as its root view for the ViewBinding interface.
 */
package com.jalvera.databinding;

import androidx.viewbinding.ViewBinding;

import com.jalvera.arch.ui.view.SearchNearMeSeekBar;

public final class ItemBrowsingSearchNearByBinding implements ViewBinding {
  public SearchNearMeSeekBar rootView;

  @Override
  public SearchNearMeSeekBar getRoot() {
    return rootView;
  }
}
