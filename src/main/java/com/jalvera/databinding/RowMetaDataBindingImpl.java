/*
 * Binds one MetaItem and one FormOpenType to the row's FilterEditText by calling three static
 * adapters on CustomerRequestFormFragment. setFormOpenType and setMetaItem store their value and
 * set bits 0x1 and 0x2 in mDirtyFlags, and invalidateAll sets 0x4. executeBindings takes and
 * clears those bits, then chooses from them which adapters to call. No observable fields are
 * registered, so values change only through the setters.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType;
import com.jalvera.model.base.response.MetaItem;

import java.util.List;

public class RowMetaDataBindingImpl extends RowMetaDataBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // R.id.qS is placed at slot 2 of the 3-slot array, which the constructor passes on as the
    // TextInputLayout.
    sViewsWithIds.put(R.id.qS, 2);
  }

  // views
  @NonNull
  public final FrameLayout mboundView0;
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  public RowMetaDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public RowMetaDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (com.jalvera.arch.ui.view.FilterEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        );
    this.filterEditText.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x4, so the first pass calls all three adapters even while both variables are still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.I2 selects the open type and BR.b2 the meta item; any other id returns false and leaves
    // the binding unchanged.
    if (BR.I2 == variableId) {
      setFormOpenType((FormOpenType) variable);
    }
    else if (BR.b2 == variableId) {
      setMetaItem((MetaItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFormOpenType(@Nullable FormOpenType FormOpenType) {
    this.formOpenType = FormOpenType;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.I2);
    super.requestRebind();
  }

  @Override
  public void setMetaItem(@Nullable MetaItem MetaItem) {
    this.metaItem = MetaItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType formOpenType = this.formOpenType;
    com.jalvera.model.base.response.MetaItem metaItem = this.metaItem;
    // Stays null when metaItem is null, so bindListForFet then receives a null list.
    List metaItemEnumValue = null;

    // Mask 0x6 covers a metaItem change (0x2) and full invalidation (0x4); setting only
    // formOpenType (0x1) skips this read.
    if ((dirtyFlags & 0x6L) != 0) {

        if (metaItem != null) {
            // read metaItem.enumValue
            metaItemEnumValue = metaItem.getEnumValues();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Example: setMetaItem(x) alone yields dirtyFlags 0x2, so both metaItem adapters run here,
        // the list before the item, and bindType below does not.
        com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestFormFragment.bindListForFet(this.filterEditText, metaItemEnumValue);
        com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestFormFragment.bindMetaItem(this.filterEditText, metaItem);
    }
    // Runs for a formOpenType change or a full invalidation (0x1 | 0x4). Setting only metaItem
    // (0x2) does not call bindType.
    if ((dirtyFlags & 0x5L) != 0) {

        com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestFormFragment.bindType(this.filterEditText, formOpenType);
    }
  }
}
