/*
 * View binding whose root is one Button, returned by getRoot as assigned.
 */
package com.jalvera.databinding;

import android.widget.Button;

import androidx.viewbinding.ViewBinding;

public final class ShowcaseButtonBinding implements ViewBinding {
  public Button rootView;

  @Override
  public Button getRoot() {
    return rootView;
  }

}
