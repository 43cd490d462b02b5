/*
 * Concrete separator binding. setSeparatorVisible stores the boolean, sets bit 0x1 and schedules a
 * rebind, and invalidateAll sets bit 0x2. executeBindings converts the stored value into a
 * visibility on the LinearLayout whenever either bit is set.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.arch.binding.BindingConversionUtils;

public class ActivityServicesItemSeparatorBindingImpl extends ActivityServicesItemSeparatorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;

    public ActivityServicesItemSeparatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One bound view, at index 0, which is also the root and separatorLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ActivityServicesItemSeparatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the variable is a plain boolean, so there is nothing to observe and
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.separatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.separatorVisible == variableId) {
            // This is an unboxing cast, so a null value throws NullPointerException and a
            // non-Boolean value throws ClassCastException.
            setSeparatorVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeparatorVisible(boolean SeparatorVisible) {
        this.separatorVisible = SeparatorVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.separatorVisible);
        super.requestRebind();
    }

    @Override
    public boolean getSeparatorVisible() {
        return separatorVisible;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock. A value set after the snapshot is picked up by the rebind that
        // its setter requests.
        boolean separatorVisible = this.separatorVisible;
        // 0x3 is 0x1 OR 0x2, so both a new value and a full rebind reapply the visibility. For
        // example, right after construction the flags are 0x2, and the default false is converted
        // and applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.separatorLayout.setVisibility(BindingConversionUtils.toVisibility(separatorVisible));
        }
    }
}
