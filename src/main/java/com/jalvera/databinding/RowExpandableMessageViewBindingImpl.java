/*
 * Connects one expandable message row to its item data: setItemData stores the object and marks it
 * dirty, and executeBindings later copies its title, date, message, read icon and flags into the
 * views and the included secure-trade binding. Changes reach executeBindings only through
 * mDirtyFlags. Setters and the included binding's change callback OR bits into it under the
 * object's lock, and executeBindings snapshots and clears it in one synchronized step. The
 * included binding is registered as local field 0, so its changes arrive through onFieldChange.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to it as
 * well.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Binds a row with a title, date, message, read icon, selection checkbox and an included
 * secure-trade layout to one item-data object. Dirty bits: 0x1 included binding changed, 0x2
 * mItemData replaced, 0x4 full invalidation.
 */
public class RowExpandableMessageViewBindingImpl extends RowExpandableMessageViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 8 binding slots; slot 0, the root, holds an include placed at slot 6
        // with layout R.layout.kc.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"item_classified_mesage_list_secure_trade_views"}
            , new int[] {6}
            , new int[] {R.layout.kc});
        sViewsWithIds = new SparseIntArray();
        // The view with id R.id.p2 is found by its id and stored at slot 7, so the constructor can
        // hand it to the base class as the first image view.
        sViewsWithIds.put(R.id.p2, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowExpandableMessageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an 8-element array by slot index, using
        // the two static tables to find the include and the id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RowExpandableMessageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local-field count, which reserves field 0 for the included binding; the
        // casts fix which slot becomes which view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.CheckBox) bindings[1]
            , (com.jalvera.databinding.ItemClassifiedMesageListSecureTradeViewsBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings placed the bound views by their tags; once they are found, the tags are
        // reset to null.
        this.checkBox.setTag(null);
        // Registers the included binding as contained, so it rebinds as part of this binding's
        // passes.
        setContainedBinding(this.secureTradeViews);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so every view is filled even if setItemData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here rather than OR-ing replaces any pending bits, including the
                // all-ones start value, with the single full-invalidation bit 0x4, which
                // executeBindings tests through its 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty flags, so it is invalidated separately.
        secureTradeViews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, since executeBindings always rebinds
        // it.
        if (secureTradeViews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.b2 is accepted, and the value is cast. An object of another type throws
        // ClassCastException, and null is stored as a null item.
        if (BR.b2 == variableId) {
            setItemData((com.jalvera.arch.ui.view.expandablemessage.ExpandableMessageViewItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.jalvera.arch.ui.view.expandablemessage.ExpandableMessageViewItemData ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // 0x2 marks mItemData as replaced. The field is already stored, so a rebind reads the
            // new object.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told the variable changed before the rebind is scheduled.
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding makes the included layout observe lifecycle-aware values with the same owner
        // as this row.
        secureTradeViews.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding; no other local field ids are handled, so they
            // return false.
            case 0 :
                return onIncludedBindingChange((com.jalvera.databinding.ItemClassifiedMesageListSecureTradeViewsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedBindingChange(com.jalvera.databinding.ItemClassifiedMesageListSecureTradeViewsBinding includedBinding, int fieldId) {
        switch (fieldId) {
            // Only a change reported with BR.a marks bit 0x1. Any other field id returns false, so
            // no rebind is requested.
            case BR.a: {
                synchronized(this) {
                      // Bit 0x1 falls outside the 0x6 mask used in executeBindings, so on its own
                      // it leads only to executeBindingsOn for the included binding and leaves
                      // this row's views untouched.
                      mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock. A setter that runs during the
        // pass therefore marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataDate = null;
        // Reading the field once into a local keeps all values in this pass from the same object,
        // even if setItemData runs meanwhile.
        com.jalvera.arch.ui.view.expandablemessage.ExpandableMessageViewItemData mItemData = this.mItemData;
        java.lang.Boolean itemDataInSelectionMode = null;
        java.lang.Boolean itemDataReadVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDataReadVisibility = false;
        java.lang.String itemDataMessage = null;
        boolean itemDataHasOneClickMessage = false;
        android.graphics.drawable.Drawable itemDataReadIconAndroidContentContextGetDrawableRe = null;
        java.lang.String itemDataItemTitle = null;
        int itemDataReadIcon = 0;
        java.lang.Boolean itemDataHasOneClickMessage_ = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDataIsInSelectionMode = false;

        // Runs when mItemData was set or after a full invalidation (0x2 | 0x4). With null mItemData
        // the strings stay null and the flags unbox to false, so the checkbox, read icon and
        // secure-trade views are hidden.
        if ((dirtyFlags & 0x6L) != 0) {

                if (mItemData != null) {
                    // read mItemData.date
                    itemDataDate = mItemData.getDate();
                    // read mItemData.itemTitle
                    itemDataItemTitle = mItemData.getTitle();
                    // read mItemData.readVisibility
                    itemDataReadVisibility = mItemData.getReadVisibility();
                    // read mItemData.inSelectionMode
                    itemDataInSelectionMode = mItemData.isInSelectionMode();
                    // read mItemData.readIcon
                    itemDataReadIcon = mItemData.getReadIcon();
                    // read mItemData.hasOneClickMessage
                    itemDataHasOneClickMessage_ = mItemData.getHasOneClickMessage();
                    // read mItemData.message
                    itemDataMessage = mItemData.getMessage();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mItemData.readVisibility)
                androidxDatabindingViewDataBindingSafeUnboxItemDataReadVisibility = androidx.databinding.ViewDataBinding.safeUnbox(itemDataReadVisibility);
                // read androidx.databinding.ViewDataBinding.safeUnbox(mItemData.inSelectionMode)
                androidxDatabindingViewDataBindingSafeUnboxItemDataIsInSelectionMode = androidx.databinding.ViewDataBinding.safeUnbox(itemDataInSelectionMode);


                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), mItemData.readIcon)
                itemDataReadIconAndroidContentContextGetDrawableRe = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), itemDataReadIcon);
                // read androidx.databinding.ViewDataBinding.safeUnbox(mItemData.hasOneClickMessage)
                itemDataHasOneClickMessage = androidx.databinding.ViewDataBinding.safeUnbox(itemDataHasOneClickMessage_);
        }
        // The same 0x6 mask guards the view updates, so views are written only when the values
        // above were recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxItemDataIsInSelectionMode);
            // The included layout's root is shown only when hasOneClickMessage unboxes to true.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.secureTradeViews.getRoot(), itemDataHasOneClickMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, itemDataMessage);
            // The drawable is set whatever readVisibility is. With readVisibility false, the icon
            // still receives the drawable but the next line hides it.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, itemDataReadIconAndroidContentContextGetDrawableRe);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.iconView, androidxDatabindingViewDataBindingSafeUnboxItemDataReadVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemDataDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemDataItemTitle);
        }
        // Runs on every pass, so the included binding applies its own pending flags even when only
        // bit 0x1 was set here.
        executeBindingsOn(secureTradeViews);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
