/*
 * Maps the eleven views of the bottom-sheet layout into an array, hands ten to the base class and
 * keeps the root ConstraintLayout itself. With no bound variables, its dirty mask has one bit, set
 * by invalidateAll. executeBindings only clears that bit, so binding never changes the views.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.R;

public class FragmentCityListBottomSheetBindingImpl extends FragmentCityListBottomSheetBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 are found by resource id; only the root in slot 0 is located by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.i20, 1);
        sViewsWithIds.put(R.id.qX, 2);
        sViewsWithIds.put(R.id.h20, 3);
        sViewsWithIds.put(R.id.bN, 4);
        sViewsWithIds.put(R.id.Xf, 5);
        sViewsWithIds.put(R.id.R9, 6);
        sViewsWithIds.put(R.id.Uh, 7);
        sViewsWithIds.put(R.id.qc, 8);
        sViewsWithIds.put(R.id.y10, 9);
        sViewsWithIds.put(R.id.Vf, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCityListBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 11 covers slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentCityListBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            );
        // The base class has no field for the root, so it is held here; clearing its tag below
        // drops the marker mapBindings used.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag. It marks the first pass as pending, so hasPendingBindings
                // reports true until executeBindings runs.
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
        // Returns true for any id without storing the value, as there are no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply; clearing the mask is all that makes hasPendingBindings turn
        // false.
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
