/*
 * Shows one ClassifiedViews entry as a row. setClassifiedViews or setVariable stores it, raises
 * bit 0x1 and requests a rebind. executeBindings takes and clears the dirty bits under the lock,
 * reads the city name and count text once, and writes them into two text views. A null entry
 * leaves both texts null.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.model.report.widgets.response.ClassifiedViews;

public class SummaryItemMostVisitedCityItemBindingImpl extends SummaryItemMostVisitedCityItemBinding {

    /**
     * Every view is found by binding tag; no id map and no included layout are used.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public SummaryItemMostVisitedCityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: 0 root layout, 1 city name view, 2 countText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SummaryItemMostVisitedCityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, since the scheduled pass writes into mboundView1 and
        // countText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with only the full-rebind bit.
            mDirtyFlags = 0x2L;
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
        // Only BR.r0 is accepted, the same id the doping row uses; any other id returns false.
        if (BR.r0 == variableId) {
            setClassifiedViews((com.jalvera.model.report.widgets.response.ClassifiedViews) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClassifiedViews(ClassifiedViews classifiedViews) {
        // Written before the flag, so the next pass reads this value.
        this.classifiedViews = classifiedViews;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under BR.r0 to any property listeners on this binding.
        notifyPropertyChanged(BR.r0);
        super.requestRebind();
    }

    @Override
    public ClassifiedViews getClassifiedViews() {
        return classifiedViews;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter call during the pass raises its bit
            // again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.model.report.widgets.response.ClassifiedViews classifiedViews = this.classifiedViews;
        java.lang.String classifiedViewsStringCount = null;
        java.lang.String classifiedViewsGetCityName = null;

        // Either bit of 0x3 refreshes both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (classifiedViews != null) {
                    // read classifiedViews.stringCount()
                    classifiedViewsStringCount = classifiedViews.stringCount();
                    // read classifiedViews.getCityName()
                    classifiedViewsGetCityName = classifiedViews.getCityName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // If classifiedViews is null, both values are still null here, so both views receive
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, classifiedViewsGetCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, classifiedViewsStringCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classifiedViews
        flag 1 (0x2L): null
    flag mapping end*/
}
