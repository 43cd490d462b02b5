/*
 * Binds a layout with no variables or expressions: the constructor maps six view slots, hands the
 * id'd views to the base class and clears the root's tag, and each pass only clears the single
 * dirty flag.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class FragmentTokenExpiredBindingImpl extends FragmentTokenExpiredBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Every child view is found by id in slots 1 to 5; slot 0 is the root LinearLayout, giving
        // mapBindings 6 slots.
        sViewsWithIds.put(R.id.Lt, 1);
        sViewsWithIds.put(R.id.hL, 2);
        sViewsWithIds.put(R.id.nW, 3);
        sViewsWithIds.put(R.id.pW, 4);
        sViewsWithIds.put(R.id.oW, 5);
    }

    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public FragmentTokenExpiredBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentTokenExpiredBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The last two arguments take slot 5 then slot 4, so textView1 receives the view with id
        // R.id.oW and textView2 the one with R.id.pW.
        super(bindingComponent, root, 0, (Guideline) bindings[1], (Guideline) bindings[2], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]
        );

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass just clears the flag so hasPendingBindings turns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag exists; setting it makes the requested pass run once and then report
            // nothing pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Always reports success while storing nothing, since this binding has no variables to
        // set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
