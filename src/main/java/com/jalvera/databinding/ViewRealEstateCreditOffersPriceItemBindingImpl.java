/*
 * Implements the price item binding without any variables. mapBindings fills six slots; five views
 * go to the base class and the ConstraintLayout root is kept here. The dirty flag only records the
 * pass that the constructor requests, and executeBindings clears it without touching any view,
 * since there is no variable to apply.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class ViewRealEstateCreditOffersPriceItemBindingImpl extends ViewRealEstateCreditOffersPriceItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The R.id entries jW, lh, Xf, Fd and hi fill slots 1 to 5, and slot 0 is the root, which
     * gives the six slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.jW, 1);
        sViewsWithIds.put(R.id.lh, 2);
        sViewsWithIds.put(R.id.Xf, 3);
        sViewsWithIds.put(R.id.Fd, 4);
        sViewsWithIds.put(R.id.hi, 5);
    }

    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ViewRealEstateCreditOffersPriceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ViewRealEstateCreditOffersPriceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: amountInput is slot 4, divider 3, priceInput 2,
        // titleText 5 and valueText 1. Changing sViewsWithIds means changing these indexes as
        // well.
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[4]
                , (View) bindings[3]
                , (AppCompatEditText) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because it only marks that a pass is pending.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Stores nothing and returns true for any id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, and it makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
