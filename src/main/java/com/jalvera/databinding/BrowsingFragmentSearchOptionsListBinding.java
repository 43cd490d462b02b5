/*
 * Exposes a layout root as a ListView; getRoot returns the public rootView field, which stays null
 * until assigned.
 */
package com.jalvera.databinding;

import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BrowsingFragmentSearchOptionsListBinding implements ViewBinding {
  public ListView rootView;

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }
}
