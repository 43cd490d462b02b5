/*
 * Exposes a ScrollView as this layout's root through ViewBinding by returning rootView.
 */
package com.jalvera.databinding;

import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class AcvitiySafeMoneyPromotionBinding implements ViewBinding {
  public ScrollView rootView;

  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}
