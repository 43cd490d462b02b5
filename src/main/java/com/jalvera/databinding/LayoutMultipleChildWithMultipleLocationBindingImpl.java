/*
 * Binds a layout that carries no data variables. The constructor locates its five id-mapped views
 * and the RelativeLayout root. The lifecycle methods only set, report and clear one pending flag.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.ui.view.expandablelayout.ExpandableLayout;

public class LayoutMultipleChildWithMultipleLocationBindingImpl extends LayoutMultipleChildWithMultipleLocationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The five ids map to slots 1 to 5, and slot 0 is the root, cast to RelativeLayout below.
        // The slot count of 6 passed to mapBindings must cover the highest index, 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ui, 1);
        sViewsWithIds.put(R.id.ht, 2);
        sViewsWithIds.put(R.id.F0, 3);
        sViewsWithIds.put(R.id.x5, 4);
        sViewsWithIds.put(R.id.G5, 5);
    }
    // views
    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    public LayoutMultipleChildWithMultipleLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutMultipleChildWithMultipleLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with the slot assigned in the id table above, or the cast to
        // LinearLayout, Button or ExpandableLayout fails.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (ExpandableLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // This only clears the pending flag, after which hasPendingBindings returns false. No view
        // values are written.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
