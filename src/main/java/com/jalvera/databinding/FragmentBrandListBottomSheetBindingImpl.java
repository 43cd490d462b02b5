/*
 * Binds the brand list bottom sheet layout, which has no variables and no observed fields, so
 * binding does no more than locate views. The static id map places nine views in slots 1 to 9 of a
 * 10-slot array, with slot 0 holding the root. The constructor casts those slots, in its own
 * order, into the superclass's view fields. invalidateAll and executeBindings only set and clear a
 * single dirty bit.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;

public class FragmentBrandListBottomSheetBindingImpl extends FragmentBrandListBottomSheetBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the constructor; for example, slot 6 becomes
        // cityList and slot 9 becomes closeButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i20, 1);
        sViewsWithIds.put(R.id.qX, 2);
        sViewsWithIds.put(R.id.h20, 3);
        sViewsWithIds.put(R.id.pc, 4);
        sViewsWithIds.put(R.id.ZM, 5);
        sViewsWithIds.put(R.id.I3, 6);
        sViewsWithIds.put(R.id.qc, 7);
        sViewsWithIds.put(R.id.y10, 8);
        sViewsWithIds.put(R.id.u4, 9);
    }

    public FragmentBrandListBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentBrandListBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, since nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            );
        // -1 marks everything as pending during construction; invalidateAll then replaces it with
        // bit 0 alone.
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
