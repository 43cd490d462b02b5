/*
 * Connects a bottom-sheet layout's eight views to the fields of its binding base class. It keeps
 * the data-binding dirty-flag bookkeeping, with no variables or expressions to evaluate. The short
 * constructor has mapBindings walk the root into an eight-slot array, and the long one hands the
 * slots to the superclass and schedules a first pass. invalidateAll sets mDirtyFlags,
 * hasPendingBindings reads it and executeBindings clears it, each under the object's lock.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;

public class GenericListBottomSheetFragmentBindingImpl extends GenericListBottomSheetFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array mapBindings fills; slot 0 has no entry because
     * that view is found through its binding tag instead of an id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Xf, 1);
        sViewsWithIds.put(R.id.jW, 2);
        sViewsWithIds.put(R.id.EW, 3);
        sViewsWithIds.put(R.id.sJ, 4);
        sViewsWithIds.put(R.id.C3, 5);
        sViewsWithIds.put(R.id.zN, 6);
        sViewsWithIds.put(R.id.VD, 7);
    }

    public GenericListBottomSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public GenericListBottomSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 5 comes first
        // and slot 0 second; a mismatch hands a view to the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (LinearLayoutCompat) bindings[0]
            , (View) bindings[1]
            , (AppCompatButton) bindings[7]
            , (RecyclerView) bindings[4]
            , (AppCompatButton) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[3]
            );
        // Clears the binding tag that let mapBindings place this view in slot 0.
        this.buttonBar.setTag(null);
        setRootTag(root);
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
        // Accepts any variable id and stores nothing, reporting the call as handled.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Java runs this initializer right after the super call returns, so the constructor's
     * invalidateAll then replaces the all-ones value with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
