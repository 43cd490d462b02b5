package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a spinner adapter item. It exposes only its LinearLayout root.
 */
public final class ViewSicilyDetailSpinnerAdapterItemBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
