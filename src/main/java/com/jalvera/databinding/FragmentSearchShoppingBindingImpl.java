/*
 * Binds a layout with a search view, an image and a list to fields on its base binding, with no
 * variables or expressions. The constructor maps the view tree into a four-slot array, passes the
 * slots to the base and marks everything dirty. executeBindings then only clears that flag,
 * because nothing is ever written to the views.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class FragmentSearchShoppingBindingImpl extends FragmentSearchShoppingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array; the root container takes slot 0 without
     * an entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shoppingSearchView, 1);
        sViewsWithIds.put(R.id.shoppingImage, 2);
        sViewsWithIds.put(R.id.shoppingList, 3);
    }

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll narrows it to the single bit
     * 0x1.
     */
    public long mDirtyFlags = -1L;
    public FragmentSearchShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSearchShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            );
        // Clears the binding tag that the layout placed on the root container.
        this.container.setTag(null);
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
            // No variable is declared, so nothing is stored and every id returns true.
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
}
