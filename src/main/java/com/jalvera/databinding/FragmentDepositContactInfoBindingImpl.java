/*
 * Binds the contact-info layout. The constructor maps an 8-slot view array, wires the check box,
 * button, layout and two text views, and binds a nested owner-seller layout when its slot is
 * filled. The contact-info variable can be set, but executeBindings only clears the dirty flags,
 * so a rebind writes to no view.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentDepositContactInfoBindingImpl extends FragmentDepositContactInfoBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 3 to 7 are found by these ids.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ve, 3);
        sViewsWithIds.put(R.id.g9, 4);
        sViewsWithIds.put(R.id.kY, 5);
        sViewsWithIds.put(R.id.ne, 6);
        sViewsWithIds.put(R.id.mY, 7);
    }
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;
    public final com.jalvera.databinding.ItemDepositClassifiedOwnerSellerBinding mboundView2;

    public FragmentDepositContactInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentDepositContactInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 is null when that view is missing from the inflated tree. In that case the nested
        // binding stays null instead of being created through bind.
        this.mboundView2 = bindings[2] != null ? com.jalvera.databinding.ItemDepositClassifiedOwnerSellerBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this layout's full-rebind bit. It replaces the all-ones value the
                // field initializer set.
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
        // Only BR.D4 is accepted here. Any other id returns false.
        if (BR.D4 == variableId) {
            setContactInfo((com.jalvera.arch.ui.services.deposit.amountcontact.DepositContactInfoView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactInfo(com.jalvera.arch.ui.services.deposit.amountcontact.DepositContactInfoView ContactInfo) {
        this.mContactInfo = ContactInfo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed fields exist and every change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
