/*
 * Binds a layout whose views carry no binding expressions, so its only work is dirty-flag
 * bookkeeping. The two-argument constructor maps the view tree into a four-slot array and passes
 * it to the array constructor. That constructor hands three views to the base binding, keeps the
 * root itself and calls invalidateAll to schedule one rebind. executeBindings then only clears the
 * flag.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class FragmentMobileApprovementBottomSheetBindingImpl extends FragmentMobileApprovementBottomSheetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so these ids start at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.wX, 1);
        sViewsWithIds.put(R.id.po, 2);
        sViewsWithIds.put(R.id.Ks, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public long mDirtyFlags = -1L;
    public FragmentMobileApprovementBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentMobileApprovementBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once it has been placed in the bindings array, before
        // setRootTag tags the root for this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag; the field's initial -1 is replaced here while the
            // constructor runs.
            mDirtyFlags = 1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only marks the binding clean, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
