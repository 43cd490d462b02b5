/*
 * Binds the sales-contract form layout, with the root ConstraintLayout in slot 0 and the WebView,
 * found by id, in slot 1. A view model can be set through setVariable or setViewModel, but
 * executeBindings does not read it. The dirty flags therefore only record whether a pass is
 * pending.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentProductSalesContractFormBindingImpl extends FragmentProductSalesContractFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the WebView's id to slot 1 of the two-slot array built by mapBindings.
        sViewsWithIds.put(R.id.cE, 1);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;
    public FragmentProductSalesContractFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentProductSalesContractFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the mapping tag from the root now that the reference is stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets; setViewModel adds none.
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
        // BR.L4 is the one variable id accepted; any other id returns false.
        if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.account.productsalescontract.ProductSalesContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalvera.arch.ui.account.productsalescontract.ProductSalesContractViewModel ViewModel) {
        // Only stores the model. There is no dirty bit, no notifyPropertyChanged and no
        // requestRebind, so setting it does not schedule a pass.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views depend on the view model, so the pass just resets the pending bit.
            mDirtyFlags = 0;
        }
    }
}
