/*
 * Binds one summary data object to the row's summary view. setSummary stores the value, raises bit
 * 0x1, notifies listeners and requests a rebind. executeBindings clears the flags under the lock
 * and hands the stored value to the summary view's binder whenever the summary bit or the
 * invalidate-all bit is set. The two plain views are located by id and take no bindings.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class RowCommentManagementListBindingImpl extends RowCommentManagementListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The top line and the dummy view have no binding expressions, so they are located by id
        // into slots 2 and 3; slot 0 is the root and slot 1 the summary view.
        sViewsWithIds.put(R.id.topLineView3, 2);
        sViewsWithIds.put(R.id.dummyView, 3);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public RowCommentManagementListBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RowCommentManagementListBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (android.view.View) bindings[3]
                ,
                (com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryView) bindings[1]
                ,
                (android.view.View) bindings[2]

        );
        // initialize
        this.summaryView.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);

        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Leaves only bit 0x2, which the 0x3 mask covers, so the first pass binds even if
        // setSummary is never called, passing a null summary.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The layout names this variable item, so BR.item is routed to setSummary; any other id
        // returns false.
        if (BR.item == variableId) {
            setSummary((com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryViewData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSummary(
            com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryViewData Summary) {
        // The value is stored before bit 0x1 is raised, so a pass that sees the bit also sees the
        // new summary.
        this.mSummary = Summary;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the lock lets a setSummary made during the pass raise its bit again
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryViewData Summary = mSummary;

        if ((dirtyFlags & 0x3L) != 0) {
            // 0x3 is summary or invalidate-all; with a single binding, any pending bit leads to
            // this call.
            com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryViewKt.bindViewData(this.summaryView, Summary);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
