/*
 * Binds a summary row. The constructor maps the inflated tree into six slots, creates a click
 * handler for the action layout and schedules a first binding pass. Setters record changes as bits
 * in dirtyFlags under the instance lock and then request a rebind. executeBindings takes and
 * clears those bits, and when bit 4 is set it attaches the click listener. Clicks come back
 * through onItemClick, which forwards them to the current landingPageView if one is set.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.services.deposit.landing.LandingPageView;
import com.jalvera.generated.callback.OnClickListener;

public class ItemDepositClassifiedSummaryBindingImpl extends ItemDepositClassifiedSummaryBinding implements OnClickListener.Listener {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Bit set of pending work. setLandingPageView raises bit 1 and invalidateAll sets bit 4. It is
     * read and written only inside synchronized blocks.
     */
    public long dirtyFlags;
    public final View.OnClickListener actionClickListener;
    static {
        // Maps four child ids to slots 2 to 5 of the bindings array. Slots 0 and 1, used for the
        // root and the action layout, are not listed here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.summary_title, 2);
        sparseIntArray.put(R.id.summary_icon, 3);
        sparseIntArray.put(R.id.summary_description, 4);
        sparseIntArray.put(R.id.summary_price, 5);
    }

    public ItemDepositClassifiedSummaryBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 6 is the length of the bindings array that mapBindings fills and hands to the
        // three-argument constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    @Override // com.jalvera.databinding.ItemDepositClassifiedSummaryBinding
    public void setLandingPageView(@Nullable LandingPageView landingPageView) {
        this.landingPageView = landingPageView;
        synchronized (this) {
            // Marks the change in bit 1. executeBindings acts only on bit 4, so the new value
            // takes effect when onItemClick reads the field.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.landingPageView);
        super.requestRebind();
    }

    /**
     * Only stores the value. Unlike setLandingPageView, it raises no dirty bit, sends no
     * notification and requests no rebind.
     */
    public void setState(@Nullable DataState dataState) {
        this.state = dataState;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are read and zeroed in one locked step, so bits set by another thread
            // after this point stay pending for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 4, so the first pass attaches
        // actionClickListener. A pass with only bit 1 set skips this step.
        if ((flags & 4) != 0) {
            this.actionLayout.setOnClickListener(this.actionClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.landingPageView == variableId) {
            setLandingPageView((LandingPageView) variable);
        } else if (BR.state != variableId) {
            return false;
        } else {
            setState((DataState) variable);
            return true;
        }
        return true;
    }

    public ItemDepositClassifiedSummaryBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // Slot 1 is the action layout, slot 2 the title, slot 3 the icon, slot 4 the description
        // and slot 5 the price. The indices are reordered to match the super constructor's
        // parameter order.
        super(dataBindingComponent, view, 0, (TextView) bindings[2], (LinearLayout) bindings[1], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        // Starts with every bit set. invalidateAll below then replaces this with 4.
        this.dirtyFlags = -1;
        this.actionLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        this.actionClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // com.jalvera.generated.callback.OnClickListener.Listener
    public final void onItemClick(int sourceId, View view) {
        LandingPageView landingPageView = this.landingPageView;
        if (landingPageView != null) {
            landingPageView.showError();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
