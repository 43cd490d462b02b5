/*
 * Finds the invoice card's views and runs the binding protocol with nothing to bind. There is no
 * variable and one dirty bit, and executeBindings only clears the flags. The chart and amount text
 * are found by layout id, and the root card by its binding tag.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.R;

public class SummaryItemInvoiceBindingImpl extends SummaryItemInvoiceBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block; maps each id to its slot in the bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // In the constructor below, slot 1 becomes invoiceAmountText and slot 2 becomes
        // invoiceChart.
        sViewsWithIds.put(R.id.Sh, 1);
        sViewsWithIds.put(R.id.H2, 2);
    }

    // views
    public final androidx.cardview.widget.CardView mboundView0;

    public SummaryItemInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root card at 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SummaryItemInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.github.mikephil.charting.charts.BarChart) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 is the whole flag space here.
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
        boolean variableSet = true;
        // Stores nothing; true is returned for any id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all the pass does, so hasPendingBindings becomes false with no
            // view change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
