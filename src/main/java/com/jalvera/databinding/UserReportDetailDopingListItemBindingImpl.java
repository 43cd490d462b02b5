/*
 * Binds one ReportDopingValue into a list row. setValue stores the model and sets a dirty bit.
 * executeBindings later writes its title to titleText and its number, as a String, to valueText.
 * mDirtyFlags, guarded by the instance lock, is the state these steps share, and
 * hasPendingBindings reports whether any bit is still set.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

public class UserReportDetailDopingListItemBindingImpl extends UserReportDetailDopingListItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the view with R.id.rg is found by id; mapBindings puts it in slot 3, which is
        // passed first to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserReportDetailDopingListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the ConstraintLayout root, 1 and 2 the text views, and 3 the view with
        // R.id.rg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UserReportDetailDopingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Only views found through layout tags get their tag cleared; the slot 3 view was found by
        // id.
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x2 still passes the 0x3 test in executeBindings, so the first
                // pass runs with no value set. It also replaces the all-ones initial value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.b2 is accepted, and other ids return false. A non-null object of another type
        // fails the cast with ClassCastException.
        if (BR.b2 == variableId) {
            setValue((com.jalvera.arch.model.report.ReportDopingValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setValue(@Nullable com.jalvera.arch.model.report.ReportDopingValue Value) {
        this.mValue = Value;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means a setValue during this pass sets a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.model.report.ReportDopingValue value = mValue;
        java.lang.String valueValueToString = null;
        java.lang.String valueTitle1 = null;
        int valueValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null value leaves the title null and valueValue 0, so valueText shows "0". A
                // value of 12 shows "12".
                if (value != null) {
                    // read value.title
                    valueTitle1 = value.getTitle();
                    // read value.value
                    valueValue = value.getValue();
                }


                // read String.valueOf(value.value)
                valueValueToString = java.lang.String.valueOf(valueValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, valueTitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueValueToString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): null
    flag mapping end*/
}
