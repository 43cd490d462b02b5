/*
 * Holds a View in the public root field; getRoot returns it unchanged, null until assigned.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewAgreementClassifiedDetailItemBinding implements ViewBinding {
  public View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
