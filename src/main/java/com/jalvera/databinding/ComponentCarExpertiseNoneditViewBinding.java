/*
 * Exposes a layout's root view through ViewBinding; rootView is public and assignable.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ComponentCarExpertiseNoneditViewBinding implements ViewBinding {
  public View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
