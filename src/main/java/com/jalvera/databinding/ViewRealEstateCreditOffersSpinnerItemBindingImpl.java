/*
 * Implements the spinner item binding: mapBindings fills six slots, five views go to the base
 * class and the ConstraintLayout root stays here. There are no variables. The constructor requests
 * one pass, and executeBindings only clears the flag so that hasPendingBindings turns false.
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

public class ViewRealEstateCreditOffersSpinnerItemBindingImpl extends ViewRealEstateCreditOffersSpinnerItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The R.id entries jW, IT, Xf, m2 and hi fill slots 1 to 5, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.jW, 1);
        sViewsWithIds.put(R.id.IT, 2);
        sViewsWithIds.put(R.id.Xf, 3);
        sViewsWithIds.put(R.id.m2, 4);
        sViewsWithIds.put(R.id.hi, 5);
    }

    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ViewRealEstateCreditOffersSpinnerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ViewRealEstateCreditOffersSpinnerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // icon takes slot 4, divider 3, primaryText 5, secondaryText 2 and tertiaryText 1. Keep
        // these indexes in step with the id map above.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (View) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[2]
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
        // Accepts any id without storing it.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
