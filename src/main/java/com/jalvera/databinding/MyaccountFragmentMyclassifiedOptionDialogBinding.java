/*
 * Returns the LinearLayout stored in rootView as this ViewBinding's root; the field starts null
 * and stays so until it is assigned.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class MyaccountFragmentMyclassifiedOptionDialogBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
