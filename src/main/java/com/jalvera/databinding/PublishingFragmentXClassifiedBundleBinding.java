/*
 * Keeps a LinearLayout as ViewBinding root in a public field that callers must fill.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PublishingFragmentXClassifiedBundleBinding implements ViewBinding {

  public LinearLayout root;

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
