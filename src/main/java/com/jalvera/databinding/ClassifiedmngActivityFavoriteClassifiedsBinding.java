/*
 * Exposes a layout's root RelativeLayout through ViewBinding; getRoot returns the public rootView
 * field.
 */
package com.jalvera.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ClassifiedmngActivityFavoriteClassifiedsBinding implements ViewBinding {

  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
