/*
 * Holds the nine views of a layout that has no bound variables and no observed fields. The
 * constructor finds the views, hands them to the parent and requests one pass. executeBindings
 * only clears the dirty flags, since nothing here depends on data.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class BottomSheetFragmentFavoriteListSuccessBindingImpl extends BottomSheetFragmentFavoriteListSuccessBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cB, 1);
        sViewsWithIds.put(R.id.EW, 2);
        sViewsWithIds.put(R.id.mf, 3);
        sViewsWithIds.put(R.id.vR, 4);
        sViewsWithIds.put(R.id.kf, 5);
        sViewsWithIds.put(R.id.C3, 6);
        sViewsWithIds.put(R.id.B5, 7);
        sViewsWithIds.put(R.id.x5, 8);
    }

    public BottomSheetFragmentFavoriteListSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses 9 slots: sViewsWithIds fills slots 1 to 8, and slot 0 is the root ConstraintLayout
        // passed as rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public BottomSheetFragmentFavoriteListSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable is ever registered and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (AppCompatButton) bindings[8]
            , (AppCompatButton) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[5]
            , (LinearLayout) bindings[3]
            , (View) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (View) bindings[2]
            );
        this.rootLayout.setTag(null);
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
        boolean variableSet = true;
            // No variables exist here; every id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
