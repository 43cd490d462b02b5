/*
 * Wraps a ScrollView root for ViewBinding; getRoot returns whatever the public rootView field
 * currently holds.
 */
package com.jalvera.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SupplementaryWhatsNewDialogBinding implements ViewBinding {
  public ScrollView rootView;

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}
