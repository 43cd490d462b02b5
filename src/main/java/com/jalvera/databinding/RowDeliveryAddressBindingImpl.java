/*
 * Binds a delivery-address card row by passing its view data to a custom address view through a
 * static binding function. Setting the data sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings calls the binding function when either bit is set, so a fresh data object and a
 * full refresh take the same path.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;

public class RowDeliveryAddressBindingImpl extends RowDeliveryAddressBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final com.jalvera.arch.ui.view.deliveryaddress.DeliveryAddressView mboundView1;

    public RowDeliveryAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root card at 0 and the address view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RowDeliveryAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalvera.arch.ui.view.deliveryaddress.DeliveryAddressView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; mask 0x3 in executeBindings includes it, so the first pass
                // binds the address.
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
        // The view data is registered under BR.item, so callers must set it with that id.
        if (BR.item == variableId) {
            setDeliveryAddressViewData((com.jalvera.arch.ui.view.deliveryaddress.DeliveryAddressViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryAddressViewData(@Nullable com.jalvera.arch.ui.view.deliveryaddress.DeliveryAddressViewData DeliveryAddressViewData) {
        this.mDeliveryAddressViewData = DeliveryAddressViewData;
        synchronized(this) {
            // OR keeps a pending full refresh if one was requested earlier.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Reads and clears the flags in one locked step so that a concurrent setter triggers
            // its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // deliveryAddressViewData
        com.jalvera.arch.ui.view.deliveryaddress.DeliveryAddressViewData deliveryAddressViewData = mDeliveryAddressViewData;

        if ((dirtyFlags & 0x3L) != 0) {

            // The data is passed as is and may be null; how the view handles null is up to the
            // binding function.
            com.jalvera.arch.ui.view.deliveryaddress.DeliveryAddressViewKt.bindAddressData(this.mboundView1, deliveryAddressViewData);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliveryAddressViewData
        flag 1 (0x2L): null
    flag mapping end*/
}
