/*
 * Finds the chart card's views and keeps the base binding protocol, but has no variable:
 * executeBindings only clears the dirty flags and writes to no view. Apart from the root card,
 * which carries a binding tag, the views are found through the ids in sViewsWithIds.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.R;

public class SummaryItemFilledCommunicationChartBindingImpl extends SummaryItemFilledCommunicationChartBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array; the static block fills it once when
     * the class loads.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // In the constructor below, slot 1 becomes pieChart, slot 2 chartTitleText and slot 3
        // chartContainer.
        sViewsWithIds.put(R.id.BD, 1);
        sViewsWithIds.put(R.id.OT, 2);
        sViewsWithIds.put(R.id.h5, 3);
    }

    // views
    public final androidx.cardview.widget.CardView mboundView0;

    public SummaryItemFilledCommunicationChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root card at 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SummaryItemFilledCommunicationChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (com.jalvera.arch.ui.view.chart.DefaultPieChart) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Only the root has a binding tag to clear; the id-mapped views are left as they are.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is a single flag bit, 0x1, because no variable exists.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass: hasPendingBindings turns false and no view
            // changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
