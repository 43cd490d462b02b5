/*
 * Dims a currency spinner row according to a Boolean selection flag. setSelected stores the flag,
 * ORs dirty bit 0 and requests a rebind. invalidateAll sets bit 1. executeBindings snapshots and
 * clears the bits under the lock, unboxes the flag with null read as false, and picks alpha 0.5
 * for selected or 1.0 otherwise. It applies that alpha to the icon, divider and text only when the
 * build SDK int is at least 11.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;

public class ViewEasyClassifiedEditCurrencySpinnerItemBindingImpl extends ViewEasyClassifiedEditCurrencySpinnerItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found by its tag, and none is looked up by id alone.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0: selected changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ViewEasyClassifiedEditCurrencySpinnerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, each found by tag: root layout at 0, text at 1, divider at 2 and icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ViewEasyClassifiedEditCurrencySpinnerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
              , (android.view.View) bindings[2]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // All four views have their tags reset here, unlike rows that keep an id-only icon.
        this.icon.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass sets alpha 1.0 on all three views while the flag
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.L1 == variableId) {
            // Casts without a check, so a non-Boolean value for BR.L1 throws ClassCastException.
            // Other ids return false.
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.L1);
        // Alpha changes wait for the scheduled executeBindings pass. This setter only records the
        // flag and the dirty bit.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed together under the lock, so a setSelected arriving
            // mid-pass is kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        long selectedDirty = dirtyFlags & 0x3L;
        // This value stays 0.0f only when neither bit 0 nor bit 1 is set, and then no alpha is
        // applied.
        float selectedViewAlpha1 = 0.0f;

        if (selectedDirty != 0) {
            // safeUnbox maps null to false, so an unset flag gives full opacity. For example, null
            // leads to false, and alpha 1.0 is used.
            boolean selectedUnboxed = safeUnbox(selected);
            if (selectedDirty != 0) {
                // bit 3: selected branch, bit 2: unselected branch
                dirtyFlags |= selectedUnboxed ? 0x8L : 0x4L;
            }
            // a selected item is drawn half transparent
            if (selectedUnboxed) {
                selectedViewAlpha1 = 0.5f;
            } else {
                selectedViewAlpha1 = 1.0f;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // On builds whose SDK int is below 11 the views keep their current alpha.
            if(getBuildSdkInt() >= 11) {

                this.icon.setAlpha(selectedViewAlpha1);
                this.divider.setAlpha(selectedViewAlpha1);
                this.text.setAlpha(selectedViewAlpha1);
            }
        }
    }
}
