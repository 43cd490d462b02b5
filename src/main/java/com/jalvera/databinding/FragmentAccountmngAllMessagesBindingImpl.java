/*
 * Binds a ConstraintLayout root and eleven child views, each located through sViewsWithIds and
 * passed by index to the superclass. It has no variables and registers no observables, so the only
 * dirty bit is 0x1, the full-pass bit. executeBindings clears that bit without writing to any
 * view, so every view keeps whatever the layout and other callers give it.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvera.R;

public class FragmentAccountmngAllMessagesBindingImpl extends FragmentAccountmngAllMessagesBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hX, 1);
        sViewsWithIds.put(R.id.Z9, 2);
        sViewsWithIds.put(R.id.lX, 3);
        sViewsWithIds.put(R.id.rs, 4);
        sViewsWithIds.put(R.id.ty, 5);
        sViewsWithIds.put(R.id.xL, 6);
        sViewsWithIds.put(R.id.li, 7);
        sViewsWithIds.put(R.id.PK, 8);
        sViewsWithIds.put(R.id.Y9, 9);
        sViewsWithIds.put(R.id.E1, 10);
        sViewsWithIds.put(R.id.vW, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAccountmngAllMessagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 is the root, and slots 1 to 11 match the values put in
        // sViewsWithIds, so the casts below depend on that numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentAccountmngAllMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.jalvera.arch.ui.view.tooltip.TooltipView) bindings[11]
            , (com.jalvera.arch.ui.view.ToggleSwitchView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once mapBindings has located it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set and the value is discarded, since there are no layout
        // variables.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
