/*
 * Exposes a ShareClassifiedRow as the binding root; getRoot returns rootView as assigned, or null
 * before that.
 */
package com.jalvera.databinding;

import androidx.viewbinding.ViewBinding;

import com.jalvera.ui.classifiedmng.share.ShareClassifiedRow;

public final class ItemShareClassifiedDialogBinding implements ViewBinding {
  public ShareClassifiedRow rootView;

  @Override
  public ShareClassifiedRow getRoot() {
    return rootView;
  }
}
