/*
 * Implements ViewBinding by returning rootView, a public, assignable field.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ComponentCarExpertiseViewBinding implements ViewBinding {
  public View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
