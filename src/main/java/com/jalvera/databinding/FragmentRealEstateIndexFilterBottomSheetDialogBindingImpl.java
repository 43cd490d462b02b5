/*
 * Holds the views of a filter bottom-sheet dialog layout that binds no variables and observes no
 * fields. The constructor gathers 24 views into slots, passes 23 of them to the parent constructor
 * and keeps the root itself. The dirty-flag methods keep the usual pending-pass contract, but
 * executeBindings has nothing to write and only clears the flags.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.R;

public class FragmentRealEstateIndexFilterBottomSheetDialogBindingImpl extends FragmentRealEstateIndexFilterBottomSheetDialogBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 23 are all located through this id map; slot 0, the root, is not in it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sk, 1);
        sViewsWithIds.put(R.id.H8, 2);
        sViewsWithIds.put(R.id.vM, 3);
        sViewsWithIds.put(R.id.CK, 4);
        sViewsWithIds.put(R.id.UD, 5);
        sViewsWithIds.put(R.id.wC, 6);
        sViewsWithIds.put(R.id.SD, 7);
        sViewsWithIds.put(R.id.A1, 8);
        sViewsWithIds.put(R.id.z1, 9);
        sViewsWithIds.put(R.id.qB, 10);
        sViewsWithIds.put(R.id.rB, 11);
        sViewsWithIds.put(R.id.IK, 12);
        sViewsWithIds.put(R.id.JK, 13);
        sViewsWithIds.put(R.id.Ak, 14);
        sViewsWithIds.put(R.id.Bk, 15);
        sViewsWithIds.put(R.id.Gn, 16);
        sViewsWithIds.put(R.id.Hn, 17);
        sViewsWithIds.put(R.id.KK, 18);
        sViewsWithIds.put(R.id.LK, 19);
        sViewsWithIds.put(R.id.G20, 20);
        sViewsWithIds.put(R.id.H20, 21);
        sViewsWithIds.put(R.id.jk, 22);
        sViewsWithIds.put(R.id.ik, 23);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public FragmentRealEstateIndexFilterBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 is the slot count: the root plus the 23 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentRealEstateIndexFilterBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing in this layout is observed. Slots are passed in the order
        // of the parent constructor's parameters, not by index, so the casts must line up with
        // that order.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.Button) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Only the root's tag is cleared here, because every other view comes from sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag 0x1, so hasPendingBindings stays true until the next executeBindings
     * pass.
     */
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
            return variableSet;
    }

    /**
     * No fields are registered, so no change can ever call for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the lock is the whole pass; it ends the pending state that
     * invalidateAll started.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
