/*
 * Concrete validation binding that nests two child bindings of the same included layout and keeps
 * them in step with itself. mDirtyFlags holds one bit per source: 1 for a change reported by the
 * first child, 2 for the second, and 4 for invalidateAll. Rebinds, pending checks, invalidation
 * and the lifecycle owner are each forwarded to both children, so the tree behaves as one binding.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.pro.revt.view.progress.ProgressView;

public class FragmentEidsValidationBindingImpl extends FragmentEidsValidationBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1;

    public final LinearLayout rootLinearLayout;

    static {
        // 13 slots. setIncludes marks the view at slot 1 as holding two includes of the same
        // layout, whose bindings fill slots 2 and 3.
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(1, new String[]{"eids_verification_success_view", "eids_verification_success_view"}, new int[]{2, 3}, new int[]{R.layout.D6, R.layout.D6});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Covers slots 4 to 12. Slot 0 is the root ConstraintLayout, and slots 1 to 3 come from
        // the include setup above.
        sparseIntArray.put(R.id.j7, 4);
        sparseIntArray.put(R.id.LY, 5);
        sparseIntArray.put(R.id.yY, 6);
        sparseIntArray.put(R.id.B4, 7);
        sparseIntArray.put(R.id.qP, 8);
        sparseIntArray.put(R.id.pP, 9);
        sparseIntArray.put(R.id.oP, 10);
        sparseIntArray.put(R.id.nP, 11);
        sparseIntArray.put(R.id.kE, 12);
    }

    public FragmentEidsValidationBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, includedLayouts, viewIdMap));
    }

    /**
     * Reached through onFieldChange for local field 0. Only the BR.a id sets bit 1 and requests a
     * rebind by returning true; any other id returns false.
     */
    public final boolean onFirstSuccessViewChange(EidsVerificationSuccessViewBinding eidsVerificationSuccessViewBinding, int i) {
        if (i == BR.a) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as above for local field 1, using bit 2.
     */
    public final boolean onSecondSuccessViewChange(EidsVerificationSuccessViewBinding eidsVerificationSuccessViewBinding, int i) {
        if (i == BR.a) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Each included binding is bound after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(this.firstSuccessView);
        ViewDataBinding.executeBindingsOn(this.secondSuccessView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags first. A pending child also counts, so a change
            // inside an include still reports pending work here.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstSuccessView.hasPendingBindings()) {
            return true;
        }
        if (this.secondSuccessView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 4 is a bit that neither child reports. Both children are invalidated as well before
            // a single rebind is requested.
            this.mDirtyFlags = 4;
        }
        this.firstSuccessView.invalidateAll();
        this.secondSuccessView.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the first child and 1 is the second, matching the 2 passed to super.
        // Any other id is ignored.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onSecondSuccessViewChange((EidsVerificationSuccessViewBinding) obj, i2);
        }
        return onFirstSuccessViewChange((EidsVerificationSuccessViewBinding) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstSuccessView.setLifecycleOwner(lifecycleOwner);
        this.secondSuccessView.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public FragmentEidsValidationBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Example slot wiring: slot 0 becomes rootLayout, R.id.kE (slot 12) becomes progressView,
        // and R.id.LY (slot 5) becomes footerTextView. The 2 is the local field count that
        // onFieldChange relies on.
        super(dataBindingComponent, view, 2, (AppCompatButton) objArr[7], (LinearLayout) objArr[4], (EidsVerificationSuccessViewBinding) objArr[2], (ConstraintLayout) objArr[0], (ProgressView) objArr[12], (AppCompatButton) objArr[11], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[9], (EidsVerificationSuccessViewBinding) objArr[3], (LinearLayout) objArr[8], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[5]);
        // setContainedBinding links the child to this binding, so the child's rebind requests go
        // through here.
        setContainedBinding(this.firstSuccessView);
        this.rootLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        this.rootLinearLayout = linearLayout;
        linearLayout.setTag(null);
        setContainedBinding(this.secondSuccessView);
        setRootTag(view);
        invalidateAll();
    }
}
