package com.jalvera.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the category selection button. The root is itself the TextView.
 */
public final class ViewSicilyCategorySelectionListButtonBinding implements ViewBinding {
  public TextView rootView;

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
