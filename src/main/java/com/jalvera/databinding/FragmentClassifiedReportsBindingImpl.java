/*
 * Keeps the classified reports layout in step with four variables: a reports view, an interval, a
 * date-range string and a data resource. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views whose inputs changed, with bit 0x10 forcing a full pass. The data
 * resource drives the chart's data and visibility, the spinner, and whether emptyText is
 * clickable. A click on emptyText reaches the reports view through mCallback3 and onItemClick.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.corporate.classifiedreports.ClassifiedReportsView;
import com.jalvera.arch.ui.view.DefaultLineChart;
import com.jalvera.generated.callback.OnClickListener;
import com.jalvera.model.report.store.classified.entity.ReportInterval;

import java.util.List;

/**
 * Binds the classified reports screen: a line chart, a date-range text, a loading spinner and a
 * text that opens the mInterval dialog. The click goes through onItemClick to the reports view.
 */
public class FragmentClassifiedReportsBindingImpl extends FragmentClassifiedReportsBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id h20 into slot 5 of the array that mapBindings fills, so the
        // constructor can hand it to the superclass.
        sViewsWithIds.put(R.id.h20, 5);
    }
    // views
    public final RelativeLayout rootLayout;
    public final TextView mboundView1;
    public final ProgressBar mboundView4;
    // status register: 0x1 mReportsView, 0x2 mInterval, 0x4 mDateRange, 0x8 mDataResource, 0x10 invalidate all
    public long mDirtyFlags = -1L;

    public FragmentClassifiedReportsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots are used: 0 is the root, 1 to 4 are the bound views, and 5 is the view with id
        // h20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentClassifiedReportsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DefaultLineChart) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[5]
            );
        // mapBindings finds these views through their tags; once each view is held in a field, its
        // tag is cleared.
        this.lineChart.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning the register instead of OR-ing into it marks every binding stale in one step.
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Routes a variable id to its typed setter. An unknown id changes nothing and returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.D4 == variableId) {
            setReportsView((ClassifiedReportsView) variable);
        }
        else if (BR.t1 == variableId) {
            setInterval((ReportInterval) variable);
        }
        else if (BR.p3 == variableId) {
            setDateRange((String) variable);
        }
        else if (BR.u3 == variableId) {
            setDataResource((DataResource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportsView(ClassifiedReportsView mReportsView) {
        // No branch of executeBindings tests the 0x1 bit set here. The click handler reads
        // mReportsView when a click arrives, so a new view takes effect without any redraw.
        this.mReportsView = mReportsView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.D4);
        super.requestRebind();
    }
    @Override
    public void setInterval(ReportInterval mInterval) {
        this.mInterval = mInterval;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.t1);
        super.requestRebind();
    }
    @Override
    public void setDateRange(String mDateRange) {
        this.mDateRange = mDateRange;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.p3);
        super.requestRebind();
    }
    @Override
    public void setDataResource(DataResource mDataResource) {
        this.mDataResource = mDataResource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.u3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the pass raises
            // its bit again and schedules another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ReportInterval mInterval = this.mInterval;
        String mDateRange = this.mDateRange;
        DataResource mDataResource = this.mDataResource;
        DataState dataResourceState = null;
        boolean hasData = false;
        List lineData;

        // 0x1c covers mDateRange, mDataResource and the full pass. The chart is redrawn when either
        // its data or its date range changes.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (mDataResource != null) {
                lineData = (List) mDataResource.getData();
            } else {
                lineData = null;
            }
            // hasData and the state are computed only when the resource or a full pass is pending
            // (0x18), because only the 0x18 block below reads them. With flags 0x4 alone, lineData
            // is still read so the chart gets the new range, but visibility and clickability keep
            // their last values.
            if ((dirtyFlags & 0x18L) != 0 && lineData != null) {
                // True for any non-null data, an empty list included.
                hasData = true;
            }
            if ((dirtyFlags & 0x18L) != 0 && mDataResource != null) {
                dataResourceState = mDataResource.getState();
            }
        } else {
            lineData = null;
        }

        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            this.lineChart.setVisibility(BindingConversionUtils.toVisibility(hasData));
            this.mboundView4.setVisibility(BindingConversionUtils.fetchingVisibility(dataResourceState));
            // setOnClick attaches mCallback3 and also sets emptyText clickable from isNotFetching,
            // so taps cannot open the dialog while that returns false.
            ViewBindingAdapter.setOnClick(this.emptyText, mCallback3, BindingConversionUtils.isNotFetching(dataResourceState));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            CommonBindingAdapter.setLineChartData(this.lineChart, lineData, mDateRange);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs for a date-range change or a full pass (0x14), so this text and the chart above
            // both follow each setDateRange.
            TextViewBindingAdapter.setText(this.mboundView1, mDateRange);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            CommonBindingAdapter.setReportIntervalText(this.emptyText, mInterval);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The drawable depends on no variable, so it is loaded only on a full pass.
            CommonBindingAdapter.setCompoundDrawableAt(this.emptyText, AppCompatResources.getDrawable(this.emptyText.getContext(), R.drawable.g), 1);
        }
    }
    // callback impls
    private final void _internalCallbackOnClick3(int sourceId , View callbackArg_0) {
        // The field is read at click time, and the click is ignored while no reports view is set.
        ClassifiedReportsView mReportsView = this.mReportsView;

        if (mReportsView != null) {
            mReportsView.showIntervalDialog();
        }
    }
    // call backs
    public final View.OnClickListener mCallback3;

    @Override
    public final void onItemClick(int item, View itemView) {
        // Only mCallback3 is built, so the id is not examined.
        this._internalCallbackOnClick3(item, itemView);
    }

}
