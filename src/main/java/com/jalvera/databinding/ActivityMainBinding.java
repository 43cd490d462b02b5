/*
 * Exposes a DrawerLayout as the layout root; getRoot returns the rootView field as assigned.
 */
package com.jalvera.databinding;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  public DrawerLayout rootView;

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }
}
