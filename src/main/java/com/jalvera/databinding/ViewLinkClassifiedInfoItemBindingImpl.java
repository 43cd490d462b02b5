/*
 * Concrete binding for the info row that only locates views and binds no values. The constructor
 * fills an eight-slot array through mapBindings and casts seven id-mapped slots into the parent's
 * fields. It then tags the root and marks everything dirty. executeBindings only clears the mask,
 * so hasPendingBindings turns false after the first pass.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class ViewLinkClassifiedInfoItemBindingImpl extends ViewLinkClassifiedInfoItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot, which the constructor casts to a field. For example, R.id.m2
        // lands in slot 7 and becomes iconImage, and R.id.tv in slot 1 becomes descriptionText.
        sViewsWithIds.put(R.id.tv, 1);
        sViewsWithIds.put(R.id.x2, 2);
        sViewsWithIds.put(R.id.P2, 3);
        sViewsWithIds.put(R.id.uv, 4);
        sViewsWithIds.put(R.id.O2, 5);
        sViewsWithIds.put(R.id.hi, 6);
        sViewsWithIds.put(R.id.m2, 7);
    }

    // dirty bits of pending bindings
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ViewLinkClassifiedInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 8 covers slot 0 for the root plus the seven slots numbered in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ViewLinkClassifiedInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, so changing the id table must be matched here.
        // For instance, the barrier in slot 5 becomes startBarrier and the one in slot 3 becomes
        // endBarrier.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (Barrier) bindings[5]
            , (Barrier) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's inflate-time tag before setRootTag marks it with this binding.
        this.rootLayout.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
