/*
 * Fills in the header binding by finding the header text view by id and tagging the root, with
 * nothing to bind afterwards. mapBindings fills a two-slot array, with the root at 0 and the
 * id-mapped text view at 1, and the constructor hands slot 1 to the base class. invalidateAll and
 * executeBindings only set and clear a flag, so a rebind leaves the text view unchanged.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class ViewParisShippingAdapterHeaderBindingImpl extends ViewParisShippingAdapterHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.zn, 1);
    }

    /**
     * All bits start set, so hasPendingBindings is true until the first executeBindings clears the
     * mask.
     */
    public long pendingFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewParisShippingAdapterHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 is the highest slot in viewIdMap plus one; mapping another id to slot 2 would
        // need a count of 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    public ViewParisShippingAdapterHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this binding has no variable to
        // receive the value.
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
            // No expression exists, so clearing the mask is the whole pass.
            this.pendingFlags = 0;
        }
    }
}
