/*
 * Binds an image item. The inner image is passed the value string through
 * CommonBindingAdapter.loadImageOrPlaceholder, and the image field is visible only when value
 * equals the selected value. The setters record bit 0x1 for value and 0x2 for the selected value,
 * and invalidateAll sets 0x4. executeBindings reads and clears the flags, then updates only the
 * views whose inputs changed.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;

public class BuyerReportInformationImageItemBindingImpl extends BuyerReportInformationImageItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  public final android.widget.FrameLayout mboundView0;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mboundView1;
  public long mDirtyFlags = -1L;

  public BuyerReportInformationImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public BuyerReportInformationImageItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Index 2 becomes the base class's image field. Index 0 is the root frame and index 1 the
    // inner image.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    this.image.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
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
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids other than value and selectedValue return false.
    boolean variableSet = true;
      if (BR.value == variableId) {
        setValue((String) variable);
      }
      else if (BR.selectedValue == variableId) {
        setSelectedValue((String) variable);
      }
      else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setValue(@Nullable String Value) {
    this.mValue = Value;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.value);
    super.requestRebind();
  }

  @Override
  public void setSelectedValue(@Nullable String SelectedValue) {
    this.mSelectedValue = SelectedValue;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.selectedValue);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String Value = mValue;
    java.lang.String SelectedValue = mSelectedValue;
    long valueOrSelectedDirty = dirtyFlags & 0x7L;
    // read value == selectedValue
    boolean ValueIsSelected = valueOrSelectedDirty != 0 && Value != null ? Value.equals(SelectedValue) : false;

    // Mask 0x7 includes all three bits, because the check depends on both strings.
    if (valueOrSelectedDirty != 0) {
      com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.image, ValueIsSelected);
    }
    // Mask 0x5 means the value changed or everything was invalidated. A change only to
    // selectedValue (0x2) leaves the loaded image untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      com.jalvera.arch.binding.CommonBindingAdapter.loadImageOrPlaceholder(this.mboundView1, Value);
    }
  }
}
