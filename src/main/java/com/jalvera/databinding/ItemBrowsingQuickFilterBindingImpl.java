/*
 * Passes a QuickFilterAttribute to two static helpers of QuickFilterRecyclerViewAdapter, one for
 * the title view and one for the value view. setAttribute stores the attribute and flags 0x1, and
 * invalidateAll flags 0x2. executeBindings clears the flags under the lock and calls both helpers
 * whenever either flag was set.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.model.base.entity.QuickFilterAttribute;

public class ItemBrowsingQuickFilterBindingImpl extends ItemBrowsingQuickFilterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final android.util.SparseIntArray sViewsWithIds = null;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // regular constructor
    public ItemBrowsingQuickFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the title and 2 the value view, all found by
        // binding tag because sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // bindings constructor
    public ItemBrowsingQuickFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so changes inside the attribute do not trigger a rebind on
        // their own.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );

        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);

        setRootTag(root);

        // Makes sure the first pass calls both helpers even if setAttribute is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.attribute == variableId) {
            setAttribute((QuickFilterAttribute) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttribute(QuickFilterAttribute Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attribute);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.model.base.entity.QuickFilterAttribute attribute = mAttribute;

        if ((dirtyFlags & 0x3L) != 0) {
            // Both helpers get the same attribute, which is null before setAttribute or after
            // setAttribute(null). What they do with it is decided in the adapter.
            com.jalvera.arch.ui.search.filter.quickfilter.QuickFilterRecyclerViewAdapter.bindQuickFilterData(this.titleText, attribute);
            com.jalvera.arch.ui.search.filter.quickfilter.QuickFilterRecyclerViewAdapter.bindNewQuickFilterData(this.valueText, attribute);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attribute
        flag 1 (0x2L): null
    flag mapping end*/
}
