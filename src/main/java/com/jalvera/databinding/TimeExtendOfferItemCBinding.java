/*
 * Exposes a plain View root through ViewBinding; getRoot returns the public rootView field
 * unchanged.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TimeExtendOfferItemCBinding implements ViewBinding {
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
