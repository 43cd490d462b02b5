/*
 * Locates the views of a verification-success layout and hands them to the base binding. No
 * expressions or variables are bound, so the dirty-flag cycle only tracks one invalidate-all bit,
 * and executeBindings has nothing to write into the views.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class EidsVerificationSuccessViewBindingImpl extends EidsVerificationSuccessViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Every non-root view is found by id, filling indexes 1 to 7. Index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zn, 1);
        sViewsWithIds.put(R.id.uo, 2);
        sViewsWithIds.put(R.id.tf, 3);
        sViewsWithIds.put(R.id.gL, 4);
        sViewsWithIds.put(R.id.NO, 5);
        sViewsWithIds.put(R.id.wI, 6);
        sViewsWithIds.put(R.id.vI, 7);
    }

    // Bit flags of bindings that need re-evaluation; -1 marks all of them dirty.
    public long dirtyFlags = -1;

    public EidsVerificationSuccessViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public EidsVerificationSuccessViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // 0 observable slots, because nothing here is observed. Array positions map to the base
        // constructor's parameter order; for example, bindings[3] becomes captionText and
        // bindings[0] becomes rootLayout.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class defines.
            dirtyFlags = 0x1L;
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
        // Reports success for any variable id; the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so field notifications never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, which turns hasPendingBindings false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
