/*
 * Concrete binding for the first-step confirmation layout: it fills the view slots from the
 * inflated tree and tracks a dirty-flag word. No layout variable or observed field is bound, so
 * each rebind only clears the flags. Pending work exists only between invalidateAll and
 * executeBindings.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class FragmentEidsUserConfirmationFirstStepBindingImpl extends FragmentEidsUserConfirmationFirstStepBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot index for mapBindings. Slot 0 is not in this map; it holds the
     * root NestedScrollView.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true before any bind has run.
     */
    public long mDirtyFlags = -1;

    public final NestedScrollView scrollRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.j7, 1);
        sparseIntArray.put(R.id.PY, 2);
        sparseIntArray.put(R.id.yY, 3);
        sparseIntArray.put(R.id.t9, 4);
        sparseIntArray.put(R.id.jY, 5);
        sparseIntArray.put(R.id.B4, 6);
        sparseIntArray.put(R.id.x4, 7);
    }

    public FragmentEidsUserConfirmationFirstStepBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 8 slots: the root at 0 plus the seven ids mapped to 1 through 7.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includedLayouts, viewIdMap));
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
        // requestRebind schedules executeBindings, which clears the flag set just above.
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

    public FragmentEidsUserConfirmationFirstStepBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots map to fields by position. For example, R.id.x4 is slot 7 and becomes
        // primaryButton, and R.id.j7 is slot 1 and becomes rootLayout. The 0 means no local
        // observable fields.
        super(dataBindingComponent, view, 0, (AppCompatButton) objArr[7], (AppCompatButton) objArr[6], (ConstraintLayout) objArr[1], (AppCompatCheckBox) objArr[4], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[2]);
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[0];
        this.scrollRoot = nestedScrollView;
        // The root's tag is cleared, then setRootTag stores this binding on view, where
        // DataBindingUtil.getBinding looks for it.
        nestedScrollView.setTag(null);
        setRootTag(view);
        // Runs last so the first bind is requested only after every field and tag is set.
        invalidateAll();
    }
}
