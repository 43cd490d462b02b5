/*
 * Hands back the TextView held in rootView as the binding's root; it is null until that public
 * field is set.
 */
package com.jalvera.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class MultiSpinnerTextViewBinding implements ViewBinding {
  public TextView rootView;

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
