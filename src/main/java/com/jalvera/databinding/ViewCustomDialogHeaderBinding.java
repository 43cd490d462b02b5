/*
 * Holds the LinearLayoutCompat that serves as the root of a dialog header view and returns it from
 * getRoot for ViewBinding.
 */
package com.jalvera.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ViewCustomDialogHeaderBinding implements ViewBinding {
  @NonNull
  public LinearLayoutCompat rootLayout;

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }
}
