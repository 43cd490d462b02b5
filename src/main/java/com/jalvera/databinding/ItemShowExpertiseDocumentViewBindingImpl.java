/*
 * Locates the six views of the expertise document row and keeps the binding bookkeeping for a
 * layout with nothing to bind. invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings only clears that bit, writing nothing to the views.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalvera.R;

public class ItemShowExpertiseDocumentViewBindingImpl extends ItemShowExpertiseDocumentViewBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Ids for slots 1 to 5. Slot 0, the container, is not listed; it is found through its tag,
        // which the constructor clears.
        viewIds.put(R.id.cg, 1);
        viewIds.put(R.id.Cs, 2);
        viewIds.put(R.id.E00, 3);
        viewIds.put(R.id.I00, 4);
        viewIds.put(R.id.bg, 5);
    }

    public long dirtyFlags = -1L;

    public ItemShowExpertiseDocumentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    public ItemShowExpertiseDocumentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: the background view comes from slot 5
        // and the divider from slot 1.
        super(bindingComponent, root, 0, (View) bindings[5], (View) bindings[1], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, since invalidateAll set
        // 0x1, and false after that unless invalidateAll runs again.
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
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
