/*
 * Copies a pie entry's label and display value into the legend row's two text views, deferring the
 * work until a rebind pass. setEntry stores the entry, sets dirty bit 0 and requests a rebind.
 * invalidateAll sets bit 1 instead. executeBindings takes and clears the flags under the instance
 * lock, then writes both texts if either bit is set. The icon is looked up by id but never written
 * here.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.view.CircleImageView;
import com.jalvera.arch.ui.view.chart.DefaultPieEntry;

public class ViewDefaultPieChartLegendItemBindingImpl extends ViewDefaultPieChartLegendItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The icon has no binding expression, so it is found by id rather than by tag. This entry
        // places it in slot 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ip, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0: entry changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ViewDefaultPieChartLegendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 and 2 are the primary and secondary texts,
        // and 3 is the icon placed through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ViewDefaultPieChartLegendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (CircleImageView) bindings[3]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags of the root and both text views. The icon's tag is left as inflated.
        this.mboundView0.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass writes both texts even if setEntry is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to the flags, and bit 1 alone still passes the 0x3
                // mask in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.b2 is accepted; any other id leaves the entry unchanged and returns false.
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
        // The views are not touched here. requestRebind only schedules executeBindings, so the
        // texts change on the next pass.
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
            // Taking and zeroing the flags under one lock means a setEntry that runs during this
            // pass sets bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entryPrimaryText = null;
        java.lang.String entrySecondaryText = null;
        com.jalvera.arch.ui.view.chart.DefaultPieEntry entry = mEntry;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entry both strings stay null, so both text views are set to null
                // text. With an entry labelled "Rent" whose display value is "40%", primaryText
                // shows "Rent" and secondaryText shows "40%".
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
