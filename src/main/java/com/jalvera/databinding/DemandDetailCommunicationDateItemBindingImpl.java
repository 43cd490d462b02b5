/*
 * Shows a DemandCommunicationDateItem's value in a single date text view inside a
 * LinearLayoutCompat root. The item is a plain variable with no observable registration (local
 * field count 0). Only setItem or invalidateAll refresh the text, so edits made inside an item
 * that is already set are not picked up. Bit 1 marks a new item and bit 2 a full invalidation, and
 * executeBindings rebinds when either is set.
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
import com.jalvera.model.demand.DemandCommunicationDateItem;

public class DemandDetailCommunicationDateItemBindingImpl extends DemandDetailCommunicationDateItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public final LinearLayoutCompat rootLayout;


    public DemandDetailCommunicationDateItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 is the date text. sViewsWithIds is null, so no
        // view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public DemandDetailCommunicationDateItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        mDirtyFlags = -1L;
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        dateText.setTag(null);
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
            // Bit 2 lies in the 0x3 mask, so the first pass after construction writes the date
            // text even if no item was ever set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((DemandCommunicationDateItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(DemandCommunicationDateItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 also falls under 0x3. The rebind request schedules the pass that copies
            // item.getValue() into dateText.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public DemandCommunicationDateItem getItem() {
        return item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to handle and no change is
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setItem made during this pass
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        DemandCommunicationDateItem item = this.item;
        String itemValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves itemValue null, so the text view is cleared rather than keeping
            // the previous date.
            if (item != null) {
                // read item.value
                itemValue = item.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, itemValue);
        }
    }
}
