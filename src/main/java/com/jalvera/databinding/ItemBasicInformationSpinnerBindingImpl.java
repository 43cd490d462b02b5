/*
 * Shows a BasicInformationItem's label, selected entry and error in the selection row, one way
 * only: no listener copies text back into the item. setItem observes the item in slot 0 and marks
 * flag 0x1. executeBindings reads getters under masks, then uses two extra bits, 0x8 and 0x10,
 * computed during the pass, to record whether a selected entry exists, and finally writes the
 * views.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;

public class ItemBasicInformationSpinnerBindingImpl extends ItemBasicInformationSpinnerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final android.util.SparseIntArray sViewsWithIds = null;

    // regular constructor
    public ItemBasicInformationSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // bindings constructor
    public ItemBasicInformationSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );

        this.editText.setTag(null);
        this.textInputLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0x4 alone matches both mask 0x7 and mask 0x5, so a full refresh rewrites the
            // text, the hint and the error.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((com.jalvera.model.report.base.entity.BasicInformationItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object and errorText notifications set flags. Any other property id returns false
     * and schedules nothing, so a changed selection shows up only after setItem, a whole-object
     * notification or invalidateAll.
     */
    private boolean onItemFieldChanged(com.jalvera.model.report.base.entity.BasicInformationItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.errorText) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.jalvera.model.report.base.entity.BasicInformationItem) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.jalvera.model.report.base.entity.BasicInformationItem Item) {
        // Registering before storing means the previous item's callbacks no longer mark this
        // binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSelectedItemLabel = null;
        java.lang.String itemErrorText = null;
        boolean itemSelectedItemJavaLangObjectNull = false;
        com.jalvera.model.report.base.entity.BasicInformationItem item = mItem;
        java.lang.String itemLabel = null;
        com.jalvera.model.report.base.entity.SelectionItem itemSelectedItem = null;
        boolean itemErrorTextItemHasErrorBoolean = false;

        // Mask 0x7 covers every stored flag, so errorText is read on any pass that has work to do.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        // read item.errorText
                        itemErrorText = item.getErrorText();
                    }

                // read (item.errorText) != (null)
                itemErrorTextItemHasErrorBoolean = (itemErrorText) != (null);

            // An errorText-only change (0x2) fails this mask, so the text and the hint keep their
            // values.
            if (((dirtyFlags & 0x5L) != 0)) {

                    if (item != null) {
                        // read item.selectedItem
                        itemSelectedItem = item.getSelectedItem();
                        // read item.label
                        itemLabel = item.getLabel();
                    }


                    // read (item.selectedItem) != (null)
                    itemSelectedItemJavaLangObjectNull = (itemSelectedItem) != (null);
                // These two bits never come from mDirtyFlags. They exist only in the local copy
                // for the rest of this pass.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemSelectedItemJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
        }
        // batch finished
        java.lang.String aResultItemSelectedItemLabel = null;

        // Example: an item with a selected entry is set, giving flag 0x1 and then 0x10, so the
        // entry's label is read. With no selection, 0x8 is added instead and the label stays null.
        if ((dirtyFlags & 0x10L) != 0 && itemSelectedItem != null) {

                // read item.selectedItem.label
                itemSelectedItemLabel = itemSelectedItem.getLabel();
        }
        // A null selection leaves the result null, so setText clears the edit text instead of
        // keeping an older label.
        if ((dirtyFlags & 0x5L) != 0 && itemSelectedItemJavaLangObjectNull) {
                aResultItemSelectedItemLabel = itemSelectedItemLabel;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, aResultItemSelectedItemLabel);
            // A null item leaves itemLabel null, so the hint is set to null.
            this.textInputLayout.setHint(itemLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item or a null errorText passes false as the has-error argument.
            com.jalvera.arch.binding.ViewBindingAdapterKt.setRequiredError(this.textInputLayout, itemErrorText, itemErrorTextItemHasErrorBoolean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.errorText
        flag 2 (0x4L): null
        flag 3 (0x8L): item.selectedItem == null
        flag 4 (0x10L): item.selectedItem != null
    flag mapping end*/
}
