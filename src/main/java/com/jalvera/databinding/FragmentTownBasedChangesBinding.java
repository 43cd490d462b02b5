/*
 * Abstract binding that holds a selected index and an item list for a town-based changes layout.
 * setChanges and setBarColor store values under other names by forwarding to the abstract setItems
 * and setSelectedIndex.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class FragmentTownBasedChangesBinding extends ViewDataBinding {
    protected int mPosition;

  public FragmentTownBasedChangesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public int mSelectedIndex;

  public List mItems;

  public abstract void setSelectedIndex(int selectedIndex);

  public abstract void setItems(List items);

  public void setChanges(List changes) {
    setItems(changes);
  }

  /**
   * The bar color value is stored unchanged as the selected index.
   */
  public void setBarColor(int barColor) {
    setSelectedIndex(barColor);
  }
}
