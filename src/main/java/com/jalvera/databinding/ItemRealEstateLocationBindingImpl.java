/*
 * Binds a single location string to one TextView. setLocation, or setVariable with BR.location,
 * stores the string, sets dirty bit 0x1, notifies listeners and schedules a rebind; invalidateAll
 * sets bit 0x2. executeBindings clears the bits under the lock and writes the string whenever
 * either bit was set.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;

public class ItemRealEstateLocationBindingImpl extends ItemRealEstateLocationBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemRealEstateLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the root view itself is the TextView, so bindings[0] becomes locationView and
        // there is no separate container field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemRealEstateLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.locationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the invalidate bit, which the 0x3 mask in executeBindings matches,
                // so the first pass writes the text even if no location is set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.location is accepted; a null value passes the cast and later clears the text.
        if (BR.location == variableId) {
            setLocation((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocation(java.lang.String location) {
        this.mlocationText = location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.location);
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
        // Read after the flags are swapped out, so a string stored during this pass is either
        // written now or picked up by the rebind its setter requested.
        java.lang.String locationText = mlocationText;

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, locationText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): location
        flag 1 (0x2L): null
    flag mapping end*/
}
