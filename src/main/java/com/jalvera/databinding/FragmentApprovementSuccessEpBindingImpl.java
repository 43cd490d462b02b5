/*
 * Implements the binding for a layout that has views but no variables. The constructor takes the
 * button, the two text views and the root LinearLayout from a four-slot array and clears the root
 * tag. Invalidation only sets a flag, and executeBindings clears it without touching any view.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class FragmentApprovementSuccessEpBindingImpl extends FragmentApprovementSuccessEpBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two text views and the button map to slots 1 to 3; slot 0 is the root, found by its
        // tag.
        sViewsWithIds.put(R.id.Zb, 1);
        sViewsWithIds.put(R.id.Yb, 2);
        sViewsWithIds.put(R.id.qb, 3);
    }
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public FragmentApprovementSuccessEpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentApprovementSuccessEpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Slot 0 is the root LinearLayout; clearing its tag removes the marker mapBindings used to
        // find it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for every id, but nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, because no view in this layout depends on data.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
