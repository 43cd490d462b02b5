/*
 * Wires the bottom sheet views into the binding with nothing to bind: there are no variables and
 * no observed fields, and executeBindings only clears the dirty flags. mapBindings places the root
 * at index 0 and locates twelve views by id. The constructor then hands them to the base class in
 * that class's parameter order.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class CarExpertiseStateBottomSheetFragmentBindingImpl extends CarExpertiseStateBottomSheetFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Each id maps to the index its view takes in the bindings array. For example, optionOne goes
    // to 6, which the constructor passes as the optionOne argument.
    sViewsWithIds.put(R.id.handleView, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.bottomSpacer, 3);
    sViewsWithIds.put(R.id.optionGroup, 4);
    sViewsWithIds.put(R.id.optionTwo, 5);
    sViewsWithIds.put(R.id.optionOne, 6);
    sViewsWithIds.put(R.id.optionThree, 7);
    sViewsWithIds.put(R.id.optionFour, 8);
    sViewsWithIds.put(R.id.inputField, 9);
    sViewsWithIds.put(R.id.backgroundView, 10);
    sViewsWithIds.put(R.id.cancelButton, 11);
    sViewsWithIds.put(R.id.confirmButton, 12);
  }

  public long mDirtyFlags = -1L;

  public CarExpertiseStateBottomSheetFragmentBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root at index 0 plus the twelve ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public CarExpertiseStateBottomSheetFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[10]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (android.view.View) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (android.widget.RadioGroup) bindings[4]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[12]
        , (android.widget.RadioButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.view.View) bindings[3]
        );
    // Only the root is cleared here; the other views are found through the id table.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 only marks a pending pass; executeBindings does not look at which
        // bits are set.
        mDirtyFlags = 0x1L;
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so there is no field whose changes need handling.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to apply. Clearing the flags makes hasPendingBindings return false after
    // one pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
