/*
 * Writes the product name of the bound usage into productNameView; the chart view is resolved but
 * not filled by this binding. setClassifiedUsage stores the usage, sets dirty bit 0x1 and requests
 * a rebind, and invalidateAll sets bit 0x2. executeBindings reads and clears both bits under the
 * object's lock and, if either was set, reads the name and sets the text.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

public class SummaryItemClassifiedUsageChartBindingImpl extends SummaryItemClassifiedUsageChartBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the chart is found by id, in slot 2; the root and the product name text (slots 0
        // and 1) are located through binding tags.
        sViewsWithIds.put(R.id.BD, 2);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public SummaryItemClassifiedUsageChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SummaryItemClassifiedUsageChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is chart, then product name, matching the abstract constructor.
        super(bindingComponent, root, 0
            , (com.jalvera.arch.ui.view.chart.DefaultPieChart) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.productNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value, leaving only the full-rebind bit pending.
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
        // Only the usage variable is applied; any other id returns false.
        if (BR.b2 == variableId) {
            setClassifiedUsage((com.jalvera.model.report.widgets.response.ClassifiedUsage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassifiedUsage(@Nullable com.jalvera.model.report.widgets.response.ClassifiedUsage ClassifiedUsage) {
        this.mClassifiedUsage = ClassifiedUsage;
        synchronized(this) {
            // Set under the same lock executeBindings clears under, so a usage set during a bind
            // is picked up on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b2);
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    // read classifiedUsage.productName
                    java.lang.String classifiedUsageProductName = null;
                    // read classifiedUsage
                    com.jalvera.model.report.widgets.response.ClassifiedUsage classifiedUsage = mClassifiedUsage;


                    // A null usage leaves the name null, and that null is what the text view
                    // receives.
                    if (classifiedUsage != null) {
                        // read classifiedUsage.productName
                        classifiedUsageProductName = classifiedUsage.getProductName();
                    }
            if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameView, classifiedUsageProductName);
            }
        }
    }
    // dirty flags: 0x1L = classifiedUsage changed, 0x2L = full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
