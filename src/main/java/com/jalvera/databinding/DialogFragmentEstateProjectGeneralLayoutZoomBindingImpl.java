/*
 * Concrete binding for the zoom layout: it locates the root, the image view in slot 1 and the
 * PhotoView in slot 2, and has no variables or observed fields. Its dirty state is a single bit
 * 0x1 set by invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class DialogFragmentEstateProjectGeneralLayoutZoomBindingImpl extends DialogFragmentEstateProjectGeneralLayoutZoomBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both child views are found by id; only the root in slot 0 comes from the layout's
        // binding markers.
        sViewsWithIds.put(R.id.y4, 1);
        sViewsWithIds.put(R.id.kq, 2);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFragmentEstateProjectGeneralLayoutZoomBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogFragmentEstateProjectGeneralLayoutZoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, as nothing here is observed; onFieldChange accordingly always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Returns true for any id even though nothing is stored, so the result does not show
        // whether the id belongs to this layout.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, so hasPendingBindings turns false after the first rebind; there
        // are no view values to update.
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
