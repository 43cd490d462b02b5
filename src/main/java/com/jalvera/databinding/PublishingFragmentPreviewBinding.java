/*
 * Exposes a RelativeLayout as ViewBinding root, read straight from a public assignable field.
 */
package com.jalvera.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class PublishingFragmentPreviewBinding implements ViewBinding {

  public RelativeLayout root;

  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
