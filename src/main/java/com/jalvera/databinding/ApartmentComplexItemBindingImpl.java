/*
 * Fills a list item's TextView with the label of an ApartmentComplex. setComplex, reached directly
 * or through setVariable with the id BR.w, stores the complex, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. When the rebind runs, executeBindings takes and clears
 * the flags under the object's lock. If either bit was set, it writes complex.getLabel() into the
 * label, or null when no complex is set.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.model.publishing.entity.ApartmentComplex;

public class ApartmentComplexItemBindingImpl extends ApartmentComplexItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings fills both slots, root and label, from the views' binding
        // tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ApartmentComplexItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root LinearLayout, 1 for the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ApartmentComplexItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.label.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit is kept apart from the Complex bit 0x1, and the 0x3 mask
                // in executeBindings accepts either one.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.w == variableId) {
            // A value of another type passed with this id makes the cast throw ClassCastException.
            setComplex((com.jalvera.model.publishing.entity.ApartmentComplex) variable);
        }
        else {
            // Any other id leaves the binding untouched and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComplex(@Nullable com.jalvera.model.publishing.entity.ApartmentComplex Complex) {
        this.mComplex = Complex;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and reset the flags, so a
            // change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.w);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing in one locked step means flags set after this point start a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApartmentComplex complex = mComplex;
        String complexLabel = null;
        // Example: after setComplex alone, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the
        // label is read; a null complex skips the read and leaves complexLabel null.
        if ((dirtyFlags & 0x3L) != 0 && complex != null) {
            complexLabel = complex.getLabel();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever the mask matched, even with a null label, so clearing the complex also
            // clears the shown text.
            TextViewBindingAdapter.setText(this.label, complexLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Complex
        flag 1 (0x2L): null
    flag mapping end*/
}
