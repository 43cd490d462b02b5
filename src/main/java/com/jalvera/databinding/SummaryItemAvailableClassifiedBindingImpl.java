/*
 * Shows a card's container row only when the bound report lists more than four clients. setReport
 * stores the report, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings later reads and clears the flags under the object's lock, counts the
 * report's clients and passes the visibility result to CommonBindingAdapter.setVisible. The
 * constructor resolves the views from the inflated root, clears their binding tags and forces a
 * first full bind.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

public class SummaryItemAvailableClassifiedBindingImpl extends SummaryItemAvailableClassifiedBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: the id entries fill slots 2 to 4, while slots
     * 0 and 1 are views located through their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dt, 2);
        sViewsWithIds.put(R.id.Yf, 3);
        sViewsWithIds.put(R.id.vJ, 4);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public SummaryItemAvailableClassifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, one slot per tagged or id-mapped view, indices 0
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SummaryItemAvailableClassifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable objects are tracked, which is why
        // onFieldChange returns false; each cast must match the slot its view was put in.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clearing the binding tags after lookup frees the views' tags; setRootTag then records
        // this binding on the root view so it can be found again from that view.
        this.containerLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value, so after
                // construction only the full-rebind bit is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the report variable is recognized; any other id returns false so the caller can
        // tell nothing was applied.
        if (BR.r0 == variableId) {
            setReport((com.jalvera.model.report.widgets.response.Report) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(@Nullable com.jalvera.model.report.widgets.response.Report Report) {
        this.mReport = Report;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear it, so a
            // report set during a bind is kept for the next pass rather than lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.r0);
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
            // Copy then clear inside the lock: bits set after this point start a new pass instead
            // of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read report.clients.size() > 4
        boolean reportClientsSizeGreaterThanFour = false;
        // read report
        com.jalvera.model.report.widgets.response.Report report = mReport;
        if ((dirtyFlags & 0x3L) != 0) {
                    // read report.clients
                    java.util.ArrayList<com.jalvera.model.report.widgets.response.Client> reportClients = null;

                    if (report != null) {
                        // read report.clients
                        reportClients = report.getClients();
                    }
                    // A null report or a null client list counts as zero clients. Example: 5
                    // clients gives true, exactly 4 gives false.
                    reportClientsSizeGreaterThanFour = ((reportClients != null) ? reportClients.size() : 0) > 4;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for a report change (0x1) and for a full rebind (0x2) alike, since mask 0x3
            // covers both bits.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.containerLayout, reportClientsSizeGreaterThanFour);
        }
    }
    // dirty flags: 0x1L = report changed, 0x2L = full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
