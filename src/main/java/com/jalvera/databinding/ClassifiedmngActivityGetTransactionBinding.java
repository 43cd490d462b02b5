/*
 * Exposes a layout's root LinearLayout through ViewBinding; getRoot returns the public rootView
 * field.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ClassifiedmngActivityGetTransactionBinding implements ViewBinding {

  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
