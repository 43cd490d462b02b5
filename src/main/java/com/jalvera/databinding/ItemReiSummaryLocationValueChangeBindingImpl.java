/*
 * Fills a location summary row from a count, a name and a signed value. Each setter stores its
 * value, sets one dirty bit (value 0x1, name 0x2, count 0x4) and requests a rebind.
 * executeBindings clears the shared flags under the lock and updates only the views whose mask
 * matches. Every mask includes 0x8 from invalidateAll, so the constructor's call makes the first
 * pass write all three views. For the value it sets change text through CommonBindingAdapter and
 * places one of two drawables on the value view, depending on the sign.
 */
package com.jalvera.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.binding.CommonBindingAdapter;

public class ItemReiSummaryLocationValueChangeBindingImpl extends ItemReiSummaryLocationValueChangeBinding {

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

  public ItemReiSummaryLocationValueChangeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root
        , mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemReiSummaryLocationValueChangeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Views are found by tag: slot 1 is the count view, 2 the name view and 3 the value view.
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
      // Values arrive boxed: null for the value or count ids throws NullPointerException on
      // unboxing, and ids other than BR.N, BR.z2 and BR.L2 return false.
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
    Drawable changeDrawable = null;
    java.lang.String countText = null;

    // Worked case: value 2.5 is positive and picks drawable S1; value 0 or -1.2 is not, so O1 is
    // used, and zero shares the icon of negative values.
    if ((dirtyFlags & 0x9L) != 0) {
      boolean valuePositive = value > 0.0;
      if ((dirtyFlags & 0x9L) != 0) {
        if (valuePositive) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      // drawable depends on whether the value is positive
      changeDrawable = valuePositive
          ? AppCompatResources.getDrawable(valueView.getContext(), R.drawable.S1)
          : AppCompatResources.getDrawable(valueView.getContext(), R.drawable.O1);
    }
    // 0xc is the count bit or a full rebind: count 5 gives "5" and countNotZero true, while count
    // 0 gives "0" and false for toVisibility.
    if ((dirtyFlags & 0xcL) != 0) {
      countNotZero = count != 0;
      countText = java.lang.String.valueOf(count);
    }

    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.countView, countText);
      this.countView.setVisibility(BindingConversionUtils.toVisibility(countNotZero));
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // Text and icon are set in the same step from one value snapshot, read before the branches.
      CommonBindingAdapter.setChangeText(this.valueView, value);
      CommonBindingAdapter.setCompoundDrawableAt(this.valueView, changeDrawable, 1);
    }
    // 0xa is the name bit or a full rebind; a null name goes to setText as it is.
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
      flag 4 (0x10L): value <= 0
      flag 5 (0x20L): value > 0
    flag mapping end*/
}
