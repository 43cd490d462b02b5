/*
 * Exposes a layout root as a RecyclerView; getRoot simply returns the public rootView field, which
 * stays null until something assigns it.
 */
package com.jalvera.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BrowsingFragmentSimilarClassifiedsPaneBinding implements ViewBinding {
  public RecyclerView rootView;

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}
