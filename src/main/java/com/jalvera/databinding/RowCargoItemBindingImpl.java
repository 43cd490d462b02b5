/*
 * Concrete binding that writes one CargoItemData into a cargo tracking row. setItem marks bit 0x1
 * and invalidateAll marks 0x2. executeBindings takes the flags and clears them under the object
 * lock; when either bit was set, it reads five item properties and writes three texts and two icon
 * visibilities. secondIcon is found by view id and is never written here.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.view.transactiontracking.CargoItemData;

public class RowCargoItemBindingImpl extends RowCargoItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only secondIcon has no binding tag, so its id maps to slot 6; the other views are found by
    // tag in slots 0 to 5.
    sViewsWithIds.put(R.id.Qg, 6);
  }

  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public RowCargoItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public RowCargoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: 1 is thirdIcon, 2 firstIcon, 3 thirdText, 4 secondText, 5 firstText and 6
    // secondIcon.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[1]
        );
    // Tags are cleared on each tagged view; secondIcon is left alone because it was located by id,
    // not by tag.
    this.firstIcon.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.thirdText.setTag(null);
    this.thirdIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.b2 == variableId) {
      setItem((CargoItemData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(CargoItemData Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.b2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemMiddleName = null;
    // With a null item both visibilities stay 0, which is View.VISIBLE, so both icons are shown
    // while the texts are set to null.
    int itemLastItemVisibility = 0;
    int itemFirstItemVisibility = 0;
    String itemExplanation = null;
    CargoItemData item = mItem;
    String itemDateText = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
          // read Item.middleName
          itemMiddleName = item.getMiddleName();
          // read Item.lastItemVisibility
          itemLastItemVisibility = item.getLastItemVisibility();
          // read Item.firstItemVisibility
          itemFirstItemVisibility = item.getFirstItemVisibility();
          // read Item.explanation
          itemExplanation = item.getExplanation();
          // read Item.dateText
          itemDateText = item.getDateText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // firstIcon follows the item's lastItemVisibility and thirdIcon its firstItemVisibility.
      // Each int goes straight to setVisibility, so it is expected to be View.VISIBLE, INVISIBLE
      // or GONE.
      this.firstIcon.setVisibility(itemLastItemVisibility);
      TextViewBindingAdapter.setText(this.firstText, itemDateText);
      TextViewBindingAdapter.setText(this.secondText, itemMiddleName);
      TextViewBindingAdapter.setText(this.thirdText, itemExplanation);
      this.thirdIcon.setVisibility(itemFirstItemVisibility);
    }
  }
}
