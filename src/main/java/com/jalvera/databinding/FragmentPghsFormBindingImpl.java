/*
 * Binds the form layout. The constructor maps two slots, the root scroll view at 0 and the
 * id-located text view at 1, then calls invalidateAll. setViewModel only stores the view model,
 * and executeBindings only clears the pending bits. hasPendingBindings is therefore true from
 * construction until the first pass.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentPghsFormBindingImpl extends FragmentPghsFormBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.YC is found by id only and becomes serviceText in slot 1.
        sViewsWithIds.put(R.id.YC, 1);
    }
    /**
     * Bit 0x2 marks a full rebind; invalidateAll in the constructor replaces the start value -1
     * with it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ScrollView rootScrollView;

    public FragmentPghsFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentPghsFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.account.securetradeserviceform.SecureTradeServiceFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without setting a dirty bit or requesting a rebind.
     */
    public void setViewModel(@Nullable com.jalvera.arch.ui.account.securetradeserviceform.SecureTradeServiceFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
