/*
 * Binds a BuyerReport to a row with one text view and one image view. The store description from
 * the report's build parameters goes into the text view, and the theme's color resource goes to
 * the image view through CommonBindingAdapter. setReport, or a change on the observed build
 * parameters, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads report → buildParameters → theme, re-registers on the
 * current parameters and writes both views.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvera.BR;

public class LayoutBuyerOtherSelectionBindingImpl extends LayoutBuyerOtherSelectionBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Views 0 to 2 come from the three-slot array that mapBindings fills for this layout, and the
     * constructor clears each one's tag after reading it.
     */
    public final android.widget.LinearLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;

    /**
     * Bit 0x1 marks the build parameters as changed, 0x2 the report and 0x4 a full invalidation.
     * Starting at -1 sets every bit, so hasPendingBindings is already true before the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public LayoutBuyerOtherSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutBuyerOtherSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local observable slot, which executeBindings and onFieldChange use as slot
        // 0 for the build parameters.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are dropped; 0x4 alone
                // still passes the 0x7 mask, so both views are rewritten.
                mDirtyFlags = 0x4L;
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
        // Any id other than BR.report returns false and leaves report unchanged.
        if (BR.report == variableId) {
            setReport((com.jalvera.model.report.persuasions.buyer.response.BuyerReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(com.jalvera.model.report.persuasions.buyer.response.BuyerReport Report) {
        this.report = Report;
        synchronized(this) {
            // ORing keeps earlier pending bits. For example, flags of 0x1 become 0x3, and the next
            // executeBindings sees 0x3 & 0x7 != 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBuildParametersChanged((com.jalvera.model.report.persuasions.buyer.request.BuyerBuildParameters) object, fieldId);
        }
        return false;
    }
    public final boolean onBuildParametersChanged(com.jalvera.model.report.persuasions.buyer.request.BuyerBuildParameters BuildParameters, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty. A notification naming a single
        // field returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during the
            // view writes sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gaugeItemStoreDescription = null;
        int uiTheme = 0;
        com.jalvera.model.report.persuasions.buyer.response.BuyerReport report = this.report;
        com.jalvera.model.report.persuasions.buyer.request.BuyerBuildParameters buildParameters = null;
        com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor uiTheme1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (report != null) {
                    // read report.buildParameters
                    buildParameters = report.getBuildParameters();
                }
                // Registering again on every pass moves the listener from the previous build
                // parameters to the current ones. With a null report, the value passed here is
                // null.
                updateRegistration(0, buildParameters);


                if (buildParameters != null) {
                    // read report.buildParameters.theme
                    uiTheme1 = buildParameters.getTheme();
                    // read report.buildParameters.storeDescription
                    gaugeItemStoreDescription = buildParameters.getStoreDescription();
                }


                // With no report, parameters or theme, uiTheme stays 0 and the description stays
                // null, and those defaults are still written to the views below.
                if (uiTheme1 != null) {
                    // read report.buildParameters.theme.colorRes
                    uiTheme = uiTheme1.getColorRes();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, gaugeItemStoreDescription);
            com.jalvera.arch.binding.CommonBindingAdapter.setColorImage(this.mboundView2, uiTheme);
        }
    }
    /* flag mapping
        flag 0 (0x1L): report.buildParameters
        flag 1 (0x2L): report
        flag 2 (0x4L): null
    flag mapping end*/
}
