/*
 * ViewBinding whose root is a ScrollView; getRoot returns the public rootView field, which is not
 * final and can change.
 */
package com.jalvera.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityPublishClassifiedLocationBinding implements ViewBinding {
  public ScrollView rootView;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
