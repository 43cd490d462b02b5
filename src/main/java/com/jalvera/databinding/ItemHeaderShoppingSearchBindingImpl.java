/*
 * Copies a shopping search HeaderItem into two views: the header text goes to the title, and the
 * remove-all flag drives the subtitle's visibility. setHeaderItem stores the item and raises bit
 * 0x1, and invalidateAll raises 0x2. executeBindings snapshots and clears the flags under the
 * lock, then rebinds both views when either bit is set.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.shopping.fragment.search.adapter.entity.ShoppingSearchListItemEntity;

public class ItemHeaderShoppingSearchBindingImpl extends ItemHeaderShoppingSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemHeaderShoppingSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots from tags: 0 is the root layout, 1 the title and 2 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemHeaderShoppingSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so changes inside the item reach the views only through
        // setHeaderItem or invalidateAll.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.headerItem == variableId) {
            setHeaderItem((ShoppingSearchListItemEntity.HeaderItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderItem(@Nullable ShoppingSearchListItemEntity.HeaderItem HeaderItem) {
        this.mHeaderItem = HeaderItem;
        synchronized(this) {
            // Setting the same item again still marks it dirty and rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean headerItemIsRemoveAllEnabled = null;
        String headerItemHeaderText = null;
        boolean headerItemIsRemoveAllEnabled1 = false;
        ShoppingSearchListItemEntity.HeaderItem headerItem = mHeaderItem;

        // Both bits share mask 0x3, so any trigger refreshes the title and subtitle together.
        if ((dirtyFlags & 0x3L) != 0) {
                if (headerItem != null) {
                    headerItemIsRemoveAllEnabled = headerItem.isRemoveAllEnabled();
                    headerItemHeaderText = headerItem.getHeaderText();
                }

                // A null item or null flag unboxes to false, which setVisible receives for the
                // subtitle; a null item also sends null text to the title.
                headerItemIsRemoveAllEnabled1 = ViewDataBinding.safeUnbox(headerItemIsRemoveAllEnabled);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapter.setVisible(this.subtitleView, headerItemIsRemoveAllEnabled1);
            TextViewBindingAdapter.setText(this.titleView, headerItemHeaderText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
