/*
 * Binds the start/end date layout, which has no variables or expressions. The constructor maps the
 * root ConstraintLayout and the six id'd views into slots, passes them to the parent's fields and
 * schedules one binding pass. executeBindings only clears the dirty mask, so after the first pass
 * hasPendingBindings returns false until invalidateAll runs again.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.R;
import com.jalvera.arch.util.ui.maskededittext.DateEditText;

public class DialogFragmentStartEndDateBindingImpl extends DialogFragmentStartEndDateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id names the slot that mapBindings fills for that view, and slot 0 is the root. So
        // R.id.Vh's view in slot 6 becomes startDateInput, and R.id.CQ's view in slot 1 becomes
        // endDateTitle.
        sViewsWithIds.put(R.id.CQ, 1);
        sViewsWithIds.put(R.id.BQ, 2);
        sViewsWithIds.put(R.id.AQ, 3);
        sViewsWithIds.put(R.id.Xh, 4);
        sViewsWithIds.put(R.id.Wh, 5);
        sViewsWithIds.put(R.id.Vh, 6);
    }

    public final ConstraintLayout mboundView0;

    // Bit mask of bindings that still have to be evaluated
    public long mDirtyFlags = -1L;

    public DialogFragmentStartEndDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DialogFragmentStartEndDateBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (DateEditText) bindings[6], (TextInputLayout) bindings[5],
                (AppCompatTextView) bindings[4], (DateEditText) bindings[3],
                (TextInputLayout) bindings[2], (AppCompatTextView) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once it has been mapped; setRootTag then records this binding
        // on the root so that a later lookup on the same view finds it.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) {
            // Only one bit exists, the full-rebind bit, so any nonzero mask means a pass is
            // pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind. Clearing the mask under the same lock that invalidateAll uses
        // keeps hasPendingBindings consistent with it.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
