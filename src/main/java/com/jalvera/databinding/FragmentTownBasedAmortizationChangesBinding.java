/*
 * Abstract binding that holds a selected index, an item list and an enabled flag for a town-based
 * amortization layout. Three extra setters store values under other names by forwarding to the
 * abstract ones: setChanges to setItems, setIsIncreased to setEnabled and setBarColor to
 * setSelectedIndex.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class FragmentTownBasedAmortizationChangesBinding extends ViewDataBinding {
  public FragmentTownBasedAmortizationChangesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public int mSelectedIndex;

  public List mItems;

  public boolean mEnabled;

  public abstract void setSelectedIndex(int selectedIndex);

  public abstract void setItems(List items);

  public abstract void setEnabled(boolean enabled);

  public void setChanges(List changes) {
    setItems(changes);
  }

  public void setIsIncreased(boolean isIncreased) {
    setEnabled(isIncreased);
  }

  /**
   * The bar color value is stored unchanged as mSelectedIndex, which the subclass passes to
   * populateBarView as the selected index.
   */
  public void setBarColor(int barColor) {
    setSelectedIndex(barColor);
  }
}
