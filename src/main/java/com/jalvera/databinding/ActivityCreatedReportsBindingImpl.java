/*
 * Provides the concrete binding for that tabs-and-pager layout. It maps the views and otherwise
 * binds nothing: dirtyFlags only records whether invalidateAll has run since the last
 * executeBindings, and executeBindings just clears it.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.R;

public class ActivityCreatedReportsBindingImpl extends ActivityCreatedReportsBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.reportsTabLayout, 1);
        viewsWithIds.put(R.id.reportsViewPager, 2);
    }

    public ActivityCreatedReportsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: 0 is the root LinearLayout, found through its binding tag, and 1 and 2 are
        // the id-mapped tab layout and pager.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    public ActivityCreatedReportsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TabLayout) objArr[1], (ViewPager) objArr[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 1 is the only flag; hasPendingBindings reports it until executeBindings
            // resets it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observers are registered (the super call passes 0), so no field event applies.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled, although nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag under the same lock that invalidateAll uses; there are no view
            // updates to apply.
            this.dirtyFlags = 0;
        }
    }
}
