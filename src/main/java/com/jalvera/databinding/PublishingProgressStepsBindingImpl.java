/*
 * Concrete binding for the progress-steps layout: it locates a LinearLayoutCompat root plus four
 * views by id, and since nothing is bound to data, its rebinding cycle only sets and clears a
 * dirty flag. mapBindings fills a five-slot array. The constructor passes slots 1 to 4 to the base
 * in the base's parameter order and keeps slot 0 as mboundView0. invalidateAll then schedules one
 * executeBindings pass.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class PublishingProgressStepsBindingImpl extends PublishingProgressStepsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 4 in declaration order, but the base receives them out of that order;
     * for example, slot 2 becomes progressBar and slot 1 becomes container.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wH, 1);
        sViewsWithIds.put(R.id.tH, 2);
        sViewsWithIds.put(R.id.vH, 3);
        sViewsWithIds.put(R.id.uH, 4);
    }
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * -1 sets all bits, so the binding counts as pending until the first executeBindings resets it
     * to 0.
     */
    public long mDirtyFlags = -1;

    public PublishingProgressStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }
    public PublishingProgressStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.FrameLayout) bindings[1]
                );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared once mapBindings has used it, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
