/*
 * Builds the 360 services fragment binding in two steps. mapBindings pulls the root LinearLayout
 * and the tagged RecyclerView out of the inflated tree, and the private-array constructor stores
 * them. Dirty flags record whether a binding pass is pending: invalidateAll sets them and
 * schedules a pass, and executeBindings clears them without touching any view, so
 * hasPendingBindings turns false after the first pass. The view model setter only stores the
 * reference.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.arch.ui.services.project360.Project360ServicesViewModel;

/**
 * The layout binds no expression: the view model is only held for the fragment, the list is
 * filled by its adapter.
 */
public class FragmentServicesProject360BindingImpl extends FragmentServicesProject360Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists. The
     * constructor's invalidateAll then replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;
    public FragmentServicesProject360BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root 0, the tagged recycler 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentServicesProject360BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observable slots, which matches onFieldChange
        // returning false without any check.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags once the views are mapped frees each view's tag for other
        // code.
        this.mboundView0.setTag(null);
        this.recyclerviewServicesMenu.setTag(null);
        // Records this binding on the root view so that DataBindingUtil can return it for that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-rebind bit.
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
        // Any other id yields false, telling the caller that this layout has no such variable. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (BR.L4 == variableId) {
            setViewModel((Project360ServicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Project360ServicesViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so assigning a view model by itself schedules
        // no binding pass.
        this.viewModel = ViewModel;
    }

    @Override
    public Project360ServicesViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings from reading
            // a half-updated value.
            mDirtyFlags = 0;
        }
    }
}
