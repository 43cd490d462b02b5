/*
 * Binds a menu item layout whose summary text shows a badge count. The constructor maps the root
 * and three child views into a four-slot array, hands three of them to the parent and calls
 * invalidateAll, so the first executeBindings pass pushes the count even before any setter runs.
 * setBadgeCount and invalidateAll set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings takes a copy of those bits, clears them, and calls
 * CommonBindingAdapter.setCountText on the summary text when either bit was set.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;

public class ViewSecureMoneyTransactionMenuItemBindingImpl extends ViewSecureMoneyTransactionMenuItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id go to slots 2 and 3. Slot 0 holds the root, and slot 1 has no entry
        // here; it is the summary text whose tag the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuItemTitleText, 2);
        sViewsWithIds.put(R.id.menuItemIcon, 3);
    }

    // bit 0: badge count changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;

    public ViewSecureMoneyTransactionMenuItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ViewSecureMoneyTransactionMenuItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
              , (AppCompatTextView) bindings[2]
              , (AppCompatTextView) bindings[1]
              , (AppCompatImageView) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first pass binds even if setBadgeCount is never called. In that case
        // the null count is unboxed as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A non-Integer value for badgeCount throws ClassCastException
        // at the cast.
        if (BR.badgeCount == variableId) {
            setBadgeCount((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBadgeCount(final java.lang.Integer BadgeCount) {
        // The field is written before the dirty bit is set, so the pass that sees bit 0 also reads
        // this value.
        this.mBadgeCount = BadgeCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.badgeCount);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The parent was given 0 local fields, so nothing is observed and every id falls to the
        // default.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.Integer mBadgeCount = this.mBadgeCount;
        // Mask 0x3 covers both bits: flags of 0x2 after invalidateAll and 0x1 after setBadgeCount
        // both lead to a bind. safeUnbox turns a null count into 0.
        final int badgeCountInt0 = (dirtyFlags & 0x3L) != 0 ? ViewDataBinding.safeUnbox(mBadgeCount) : 0;

        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapter.setCountText(this.summaryText, badgeCountInt0);
        }
    }
}
