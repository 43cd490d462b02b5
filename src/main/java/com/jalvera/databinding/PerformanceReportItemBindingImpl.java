/*
 * Concrete binding for a performance report list item. It locates eleven views, records which of
 * its three variables changed as dirty bits, and in executeBindings derives the strings, icon and
 * color from the adapter item and the day-count text from the interval or the position. It listens
 * to no observable fields, so updates come only through the setters; each setter sets a bit and
 * requests a rebind. executeBindings adds two extra bits (0x10, 0x20) to its local copy of the
 * flags to record which day-count source it chose, so the later steps read only that source.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalvera.BR;
import com.jalvera.R;

public class PerformanceReportItemBindingImpl extends PerformanceReportItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four id-only views get slots 7 to 10; slots 0 to 6 hold the root and the six views
        // with bound expressions.
        sViewsWithIds.put(R.id.dividerView, 7);
        sViewsWithIds.put(R.id.lineChart, 8);
        sViewsWithIds.put(R.id.startGuideline, 9);
        sViewsWithIds.put(R.id.endGuideline, 10);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public PerformanceReportItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PerformanceReportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange never has anything to report.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.jalvera.arch.ui.view.chart.line.DefaultLineChart) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.iconImageView.setTag(null);
        this.daysTextView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        this.typeTextView.setTag(null);
        this.rangeTextView.setTag(null);
        this.amountTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the 'all' bit and is included in both masks 0x9 and 0xe, so the first
                // pass fills every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than adapterItem, interval and position, leaving the
        // binding unchanged.
        if (BR.adapterItem == variableId) {
            setAdapterItem((com.jalvera.arch.ui.pro.report.performance.PerformanceReportAdapterItem) variable);
        }
        else if (BR.interval == variableId) {
            setInterval((com.jalvera.model.report.base.entity.Interval) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterItem(@Nullable com.jalvera.arch.ui.pro.report.performance.PerformanceReportAdapterItem AdapterItem) {
        this.mAdapterItem = AdapterItem;
        synchronized(this) {
            // Bit 0x1 only reaches mask 0x9: new item data refreshes the icon, texts and amount
            // color, but not the day count.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapterItem);
        super.requestRebind();
    }
    @Override
    public void setInterval(@Nullable com.jalvera.model.report.base.entity.Interval Interval) {
        this.mInterval = Interval;
        synchronized(this) {
            // Bits 0x2 and 0x4 belong to mask 0xe, so a change to either the interval or the
            // position recomputes the day-count text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.interval);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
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
        java.lang.String adapterItemTitle = null;
        int adapterItemTypeDrawableRes = 0;
        com.jalvera.model.report.base.entity.Interval interval = mInterval;
        com.jalvera.arch.ui.pro.report.performance.PerformanceReportAdapterItem adapterItem = mAdapterItem;
        java.lang.String adapterItemInterval = null;
        java.lang.String adapterItemValue = null;
        java.lang.Integer position = mPosition;
        com.jalvera.model.report.base.entity.PerformanceType adapterItemType = null;
        java.lang.String adapterItemRange = null;
        java.lang.String daysText = null;
        int typeColor = 0;
        int adapterItemTypeColor = 0;
        boolean intervalNotNull = false;
        int IntervalDayCount = 0;
        int positionValue = 0;

        // Reads all item values at once; with a null item every text stays null.
        if ((dirtyFlags & 0x9L) != 0) {

                    if (adapterItem != null) {
                        adapterItemInterval = adapterItem.getFormattedRate();
                        adapterItemRange = adapterItem.getDateRange();
                        adapterItemTitle = adapterItem.getLabel();
                        adapterItemValue = adapterItem.getCount();
                        adapterItemType = adapterItem.getPerformanceType();
                    }


                    // A null type leaves both the drawable and the color resource ids at 0.
                    if (adapterItemType != null) {
                        // read adapterItem.type.drawableRes
                        adapterItemTypeDrawableRes = adapterItemType.getDrawableRes();
                        // read adapterItem.type.colorRes
                        typeColor = adapterItemType.getColorRes();
                    }

                // read getColor(adapterItem.type.colorRes)
                adapterItemTypeColor = ContextCompat.getColor(getRoot().getContext(), typeColor);
        }
        // Example: with an interval set, flags of 0x2 become 0x22, so only the interval branch
        // below runs. With a null interval they become 0x12 and the position is used.
        if ((dirtyFlags & 0xeL) != 0) {

                intervalNotNull = interval != null;
                // choose the day count source: the interval when present, otherwise the position
                if (intervalNotNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
        }
        // Runs only when bit 0x20 was set above, that is when interval is non-null; the day count
        // comes from the DailyReportInterval view of it.
        if ((dirtyFlags & 0x20L) != 0) {

                com.jalvera.model.report.base.entity.DailyReportInterval dailyInterval =
                        (com.jalvera.model.report.base.entity.DailyReportInterval) interval;
                if (dailyInterval != null) {
                    // read interval.dayCount
                    IntervalDayCount = dailyInterval.getDayCount();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // safeUnbox turns a null position into 0.
                positionValue = androidx.databinding.ViewDataBinding.safeUnbox(position);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The resource string serves as a format pattern with one integer argument: the
                // interval's day count if there is an interval, otherwise the position. For
                // example, a null interval and position 4 format the pattern with 4.
                daysText = java.lang.String.format(daysTextView.getResources().getString(R.string.performance_report_day_count), java.lang.Integer.valueOf(intervalNotNull ? IntervalDayCount : positionValue));
        }
        // Writes follow all reads and use the same masks as the reads, so an item change never
        // touches daysTextView.
        if ((dirtyFlags & 0x9L) != 0) {

            com.jalvera.arch.binding.CommonBindingAdapter.setVectorImage(this.iconImageView, adapterItemTypeDrawableRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, adapterItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTextView, adapterItemInterval);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rangeTextView, adapterItemRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTextView, adapterItemValue);
            // Applied on every item refresh, so the previous item's color is replaced whenever the
            // item changes.
            this.amountTextView.setTextColor(adapterItemTypeColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysTextView, daysText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterItem
        flag 1 (0x2L): interval
        flag 2 (0x4L): position
        flag 3 (0x8L): null
        flag 4 (0x10L): interval == null
        flag 5 (0x20L): interval != null
    flag mapping end*/
}
