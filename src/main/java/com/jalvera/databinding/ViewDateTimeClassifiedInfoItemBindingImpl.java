/*
 * Concrete binding for the date-time info item. It fades three of the views according to the
 * highlighted variable. Either setVariable with the matching BR id or setHighlighted stores the
 * value, ORs bit 0x1 into the dirty flags and requests a rebind. invalidateAll instead sets bit
 * 0x2. executeBindings snapshots and clears the flags under the lock, and when either bit is set
 * it computes one alpha and applies it to the indicator, the value tip and the value text. The
 * title text is never faded.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class ViewDateTimeClassifiedInfoItemBindingImpl extends ViewDateTimeClassifiedInfoItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Registers the title text by id at slot 4; it is not tagged, so its tag is left alone below.
    sViewsWithIds.put(R.id.hi, 4);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public ViewDateTimeClassifiedInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 5 slots. Slot 0 is the ConstraintLayout root and slots 1 to 4 are the
    // views cast in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ViewDateTimeClassifiedInfoItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The order here follows the parent's parameters, not the slot numbers: indicator from 3,
    // title from 4, tip from 2, value from 1.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.indicatorView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.infoValueTipText.setTag(null);
    this.infoValueText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses a bit separate from the variable's bit 0x1. Both fall inside the 0x3 mask, so a
        // full invalidation also reapplies the alpha.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than the highlighted variable are rejected by returning false, which lets callers
    // detect a variable this layout does not declare.
    if (BR.L1 == variableId) {
      setHighlighted((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHighlighted(@Nullable Boolean Highlighted) {
    this.mHighlighted = Highlighted;
    synchronized(this) {
      // ORs rather than assigns, so a pending full invalidation (0x2) is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the property before the rebind is requested, so observers see the
    // change even if the rebind is deferred.
    notifyPropertyChanged(BR.L1);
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
      // Copies and resets the flags inside the lock, so a change made during binding sets fresh
      // bits and schedules another pass instead of being erased.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean highlighted = mHighlighted;
    float viewAlpha = 0.0f;

    // Example: after setHighlighted(true) the flags are 0x1, 0x1 & 0x3 is nonzero, and the alpha
    // becomes 0.5f. After invalidateAll alone the flags are 0x2 and the stored value is used.
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns a null Boolean into false, so a null highlight yields alpha 1.0f.
      boolean highlightedValue = ViewDataBinding.safeUnbox(highlighted);
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= highlightedValue ? 0x8L : 0x4L;
      }
      // highlighted rows are drawn half transparent
      viewAlpha = highlightedValue ? 0.5f : 1.0f;
    }
    // setAlpha on View exists only from API 11, hence the check on the SDK the app was built
    // against.
    if ((dirtyFlags & 0x3L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
      this.indicatorView.setAlpha(viewAlpha);
      this.infoValueTipText.setAlpha(viewAlpha);
      this.infoValueText.setAlpha(viewAlpha);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
