/*
 * Returns the ScrollView kept in rootView as the binding's root, or null until that field is
 * assigned.
 */
package com.jalvera.databinding;

import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class MyaccountActivityLoginBinding implements ViewBinding {
  public ScrollView rootView;

  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}
