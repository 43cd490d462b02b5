/*
 * Returns the stored LinearLayoutCompat as the root view required by ViewBinding; nothing else is
 * held.
 */
package com.jalvera.databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemCarExpertiseHeaderBinding implements ViewBinding {
  public LinearLayoutCompat rootView;

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
