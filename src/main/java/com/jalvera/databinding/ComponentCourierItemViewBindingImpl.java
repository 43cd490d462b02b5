/*
 * Keeps three text views of the component_courier_item_view layout in step with three observable
 * strings of the view model. The bits of mDirtyFlags are 0x1, 0x2 and 0x4 for the town, address
 * and button-text fields, 0x8 for a new view model and 0x10 to invalidate everything.
 * executeBindings first reads each dirty field, re-registering its slot, and then writes the texts
 * under the same masks. A text is therefore touched only when its own field or the whole model
 * changed.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Binds the component_courier_item_view layout: a nearest-courier row shows the view model's town,
 * address and button text.
 */
public class ComponentCourierItemViewBindingImpl extends ComponentCourierItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id mapping is added: the three bound views come at indices 1 to 3 of the array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * The constructor's invalidateAll replaces this with 0x10.
     */
    private long mDirtyFlags = -1;
    /** The town, the address and the button text (CourierItemViewModel's fields), in that order. */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ComponentCourierItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bindings: the root and the three bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ComponentCourierItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0-2: the view model's town, address and buttonText fields.
        super(bindingComponent, root, 3);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding, so bind on the same view returns this binding.
        setRootTag(root);
        // The first pass clears all three texts while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in all three masks, so every field is re-read and every text rewritten.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout's only variable is viewModel; any other id stores nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.view.courieritem.CourierItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.view.courieritem.CourierItemViewModel viewModel) {
        // Stored before bit 0x8 is set, so the pass reads this model's fields. 0x8 lies in all
        // three masks.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is the field of bit 1 << n; only a change of the whole value (BR._all) counts.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
            synchronized (this) {
                // For example, slot 1 (the address field) sets 0x2, which only the 0x1a masks
                // test, so only mboundView2 is rewritten.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during the pass schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.ui.view.courieritem.CourierItemViewModel viewModel = mViewModel;
        String town = null;
        String address = null;
        String buttonText = null;

        // 0x19 = 0x10 | 0x8 | 0x1, meaning invalidate all, a new model or a town change.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> townField = viewModel != null ? viewModel.getTown() : null;
            // Moves slot 0's listener to this model's town field, or drops it when there is no
            // such field.
            updateRegistration(0, townField);
            town = townField != null ? townField.get() : null;
        }
        // 0x1a = 0x10 | 0x8 | 0x2, covering the address.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> addressField = viewModel != null ? viewModel.getAddress() : null;
            updateRegistration(1, addressField);
            address = addressField != null ? addressField.get() : null;
        }
        // 0x1c = 0x10 | 0x8 | 0x4, covering the button text.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> buttonTextField = viewModel != null ? viewModel.getButtonText() : null;
            updateRegistration(2, buttonTextField);
            buttonText = buttonTextField != null ? buttonTextField.get() : null;
        }
        // These are the same masks as the reads above, so a text is written only when its value
        // was just read. Otherwise its local stays null and must not be written.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, town);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, address);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, buttonText);
        }
    }
}
