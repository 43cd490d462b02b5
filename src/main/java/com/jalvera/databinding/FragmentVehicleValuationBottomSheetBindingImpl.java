/*
 * Concrete binding for the same ten-view layout, which has no variables or expressions.
 * Construction maps nine views by id plus the root into a ten-slot array, passes them to the base
 * class in its parameter order, and schedules one pass. executeBindings only clears the dirty bit
 * because there is nothing to bind.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class FragmentVehicleValuationBottomSheetBindingImpl extends FragmentVehicleValuationBottomSheetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 9 come from view ids. Slot 0 is the root container, which mapBindings finds
        // through its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cB, 1);
        sViewsWithIds.put(R.id.jW, 2);
        sViewsWithIds.put(R.id.EW, 3);
        sViewsWithIds.put(R.id.K00, 4);
        sViewsWithIds.put(R.id.T00, 5);
        sViewsWithIds.put(R.id.kf, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.C3, 8);
        sViewsWithIds.put(R.id.n5, 9);
    }

    public FragmentVehicleValuationBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentVehicleValuationBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class order differs from slot order: bindings[8] is the bottom separator and
        // bindings[9] the action button. Each cast must follow the slot map above.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (AppCompatButton) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (View) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        // The root is the only view found by tag, so it is the only tag cleared.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the initial pass, and no other code here sets bits.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, stores nothing and reports the variable as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit makes hasPendingBindings return false after the first pass.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
