/*
 * Exposes a layout root as a CheckedTextView; getRoot simply returns the public rootView field,
 * which stays null until something else assigns it.
 */
package com.jalvera.databinding;

import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BrowsingFragmentSearchOptionsListSelectableHighlightedItemEditModeBinding
    implements ViewBinding {
  public CheckedTextView rootView;

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }
}
