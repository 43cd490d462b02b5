/*
 * Applies a ReportType to an empty-state card. setReportType or setVariable stores the type,
 * raises bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the bits, reads four values from the type and turns two of them, which are
 * string resource ids, into text through the root view's Context. It then shows or hides the
 * button row and the button, and sets the image and both texts. All access to the dirty bits
 * happens inside synchronized blocks on this binding.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.model.report.widgets.response.ReportType;

public class SummaryItemEmptyBindingImpl extends SummaryItemEmptyBinding {

    /**
     * All six views are found through binding tags; none comes from a plain id map.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.cardview.widget.CardView mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public SummaryItemEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 root card, 1 image, 2 content text, 3 button, 4 button row, 5 button label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SummaryItemEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: slots 4, 3, 1 and 2 become the row,
        // button, image and content text.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (android.view.View) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Clears the binding tags that mapBindings used to find each view.
        this.emptyButtonsLayout.setTag(null);
        this.emptyButton.setTag(null);
        this.emptyImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.emptyContentText.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the scheduled pass writes into all of
        // them.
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
        // Only BR.b2 is accepted; other ids return false and nothing is stored.
        if (BR.b2 == variableId) {
            setReportType((com.jalvera.model.report.widgets.response.ReportType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReportType(ReportType reportType) {
        // Stored before the flag is raised, so the next pass reads this value.
        this.reportType = reportType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public ReportType getReportType() {
        return reportType;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setReportType during the pass raises its bit
            // again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxReportTypeGetEmptyButtonText = null;
        // When reportType is null, the integer ids stay 0 and the visibility flag stays false.
        int reportTypeGetEmptyImageResource = 0;
        int reportTypeGetEmptyContentResource = 0;
        int reportTypeGetEmptyButtonText = 0;
        boolean reportTypeGetEmptyButtonVisibility = false;
        java.lang.String emptyContentTextAndroidStringReportTypeGetEmp = null;
        com.jalvera.model.report.widgets.response.ReportType reportType = this.reportType;

        // Either bit in 0x3 recomputes every value; no single view is chosen on its own.
        if ((dirtyFlags & 0x3L) != 0) {


            if (reportType != null) {
                // read com.jalvera.model.report.widgets.response.ReportType.emptyImageResource
                reportTypeGetEmptyImageResource = reportType.getEmptyImageResource();
                // read com.jalvera.model.report.widgets.response.ReportType.emptyContentResource
                reportTypeGetEmptyContentResource = reportType.getEmptyContentResource();
                // read com.jalvera.model.report.widgets.response.ReportType.emptyButtonVisibility
                reportTypeGetEmptyButtonVisibility = reportType.getEmptyButtonVisibility();
                // read com.jalvera.model.report.widgets.response.ReportType.emptyButtonText
                reportTypeGetEmptyButtonText = reportType.getEmptyButtonText();
            }


            // read getRoot().getContext().getString(reportType.getEmptyContentResource())
            emptyContentTextAndroidStringReportTypeGetEmp = getRoot().getContext().getString(reportTypeGetEmptyContentResource);

            // read getRoot().getContext().getString(reportType.getEmptyButtonText())
            androidxDatabindingViewDataBindingSafeUnboxReportTypeGetEmptyButtonText = getRoot().getContext().getString(reportTypeGetEmptyButtonText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A single visibility flag drives both the button row and the button itself.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.emptyButtonsLayout, reportTypeGetEmptyButtonVisibility);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.emptyButton, reportTypeGetEmptyButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxReportTypeGetEmptyButtonText);
            // The image is set from a resource id through the project's vector adapter, not from a
            // string.
            com.jalvera.arch.binding.CommonBindingAdapter.setVectorImage(this.emptyImage, reportTypeGetEmptyImageResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyContentText, emptyContentTextAndroidStringReportTypeGetEmp);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportType
        flag 1 (0x2L): null
    flag mapping end*/
}
