/*
 * Binds a layout that has no variables, so it only looks up its eight views and keeps the
 * dirty-flag bookkeeping. The root containerLayout sits in slot 0 and the seven id-mapped views in
 * slots 1 to 7; executeBindings just clears the flag set by invalidateAll.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.R;

public class ItemMyAccountAccouncementBindingImpl extends ItemMyAccountAccouncementBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lL, 1);
        sViewsWithIds.put(R.id.as, 2);
        sViewsWithIds.put(R.id.Zr, 3);
        sViewsWithIds.put(R.id.Xr, 4);
        sViewsWithIds.put(R.id.Wr, 5);
        sViewsWithIds.put(R.id.xz, 6);
        sViewsWithIds.put(R.id.yz, 7);
    }
    // 0x1L: set by invalidateAll; this layout has no variables
    public long mDirtyFlags = -1L;

    public ItemMyAccountAccouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemMyAccountAccouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: headerText comes from 5, headerCard 4, bodyText
        // 3, bodyCard 2, actionLayout 6, actionText 7, contentLayout 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Only the root's tag is cleared; the id-mapped views keep theirs.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Returns true for every id and stores nothing, since there is no variable to receive the
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag makes hasPendingBindings false after the first pass; no view is
        // written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
