/*
 * Reports a LinearLayout root via getRoot; nothing here assigns the public root field.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PublishingFragmentXClassifiedBundleEmptyItemNewBinding implements ViewBinding {

  public LinearLayout root;

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
