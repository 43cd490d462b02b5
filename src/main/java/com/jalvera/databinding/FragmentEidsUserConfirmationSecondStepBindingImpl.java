/*
 * Concrete second-step binding: it builds a ten-slot view array from the inflated tree, hands nine
 * slots to the parent constructor and keeps the root NestedScrollView itself. With no variables or
 * observed fields, the dirty flags only record whether a rebind was requested.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class FragmentEidsUserConfirmationSecondStepBindingImpl extends FragmentEidsUserConfirmationSecondStepBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Shares several ids with the first-step map but at different slots. For example, R.id.t9 is
     * slot 6 here and slot 4 there, so the two maps cannot be swapped.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * -1 marks every bit dirty until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    public final NestedScrollView scrollRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.j7, 1);
        sparseIntArray.put(R.id.PY, 2);
        sparseIntArray.put(R.id.yY, 3);
        sparseIntArray.put(R.id.Qc, 4);
        sparseIntArray.put(R.id.Rc, 5);
        sparseIntArray.put(R.id.t9, 6);
        sparseIntArray.put(R.id.jY, 7);
        sparseIntArray.put(R.id.B4, 8);
        sparseIntArray.put(R.id.x4, 9);
    }

    public FragmentEidsUserConfirmationSecondStepBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 10 slots: the root at 0 plus nine mapped slots, 1 to 9.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, includedLayouts, viewIdMap));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Queues executeBindings, which sets the flag back to 0.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public FragmentEidsUserConfirmationSecondStepBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Positional slot-to-field wiring: R.id.Qc (slot 4) becomes titleView, R.id.Rc (slot 5)
        // becomes contentLayout, and R.id.PY (slot 2) becomes footerView. The 0 means no local
        // observable fields.
        super(dataBindingComponent, view, 0, (AppCompatButton) objArr[9], (AppCompatButton) objArr[8], (ConstraintLayout) objArr[1], (AppCompatCheckBox) objArr[6], (AppCompatTextView) objArr[4], (LinearLayout) objArr[5], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[2]);
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[0];
        this.scrollRoot = nestedScrollView;
        nestedScrollView.setTag(null);
        setRootTag(view);
        // Comes after every field and tag is set, so the first bind sees a complete binding.
        invalidateAll();
    }
}
