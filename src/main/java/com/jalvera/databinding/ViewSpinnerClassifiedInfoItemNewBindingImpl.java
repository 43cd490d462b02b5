/*
 * Finds the three text views of the view_spinner_classified_info_item_new layout by id and applies
 * the readOnly variable to the root and to the value text. Changes are tracked in a bit mask:
 * setReadOnly sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings copies and clears the
 * mask under the object lock before touching the views, so a change made after the copy leaves its
 * bit set for the next pass.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Binds the view_spinner_classified_info_item_new layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class ViewSpinnerClassifiedInfoItemNewBindingImpl extends ViewSpinnerClassifiedInfoItemNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the mapped array is the root, so these ids fill slots 1 to 3, which the
        // private constructor casts in the same order.
        sViewsWithIds.put(R.id.errorTextView, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.valueTextView, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports pending work even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ViewSpinnerClassifiedInfoItemNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewSpinnerClassifiedInfoItemNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 0x2 replaces any pending readOnly bit, but the 0x3 mask
            // in executeBindings still covers both bits.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that this layout does not
        // use that variable.
        if (BR.readOnly == variableId) {
            setReadOnly((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReadOnly(@Nullable java.lang.Boolean readOnly) {
        this.mReadOnly = readOnly;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.readOnly);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean readOnly = mReadOnly;
        // Example: readOnly true disables the root and sets the value text to alpha 0.5. Null
        // unboxes to false, which gives an enabled row at alpha 1.0.
        if ((dirtyFlags & 0x3L) != 0) {
            // A read-only row cannot be opened, so it is shown faded.
            getRoot().setEnabled(!safeUnbox(readOnly));
            valueTextView.setAlpha(safeUnbox(readOnly) ? 0.5f : 1.0f);
        }
    }
}
