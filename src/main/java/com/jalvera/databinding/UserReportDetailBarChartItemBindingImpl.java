/*
 * Binds the bar chart item's root layout, chart and list views and accepts a ReportChart without
 * pushing it to any view. Setting the chart changes no dirty bit, and executeBindings only clears
 * the flags.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class UserReportDetailBarChartItemBindingImpl extends UserReportDetailBarChartItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The chart and the list are found by id at slots 1 and 2; slot 0 is the root layout.
        sViewsWithIds.put(R.id.I2, 1);
        sViewsWithIds.put(R.id.vJ, 2);
    }
    // views
    @NonNull 
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UserReportDetailBarChartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public UserReportDetailBarChartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the BarChart comes from slot 1 and the RecyclerView from slot 2.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only an id equal to BR.b2 is accepted; any other id returns false.
        if (BR.b2 == variableId) {
            setChart((com.jalvera.arch.model.report.ReportChart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the chart only; no dirty bit or rebind follows, so the views stay as they are.
     */
    public void setChart(@Nullable com.jalvera.arch.model.report.ReportChart Chart) {
        this.chart = Chart;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Binds nothing, only clears the flags that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
