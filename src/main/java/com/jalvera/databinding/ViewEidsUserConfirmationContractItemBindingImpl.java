/*
 * Concrete binding for the contract item that only locates views: it declares no variables and
 * evaluates no expressions. The constructor maps the inflated tree into a three-slot array and
 * casts the slots into the parent's view fields. It then tags the root with this binding and marks
 * everything dirty. executeBindings only clears the dirty flag, so hasPendingBindings becomes
 * false after the first pass and stays false unless invalidateAll runs again.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class ViewEidsUserConfirmationContractItemBindingImpl extends ViewEidsUserConfirmationContractItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot table read by mapBindings: the view with id R.id.uo lands in slot 1 and becomes
        // contractImage, and R.id.Hc lands in slot 2 as contractText; slot 0 is the root.
        sViewsWithIds.put(R.id.uo, 1);
        sViewsWithIds.put(R.id.Hc, 2);
    }

    // dirty bits of pending bindings
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ViewEidsUserConfirmationContractItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 must equal the number of slots used below: the root plus the two id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewEidsUserConfirmationContractItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's inflate-time tag before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here; it keeps hasPendingBindings true until
                // executeBindings resets the mask to 0.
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
