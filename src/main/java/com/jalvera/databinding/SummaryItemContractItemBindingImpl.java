/*
 * Fills a contract row from a Contract. setContract, or setVariable with BR.r0, stores it, sets
 * dirty bit 0x1, notifies property callbacks and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock. When either bit is set, it
 * writes the contract's uniqueName to mboundView1 and its endDate to endDateText.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.model.report.widgets.response.Contract;

public class SummaryItemContractItemBindingImpl extends SummaryItemContractItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the status icon is found by id, with R.id.p2 at index 3. Indices 1 and 2, the name
        // and end-date texts, come from the views' binding tags, and index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.p2, 3);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public SummaryItemContractItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root, the two tagged texts and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SummaryItemContractItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the mapping tags left on the three tagged views.
        this.endDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is kept apart from the contract bit 0x1, so a full invalidation alone still
                // passes the 0x3 test.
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
        if (BR.r0 == variableId) {
            setContract((Contract) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContract(@Nullable Contract Contract) {
        this.mContract = Contract;
        synchronized(this) {
            // ORing keeps a pending 0x2: after construction, flags 0x2 become 0x3, and the next
            // executeBindings clears both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.r0);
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
            // Taking and zeroing the flags under one lock means a setContract call during binding
            // leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contractEndDate = null;
        java.lang.String contractUniqueName = null;
        com.jalvera.model.report.widgets.response.Contract contract = mContract;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null contract leaves both strings null, which clears both texts.
                if (contract != null) {
                    // read contract.endDate
                    contractEndDate = contract.getEndDate();
                    // read contract.uniqueName
                    contractUniqueName = contract.getUniqueName();
                }
        }
        // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, contractUniqueName);
            TextViewBindingAdapter.setText(this.endDateText, contractEndDate);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
