/*
 * Maps the eleven views that have ids, under a NestedScrollView root, into DialogTourBasicBinding
 * and binds no data. Its one dirty bit is set by invalidateAll in the constructor and cleared by
 * executeBindings, which writes to no view.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class DialogTourBasicBindingImpl extends DialogTourBasicBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven ids take slots 1 to 11, and slot 0 is the root, so mapBindings is asked for 12 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c20, 1);
        sViewsWithIds.put(R.id.jW, 2);
        sViewsWithIds.put(R.id.lQ, 3);
        sViewsWithIds.put(R.id.Wt, 4);
        sViewsWithIds.put(R.id.if__2, 5);
        sViewsWithIds.put(R.id.pR, 6);
        sViewsWithIds.put(R.id.qR, 7);
        sViewsWithIds.put(R.id.oR, 8);
        sViewsWithIds.put(R.id.E3, 9);
        sViewsWithIds.put(R.id.x5, 10);
        sViewsWithIds.put(R.id.G5, 11);
    }
    // views
    public final androidx.core.widget.NestedScrollView rootLayout;

    public long mDirtyFlags = -1L;

    public DialogTourBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogTourBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor order differs from slot order. Slot 9 is bottomDivider, 10 and 11 the two
        // buttons, 5 content, 4 divider, 3 space, 8 messageText, 6 headerLayout, 7 iconView, 2
        // titleText and 1 topDivider.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.Space) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // The root is cast to NestedScrollView; a layout with another root type throws
        // ClassCastException here.
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so assigning it replaces nothing of value.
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
        // Every id counts as accepted, though nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all the pass does, which makes hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
