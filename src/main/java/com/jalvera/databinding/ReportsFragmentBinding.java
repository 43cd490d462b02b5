/*
 * View-binding holder whose root RecyclerView is a public field; getRoot returns null until it is
 * set.
 */
package com.jalvera.databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ReportsFragmentBinding implements ViewBinding {
  public RecyclerView rootView;


  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

}
