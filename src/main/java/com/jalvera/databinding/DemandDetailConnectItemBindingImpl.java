/*
 * Writes a DemandCommunicationItem's label and value into two text views under a
 * LinearLayoutCompat root. The item is held as a plain variable without observable registration,
 * so the texts change only after setItem or invalidateAll schedule a rebind. Bit 1 marks a new
 * item and bit 2 a full invalidation, and executeBindings updates both texts together whenever
 * either bit is set.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.model.demand.DemandCommunicationItem;

public class DemandDetailConnectItemBindingImpl extends DemandDetailConnectItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public final LinearLayoutCompat rootLayout;


    public DemandDetailConnectItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the label text and 2 the value text. sViewsWithIds
        // is null, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DemandDetailConnectItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        mDirtyFlags = -1L;
        labelText.setTag(null);
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        valueText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside the 0x3 mask, so construction ends with both texts scheduled to
            // be written.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Returns false for any id other than item, and a value of another type fails the
            // cast.
            setItem((DemandCommunicationItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(DemandCommunicationItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public DemandCommunicationItem getItem() {
        return item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DemandCommunicationItem item = this.item;
        String itemLabel = null;
        String itemValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // The label and value are read together, and a null item clears both views. Example:
            // setItem(null) sets bit 1; 1 & 0x3 is 1, so both texts become null.
            if (item != null) {
                // read item.value
                itemValue = item.getValue();
                // read item.label
                itemLabel = item.getLabel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, itemLabel);
            TextViewBindingAdapter.setText(this.valueText, itemValue);
        }
    }
}
