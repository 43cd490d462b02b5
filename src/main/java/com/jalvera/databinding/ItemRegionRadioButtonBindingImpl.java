/*
 * Keeps a radio button in step with a Quarter: its text shows the quarter name and its checked
 * state follows the quarter's checked flag. setQuarter registers the quarter as observed field 0,
 * so property changes on it arrive through onFieldChange and onChangeQuarter, which set dirty
 * bits. setQuarter itself sets bit 0x1. executeBindings then rereads only what the bits call for:
 * bit 0x1 or a full rebind (0x4) refreshes both text and checked state, while bit 0x2 alone
 * refreshes just the checked state.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;

public class ItemRegionRadioButtonBindingImpl extends ItemRegionRadioButtonBinding {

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
  public final ConstraintLayout rootLayout;

  public ItemRegionRadioButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root
        , mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemRegionRadioButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable local field is reserved here, matching slot 0, which setQuarter registers.
    super(bindingComponent, root, 1
    , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.radioButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both masks tested in executeBindings, 0x7 and 0x5, so a full rebind
        // rewrites both the text and the checked state.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.b2 == variableId) {
      setQuarter((com.jalvera.arch.model.response.Quarter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setQuarter(@Nullable com.jalvera.arch.model.response.Quarter quarter) {
    // Registering before storing moves the change listener in slot 0 to the new quarter, so
    // changes on a replaced quarter no longer mark this binding dirty.
    updateRegistration(0, quarter);
    this.quarter = quarter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.b2);
    super.requestRebind();
  }

  @Override
  public com.jalvera.arch.model.response.Quarter getQuarter() {
      return quarter;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeQuarter((com.jalvera.arch.model.response.Quarter) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeQuarter(com.jalvera.arch.model.response.Quarter Quarter, int fieldId) {
    // A change reported as BR.a marks the whole quarter dirty, while BR.S sets only 0x2; any other
    // property id returns false and leaves the flags alone.
    if (fieldId == BR.a) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.S) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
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
    com.jalvera.arch.model.response.Quarter quarter = this.quarter;
    boolean quarterCheckedQuarter = false;
    java.lang.String quarterQuarterName = null;

    // Worked case: with flags 0x2 only, 0x2 & 0x7 is 2, so the checked flag is reread, but 0x2 &
    // 0x5 is 0, so the name is not read and the text stays as it was.
    if ((dirtyFlags & 0x7L) != 0) {
          // A null quarter leaves the checked flag false and the name null, so the button is set
          // unchecked and its text is cleared.
          if (quarter != null) {
              // read quarter.checkedQuarter
              quarterCheckedQuarter = quarter.getCheckedQuarter();
          }
          if ((dirtyFlags & 0x5L) != 0) {
              if (quarter != null) {
                  // read quarter.quarterName
                  quarterQuarterName = quarter.getQuarterName();
              }
          }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, quarterQuarterName);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      com.jalvera.arch.binding.CommonBindingAdapter.setCheckedState(this.radioButton, quarterCheckedQuarter);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): quarter
      flag 1 (0x2L): quarter.checkedQuarter
      flag 2 (0x4L): null
    flag mapping end*/
}
