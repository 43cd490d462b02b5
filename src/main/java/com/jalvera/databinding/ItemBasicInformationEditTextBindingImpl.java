/*
 * Keeps a text field and its input layout in two-way sync with a BasicInformationItem. setItem
 * registers the item as observed slot 0, so its property-change callbacks land in
 * onItemFieldChanged, which turns each property id into a dirty bit. executeBindings then calls
 * only the getters whose bits are set and pushes label, error and text into the views. In the
 * other direction, editTextChangedListener copies typed text back into the item.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;

public class ItemBasicInformationEditTextBindingImpl extends ItemBasicInformationEditTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final android.util.SparseIntArray sViewsWithIds = null;

    // regular constructor
    public ItemBasicInformationEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // bindings constructor
    public ItemBasicInformationEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the item. bindings[1] is the edit text and bindings[0] the
        // layout, and both are found by tag because sViewsWithIds is null.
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
            // Sets only flag 0x8, but every mask tested in executeBindings includes it, so one
            // pass refreshes every view and also installs the text watcher.
            mDirtyFlags = 0x8L;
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
    public final boolean onItemFieldChanged(com.jalvera.model.report.base.entity.BasicInformationItem Item, int fieldId) {
        // A whole-object change is treated like a new item, flag 0x1, so label, error and text are
        // refreshed together.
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
        else if (fieldId == BR.editedTextField) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id sets no flag and returns false, so no rebind follows it.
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
        // Moves the change listener from the previous item to this one before the field is
        // replaced, so later property changes of the new item reach onItemFieldChanged.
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
        java.lang.String itemGetEditedTextField = null;
        com.jalvera.model.report.base.entity.BasicInformationItem item = mItem;
        boolean ItemGetErrorTextItemHasErrorBoolean = false;
        java.lang.String itemGetErrorText = null;
        java.lang.String itemGetLabel = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers item, edited text or a full refresh, but not an errorText-only
            // change.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (item != null) {
                        // read item.editedTextField
                        itemGetEditedTextField = item.getEditedTextField();
                    }
            }
            // Mask 0xb covers item, error text or a full refresh. A null error, or a null item,
            // gives false for the has-error argument.
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (item != null) {
                        // read item.errorText
                        itemGetErrorText = item.getErrorText();
                    }

                // read ((item.errorText) != (null))
                ItemGetErrorTextItemHasErrorBoolean = (itemGetErrorText) != (null);
            }
            if (((dirtyFlags & 0x9L) != 0)) {

                    if (item != null) {
                        // read item.label
                        itemGetLabel = item.getLabel();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, itemGetEditedTextField);
        }
        // Only the full-refresh flag installs the watcher, so it is attached after construction or
        // invalidateAll, not on every item change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextChangedListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.textInputLayout.setHint(itemGetLabel);
        }
        // Example: errorText notifies and sets flag 0x2. Since 0x2 & 0xb is non-zero this call
        // runs, while 0x2 & 0xd is zero, so the text the user is typing is left untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            com.jalvera.arch.binding.ViewBindingAdapterKt.setRequiredError(this.textInputLayout, itemGetErrorText, ItemGetErrorTextItemHasErrorBoolean);
        }
    }
    // Writes the typed text back into item.editedTextField
    public androidx.databinding.InverseBindingListener editTextChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text from the view. With no item bound, the text is kept only in
            // the view.
            java.lang.String editedText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            com.jalvera.model.report.base.entity.BasicInformationItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                // If the item then reports an editedTextField change, flag 0x4 makes
                // executeBindings call setText with the same string, which the adapter skips when
                // the text is unchanged.
                item.setEditedTextField(((java.lang.String) (editedText)));
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.errorText
        flag 2 (0x4L): item.editedTextField
        flag 3 (0x8L): null
    flag mapping end*/
}
