/*
 * Exposes a root ConstraintLayout through ViewBinding; getRoot returns whatever layout was last
 * assigned to rootLayout.
 */
package com.jalvera.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewParisSecureMoneyPurchaseCallDialogBinding implements ViewBinding {

  public ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

}
