/*
 * Binds one multi-choice row in which the root view is itself the checkbox, and the checkbox text
 * follows the item's value. setItem stores the item, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the mask, and when either bit
 * is set it writes the value to the checkbox.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.model.base.entity.MultiChoiceItem;
import com.jalvera.model.base.entity.RadioSelectionItem;

public class DialogMultiChoiceAdapterItemBindingImpl extends DialogMultiChoiceAdapterItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id'd views: the single slot holds the root checkbox.
        sViewsWithIds = null;
    }

    // Bit mask of bindings that still have to be evaluated
    public long mDirtyFlags = -1L;


    public DialogMultiChoiceAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public DialogMultiChoiceAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[0]);
        // Clears the checkbox's tag once mapping has located it.
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full rebind and bit 0x1 is item. Both fall inside the 0x3 mask, so
            // either one triggers the text update.
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.item == variableId) {
            setItem((MultiChoiceItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(MultiChoiceItem item) {
        this.item = item;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is held as a RadioSelectionItem. That assignment compiles only because
        // MultiChoiceItem is assignable to it, and getValue is called through that type.
        RadioSelectionItem item = this.item;
        java.lang.String itemValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // A null item leaves itemValue null, so setText receives null as the checkbox
                    // text.
                    itemValue = item.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, itemValue);
        }
    }
}
