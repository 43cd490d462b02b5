/*
 * Exposes the LinearLayout held in the public rootView field through getRoot, which returns null
 * until the field is set.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class MyaccountActivityListGeneralBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
