/*
 * Fills the horizontal legend row's primary and secondary texts from a pie entry's label and
 * display value. Writes are batched: setEntry records the entry and ORs dirty bit 0, invalidateAll
 * sets bit 1, and each path requests a rebind. executeBindings later snapshots and clears the
 * flags under the lock and, if either bit was set, writes both texts. The icon is bound by id only
 * and keeps whatever the layout gave it.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.view.CircleImageView;
import com.jalvera.arch.ui.view.chart.DefaultPieEntry;

public class ViewDefaultPieChartLegendItemHorizontalBindingImpl extends ViewDefaultPieChartLegendItemHorizontalBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps id R.id.ip to slot 3, the icon's position in the bindings array, because no
        // expression tags that view.
        sViewsWithIds.put(R.id.ip, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0: entry changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ViewDefaultPieChartLegendItemHorizontalBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates four slots: root layout at 0, primaryText at 1, secondaryText at 2 and the
        // icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ViewDefaultPieChartLegendItemHorizontalBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (CircleImageView) bindings[3]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the two texts. The icon is skipped, so its tag stays as
        // inflated.
        this.mboundView0.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Ensures the first bind pass runs and writes the texts, which are null until an entry
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bit 0 with bit 1. Both fall inside the 0x3 mask, so the
                // texts are still rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, including the initial -1 before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.b2. For any other id nothing is stored and false tells the caller the
        // variable is unknown here.
        if (BR.b2 == variableId) {
            setEntry((DefaultPieEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntry(DefaultPieEntry Entry) {
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.b2 first, then schedules the rebind that actually updates the
        // views.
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
            // The snapshot-and-clear happens inside one synchronized block, so bits set
            // concurrently by setEntry survive into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entryPrimaryText = null;
        java.lang.String entrySecondaryText = null;
        com.jalvera.arch.ui.view.chart.DefaultPieEntry entry = mEntry;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null entry leaves both locals null, and both texts are cleared to null. An
                // entry with label "Food" and display value "25%" yields primaryText "Food" and
                // secondaryText "25%".
                if (entry != null) {
                    entrySecondaryText = entry.getDisplayValue();
                    entryPrimaryText = entry.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, entryPrimaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, entrySecondaryText);
        }
    }
}
