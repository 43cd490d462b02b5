/*
 * Provides a LinearLayout root to ViewBinding callers; the public field must be set before use.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PublishingFragmentSelectCategoryAndStartPublishingBinding implements ViewBinding {

  public LinearLayout root;

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
