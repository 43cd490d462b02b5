/*
 * Binds one courier item data object to a courier item view that sits inside a card. No view is
 * located by id; both come from a two-slot array, with the card as the root in slot 0 and the item
 * view in slot 1. setItem stores the value and raises bit 0x1. executeBindings passes the stored
 * item to the view's binder when either bit is pending.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;

public class RowCourierItemBindingImpl extends RowCourierItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because both views in this layout are reached through the binding array rather than
        // by id.
        sViewsWithIds = null;
    }

    public final androidx.cardview.widget.CardView card;
    public final com.jalvera.arch.ui.view.courieritem.CourierItemView itemView;

    public RowCourierItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public RowCourierItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // No view references are passed to the base class; the card and itemView fields below hold
        // them instead.
        super(bindingComponent, root,
                0

        );
        // initialize
        this.card = (androidx.cardview.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.itemView = (com.jalvera.arch.ui.view.courieritem.CourierItemView) bindings[1];
        this.itemView.setTag(null);

        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Leaves only bit 0x2, which the 0x3 mask in executeBindings covers, so a first pass
        // always runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted and routed to setItem; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.jalvera.arch.ui.view.courieritem.CourierItemViewData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(com.jalvera.arch.ui.view.courieritem.CourierItemViewData Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setItem made during the pass raise its bit again for
            // a later pass.
            mDirtyFlags = 0;
        }
        com.jalvera.arch.ui.view.courieritem.CourierItemViewData Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // 0x3 is item or invalidate-all, so the first pass runs with a null item if setItem
            // has not yet been called.
            com.jalvera.arch.ui.view.courieritem.CourierItemViewKt.bindData(this.itemView, Item);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
