/*
 * Shows the card detection view model's instruction in the hint text and keeps it current as the
 * instruction changes. setViewModel stores the model and raises a bit. executeBindings then
 * fetches the model's observable instruction field, registers this binding as its listener in slot
 * 0 and writes the field's value as text. Later changes to that field arrive through
 * onFieldChange, which raises another bit so the next pass reads the new value.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import com.jalvera.arch.ui.digitalauthentication.carddetection.CardDetectionViewModel;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Binds the card_detection_fragment layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class CardDetectionFragmentBindingImpl extends CardDetectionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlay, 1);
        sViewsWithIds.put(R.id.hintText, 2);
        sViewsWithIds.put(R.id.Zg, 3);
        sViewsWithIds.put(R.id.captureButton, 4);
    }

    private long mDirtyFlags = -1;

    public CardDetectionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardDetectionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by updateRegistration(0, ...) for the
        // instruction field.
        super(bindingComponent, root, 1,
                (View) bindings[1],
                (AppCompatTextView) bindings[2],
                (FrameLayout) bindings[3],
                (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; 0x1 marks an instruction change and 0x2 a new view
            // model, and the text step's mask 0x7 covers all three.
            mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((CardDetectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CardDetectionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInstructionField((androidx.databinding.ObservableField<Object>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInstructionField(androidx.databinding.ObservableField<Object> instructionField, int fieldId) {
        // Only a whole-object notification (BR._all) marks the text dirty. Returning true lets the
        // base class schedule a rebind; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Shows the current state's instruction, which the fragment sets on the view model, in the hint text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardDetectionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<Object> instructionField = null;
        Object instruction = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // A null view model leaves the field null, and that null still goes to
                // updateRegistration.
                instructionField = viewModel.getInstructionField();
            }
            // Registering replaces whatever slot 0 watched before, and null clears it, so swapping
            // or dropping the view model stops updates from the old field.
            updateRegistration(0, instructionField);
            if (instructionField != null) {
                instruction = instructionField.get();
            }
            // The value is an Object shown through toString; a null model, field or value writes
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(hintText, instruction != null ? instruction.toString() : null);
        }
    }
}
