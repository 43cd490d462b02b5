/*
 * Concrete binding for the classified info row that locates its views and binds no data. The
 * static table maps three view ids to array slots so mapBindings can find views that carry no
 * binding tag. The constructor casts those slots into the base fields, the dirty-flag methods keep
 * the usual pending-bind bookkeeping, and executeBindings only clears the mask.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.R;

public class ViewTextClassifiedInfoItemBindingImpl extends ViewTextClassifiedInfoItemBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout root;

    static {
        // These slot numbers are the indices the constructor reads: slot 1 is the input layout, 2
        // the edit text and 3 the icon, while slot 0 is the root.
        sViewsWithIds.put(R.id.MS, 1);
        sViewsWithIds.put(R.id.lh, 2);
        sViewsWithIds.put(R.id.xy, 3);
    }

    public ViewTextClassifiedInfoItemBindingImpl(DataBindingComponent bindingComponent, View root2) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root2, mapBindings(bindingComponent, root2, 4, sIncludes, sViewsWithIds));
    }

    public ViewTextClassifiedInfoItemBindingImpl(DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        // The arguments are taken out of slot order to match the base constructor, which expects
        // the edit text first and the input layout last.
        super(bindingComponent, root2, 0, (TextInputEditText) bindings[2], (AppCompatImageView) bindings[3], (TextInputLayout) bindings[1]);
        this.mDirtyFlags = -1;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object) null);
        setRootTag(root2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as set without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole bind here, after which hasPendingBindings returns
            // false.
            this.mDirtyFlags = 0;
        }
    }
}
