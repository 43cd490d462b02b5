/*
 * Exposes a RelativeLayout as the view binding root; getRoot returns whatever rootView holds,
 * which is null until it is assigned.
 */
package com.jalvera.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemFavoriteListsBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return this.rootView;
  }
}
