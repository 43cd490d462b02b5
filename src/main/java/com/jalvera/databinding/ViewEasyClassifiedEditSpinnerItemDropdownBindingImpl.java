/*
 * Wires a dropdown row whose text view is located by id and that has no bound expressions.
 * invalidateAll sets dirty bit 0 and requests a rebind. executeBindings only clears the flags, so
 * no view is ever written by this binding, and hasPendingBindings reports true until that clear
 * happens.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class ViewEasyClassifiedEditSpinnerItemDropdownBindingImpl extends ViewEasyClassifiedEditSpinnerItemDropdownBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The text has no binding expression, so it is found by id R.id.IT and placed in slot 1.
        sViewsWithIds.put(R.id.IT, 1);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0: full rebind requested
    public long mDirtyFlags = -1L;

    public ViewEasyClassifiedEditSpinnerItemDropdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root ConstraintLayout at 0 and the id-mapped text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ViewEasyClassifiedEditSpinnerItemDropdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is reset. The text was found by id, so its tag is left alone.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag here. It keeps hasPendingBindings true until the next
                // executeBindings clears it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only zeroes the flags under the lock.
            mDirtyFlags = 0;
        }
    }
}
