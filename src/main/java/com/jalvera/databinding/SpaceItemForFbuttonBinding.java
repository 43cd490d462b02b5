/*
 * View binding whose root is a plain View, returned by getRoot as assigned.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SpaceItemForFbuttonBinding implements ViewBinding {
  public View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }

}
