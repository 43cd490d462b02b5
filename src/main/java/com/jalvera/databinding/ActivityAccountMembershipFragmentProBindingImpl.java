/*
 * Binds the membership layout's three clickable areas to a MembershipViewPro model. The
 * constructor maps the inflated views into a six-slot array, wraps each clickable layout in an
 * OnClickListener that carries an id from 1 to 3, and calls invalidateAll. That call schedules
 * executeBindings, which attaches the three listeners. At click time, onItemClick reads the
 * current model and calls the matching handler. dirtyFlags is shared state guarded by synchronized
 * (this): bit value 1 records a new model and bit value 2 records a full invalidation.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.pro.navigationDrawer.membership.MembershipViewPro;
import com.jalvera.generated.callback.OnClickListener;

public class ActivityAccountMembershipFragmentProBindingImpl extends ActivityAccountMembershipFragmentProBinding implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the two views that are looked up by id to their slots in the mapBindings array.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public final View.OnClickListener firstLayoutClickListener;
    public final View.OnClickListener secondLayoutClickListener;
    public final View.OnClickListener constraintLayoutClickListener;
    /**
     * Bit value 1 is set by setViewModel and bit value 2 by invalidateAll; executeBindings clears
     * both.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.membershipTextView, 4);
        viewsWithIds.put(R.id.membershipImageView, 5);
    }

    public ActivityAccountMembershipFragmentProBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: 0 is the root, 1 to 3 are the clickable layouts found through their binding
        // tags, and 4 and 5 are the id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    public ActivityAccountMembershipFragmentProBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The third argument 0 means the binding observes no fields, which is why onFieldChange
        // has nothing to handle.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[3], (LinearLayout) objArr[1], (LinearLayout) objArr[2], (ImageView) objArr[5], (TextView) objArr[4]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        // The binding tags on these views are cleared once the views have been captured in the
        // array.
        this.rootLayout.setTag(null);
        this.constraintLayout.setTag(null);
        this.firstLinearLayout.setTag(null);
        this.secondLinearLayout.setTag(null);
        setRootTag(view);
        // The ids 1, 2 and 3 passed here are the cases that onItemClick switches on, so each id
        // must stay paired with its layout.
        this.firstLayoutClickListener = new OnClickListener(this, 1);
        this.secondLayoutClickListener = new OnClickListener(this, 2);
        this.constraintLayoutClickListener = new OnClickListener(this, 3);
        // Runs after the listeners are created, so the first executeBindings always has non-null
        // listeners to attach.
        invalidateAll();
    }

    @Override // com.jalvera.generated.callback.OnClickListener.Listener
    public final void onItemClick(int i, View view) {
        MembershipViewPro membershipViewPro;
        if (i != 1) {
            if (i != 2) {
                if (i == 3 && (membershipViewPro = this.membershipView) != null) {
                    membershipViewPro.onEidsVerificationClick();
                    return;
                }
                return;
            }
            MembershipViewPro membershipViewPro2 = this.membershipView;
            if (membershipViewPro2 != null) {
                membershipViewPro2.onPersonalInfoClick();
                return;
            }
            return;
        }
        MembershipViewPro membershipViewPro3 = this.membershipView;
        if (membershipViewPro3 != null) {
            membershipViewPro3.onMobilePhoneClick();
        }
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
            // Overwrites rather than ORs the bits, so any pending bit value 1 is dropped; that is
            // harmless because no binding depends on it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change event can concern this binding.
        return false;
    }

    @Override // com.jalvera.databinding.ActivityAccountMembershipFragmentProBinding
    public void setViewModel(MembershipViewPro membershipViewPro) {
        this.membershipView = membershipViewPro;
        synchronized (this) {
            // Only records the change; executeBindings ignores this bit, and the new model reaches
            // the views through onItemClick.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.membershipView);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns false for any other variable id, so a caller setting an unknown variable can
        // detect that it was not applied.
        if (BR.membershipView != i) {
            return false;
        }
        setViewModel((MembershipViewPro) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are snapshotted and reset under the lock, so a change that arrives during
            // binding schedules a fresh pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidation. Flags of 3 attach them, while
        // flags of 1 (only setViewModel) change nothing.
        if ((flags & 2) != 0) {
            this.constraintLayout.setOnClickListener(this.constraintLayoutClickListener);
            this.firstLinearLayout.setOnClickListener(this.firstLayoutClickListener);
            this.secondLinearLayout.setOnClickListener(this.secondLayoutClickListener);
        }
    }
}
