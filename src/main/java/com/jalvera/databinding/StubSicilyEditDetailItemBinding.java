/*
 * Holds a LinearLayout in a public field and returns it as the ViewBinding root, which is null
 * until assigned.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class StubSicilyEditDetailItemBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }
}
