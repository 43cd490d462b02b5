/*
 * View binding whose only member is a public TextView, returned by getRoot and null until
 * assigned.
 */
package com.jalvera.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMessageTemplateBinding implements ViewBinding {
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
