/*
 * Fills one list row from a Doping model. setDoping and setVariable store the model and request a
 * rebind, and executeBindings later copies the name and a resource-formatted count into the two
 * text views. mDirtyFlags is shared by the setters and the binding pass and is only touched inside
 * synchronized blocks, so a value set while a pass runs marks the binding again for the next pass.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Binds one mDoping row: the name goes into mboundView1 and the formatted count into dopingText.
 * Dirty bit 0x1 marks a new Doping and bit 0x2 forces a full rebind.
 */
public class SummaryItemDopingItemBindingImpl extends SummaryItemDopingItemBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all three views
     * through their binding tags.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public SummaryItemDopingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects 3 slots: 0 is the root, 1 the name view and 2 the view handed to the base class
        // as dopingText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SummaryItemDopingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.dopingText.setTag(null);
        setRootTag(root);
        // Comes after every view field is set, because the scheduled pass writes into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the all-ones start value is replaced by the full-rebind
            // bit alone.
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
        // Only BR.r0 is accepted; any other id returns false and mDoping stays unchanged.
        if (BR.r0 == variableId) {
            setDoping((com.jalvera.model.report.widgets.response.Doping) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDoping(com.jalvera.model.report.widgets.response.Doping Doping) {
        // The field is written before the flag, so the next pass, which reads mDoping after taking
        // the flags, sees this model.
        this.mDoping = Doping;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.r0);
        // Only schedules a pass; the views change later in executeBindings, not here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this callback never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setDoping arriving mid-pass sets
        // its bit again and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDopingGetDopingName = null;
        // These are the values used when mDoping is null: the name stays null and the count stays
        // 0.
        int androidxDatabindingViewDataBindingSafeUnboxDopingGetDopingCount = 0;
        java.lang.String stringFormatDopingTextResourcesGe = null;
        com.jalvera.model.report.widgets.response.Doping mDoping = this.mDoping;

        // The mask 0x3 covers both bits, so a new Doping or a full invalidation refreshes every
        // view.
        if ((dirtyFlags & 0x3L) != 0) {


            if (mDoping != null) {
                // read com.jalvera.model.report.widgets.response.Doping.dopingCount
                androidxDatabindingViewDataBindingSafeUnboxDopingGetDopingCount = mDoping.getDopingCount();
                // read com.jalvera.model.report.widgets.response.Doping.dopingName
                androidxDatabindingViewDataBindingSafeUnboxDopingGetDopingName = mDoping.getDopingName();
            }


            // read String.format(dopingText.getResources().getString(R.string.jE), mDoping.getDopingCount())
            stringFormatDopingTextResourcesGe = java.lang.String.format(dopingText.getResources().getString(R.string.jE), androidxDatabindingViewDataBindingSafeUnboxDopingGetDopingCount);
        }
        // Uses the same mask, so views are written only when the values above were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxDopingGetDopingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dopingText, stringFormatDopingTextResourcesGe);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mDoping
        flag 1 (0x2L): null
    flag mapping end*/
}
