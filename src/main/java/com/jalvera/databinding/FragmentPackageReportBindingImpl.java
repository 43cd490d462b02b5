/*
 * Pushes the report's period and data state into the views. setPeriod and setDataState each store
 * their value, set their own dirty bit and request a rebind. executeBindings later reads and
 * clears the bits under the object lock and updates only the views whose inputs changed. The
 * period drives the period row's visibility and its formatted range text, and the data state
 * drives the refresh indicator. invalidateAll sets a separate bit that both update branches test,
 * so the first pass after construction refreshes every view.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.data.DataState;
import com.jalvera.model.report.base.entity.Period;

public class FragmentPackageReportBindingImpl extends FragmentPackageReportBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views without binding expressions are still located by id and take slots 4 to 6.
        // Slots 0 to 3 hold the root and the three views updated by bindings, giving the 7 slots
        // requested below.
        sViewsWithIds.put(R.id.LJ, 4);
        sViewsWithIds.put(R.id.F3, 5);
        sViewsWithIds.put(R.id.KJ, 6);
    }
    @NonNull
    public final CoordinatorLayout mboundView0;

    public FragmentPackageReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentPackageReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. Each cast
        // must match the slot its view was given in the id map; for example, the header is slot 5,
        // not slot 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.periodLayout.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.periodText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; setPeriod uses 0x1 and setDataState uses 0x2. So
                // 0x4 alone matches both masks in executeBindings: 0x4 & 0x5 and 0x4 & 0x6 are
                // both nonzero.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.period == variableId) {
            setPeriod((Period) variable);
        }
        else if (BR.dataState == variableId) {
            setDataState((DataState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPeriod(@Nullable Period Period) {
        this.mPeriod = Period;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.period);
        super.requestRebind();
    }

    @Override
    public void setDataState(@Nullable DataState DataState) {
        this.mDataState = DataState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataState);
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
            // The flags are copied and reset together inside the lock. A setter that runs during
            // the view updates therefore sets a bit that survives for the next pass instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Period period = mPeriod;
        String periodStart = null;
        DataState dataState = mDataState;
        String periodPeriodEnd = null;
        String periodRangeText = null;
        boolean periodNull = false;

        // Mask 0x5 is true when the period changed or everything was invalidated. With a null
        // period both dates stay null, but the range string resource is still formatted with them.
        if ((dirtyFlags & 0x5L) != 0) {

                if (period != null) {
                    // read period.start
                    periodStart = period.getStart();
                    // read period.end
                    periodPeriodEnd = period.getEnd();
                }
                periodRangeText = periodText.getResources().getString(R.string.Zq, periodStart, periodPeriodEnd);


                // read period != null
                periodNull = (period) != (null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.periodLayout.setVisibility(BindingConversionUtils.toVisibility(periodNull));
            TextViewBindingAdapter.setText(this.periodText, periodRangeText);
        }
        // Mask 0x6 is true when the data state changed or everything was invalidated. The refresh
        // layout then receives the current state, which may be null, with false as the third
        // argument.
        if ((dirtyFlags & 0x6L) != 0) {
            CommonBindingAdapter.setRefreshState(this.refreshLayout, dataState, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
