package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the dialog; root stays null until assigned, and getRoot returns it as it
 * stands.
 */
public final class PublishingUpdateStockQuantityDialogBinding implements ViewBinding {
  public LinearLayout root;

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
