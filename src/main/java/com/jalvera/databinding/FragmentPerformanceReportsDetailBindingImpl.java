/*
 * Fills the performance report detail layout from its bound values. Each tracked setter records a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the same lock and updates only the views whose inputs changed. The progress bar follows
 * the resource state, and the status and date texts follow the report data. The change label
 * follows title and rate status, the user report list follows the hint flag and report data, and
 * the summary card follows the account summary.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.account.performancereports.PerformanceReportBindingAdapters;
import com.jalvera.arch.ui.account.performancereports.chart.PerformanceChartView;
import com.jalvera.arch.ui.account.performancereports.detail.PerformanceRateStatusType;
import com.jalvera.model.account.base.entity.AccountSummaryData;
import com.jalvera.model.report.base.entity.ReportItem;
import com.jalvera.model.report.performance.entity.ReportComparision;
import com.jalvera.model.report.performance.entity.ReportUserHint;
import com.jalvera.model.report.performance.response.PerformanceReportData;

import java.util.List;

public class FragmentPerformanceReportsDetailBindingImpl extends FragmentPerformanceReportsDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 10–18 are views found by id only. Slots 1–9 and 19–22 are tagged views and
        // slot 0 is the root, so mapBindings is sized 23.
        sViewsWithIds.put(R.id.GC, 10);
        sViewsWithIds.put(R.id.FC, 11);
        sViewsWithIds.put(R.id.HC, 12);
        sViewsWithIds.put(R.id.KC, 13);
        sViewsWithIds.put(R.id.EC, 14);
        sViewsWithIds.put(R.id.LC, 15);
        sViewsWithIds.put(R.id.JC, 16);
        sViewsWithIds.put(R.id.DC, 17);
        sViewsWithIds.put(R.id.IC, 18);
    }
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * A progress bar shown only while the bound resource is in the FETCHING state.
     */
    @NonNull
    public final ProgressBar mboundView9;

    public FragmentPerformanceReportsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentPerformanceReportsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slot numbers jump around. For
        // example, chartCardView comes from slot 17 and dayCountText from slot 19.
        super(bindingComponent, root, 0
            , (CardView) bindings[17]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[11]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[12]
            , (PerformanceChartView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[7]
            , (CardView) bindings[13]
            , (CardView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (AppCompatImageView) bindings[21]
            , (TextView) bindings[22]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        // These views, like the root and slot 9, were located through layout tags rather than ids.
        // Their tags are cleared once the views are held.
        this.reportDetailView.setTag(null);
        this.reportItemSelectionView.setTag(null);
        this.reportSelectedDateContainer.setTag(null);
        this.reportUserPerformanceReportList.setTag(null);
        this.reportUserPerformanceReports.setTag(null);
        this.userSummaryCardView.setTag(null);
        this.userSummaryImage.setTag(null);
        this.userSummaryTitle.setTag(null);
        this.dayCountText.setTag(null);
        this.totalCountText.setTag(null);
        this.summaryIcon.setTag(null);
        this.summarySubtitleText.setTag(null);
        setRootTag(root);
        // The initializer set mDirtyFlags to all ones before this body ran. This call replaces
        // that with 0x200, the bit that every view update in executeBindings checks, so the first
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        // Each value is cast to its setter's type, so a wrong type throws ClassCastException. A
        // null for expanded or userHintVisible throws NullPointerException when unboxed. Any id
        // not listed returns false.
        boolean variableSet = true;
        if (BR.rateStatus == variableId) {
            setRateStatus((PerformanceRateStatusType) variable);
        }
        else if (BR.userHint == variableId) {
            setUserHint((ReportUserHint) variable);
        }
        else if (BR.reportData == variableId) {
            setReportData((PerformanceReportData) variable);
        }
        else if (BR.reportText == variableId) {
            setReportText((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.resource == variableId) {
            setResource((Resource) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (BR.accountSummary == variableId) {
            setAccountSummary((AccountSummaryData) variable);
        }
        else if (BR.userHintVisible == variableId) {
            setUserHintVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every tracked setter follows the same order: store the field, set its bit under the lock,
     * notify the property, then request a rebind. executeBindings copies and zeroes the flags
     * under the same lock, so a bit set during a pass stays for the next pass. The bits are 0x1
     * rate status, 0x4 report data, 0x10 title, 0x20 resource, 0x40 expanded, 0x80 account summary
     * and 0x100 hint flag.
     */
    @Override
    public void setAccountSummary(@Nullable AccountSummaryData AccountSummary) {
        this.mAccountSummary = AccountSummary;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.accountSummary);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    public void setUserHintVisible(boolean UserHintVisible) {
        this.mUserHintVisible = UserHintVisible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.userHintVisible);
        super.requestRebind();
    }

    @Override
    public void setRateStatus(@Nullable PerformanceRateStatusType RateStatus) {
        this.mRateStatus = RateStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rateStatus);
        super.requestRebind();
    }

    @Override
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setReportData(@Nullable PerformanceReportData ReportData) {
        this.mReportData = ReportData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reportData);
        super.requestRebind();
    }

    /**
     * Unlike the tracked setters, this only stores the value: no dirty bit, notification or
     * rebind, and executeBindings never reads mReportText.
     */
    public void setReportText(@Nullable String ReportText) {
        this.mReportText = ReportText;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * Same as setReportText: the hint is only stored, and executeBindings never reads mUserHint.
     */
    public void setUserHint(@Nullable ReportUserHint UserHint) {
        this.mUserHint = UserHint;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the parent got a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, then the fields are read without it.
        // Each mask below lists the setter bits that a group of views depends on, and every mask
        // includes the 0x200 full-rebind bit.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PerformanceRateStatusType rateStatus = mRateStatus;
        PerformanceReportData reportData = mReportData;
        String reportTitle = mTitle;
        Resource resolvedResource = mResource;
        boolean expanded = mExpanded;
        AccountSummaryData userSummary = mAccountSummary;
        boolean userHintVisible = mUserHintVisible;
        boolean userPerformanceReportVisible = true;
        List<ReportUserHint> reportDataUserPerformanceReport = null;
        String reportTotalLiveClassifiedCount;
        List<ReportItem> reportDataItems;
        boolean hasComparisons;

        // 0x344 covers report data, expanded, the hint flag and a full rebind, which are the
        // inputs of the status text. The live count is read only then; otherwise it stays null.
        if ((dirtyFlags & 0x344L) != 0) {
            // 0x800: user hints visible, 0x400: user hints hidden
            if ((dirtyFlags & 0x304L) != 0) {
                // This runs only when report data, the hint flag or a full rebind changed (0x304),
                // which are the inputs of the user report list visibility.
                if (userHintVisible) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            reportTotalLiveClassifiedCount = reportData != null ? reportData.getTotalLiveClassifiedCount() : null;
            // 0x204 is report data or a full rebind. Otherwise items stay null and hasComparisons
            // stays false, but those values are applied only under the same mask.
            if ((dirtyFlags & 0x204L) != 0) {
                ReportComparision reportDataComparisons;
                if (reportData != null) {
                    reportDataComparisons = reportData.getComparisons();
                    reportDataItems = reportData.getItems();
                } else {
                    reportDataComparisons = null;
                    reportDataItems = null;
                }
                // The comparison label is shown whenever the report has a comparisons object,
                // whatever that object holds.
                hasComparisons = reportDataComparisons != null;
            } else {
                reportDataItems = null;
                hasComparisons = false;
            }
        } else {
            reportTotalLiveClassifiedCount = null;
            reportDataItems = null;
            hasComparisons = false;
        }
        // 0x220 is resource or a full rebind. A null resource, or any state other than FETCHING,
        // gives false.
        boolean fetching = (dirtyFlags & 0x220L) != 0
                && (resolvedResource != null ? resolvedResource.getState() : null) == DataState.FETCHING;
        // If the summary is null, or 0x280 did not change, the title text is null.
        String displayName = (dirtyFlags & 0x280L) != 0 && userSummary != null ? userSummary.getDisplayName() : null;

        boolean hasUserPerformanceReport;
        // The user report is read only when the hint was marked visible. A null list counts as
        // absent.
        if ((dirtyFlags & 0x800L) != 0) {
            if (reportData != null) {
                reportDataUserPerformanceReport = reportData.getUserPerformanceReport();
            }
            hasUserPerformanceReport = reportDataUserPerformanceReport != null;
        } else {
            hasUserPerformanceReport = false;
        }
        // 0x2000: user performance report present, 0x1000: absent
        if ((dirtyFlags & 0x304L) != 0) {
            // A hidden hint flag forces the report to count as absent, even when the data holds
            // one.
            if (!userHintVisible) {
                hasUserPerformanceReport = false;
            }
            if (hasUserPerformanceReport) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        } else {
            hasUserPerformanceReport = false;
        }
        // Example: setUserHintVisible(true) with a two-entry user report sets 0x100. That leads to
        // 0x800, then present, then 0x2000, and size 2 > 0 keeps the list and its label visible.
        // An empty or null list gives size 0 and hides them.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (reportData != null) {
                reportDataUserPerformanceReport = reportData.getUserPerformanceReport();
            }
            if ((reportDataUserPerformanceReport != null ? reportDataUserPerformanceReport.size() : 0) <= 0) {
                userPerformanceReportVisible = false;
            }
        } else {
            userPerformanceReportVisible = false;
        }
        long userHintFlags = dirtyFlags & 0x304L;
        // Visibility is applied only when a 0x304 input changed, and it is forced off whenever the
        // report was judged absent.
        if (userHintFlags == 0 || !hasUserPerformanceReport) {
            userPerformanceReportVisible = false;
        }

        if ((dirtyFlags & 0x220L) != 0) {
            this.mboundView9.setVisibility(BindingConversionUtils.toVisibility(fetching));
        }
        if ((dirtyFlags & 0x344L) != 0) {
            // The adapter receives the raw count string, which is null when reportData is null,
            // together with the expanded and hint flags.
            CommonBindingAdapter.setStatusText(this.reportDetailView, reportTotalLiveClassifiedCount, expanded, userHintVisible);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.reportItemSelectionView.setVisibility(BindingConversionUtils.toVisibility(hasComparisons));
            CommonBindingAdapter.setReportDateRange(this.reportSelectedDateContainer, reportDataItems);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // reportItemSelectionView takes its visibility from the comparisons under 0x204 and
            // its text from title and rate status under 0x211, so the two are refreshed by
            // different bits.
            PerformanceReportBindingAdapters.setChangeText(this.reportItemSelectionView, reportTitle, rateStatus);
        }
        if (userHintFlags != 0) {
            // The list and its heading share one visibility value, so they show or hide together.
            this.reportUserPerformanceReportList.setVisibility(BindingConversionUtils.toVisibility(userPerformanceReportVisible));
            this.reportUserPerformanceReports.setVisibility(BindingConversionUtils.toVisibility(userPerformanceReportVisible));
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // All three summary views refresh from one AccountSummaryData snapshot. A null summary
            // gives a null title text.
            PerformanceReportBindingAdapters.setCardStyle(this.userSummaryCardView, userSummary, false);
            PerformanceReportBindingAdapters.setThumbnailImage(this.userSummaryImage, userSummary);
            TextViewBindingAdapter.setText(this.userSummaryTitle, displayName);
        }
    }
    /**
     * Every read and write of this field, except the initializer, happens inside
     * synchronized(this). That keeps setters and executeBindings from losing each other's bits.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
