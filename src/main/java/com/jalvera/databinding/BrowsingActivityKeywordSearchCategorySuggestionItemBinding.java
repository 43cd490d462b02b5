/*
 * Wraps a CardView root for view binding; getRoot returns rootView, which is null until set.
 */
package com.jalvera.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class BrowsingActivityKeywordSearchCategorySuggestionItemBinding implements ViewBinding {
  public CardView rootView;

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
