/*
 * Builds the agreement link item from its root: it finds the check box and two texts by id, passes
 * them to the parent and keeps the root layout. No data reaches the views, so a rebind only clears
 * mDirtyFlags. The constructor's invalidateAll still schedules one pass, and after it
 * hasPendingBindings reports false until invalidateAll is called again.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class ViewSicilyAgreementLinkClassifiedDetailItemBindingImpl
        extends ViewSicilyAgreementLinkClassifiedDetailItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agreementCheckBox, 1);
        sViewsWithIds.put(R.id.agreementLinkText, 2);
        sViewsWithIds.put(R.id.agreementTitleText, 3);
    }

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ViewSicilyAgreementLinkClassifiedDetailItemBindingImpl(
            final DataBindingComponent bindingComponent, final View root) {
        // Uses four slots: slot 0 is the root, and slots 1 to 3 come from sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding
                        .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ViewSicilyAgreementLinkClassifiedDetailItemBindingImpl(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 3 (agreementTitleText) becomes titleText and slot 2 (agreementLinkText) becomes
        // linkText. This follows the parent's parameter order, not the slot order.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's own tag is cleared before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After the construction value of -1, this leaves bit 0 as the single pending flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        // The parent was given 0 local fields, so nothing is observed and every id falls to the
        // default.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is all a pass does here, since no view takes a bound
        // value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
