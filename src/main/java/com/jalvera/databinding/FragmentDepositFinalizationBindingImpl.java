/*
 * Binds the finalization layout. The constructor casts the root and seven id-found views from an
 * 8-slot array built by mapBindings, then requests a full rebind. The only variable, the data
 * state, is stored without marking anything dirty. executeBindings clears the flags and writes to
 * no view.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentDepositFinalizationBindingImpl extends FragmentDepositFinalizationBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 7 are found by these ids. The constructor casts them
        // in a different order from the one listed here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Ke, 1);
        sViewsWithIds.put(R.id.Je, 2);
        sViewsWithIds.put(R.id.hf, 3);
        sViewsWithIds.put(R.id.Le, 4);
        sViewsWithIds.put(R.id.Me, 5);
        sViewsWithIds.put(R.id.uk, 6);
        sViewsWithIds.put(R.id.tk, 7);
    }
    public final android.widget.RelativeLayout mboundView0;

    public FragmentDepositFinalizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Expects bindings to hold at least 8 entries with the declared view types in those slots. A
     * wrong type fails the cast with ClassCastException.
     */
    public FragmentDepositFinalizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.jalvera.arch.ui.view.CustomInfoView) bindings[3]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioGroup) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It replaces the initializer's all-ones value during
                // construction.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.s0 is accepted. Any other id returns false.
        if (BR.s0 == variableId) {
            setDataState((com.jalvera.arch.data.DataState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataState(com.jalvera.arch.data.DataState DataState) {
        this.mDataState = DataState;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
