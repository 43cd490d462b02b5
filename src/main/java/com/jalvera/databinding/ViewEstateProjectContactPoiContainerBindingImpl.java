/*
 * Concrete binding for the container layout that finds its one image view and binds nothing else.
 * The constructor fills a two-slot array through mapBindings, hands slot 1 to the parent as
 * poiImage, tags the root and marks all dirty. With no variables, executeBindings just clears the
 * mask. After that first pass, hasPendingBindings reports false.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class ViewEstateProjectContactPoiContainerBindingImpl extends ViewEstateProjectContactPoiContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot table: the view with id R.id.Fq goes to slot 1, which the constructor casts to
        // poiImage; slot 0 is always the root.
        sViewsWithIds.put(R.id.Fq, 1);
    }

    // dirty bits of pending bindings
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ViewEstateProjectContactPoiContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 2 must cover slot 0 (root) and the one id-mapped slot; a larger id index would
        // not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ViewEstateProjectContactPoiContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the root's inflate-time tag so setRootTag can mark it with this binding instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag 0x1 makes hasPendingBindings true until the next executeBindings
                // sets the mask to 0.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
