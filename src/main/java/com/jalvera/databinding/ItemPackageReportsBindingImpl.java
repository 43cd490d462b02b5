/*
 * Concrete binding that writes a PackageReport's product name and its normal, remaining and
 * overflow usage counts into text views. It shows the overflow layout only when the overflow count
 * is positive. setReport sets bit 0x1, and invalidateAll sets the all-dirty bit 0x2.
 * executeBindings runs all updates together whenever mask 0x3 matches. The two PieCharts are only
 * exposed as fields and get no data here.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.PieChart;
import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.model.report.store.productusage.response.PackageReport;

public class ItemPackageReportsBindingImpl extends ItemPackageReportsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xD, 6);
        // The two charts are found by view id, at slots 6 and 7. The other slots come from binding
        // tags.
        sViewsWithIds.put(R.id.yD, 7);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView normalCountText;
    @NonNull
    public final TextView remainingCountText;
    @NonNull
    public final LinearLayout overflowLayout;
    @NonNull
    public final TextView overflowCountText;

    public ItemPackageReportsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the five tagged children at 1 to 5 and the two charts at 6
        // and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemPackageReportsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes normalChart, 7 becomes overflowChart and 1 becomes productName. These
        // must stay in step with the indices in the static block and the layout.
        super(bindingComponent, root, 0
            , (PieChart) bindings[6]
            , (PieChart) bindings[7]
            , (TextView) bindings[1]
            );
        // The remaining slots map to 0 for the root, 2 for the normal count, 3 for the remaining
        // count, 4 for the overflow layout and 5 for the overflow count.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.normalCountText = (TextView) bindings[2];
        this.normalCountText.setTag(null);
        this.remainingCountText = (TextView) bindings[3];
        this.remainingCountText.setTag(null);
        this.overflowLayout = (LinearLayout) bindings[4];
        this.overflowLayout.setTag(null);
        this.overflowCountText = (TextView) bindings[5];
        this.overflowCountText.setTag(null);
        // Every tagged view has its tag cleared; the charts are skipped because they were located
        // by id.
        this.productName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the all-dirty bit is set, and mask 0x3 includes it, so the first pass fills
                // every field.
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
        // Only the report id is accepted. Other ids return false, and the value is cast to
        // PackageReport without a check.
        if (BR.n3 == variableId) {
            setReport((PackageReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(@Nullable PackageReport Report) {
        this.report = Report;
        synchronized(this) {
            // Bit 0x1 marks the report as changed; with a single input, any change rewrites every
            // bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.n3);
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
            dirtyFlags = mDirtyFlags;
            // The snapshot-and-clear under the lock keeps a concurrent setReport from being lost;
            // it just sets the bit again for the next pass.
            mDirtyFlags = 0;
        }
        PackageReport report = this.report;
        java.lang.String textViewAndroidStringReportStoreRemainingUsageCountJavaLangStringJavalangString = null;
        int reportStoreOverflowUsageCount = 0;
        java.lang.String textViewAndroidStringReportStoreOverflowUsageCountJavaLangStringJavalangString = null;
        java.lang.String textViewAndroidStringReportGetProductNameJavaLangStringJavalangString = null;
        java.lang.String textViewAndroidStringReportStoreNormalUsageCountJavaLangStringJavalangString = null;
        int reportStoreRemainingUsageCount = 0;
        boolean hasOverflowUsage = false;
        int reportStoreNormalUsageCount = 0;
        java.lang.String reportGetProductName = null;

        // Mask 0x3 is the report bit plus the all-dirty bit.
        if ((dirtyFlags & 0x3L) != 0) {





                // With a null report, all three counts stay 0 and the name stays null, so the
                // texts read "0" and the overflow layout is hidden.
                if (report != null) {
                    // read report.getStoreNormalUsageCount()
                    reportStoreNormalUsageCount = report.getStoreNormalUsageCount();
                    // read report.getStoreRemainingUsageCount()
                    reportStoreRemainingUsageCount = report.getStoreRemainingUsageCount();
                    // read report.getStoreOverflowUsageCount()
                    reportStoreOverflowUsageCount = report.getStoreOverflowUsageCount();
                    // read report.getProductName()
                    reportGetProductName = report.getProductName();
                }
                // read String.valueOf(report.getStoreNormalUsageCount())
                textViewAndroidStringReportStoreNormalUsageCountJavaLangStringJavalangString = java.lang.String.valueOf(reportStoreNormalUsageCount);
                // read String.valueOf(report.getStoreRemainingUsageCount())
                textViewAndroidStringReportStoreRemainingUsageCountJavaLangStringJavalangString = java.lang.String.valueOf(reportStoreRemainingUsageCount);

                // read report.getStoreOverflowUsageCount() > 0
                hasOverflowUsage = (reportStoreOverflowUsageCount) > (0);
                // read String.valueOf(report.getStoreOverflowUsageCount())
                textViewAndroidStringReportStoreOverflowUsageCountJavaLangStringJavalangString = java.lang.String.valueOf(reportStoreOverflowUsageCount);
            textViewAndroidStringReportGetProductNameJavaLangStringJavalangString = reportGetProductName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.normalCountText, textViewAndroidStringReportStoreNormalUsageCountJavaLangStringJavalangString);
            TextViewBindingAdapter.setText(this.remainingCountText, textViewAndroidStringReportStoreRemainingUsageCountJavaLangStringJavalangString);
            // Only the container's visibility depends on the overflow count; the count text inside
            // it is still written, for example as "0".
            this.overflowLayout.setVisibility(BindingConversionUtils.toVisibility(hasOverflowUsage));
            TextViewBindingAdapter.setText(this.overflowCountText, textViewAndroidStringReportStoreOverflowUsageCountJavaLangStringJavalangString);
            // The product name is passed through unchanged, and null when there is no report.
            TextViewBindingAdapter.setText(this.productName, textViewAndroidStringReportGetProductNameJavaLangStringJavalangString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
