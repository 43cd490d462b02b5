/*
 * Implements the feedback image binding without any variables. sViewsWithIds tells mapBindings
 * where to place the view with id R.id.Tj, so the ImageView lands in slot 1 next to the root
 * layout in slot 0. Binding passes only clear the dirty flag, so the image's content has to be set
 * from outside this class.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvera.R;

public class ItemSendFeedbackImageBindingImpl extends ItemSendFeedbackImageBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the view id to slot 1, the index the constructor casts to ImageView; changing one
        // without the other breaks that cast.
        sViewsWithIds.put(R.id.Tj, 1);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSendFeedbackImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemSendFeedbackImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Only the root's tag is cleared here; the image view is found by its id instead.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag only; no view is written during a pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
