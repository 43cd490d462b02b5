/*
 * Fills the detail binding's four view fields from the inflated layout, using the ids listed in
 * sViewsWithIds, and keeps the root ConstraintLayout in its own field. It has no variables or
 * expressions, so its dirty flags only mark the initial pass and executeBindings just clears them.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.R;

public class FragmentEstateProjectsDetailLayoutBindingImpl extends FragmentEstateProjectsDetailLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_tab_layout, 1);
        sViewsWithIds.put(R.id.detail_recycler_view, 2);
        sViewsWithIds.put(R.id.detail_first_button, 3);
        sViewsWithIds.put(R.id.detail_second_button, 4);
    }
    public final ConstraintLayout rootLayout;

    public FragmentEstateProjectsDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0 and the four id-only views at 1 to 4, matching the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentEstateProjectsDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not index order, so the buttons at 3
        // and 4 come first.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[4]
            , (RecyclerView) bindings[2]
            , (TabLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
            // Accepts every id as set, since there is nothing to store.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the only bit is what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): initial binding
    flag mapping end*/
}
