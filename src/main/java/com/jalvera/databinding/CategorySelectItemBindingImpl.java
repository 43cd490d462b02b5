/*
 * Shows the remote label of a row's EnumValuesItem in its name text. setItem stores the item,
 * raises bit 0x1 under the instance lock and requests a rebind. executeBindings takes and clears
 * the bits and writes the label when the item bit or a full refresh is pending. Nothing is
 * observed, so a later change inside the item shows only after setItem or invalidateAll.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Binds the category_select_item layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class CategorySelectItemBindingImpl extends CategorySelectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // nameText gets slot 1; slot 0 is the root, so mapBindings is asked for 2.
        sViewsWithIds.put(R.id.nameText, 1);
    }

    private long mDirtyFlags = -1;

    public CategorySelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CategorySelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, which the 0x3 mask in executeBindings includes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.jalvera.model.base.entity.EnumValuesItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvera.model.base.entity.EnumValuesItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taken and zeroed in one locked step, so a setItem during the pass is kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.model.base.entity.EnumValuesItem item = mItem;
        // 0x3 is the item bit or a full refresh. With a null item, setText receives null, and a
        // TextView given null shows empty text.
        if ((dirtyFlags & 0x3L) != 0) {
            nameText.setText(item != null ? item.getRemoteLabel() : null);
        }
    }
}
