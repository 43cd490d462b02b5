/*
 * Renders a seller selection row from a selected flag and a SellerReport. setSelected, setReport
 * and changes to the report's build parameters record bits in mDirtyFlags. executeBindings then
 * shows or hides three text views from the flag, sets the store description text and tints the
 * image with the theme's color resource. Only the parts whose bits are set are recomputed.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor;
import com.jalvera.model.report.persuasions.seller.request.SellerBuildParameters;
import com.jalvera.model.report.persuasions.seller.response.SellerReport;

public class LayoutSellerOtherSelectionBindingImpl extends LayoutSellerOtherSelectionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so all five bound views are found through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout mboundView0;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatImageView mboundView4;

    public LayoutSellerOtherSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four bound child views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutSellerOtherSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the report's build parameters.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits are 0x1 build parameters, 0x2 selected, 0x4 report and 0x8 full
                // rebind. Because 0x8 is part of both masks in executeBindings, invalidation
                // refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Two variables are accepted, selected and report, and any other id returns false.
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.report == variableId) {
            setReport((SellerReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 lies only in the 0xa mask, so a new selected value touches visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setReport(SellerReport Report) {
        this.mReport = Report;
        synchronized(this) {
            // Bit 0x4 lies only in the 0xd mask, so a new report rereads the build parameters,
            // text and color without touching visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBuildParametersChanged((SellerBuildParameters) object, fieldId);
        }
        return false;
    }
    public final boolean onBuildParametersChanged(SellerBuildParameters BuildParameters, int fieldId) {
        // Only whole-object notifications count, so a change reported for a single property of the
        // build parameters returns false and does not cause a rebind.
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
            // Takes a snapshot and resets the flags under the lock, so bits set during binding
            // trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RealEstateReportColor reportBuildParametersThemeValueOf = null;
        boolean safeUnboxSelected = false;
        SellerBuildParameters reportBuildParameters = null;
        int reportBuildParametersThemeColorRes = 0;
        String reportBuildParametersStoreDescription = null;
        Boolean selected = mSelected;
        SellerReport report = mReport;

        // Example: setSelected alone gives 0x2. Since 0x2 & 0xa is nonzero and 0x2 & 0xd is zero,
        // only visibility is updated.
        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(selected)
                safeUnboxSelected = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (report != null) {
                    // read report.buildParameters
                    reportBuildParameters = report.getBuildParameters();
                }

                // Registering the current build parameters, or null, keeps slot 0 pointed at the
                // object the views show.
                updateRegistration(0, reportBuildParameters);


                if (reportBuildParameters != null) {
                    // read report.buildParameters.theme
                    reportBuildParametersThemeValueOf = reportBuildParameters.getTheme();
                    // read report.buildParameters.storeDescription
                    reportBuildParametersStoreDescription = reportBuildParameters.getStoreDescription();
                }


                // A missing report, build parameters or theme leaves the color resource at 0,
                // which is still passed to setColorImage.
                if (reportBuildParametersThemeValueOf != null) {
                    // read report.buildParameters.theme.getColorRes()
                    reportBuildParametersThemeColorRes = reportBuildParametersThemeValueOf.getColorRes();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // All three text views get the same visibility value, and a null selected is
                // treated as false.
                CommonBindingAdapter.setVisible(this.mboundView1, safeUnboxSelected);
                CommonBindingAdapter.setVisible(this.mboundView2, safeUnboxSelected);
                CommonBindingAdapter.setVisible(this.mboundView3, safeUnboxSelected);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // The text becomes null when the report or its build parameters is missing.
                TextViewBindingAdapter.setText(this.mboundView3, reportBuildParametersStoreDescription);
                CommonBindingAdapter.setColorImage(this.mboundView4, reportBuildParametersThemeColorRes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
