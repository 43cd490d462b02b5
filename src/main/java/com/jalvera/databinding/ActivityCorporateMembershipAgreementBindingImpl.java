/*
 * Switches the agreement screen between a progress bar and a content Group, based on an observable
 * Integer in CorporateMembershipViewModel. setViewModel and invalidateAll set bits in dirtyFlags
 * and request a rebind. executeBindings takes the bits under the lock, re-registers the model's
 * ObservableField in observer slot 0 and applies visibility to both views. A later change to that
 * field comes back through onFieldChange and onProgressVisibilityChange, which set bit value 1 so
 * the next pass re-reads the value.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.ViewBindingAdapterKt;
import com.jalvera.arch.ui.account.agreement.CorporateMembershipViewModel;

public class ActivityCorporateMembershipAgreementBindingImpl extends ActivityCorporateMembershipAgreementBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the four views looked up by id to slots 3 to 6 of the mapBindings array.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final Group contentGroup;
    /**
     * Bit value 1 means the observed field changed, 2 means a new view model and 4 means a full
     * invalidation.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.agreementImageView, 3);
        viewsWithIds.put(R.id.agreementTextView, 4);
        viewsWithIds.put(R.id.agreementWebView, 5);
        viewsWithIds.put(R.id.agreementButton, 6);
    }

    public ActivityCorporateMembershipAgreementBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots: 0 is the root, 1 is the progress bar and 2 is the content Group, all found
        // through binding tags, and 3 to 6 hold the id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, viewsWithIds));
    }

    public ActivityCorporateMembershipAgreementBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The third argument 1 reserves the single observer slot that updateRegistration(0, ...)
        // uses in executeBindings.
        super(dataBindingComponent, view, 1, (AppCompatButton) objArr[6], (AppCompatImageView) objArr[3], (AppCompatTextView) objArr[4], (WebView) objArr[5]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) objArr[1];
        this.progressBar.setTag(null);
        this.contentGroup = (Group) objArr[2];
        this.contentGroup.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Reacts only when the field id equals BR._all, the id that a plain ObservableField.set
     * reports. Returning true lets ViewDataBinding schedule the rebind that applies the new bit.
     */
    public final boolean onProgressVisibilityChange(ObservableField observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the only registered observer, so events from any other slot are ignored.
        if (i != 0) {
            return false;
        }
        return onProgressVisibilityChange((ObservableField) obj, i2);
    }

    @Override // com.jalvera.databinding.ActivityCorporateMembershipAgreementBinding
    public void setViewModel(CorporateMembershipViewModel corporateMembershipViewModel) {
        this.viewModel = corporateMembershipViewModel;
        synchronized (this) {
            // Together with requestRebind, this makes the next pass fetch the new model's field
            // and re-register the observer on it.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public CorporateMembershipViewModel getViewModel() {
        return viewModel;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((CorporateMembershipViewModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        boolean progressVisible = false;
        boolean contentVisible;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CorporateMembershipViewModel corporateMembershipViewModel = this.viewModel;
        // Any of the three bits (1, 2 or 4, mask 7) triggers the same full recomputation.
        long changedFlags = flags & 7;
        if (changedFlags != 0) {
            // A null model yields a null field, and safeUnbox then gives 0, so the progress bar
            // shows while no model is set.
            ObservableField progressVisibility = corporateMembershipViewModel != null ? corporateMembershipViewModel.getProgressVisibility() : null;
            // Moves observer slot 0 to the current field and drops the previous one, so only the
            // live model's changes reach onFieldChange.
            updateRegistration(0, progressVisibility);
            int visibility = ViewDataBinding.safeUnbox(progressVisibility != null ? (Integer) progressVisibility.get() : null);
            // the progress bar shows while the value is 0, the content group otherwise
            contentVisible = visibility != 0;
            // Example: a value of 8 gives contentVisible true and progressVisible false, while a
            // value of 0 shows only the progress bar; exactly one of the two views is visible.
            if (visibility == 0) {
                progressVisible = true;
            }
        } else {
            contentVisible = false;
        }
        // The views are touched only when a bit was set, so a pass with no pending changes leaves
        // them as they are.
        if (changedFlags != 0) {
            ViewBindingAdapterKt.setVisibleOrGone(this.progressBar, progressVisible);
            ViewBindingAdapterKt.setVisibleOrGone(this.contentGroup, contentVisible);
        }
    }
}
