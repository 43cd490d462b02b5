/*
 * Fills FragmentAccountMembershipItemBinding from a six-slot view array and keeps the title text
 * in step with the bound item. setItem ORs bit 0x1 into mDirtyFlags and requests a rebind, while
 * invalidateAll sets 0x2 for a full pass. executeBindings takes and clears the flags under the
 * lock and, if either bit is set, writes the item's title string resource into titleView. Nothing
 * inside the item is observed, so later changes to it only appear after setItem or invalidateAll
 * is called again.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.model.account.base.entity.OtherListItem;

public class FragmentAccountMembershipItemBindingImpl extends FragmentAccountMembershipItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.b20, 2);
        sViewsWithIds.put(R.id.Hk, 3);
        sViewsWithIds.put(R.id.OA, 4);
        sViewsWithIds.put(R.id.Z10, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAccountMembershipItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 is the title view, which is not in sViewsWithIds, and slots 2
        // to 5 are the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentAccountMembershipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Only BR.b2 is accepted; any other id returns false and nothing is stored.
        if (BR.b2 == variableId) {
            setItem((OtherListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OtherListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b2);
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
            // Copying and then zeroing the flags under the lock means a setItem arriving during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemTitleStringRes = 0;
        com.jalvera.model.account.base.entity.OtherListItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.titleStringRes
                    itemTitleStringRes = item.getTitleStringRes();
                }
                // A value of 0 comes from a null item or an item that returns 0. In that case the
                // text is cleared rather than passed to setText(int), which would look up resource
                // id 0.
                if (itemTitleStringRes != 0) {
                    titleView.setText(itemTitleStringRes);
                } else {
                    titleView.setText(null);
                }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
