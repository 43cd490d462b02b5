/*
 * Concrete binding for the single-TextView layout: the root itself is the text view, the label
 * becomes its text and the month value is applied as a text appearance. The setters set dirty bits
 * and request a rebind. executeBindings snapshots and clears those bits under the lock and writes
 * only the parts whose bits are set.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;

public class PerformanceReportMonthDisplayTextViewBindingImpl extends PerformanceReportMonthDisplayTextViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so the one-slot bindings array holds just the root.
        sViewsWithIds = null;
    }

    public PerformanceReportMonthDisplayTextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public PerformanceReportMonthDisplayTextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.displayTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the 'all' bit and is present in both masks 0x5 and 0x6, so the first pass
                // writes both the text and the appearance.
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
        // Returns false for any id other than label and month.
        if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (BR.month == variableId) {
            setMonth((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setMonth(int Month) {
        this.mMonth = Month;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.month);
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
        java.lang.String label = mLabel;
        int month = mMonth;

        // The label bit 0x1 is only in mask 0x5 and the month bit 0x2 only in 0x6, so changing one
        // never rewrites the other.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayTextView, label);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextView.setTextAppearance(int) exists only from API 23, so on older builds the
            // month value, passed as a style resource id, has no effect.
            if (getBuildSdkInt() >= 23) {
                this.displayTextView.setTextAppearance(month);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): month
        flag 2 (0x4L): null
    flag mapping end*/
}
