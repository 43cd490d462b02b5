/*
 * Wires the about screen's views into the base binding and accepts an AboutViewModel through
 * setVariable. The model is stored only: no flag is raised and executeBindings reads nothing from
 * it. The dirty-flag cycle therefore consists of the initial invalidate-all bit, which
 * executeBindings clears.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both child views are found by id at indexes 1 and 2; index 0 is the root layout.
        sViewsWithIds.put(R.id.vJ, 1);
        sViewsWithIds.put(R.id.t1, 2);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    // Bit flags of bindings that need re-evaluation; -1 marks all of them dirty.
    public long dirtyFlags = -1;

    public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // alertView comes from bindings[2] and recyclerView from bindings[1], in the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (com.jalvera.arch.ui.view.TopAlertView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag set anywhere in this class.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.L4 is the only accepted id. Any other id returns false and leaves the view model
        // unchanged.
        if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.account.other.about.AboutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference without setting a flag or requesting a rebind, so the views are not
     * updated by this call.
     */
    public void setViewModel(@Nullable com.jalvera.arch.ui.account.other.about.AboutViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expression is evaluated, so the pass only clears pending state.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
