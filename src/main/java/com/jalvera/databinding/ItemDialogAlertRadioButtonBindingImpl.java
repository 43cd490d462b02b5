/*
 * Binds a radio-button row so that its label shows the value of the current TagAttributeModel. The
 * constructor maps the inflated tree into three slots, clears the view tags and schedules a first
 * pass. setTagAttribute records the change as a dirty bit and requests a rebind. executeBindings
 * then takes and clears the bits and sets the label text whenever bit 1 or bit 2 was pending.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.model.classifieds.entity.TagAttributeModel;

public class ItemDialogAlertRadioButtonBindingImpl extends ItemDialogAlertRadioButtonBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 is raised by setTagAttribute and bit 2 is set by invalidateAll. It is read and written
     * only under the instance lock.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Only the radio button is found by id, in slot 2. Slot 0 is the root and slot 1 is the
        // label.
        sparseIntArray.put(R.id.alert_radio_button, 2);
    }

    public ItemDialogAlertRadioButtonBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 is the size of the bindings array that mapBindings fills for the three-argument
        // constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    @Override // com.jalvera.databinding.ItemDialogAlertRadioButtonBinding
    public void setTagAttribute(@Nullable TagAttributeModel tagAttributeModel) {
        this.tagAttribute = tagAttributeModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.tagAttribute);
        super.requestRebind();
    }

    @Override
    public TagAttributeModel getTagAttribute() {
        return tagAttribute;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String str;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TagAttributeModel tagAttributeModel = this.tagAttribute;
        // Masks the two bits that both lead to a label update. Example: after construction
        // dirtyFlags is 2, 2 & 3 is 2, and the label is set.
        long tagAttributeFlags = flags & 3;
        // A missing model yields null text rather than an exception, so the label is simply
        // updated with no value.
        if (tagAttributeFlags == 0 || tagAttributeModel == null) {
            str = null;
        } else {
            str = tagAttributeModel.getValue();
        }
        // Writes only when one of the bits was pending. A pass with no relevant bits leaves the
        // label untouched.
        if (tagAttributeFlags != 0) {
            TextViewBindingAdapter.setText(this.labelView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with exactly bit 2, which the mask above treats like a model
            // change and so forces a label refresh.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable other than tagAttribute, which tells the caller this
        // layout does not declare it. A value of the wrong type throws ClassCastException in the
        // cast below.
        if (BR.tagAttribute != variableId) {
            return false;
        }
        setTagAttribute((TagAttributeModel) variable);
        return true;
    }

    public ItemDialogAlertRadioButtonBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatRadioButton) bindings[2], (AppCompatTextView) bindings[1]);
        // Starts with every bit set. invalidateAll below narrows this to 2.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
