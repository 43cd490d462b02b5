/*
 * Builds the binding for the account information row. A static id table tells mapBindings which
 * slot each found view goes into, and the private constructor hands those six views to the
 * superclass. Setting itemGroup or item stores the value, ORs in its dirty bit, notifies property
 * listeners and schedules a pass. invalidateAll sets a separate full-rebind bit. The pass only
 * clears the bits, so hasPendingBindings stays true from a set call until that pass runs.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItem;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItemClickListener;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItemGroup;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Binds the item_my_account_information layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class ItemMyAccountInformationBindingImpl extends ItemMyAccountInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // mapBindings is asked for seven slots to fit the six ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionLayout, 1);
        sViewsWithIds.put(R.id.badgeText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.containerLayout, 5);
        sViewsWithIds.put(R.id.valueText, 6);
    }

    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * overwrites this with 0x4.
     */
    private long mDirtyFlags = -1;

    public ItemMyAccountInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemMyAccountInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (LinearLayout) bindings[5],
                (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, above 0x1 for itemGroup and 0x2 for item. Assigning
            // rather than ORing drops the older bits, since a full pass covers them.
            mDirtyFlags = 0x4L;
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
        // An id matching neither variable makes this return false, so the caller learns the layout
        // lacks it. A value of the wrong type fails at the cast.
        if (BR.itemGroup == variableId) {
            setItemGroup((MyAccountItemGroup) variable);
        }
        else if (BR.item == variableId) {
            setItem((MyAccountItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemGroup(@Nullable MyAccountItemGroup itemGroup) {
        this.mItemGroup = itemGroup;
        synchronized (this) {
            // ORing keeps bits from earlier calls that have not been bound yet. For example,
            // setItem followed by setItemGroup before a pass leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that itemGroup changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.itemGroup);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable MyAccountItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor reserves no observable slots, so this returns false without checking.
        return false;
    }

    /**
     * The layout binds no expressions; the views are filled by the screen through the fields
     * above, so a pass only clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
