/*
 * Concrete binding for that screen: it maps five views from the inflated layout and keeps the
 * dirty-flag bookkeeping, but binds no expression. executeBindings only clears the flags, and the
 * stored DataState never reaches a view.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.ui.view.expandablelayout.ExpandableLayout;

public class FragmentHowDepositWorksBindingImpl extends FragmentHowDepositWorksBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four ids map to slots 1 to 4; slot 0 is the root, which becomes the ScrollView passed to
        // the superclass.
        sViewsWithIds.put(R.id.pY, 1);
        sViewsWithIds.put(R.id.mu, 2);
        sViewsWithIds.put(R.id.vY, 3);
        sViewsWithIds.put(R.id.vi, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentHowDepositWorksBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentHowDepositWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (ExpandableLayout) bindings[4], (ScrollView) bindings[0], (LinearLayout) bindings[2], (TextView) bindings[1],
                (TextView) bindings[3]);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this binding sets; its sole effect is to make hasPendingBindings
            // true until the next executeBindings.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.dataState is accepted and cast, so a value of another type throws ClassCastException;
        // other ids return false.
        if (BR.dataState == variableId) {
            setDataState((DataState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDataState(DataState DataState) {
        // Stores the value only: no dirty bit, property notification or rebind follows.
        this.mDataState = DataState;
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
