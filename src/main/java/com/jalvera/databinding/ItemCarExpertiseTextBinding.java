/*
 * Returns the stored AppCompatTextView, a single view making up the row, as its ViewBinding root.
 */
package com.jalvera.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemCarExpertiseTextBinding implements ViewBinding {
  public AppCompatTextView rootView;

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }
}
