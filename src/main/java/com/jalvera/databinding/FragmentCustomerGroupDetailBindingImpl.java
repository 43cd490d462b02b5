/*
 * Implements the group detail binding with a six-slot bindings array and a dirty-bit mask. Only
 * the data state drives a view: its setter sets bit 0x1 and requests a rebind, and executeBindings
 * then updates the progress bar's visibility. The detail view is stored without touching the mask,
 * so setting it triggers no rebind.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.corporate.realestateassistant.group.groupdetail.CustomerGroupDetailView;

public class FragmentCustomerGroupDetailBindingImpl extends FragmentCustomerGroupDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id fill slots 2 to 5. Slot 0 is the root and slot 1 is the tagged
        // progress bar.
        sViewsWithIds.put(R.id.Zl, 2);
        sViewsWithIds.put(R.id.QV, 3);
        sViewsWithIds.put(R.id.HJ, 4);
        sViewsWithIds.put(R.id.qU, 5);
    }
    /**
     * Bit 0x1 is the data state and 0x4 is the full refresh from invalidateAll. The -1 start value
     * is replaced when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout6;
    @NonNull
    public final ProgressBar mboundView1;

    public FragmentCustomerGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentCustomerGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (R.id.qU) becomes titleView and slot 3 (R.id.QV) becomes subtitleView, so slot
        // numbers do not follow the parameter order.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.rootLayout6 = (RelativeLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.f4 and BR.C4; any other id leaves every field unchanged and
        // returns false.
        if (BR.f4 == variableId) {
            setDataState((com.jalvera.arch.data.DataState) variable);
        }
        else if (BR.C4 == variableId) {
            setCustomerGroupDetailView((com.jalvera.arch.ui.corporate.realestateassistant.group.groupdetail.CustomerGroupDetailView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataState(@Nullable DataState DataState) {
        this.mDataState = DataState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.f4);
        super.requestRebind();
    }

    public void setCustomerGroupDetailView(@Nullable CustomerGroupDetailView CustomerGroupDetailView) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads the field.
        this.mCustomerGroupDetailView = CustomerGroupDetailView;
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
        com.jalvera.arch.data.DataState dataState = mDataState;

        // 0x5 = 0x1 | 0x4, so the progress bar updates after a data state change or a full
        // refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(BindingConversionUtils.fetchingVisibility(dataState));
        }
    }
}
