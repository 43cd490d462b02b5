/*
 * Binds a performance report card from eight values: an icon, a title, a subtitle, an interval, a
 * label with a rate status, and a preview view with a report type. Each setter stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings takes the bits under the lock and
 * updates only the views whose inputs changed. The preview view and report type drive no view.
 * Instead, onItemClick reads them when the card is clicked and asks the preview view to open that
 * report's detail.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.account.performancereports.PerformanceReportBindingAdapters;
import com.jalvera.arch.ui.account.performancereports.chart.PerformanceReportType;
import com.jalvera.arch.ui.account.performancereports.detail.PerformanceRateStatusType;
import com.jalvera.arch.ui.account.performancereports.preview.PerformanceReportsPreviewView;
import com.jalvera.generated.callback.OnClickListener;
import com.jalvera.model.report.base.entity.DailyReportInterval;

/**
 * Implements OnClickListener.Listener so that the card click, with callback id 1, reaches
 * onItemClick.
 */
public class ViewReportBasicInfoBindingImpl extends ViewReportBasicInfoBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds all seven views through their tags, and the constructor
     * clears those tags afterwards.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final AppCompatImageView mboundView1;
    public final TextView mboundView3;
    public final LinearLayout mboundView4;
    /**
     * Created once in the constructor with id 1. It forwards clicks to onItemClick on this
     * instance.
     */
    public final View.OnClickListener mCallback1;

    /**
     * The bits are 0x1 icon, 0x2 rate status, 0x4 preview view, 0x8 subtitle, 0x10 interval, 0x20
     * report type, 0x40 label, 0x80 title and 0x100 full rebind.
     */
    public long mDirtyFlags = -1L;

    public ViewReportBasicInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ViewReportBasicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is intervalText, 2 detailText, 0 the card and 6 rateText. Slots 1, 3 and 4 are
        // kept below as the icon, the title text and the interval row.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (CardView) bindings[0]
                , (TextView) bindings[6]
        );
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.intervalText.setTag(null);
        this.detailText.setTag(null);
        this.container.setTag(null);
        this.rateText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass has a listener to attach to the card.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so a full rebind refreshes every
            // view and sets the click listener.
            mDirtyFlags = 0x100L;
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
        if (BR.n1 == variableId) {
            // The value must be a non-null Integer, because it is unboxed into the int setter. The
            // other ids accept null.
            setIconResId((Integer) variable);
        }
        else if (BR.O == variableId) {
            setRateStatus((PerformanceRateStatusType) variable);
        }
        else if (BR.D4 == variableId) {
            setPreviewView((PerformanceReportsPreviewView) variable);
        }
        else if (BR.k0 == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.t1 == variableId) {
            setInterval((DailyReportInterval) variable);
        }
        else if (BR.r3 == variableId) {
            setReportType((PerformanceReportType) variable);
        }
        else if (BR.d0 == variableId) {
            setLabel((String) variable);
        }
        else if (BR.k2 == variableId) {
            setTitle((String) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIconResId(int IconResId) {
        this.mIconResId = IconResId;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.n1);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.d0);
        super.requestRebind();
    }
    @Override
    public void setPreviewView(PerformanceReportsPreviewView PreviewView) {
        this.mPreviewView = PreviewView;
        // No mask in executeBindings checks 0x4, so the pass this requests changes no view. The
        // value only matters at click time.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.D4);
        super.requestRebind();
    }
    @Override
    public void setRateStatus(PerformanceRateStatusType RateStatus) {
        this.mRateStatus = RateStatus;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.O);
        super.requestRebind();
    }
    @Override
    public void setReportType(PerformanceReportType ReportType) {
        this.mReportType = ReportType;
        // Like 0x4, bit 0x20 is checked by no mask, so the report type is consumed only by
        // onItemClick.
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.r3);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.k0);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.k2);
        super.requestRebind();
    }
    @Override
    public void setInterval(DailyReportInterval Interval) {
        this.mInterval = Interval;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.t1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once per pass. A setter that runs after the flags were taken sets its
        // bit again and causes another pass.
        int iconResId = mIconResId;
        PerformanceRateStatusType rateStatus = mRateStatus;
        String subtitle = mSubtitle;
        DailyReportInterval interval = mInterval;
        String label = mLabel;
        String title = mTitle;
        long iconDirty = dirtyFlags & 0x101L;
        // 0x142 joins the label bit (0x40) and the rate status bit (0x2) with the full bit,
        // because setChangeText takes both values, so a change to either rewrites the rate text.
        long rateDirty = dirtyFlags & 0x142L;
        long subtitleDirty = dirtyFlags & 0x108L;
        // the interval row is hidden for the 90-day interval
        boolean intervalVisible = false;
        long intervalDirty = dirtyFlags & 0x110L;
        // Example: an interval of null, or any value other than LAST_90, gives true, while LAST_90
        // leaves it false. If only the title changed, the flag also stays false, but the block
        // that uses it is skipped, so the row is not touched.
        if (intervalDirty != 0 && interval != DailyReportInterval.LAST_90) {
            intervalVisible = true;
        }
        long titleDirty = dirtyFlags & 0x180L;
        if (iconDirty != 0) {
            CommonBindingAdapter.setVectorImage(this.mboundView1, iconResId);
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if (intervalDirty != 0) {
            this.mboundView4.setVisibility(BindingConversionUtils.toVisibility(intervalVisible));
            PerformanceReportBindingAdapters.setIntervalText(this.intervalText, interval);
        }
        if (subtitleDirty != 0) {
            TextViewBindingAdapter.setText(this.detailText, subtitle);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on a full rebind. The listener reads the preview view and report type
            // at click time, so it need not be reattached when they change.
            this.container.setOnClickListener(mCallback1);
        }
        if (rateDirty != 0) {
            // Either label or rateStatus may still be null if its setter was never called, and
            // both are passed as they are.
            PerformanceReportBindingAdapters.setChangeText(this.rateText, label, rateStatus);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Read at click time rather than at bind time, so the latest values are used even if no
        // pass has run since they were set.
        PerformanceReportsPreviewView previewView = mPreviewView;
        PerformanceReportType reportType = mReportType;
        // A click before setPreviewView does nothing, and reportType is passed even when it is
        // null. sourceId is not checked, because mCallback1 is the only callback.
        if (previewView != null) {
            previewView.openReportDetail(reportType);
        }
    }
}
