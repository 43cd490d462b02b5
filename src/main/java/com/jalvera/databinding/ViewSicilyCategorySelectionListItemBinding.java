package com.jalvera.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a category selection list item. It exposes only its CardView root.
 */
public final class ViewSicilyCategorySelectionListItemBinding implements ViewBinding {
  public CardView rootView;

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
