/*
 * Exposes one public root view through the ViewBinding getRoot contract.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewDefaultPieChartBinding implements ViewBinding {
  public View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }

}
