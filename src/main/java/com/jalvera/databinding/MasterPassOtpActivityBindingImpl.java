/*
 * Maps the one-time-password screen's views into an eleven-slot array and hands them to the parent
 * in the parent's constructor order. There are no variables or observables, so binding work
 * reduces to clearing the dirty flag. hasPendingBindings is therefore true only from an
 * invalidation until the next executeBindings.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.R;

public class MasterPassOtpActivityBindingImpl extends MasterPassOtpActivityBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot from 1 to 10; slot 0 is the root frame, which is located by
        // its tag rather than by id.
        sViewsWithIds.put(R.id.Kc, 1);
        sViewsWithIds.put(R.id.y4, 2);
        sViewsWithIds.put(R.id.mW, 3);
        sViewsWithIds.put(R.id.nR, 4);
        sViewsWithIds.put(R.id.iW, 5);
        sViewsWithIds.put(R.id.Fw, 6);
        sViewsWithIds.put(R.id.DD, 7);
        sViewsWithIds.put(R.id.CD, 8);
        sViewsWithIds.put(R.id.F4, 9);
        sViewsWithIds.put(R.id.ow, 10);
    }
    // views
    public final android.widget.FrameLayout mboundView0;

    public MasterPassOtpActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public MasterPassOtpActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order; for example,
        // closeImage takes slot 2 and resendButton takes slot 9. Reordering either list would cast
        // the wrong view or throw.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (cardtek.masterpass.attributes.MasterPassEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the single invalidate bit and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id without storing it, since this layout has no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so only the pending state is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
