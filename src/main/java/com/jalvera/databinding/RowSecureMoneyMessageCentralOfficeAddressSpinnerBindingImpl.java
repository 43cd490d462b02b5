/*
 * Finds the spinner row's views by id and hands them to the base class; the root constraint layout
 * is kept as its own field. The layout has no variables, so setVariable stores nothing and returns
 * true for any id. executeBindings only clears the dirty flags. The one flag, 0x1, exists so that
 * hasPendingBindings reports work until the first pass runs.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvera.R;

public class RowSecureMoneyMessageCentralOfficeAddressSpinnerBindingImpl extends RowSecureMoneyMessageCentralOfficeAddressSpinnerBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array, with slot 0 left for the root; for
        // example the view with id sU lands in slot 5 and is passed on as titleView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.DV, 1);
        sViewsWithIds.put(R.id.gU, 2);
        sViewsWithIds.put(R.id.Xf, 3);
        sViewsWithIds.put(R.id.sU, 5);
        sViewsWithIds.put(R.id.m2, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowSecureMoneyMessageCentralOfficeAddressSpinnerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RowSecureMoneyMessageCentralOfficeAddressSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order (icon, separator, subtitle,
        // title, value), which differs from the order the ids were put in the map.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so it serves only to mark a pass as pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is all this pass does, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
