/*
 * Concrete top alert binding that finds its views by id and binds no data. The static table gives
 * each of six view ids a slot in the array that mapBindings fills. The constructor casts those
 * slots into the base fields, and the remaining methods only track whether a bind is pending, with
 * executeBindings clearing the dirty mask.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.jalvera.R;

public class ViewTopAlertBindingImpl extends ViewTopAlertBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout root;

    static {
        // Slot 1 holds the bottom guideline, 2 the left, 3 the right, 4 the top, 5 the icon and 6
        // the title, as read back in the constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.zW, 1);
        sViewsWithIds.put(R.id.x3, 2);
        sViewsWithIds.put(R.id.Lt, 3);
        sViewsWithIds.put(R.id.hL, 4);
        sViewsWithIds.put(R.id.q1, 5);
        sViewsWithIds.put(R.id.r1, 6);
    }

    public ViewTopAlertBindingImpl(DataBindingComponent bindingComponent, View root2) {
        // Seven slots: the root plus the six id-mapped views.
        this(bindingComponent, root2, mapBindings(bindingComponent, root2, 7, sIncludes, sViewsWithIds));
    }

    public ViewTopAlertBindingImpl(DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        super(bindingComponent, root2, 0, (ImageView) bindings[5], (TextView) bindings[6], (Guideline) bindings[2], (Guideline) bindings[3], (Guideline) bindings[4], (Guideline) bindings[1]);
        this.mDirtyFlags = -1;
        this.root = (ConstraintLayout) bindings[0];
        // Only the root carries a binding tag, so its tag is the only one cleared.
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
            this.mDirtyFlags = 0;
        }
    }
}
