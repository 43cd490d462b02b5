/*
 * Concrete binding for the document item layout. It maps five child views by id and the root by
 * its binding tag. There are no variables or expressions, so invalidateAll and executeBindings
 * only set and clear the single all-dirty bit.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class ItemNewExpertiseDocumentViewBindingImpl extends ItemNewExpertiseDocumentViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry ties a view id to a slot in the bindings array. Slots 1 to 5 are filled by id
        // lookup, and slot 0 holds the root.
        sViewsWithIds.put(R.id.cg, 1);
        sViewsWithIds.put(R.id.Cs, 2);
        sViewsWithIds.put(R.id.E00, 3);
        sViewsWithIds.put(R.id.I00, 4);
        sViewsWithIds.put(R.id.bg, 5);
    }

    public ItemNewExpertiseDocumentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemNewExpertiseDocumentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index-to-field mapping: 5 is the accent view, 1 is the divider, 0 is the content layout,
        // 2 is the icon, 3 is the title and 4 is the subtitle. These indices must match the put
        // calls in the static block.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        // Only the root carries a binding tag to clear. The children were found by id.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all-dirty bit, so hasPendingBindings is true until executeBindings
                // runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Nothing is bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
