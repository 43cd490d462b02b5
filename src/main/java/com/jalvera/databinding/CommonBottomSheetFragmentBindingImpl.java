/*
 * Locates the bottom-sheet views and hands them to the superclass; the layout has no binding
 * expressions, so executeBindings only clears the dirty bits. The bottom container is the tagged
 * root at slot 0, and the other twelve views are found by id through sViewsWithIds.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class CommonBottomSheetFragmentBindingImpl extends CommonBottomSheetFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's number is its slot in the bindings array; for example, R.id.a goes to slot 11,
        // which the constructor passes first, as applyButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cB, 1);
        sViewsWithIds.put(R.id.jW, 2);
        sViewsWithIds.put(R.id.EW, 3);
        sViewsWithIds.put(R.id.P8, 4);
        sViewsWithIds.put(R.id.kf, 5);
        sViewsWithIds.put(R.id.W8, 6);
        sViewsWithIds.put(R.id.X8, 7);
        sViewsWithIds.put(R.id.C3, 8);
        sViewsWithIds.put(R.id.zN, 9);
        sViewsWithIds.put(R.id.U8, 10);
        sViewsWithIds.put(R.id.a, 11);
        sViewsWithIds.put(R.id.FM, 12);
    }

    public CommonBottomSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CommonBottomSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Only the root carries a tag for mapBindings, so it is the only view whose tag is
        // cleared.
        bottomContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Makes hasPendingBindings report true until the next executeBindings resets the
                // bits.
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
        // No variables are declared, so nothing is stored, and every id is answered with true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, the pass only resets the dirty bits under the lock.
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
    */
}
