/*
 * Fills a summary row from three plain values: count, name and value. Each setter stores its
 * value, sets one dirty bit (value 0x1, name 0x2, count 0x4) and asks for a rebind.
 * executeBindings takes the bits and updates only the views whose mask matches. Each mask also
 * holds 0x8, the bit invalidateAll sets, so the first pass writes all three views. The value is
 * rendered by RealEstateIndexFragment.setDurationText, and since no observable fields are
 * registered, onFieldChange always returns false.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.ui.services.realestateindex.RealEstateIndexFragment;

public class ItemReiSummaryAmortizationLocationValueChangeBindingImpl extends ItemReiSummaryAmortizationLocationValueChangeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ItemReiSummaryAmortizationLocationValueChangeBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root
        , mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemReiSummaryAmortizationLocationValueChangeBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots come from tags: 1 is the count view, 2 the name view and 3 the value view, which is
    // why the arguments are not in slot order.
    super(bindingComponent, root, 0
    , (android.widget.TextView) bindings[1]
    , (android.widget.TextView) bindings[3]
    , (android.widget.TextView) bindings[2]
    );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.countView.setTag(null);
    this.valueView.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than OR-s the flags, so any bits set earlier are folded into this single
        // full-rebind bit.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Values arrive boxed: null for the value or count ids throws NullPointerException when
      // unboxed, and a wrong type throws ClassCastException.
      if (BR.N == variableId) {
        setValue((double) variable);
      } else if (BR.z2 == variableId) {
        setName((java.lang.String) variable);
      } else if (BR.L2 == variableId) {
        setCount((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCount(int count) {
    this.count = count;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.L2);
    super.requestRebind();
  }

  @Override
  public void setName(@Nullable java.lang.String name) {
    this.name = name;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.z2);
    super.requestRebind();
  }

  @Override
  public void setValue(double value) {
    this.value = value;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.N);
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
    double value = this.value;
    java.lang.String name = this.name;
    int count = this.count;

    boolean countNotZero = false;
    java.lang.String countText = null;

    // Worked case: count 3 gives the text "3" and countNotZero true; count 0 gives "0" and
    // countNotZero false, and toVisibility turns that flag into the count view's visibility.
    if ((dirtyFlags & 0xcL) != 0) {
      countNotZero = count != 0;
      countText = java.lang.String.valueOf(count);
    }

    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.countView, countText);
      this.countView.setVisibility(BindingConversionUtils.toVisibility(countNotZero));
    }
    // 0x9 is the value bit or a full rebind; only those bits redraw the value text.
    if ((dirtyFlags & 0x9L) != 0) {
      RealEstateIndexFragment.setDurationText(this.valueView, value);
    }
    // 0xa is the name bit or a full rebind; a null name is passed to setText as it is.
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.nameView, name);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): value
      flag 1 (0x2L): name
      flag 2 (0x4L): count
      flag 3 (0x8L): null
    flag mapping end*/
}
