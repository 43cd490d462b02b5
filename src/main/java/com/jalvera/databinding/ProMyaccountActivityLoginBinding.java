/*
 * Exposes a ScrollView root that is assigned through the public field and returned unchanged by
 * getRoot.
 */
package com.jalvera.databinding;

import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class ProMyaccountActivityLoginBinding implements ViewBinding {
  public ScrollView rootView;

  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}
