/*
 * Binds a location name and a signed value to a row: the name goes into nameView, while markerView
 * gets text from the value plus an icon chosen by its sign. setLocationName sets dirty bit 0x1,
 * setValue sets 0x2 and invalidateAll sets 0x4; each setter notifies listeners and schedules a
 * rebind. executeBindings swaps the bits out under the lock and refreshes the marker under mask
 * 0x6 and the name under mask 0x5, so each view updates only when its own value or the invalidate
 * bit changed.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class ItemRealEstateSelectedLocationBindingImpl extends ItemRealEstateSelectedLocationBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout mboundView0;

    public ItemRealEstateSelectedLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the LinearLayout root, and the next constructor takes markerView from
        // slot 2 and nameView from slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemRealEstateSelectedLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.markerView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks 0x6 and 0x5, so the first pass fills the marker and
                // the name.
                mDirtyFlags = 0x4L;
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
        if (BR.locationName == variableId) {
            setLocationName((java.lang.String) variable);
        }
        else if (BR.value == variableId) {
            // The Double is unboxed for setValue, so passing null throws NullPointerException.
            setValue((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationName(java.lang.String locationName) {
        this.mlocationName = locationName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.locationName);
        super.requestRebind();
    }
    @Override
    public void setValue(double value) {
        this.mvalue = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.value);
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
            // Copying and zeroing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String locationName = mlocationName;
        double value = mvalue;
        android.graphics.drawable.Drawable changeDrawable = null;
        boolean valuePositive = false;

        // Example: value 2.5 gives valuePositive true and the increase icon; a value of 0 or -1
        // gives false and the decrease icon, so zero is shown as a decrease.
        if ((dirtyFlags & 0x6L) != 0) {



                // read value > 0
                valuePositive = (value) > (0);
            // Records the chosen branch in the local copy only: 0x10 when the value is positive,
            // 0x8 otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(valuePositive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read value > 0 ? increase icon : decrease icon
                changeDrawable = ((valuePositive) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(markerView.getContext(), R.drawable.ic_value_increase)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(markerView.getContext(), R.drawable.ic_value_decrease)));
        }
        // Text and icon both come from value and are refreshed together; the icon is loaded with
        // the marker view's own context and passed with position argument 1.
        if ((dirtyFlags & 0x6L) != 0) {

            com.jalvera.arch.binding.CommonBindingAdapter.setChangeText(this.markerView, value);
            com.jalvera.arch.binding.CommonBindingAdapter.setCompoundDrawableAt(this.markerView, changeDrawable, 1);
        }
        // Mask 0x5 means a change to value alone (0x2) leaves the name text untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, locationName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationName
        flag 1 (0x2L): value
        flag 2 (0x4L): null
        flag 3 (0x8L): value > 0 is false
        flag 4 (0x10L): value > 0 is true
    flag mapping end*/
}
