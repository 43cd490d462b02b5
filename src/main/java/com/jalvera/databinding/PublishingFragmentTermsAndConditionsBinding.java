/*
 * Exposes a FrameLayout as the ViewBinding root through a public field, null until assigned.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class PublishingFragmentTermsAndConditionsBinding implements ViewBinding {

  public FrameLayout root;

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
