/*
 * Shows a Report on the instant-visitor card. setReport or setVariable stores the report, raises
 * bit 0x1 and requests a rebind. executeBindings snapshots and clears mDirtyFlags under the lock,
 * reads the visit count text and the latest-update text, wraps the latter in a string resource
 * pattern, and writes both views. Only those two text views are bound; the icons, title and inner
 * layout are found but not touched here.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.model.report.widgets.response.Report;

public class SummaryItemInstantVisitorBindingImpl extends SummaryItemInstantVisitorBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four views come from layout ids; the root and the two bound text views come from binding
     * tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // In the constructor, slots 3 to 6 become firstIcon, rootLayout, titleText and secondIcon.
        sViewsWithIds.put(R.id.Co, 3);
        sViewsWithIds.put(R.id.cu, 4);
        sViewsWithIds.put(R.id.HU, 5);
        sViewsWithIds.put(R.id.Vo, 6);
    }

    // views
    public final androidx.cardview.widget.CardView mboundView0;

    public SummaryItemInstantVisitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: 0 root card, 1 latest-update text, 2 visit count text, and 3 to 6 the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SummaryItemInstantVisitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views found by tag need their binding tag cleared; the id-mapped ones are
        // skipped.
        this.visitCountText.setTag(null);
        this.latestUpdateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with only the full-rebind bit.
            mDirtyFlags = 0x2L;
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
        // Only BR.b2 is accepted; any other id returns false and report stays unchanged.
        if (BR.b2 == variableId) {
            setReport((com.jalvera.model.report.widgets.response.Report) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReport(Report report) {
        // Written before the flag, so the next pass reads this report.
        this.report = report;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public Report getReport() {
        return report;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setReport during the pass raises its bit
            // again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportGetVisitCountFormat = null;
        java.lang.String stringFormatLatestUpdateTextResourcesGe = null;
        com.jalvera.model.report.widgets.response.Report report = this.report;
        java.lang.String reportGetLatestUpdateFormat = null;

        // 0x3 covers both a new report and a full invalidation; either one refreshes both texts.
        if ((dirtyFlags & 0x3L) != 0) {


            if (report != null) {
                // read com.jalvera.model.report.widgets.response.Report.visitCountFormat
                reportGetVisitCountFormat = report.getVisitCountFormat();
                // read com.jalvera.model.report.widgets.response.Report.latestUpdateFormat
                reportGetLatestUpdateFormat = report.getLatestUpdateFormat();
            }


            // read String.format(latestUpdateText.getResources().getString(R.string.eF), ReportLatestUpdateFormat)
            stringFormatLatestUpdateTextResourcesGe = java.lang.String.format(latestUpdateText.getResources().getString(R.string.eF), reportGetLatestUpdateFormat);
        }
        // Views are written only when the values above were recomputed under the same mask.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitCountText, reportGetVisitCountFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.latestUpdateText, stringFormatLatestUpdateTextResourcesGe);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): null
    flag mapping end*/
}
