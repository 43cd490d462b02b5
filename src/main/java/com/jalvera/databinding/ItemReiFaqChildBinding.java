/*
 * Exposes rootView as this view binding's root; getRoot returns null until rootView is assigned.
 */
package com.jalvera.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemReiFaqChildBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

}
