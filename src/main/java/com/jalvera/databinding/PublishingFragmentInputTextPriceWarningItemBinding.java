/*
 * Returns a LinearLayout as the ViewBinding root from a public field that nothing here assigns.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PublishingFragmentInputTextPriceWarningItemBinding implements ViewBinding {

  public LinearLayout root;

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
