/*
 * Binds a selectable bottom sheet item to the row. The item's text goes to the radio button and
 * its sub text to the label, which is shown only when the sub text is non-null. setSelectableItem
 * sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings acts on either bit after
 * copying and clearing the flags under the object's lock. The radio button's checked state is not
 * touched here.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvera.BR;
import com.jalvera.arch.binding.CommonBindingAdapter;

public class ItemSelectableRadioButtonBindingImpl extends ItemSelectableRadioButtonBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSelectableRadioButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, the radio button at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSelectableRadioButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing, which replaces the initial all-ones value when
                // the constructor calls this.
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
        // Any id other than the selectable item's returns false and leaves the item unchanged.
        if (BR.b2 == variableId) {
            setSelectableItem((com.jalvera.arch.ui.bottomsheet.selectable.model.SelectableBottomSheetItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectableItem(com.jalvera.arch.ui.bottomsheet.selectable.model.SelectableBottomSheetItem SelectableItem) {
        // The item is stored before the dirty bit and the rebind request, so the next pass reads
        // it.
        this.mSelectableItem = SelectableItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called mid-pass sets new bits and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectableItemText = null;
        com.jalvera.arch.ui.bottomsheet.selectable.model.SelectableBottomSheetItem selectableItem = mSelectableItem;
        boolean selectableItemSubTextNotNull = false;
        java.lang.String selectableItemText_1 = null;
        java.lang.String selectableItemSubText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both strings stay null, so the radio button and label get null
                // text and the label is hidden. For example, text "A" with sub text null shows
                // only the radio button labelled "A".
                if (selectableItem != null) {
                    // read selectableItem.subText
                    selectableItemSubText = selectableItem.getSubText();
                    // read selectableItem.text
                    selectableItemText_1 = selectableItem.getText();
                }


                // read selectableItem.subText != null
                selectableItemSubTextNotNull = (selectableItemSubText) != (null);


                // read selectableItem.text
                selectableItemText = selectableItemText_1;
        }
        // Runs when either dirty bit is set; the label text is set even when it is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, selectableItemText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, selectableItemSubText);
            CommonBindingAdapter.setVisible(this.label, selectableItemSubTextNotNull);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
