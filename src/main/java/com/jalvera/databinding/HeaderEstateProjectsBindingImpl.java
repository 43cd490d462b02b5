/*
 * Connects a header layout's six views to HeaderEstateProjectsBinding. The short constructor has
 * mapBindings fill six slots, the tagged root in slot 0 and the ids from sViewsWithIds in slots
 * 1–5. The long constructor hands the button and four filters to the superclass. The layout
 * carries no variables: setVariable accepts every id, onFieldChange sees no changes, and
 * executeBindings only clears the flags that invalidateAll set.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.view.FilterEditText;

public class HeaderEstateProjectsBindingImpl extends HeaderEstateProjectsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.Bh, 1);
        sViewsWithIds.put(R.id.Eh, 2);
        sViewsWithIds.put(R.id.Dh, 3);
        sViewsWithIds.put(R.id.Ch, 4);
        sViewsWithIds.put(R.id.G4, 5);
    }

    public final ConstraintLayout mboundView0;
    /**
     * Begins with all bits set; the constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1;

    public HeaderEstateProjectsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public HeaderEstateProjectsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Filters do not follow slot order: first is slot 1, second slot 4, third slot 3 and
        // fourth slot 2. Keep this list aligned with the superclass parameters.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[5], (FilterEditText) bindings[1], (FilterEditText) bindings[4], (FilterEditText) bindings[3], (FilterEditText) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the binding tag that placed the root in slot 0.
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
