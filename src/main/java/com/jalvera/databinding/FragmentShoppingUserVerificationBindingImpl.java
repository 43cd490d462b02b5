/*
 * Concrete binding that only looks up views. Nineteen slots are filled from the root and eighteen
 * ids, and there are no variables or observed fields. executeBindings just clears the dirty flags.
 * The constructor's work is to hand each looked-up view to the matching base class field.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.R;

public class FragmentShoppingUserVerificationBindingImpl extends FragmentShoppingUserVerificationBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root content container, and ids map to slots 1 through 18, giving the 19
        // slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.h10, 1);
        sViewsWithIds.put(R.id.j7, 2);
        sViewsWithIds.put(R.id.kr, 3);
        sViewsWithIds.put(R.id.AW, 4);
        sViewsWithIds.put(R.id.CA, 5);
        sViewsWithIds.put(R.id.BA, 6);
        sViewsWithIds.put(R.id.HR, 7);
        sViewsWithIds.put(R.id.GR, 8);
        sViewsWithIds.put(R.id.U9, 9);
        sViewsWithIds.put(R.id.Q9, 10);
        sViewsWithIds.put(R.id.O9, 11);
        sViewsWithIds.put(R.id.h20, 12);
        sViewsWithIds.put(R.id.P9, 13);
        sViewsWithIds.put(R.id.i2, 14);
        sViewsWithIds.put(R.id.j9, 15);
        sViewsWithIds.put(R.id.r10, 16);
        sViewsWithIds.put(R.id.s10, 17);
        sViewsWithIds.put(R.id.kE, 18);
    }

    // long field to indicate which bindings are dirty. This feature prevents binding expressions from executing when a no change occurs.
    public long mDirtyFlags = -1L;

    public FragmentShoppingUserVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentShoppingUserVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. Each cast's slot must match the id
        // map above; for example, slot 14 is the checkbox and slot 0 is the content container.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.jalvera.arch.ui.pro.revt.view.progress.ProgressView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.view.View) bindings[12]
            );
        // Clears the root's binding tag now that it has been captured.
        this.contentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the full-refresh flag, so invalidation sets it and
                // schedules a pass.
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
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
