/*
 * Binds the contract summary card. Construction maps the hierarchy, casts four id-mapped slots
 * into the inherited fields, tags the root and requests a rebind. setReport, called directly or
 * through setVariable with BR.r0, only stores mReport. executeBindings writes nothing to the views
 * and only clears mDirtyFlags.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.model.report.widgets.response.Report;

public class SummaryItemContractBindingImpl extends SummaryItemContractBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots for mapBindings: R.id.bt goes to index 1 (titleText), R.id.Yf to index 2
        // (recyclerView), R.id.vJ to index 3 (contractList) and R.id.h5 to index 4 (viewLayout);
        // index 0 is the CardView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt, 1);
        sViewsWithIds.put(R.id.Yf, 2);
        sViewsWithIds.put(R.id.vJ, 3);
        sViewsWithIds.put(R.id.h5, 4);
    }

    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public SummaryItemContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SummaryItemContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, so slot 4 comes first and slot 1
        // comes third.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, leaving 0x1 for the report variable.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.r0; a non-null value of any other type throws
        // ClassCastException at the cast.
        if (BR.r0 == variableId) {
            setReport((Report) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReport(@Nullable Report Report) {
        this.mReport = Report;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
