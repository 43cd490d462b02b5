/*
 * Binds the demand-customer layout, forwarding its demand variable into an included
 * ItemDemandCustomerDetailBinding and keeping that child in step. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each act on the child as well. executeBindings always
 * ends by running the child's bindings. The child is observed local field 0, so a change it
 * reports sets bit 0x1; bit 0x2 marks a new demand and 0x4 marks a full invalidation.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentDemandCustomerBindingImpl extends FragmentDemandCustomerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 4 is the bindings array size. The include puts the included layout inside view slot
        // 1, the LinearLayoutCompat, and its binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"item_demand_customer_detail"},
            new int[] {2},
            new int[] {com.jalvera.R.layout.nc});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3, the RecyclerView, is located by id.
        sViewsWithIds.put(R.id.tJ, 3);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentDemandCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentDemandCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observed local field, which the included binding uses.
        super(bindingComponent, root, 1
            , (com.jalvera.databinding.ItemDemandCustomerDetailBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registering the child makes its change notifications reach onFieldChange as local field
        // 0.
        setContainedBinding(this.customerDetailBinding);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well keeps a full rebind from leaving the child's views stale.
        customerDetailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller that checks this binding
        // also covers the child's changes.
        if (customerDetailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
        if (BR.b2 == variableId) {
            setDemand((com.jalvera.model.demand.DemandDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
	}

    @Override
    public void setDemand(@Nullable com.jalvera.model.demand.DemandDetailResponse Demand) {
        this.mDemand = Demand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so that both bindings share one lifecycle owner.
        customerDetailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomerDetailBinding((com.jalvera.databinding.ItemDemandCustomerDetailBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCustomerDetailBinding(com.jalvera.databinding.ItemDemandCustomerDetailBinding CustomerDetailBinding, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change from the child is handled. Any other field id returns
            // false and leaves the flags unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.model.demand.DemandDetailResponse demand = mDemand;
        // 0x6 covers a new demand (0x2) or a full invalidation (0x4). A change flagged only by the
        // child (0x1) skips this step and just reruns the child below.
        if ((dirtyFlags & 0x6L) != 0) {
            customerDetailBinding.setDemandDetail(demand);
        }
        // Runs the child's pending bindings now so its views update in the same pass as the
        // parent's.
        executeBindingsOn(customerDetailBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customerDetailBinding
        flag 1 (0x2L): demand
        flag 2 (0x4L): null
    flag mapping end*/
}
