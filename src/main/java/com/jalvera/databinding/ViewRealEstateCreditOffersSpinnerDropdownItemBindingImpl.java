/*
 * Implements the radio-button dropdown binding with two slots: the ConstraintLayout root in slot 0
 * and the button, found by R.id.rS, in slot 1. It has no variables, so the dirty flag only tracks
 * the pass that the constructor requests. executeBindings clears that flag without touching any
 * view.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class ViewRealEstateCreditOffersSpinnerDropdownItemBindingImpl extends ViewRealEstateCreditOffersSpinnerDropdownItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rS, 1);
    }

    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ViewRealEstateCreditOffersSpinnerDropdownItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ViewRealEstateCreditOffersSpinnerDropdownItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes from slot 1, matching the single entry in sViewsWithIds. A view of
        // another type in that slot throws ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatRadioButton) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one pending bit, so hasPendingBindings stays true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for every id, though nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
