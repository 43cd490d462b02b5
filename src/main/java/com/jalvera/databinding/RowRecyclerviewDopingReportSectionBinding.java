/*
 * Wraps a row whose root is a LinearLayout; getRoot returns whatever has been assigned to the
 * public rootView field.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RowRecyclerviewDopingReportSectionBinding implements ViewBinding {

  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
