/*
 * Binds a SingleChoiceBottomSheetItem and a checked flag onto a radio-button row. setItem sets bit
 * 0x1, setChecked sets bit 0x2, and invalidateAll sets bit 0x4. executeBindings uses mask 5 to
 * refresh the radio text, the label text and the label's visibility. It uses mask 6 to refresh the
 * divider's visibility, so each setter touches only the views that depend on it.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.bottomsheet.model.SingleChoiceBottomSheetItem;

public class ItemSingleChoiceRadioButtonBindingImpl extends ItemSingleChoiceRadioButtonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The spacer has an id but no expression, so it is found by id in slot 4 and never bound.
        sViewsWithIds.put(R.id.spacer, 4);
    }

    public ItemSingleChoiceRadioButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemSingleChoiceRadioButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (View) bindings[3]
                , (AppCompatRadioButton) bindings[1]
                , (Space) bindings[4]
                , (AppCompatTextView) bindings[2]
        );

        rootLayout.setTag(null);
        divider.setTag(null);
        radioButton.setTag(null);
        label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is shared by both masks, so a full invalidation refreshes every view.
            mDirtyFlags = 4;
        }
        requestRebind();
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
        boolean hasSubText = false;
        SingleChoiceBottomSheetItem item = mItem;
        Boolean checked = mChecked;
        String itemText = null;
        boolean isChecked = false;
        String itemSubText = null;

        // Mask 5 is item (1) or full (4). For example, setChecked alone leaves flags at 2, and 2 &
        // 5 = 0, so the texts are not recomputed.
        if ((dirtyFlags & 5) != 0) {

            if (item != null) {
                itemSubText = item.getSubText();
                itemText = item.getText();
            }

            // Only null counts as missing, so an empty sub text still makes the label visible.
            hasSubText = itemSubText != null;
        }
        if ((dirtyFlags & 6) != 0) {
            // A null checked value unboxes to false.
            isChecked = ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 6) != 0) {
            // The divider's visibility follows the checked state, not the item.
            CommonBindingAdapter.setVisible(this.divider, isChecked);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.radioButton, itemText);
            TextViewBindingAdapter.setText(this.label, itemSubText);
            CommonBindingAdapter.setVisible(this.label, hasSubText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts BR.item and BR.checked; for any other id it returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((SingleChoiceBottomSheetItem) variable);
        } else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(SingleChoiceBottomSheetItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setChecked(Boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
}
