/*
 * Feeds a group item and a click listener into one call to MyAccountBindings.bindItems on the
 * inner LinearLayout. Either setter ORs its bit into mDirtyFlags and schedules a rebind;
 * invalidateAll sets 0x4. executeBindings takes and clears the flags under the lock and, on any of
 * the three bits, reads the item's items, group id and expanded state and passes all five values
 * together.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItemClickListener;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItemGroup;

import java.util.List;

public class ItemMyAccountGroupBindingImpl extends ItemMyAccountGroupBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    // 0x1L: clickListener, 0x2L: item, 0x4L: set by invalidateAll
    public long mDirtyFlags = -1L;

    public ItemMyAccountGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 bindings slots: the CardView root at 0 and the inner LinearLayout at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemMyAccountGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4 rather than OR-ing, which is enough because 0x4 alone
                // matches the 0x7 mask.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a value of the wrong type fails its cast.
        if (BR.m2 == variableId) {
            setClickListener((com.jalvera.arch.ui.account.myaccount.view.MyAccountItemClickListener) variable);
        }
        else if (BR.f2 == variableId) {
            setItem((com.jalvera.arch.ui.account.myaccount.view.MyAccountItemGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable MyAccountItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.m2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable MyAccountItemGroup Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.f2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (0 local fields), so only the setters and invalidateAll
        // mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.ui.account.myaccount.view.MyAccountItemClickListener clickListener = this.mClickListener;
        com.jalvera.arch.ui.account.myaccount.view.MyAccountItemGroup item = this.mItem;
        int itemGroupId = 0;
        // Raw List: the element type is not checked here and passes straight through to bindItems.
        List itemItems = null;
        boolean itemExpanded = false;

        // Every input shares mask 0x7, so changing only the listener (0x1 & 0x7 = 0x1) still
        // re-reads the item and repeats the whole bindItems call.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null item sends null items, group id 0 and expanded false, along with the
                // current listener.
                if (item != null) {
                    // read item.getItems()
                    itemItems = item.getItems();
                    // read item.getGroupId()
                    itemGroupId = item.getGroupId();
                    // read item.isExpanded()
                    itemExpanded = item.isExpanded();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // clickListener is passed as stored, including null when none was set.
            com.jalvera.arch.ui.account.myaccount.view.MyAccountBindings.bindItems(this.root, itemItems, itemGroupId, clickListener, itemExpanded);
        }
    }
}
