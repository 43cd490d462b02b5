/*
 * Binds the deposit amount screen and drives a progress bar's visibility from the loading flag,
 * while also running rebinds on an included summary binding. The constructor maps the layout into
 * an 11-slot array, casts the typed views, registers the summary binding and requests a full
 * rebind. Setters set a dirty bit under the instance lock and request a rebind. executeBindings
 * snapshots and clears those bits, applies only what they select, then runs the summary binding.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.jalvera.BR;
import com.jalvera.arch.binding.BindingConversionUtils;

public class FragmentDepositAmountBindingImpl extends FragmentDepositAmountBinding {

    /**
     * The include sits under slot 1. Its binding goes to slot 3 and is inflated from R.layout.pc.
     * The capacity 11 matches the slot count given to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"item_deposit_classified_summary"},
            new int[] {3},
            new int[] {com.jalvera.R.layout.pc});
        // Maps each view id to the array slot mapBindings stores that view in, here slots 4
        // through 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvera.R.id.nY, 4);
        sViewsWithIds.put(com.jalvera.R.id.k7, 5);
        sViewsWithIds.put(com.jalvera.R.id.Ah, 6);
        sViewsWithIds.put(com.jalvera.R.id.qY, 7);
        sViewsWithIds.put(com.jalvera.R.id.gZ, 8);
        sViewsWithIds.put(com.jalvera.R.id.ve, 9);
        sViewsWithIds.put(com.jalvera.R.id.C4, 10);
    }
    public final android.widget.ProgressBar mboundView2;

    public FragmentDepositAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills an 11-entry array. The second
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentDepositAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 observes the included summaryBinding binding, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.jalvera.databinding.ItemDepositClassifiedSummaryBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(summaryBinding);
        // Clears the tag that mapBindings used to locate each expression-bound view.
        this.priceLayout.setTag(null);
        this.contactLayout.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, and narrows the flags to the single
        // full-rebind bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full rebind also redraws the summaryBinding.
        summaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so pending work in the included summary also counts as pending
        // here.
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.D4 and BR.d3 are accepted. Any other id returns false, so the caller can tell
        // this layout has no such variable.
        if (BR.D4 == variableId) {
            setContactInfo((com.jalvera.arch.ui.services.deposit.amountcontact.DepositContactInfoView) variable);
        }
        else if (BR.d3 == variableId) {
            setIsLoading((Boolean) variable);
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
    public void setIsLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x4 marks the loading value dirty. requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.d3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        summaryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSummary(((com.jalvera.databinding.ItemDepositClassifiedSummaryBinding) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeSummary(com.jalvera.databinding.ItemDepositClassifiedSummaryBinding Summary, int fieldId) {
        // Only a change reported as BR.a sets bit 0x1. Any other field id returns false and sets
        // nothing.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs while views are being updated then
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;

        // Mask 0xc is the loading bit 0x4 plus the full-rebind bit 0x8. Example: after
        // setIsLoading(true) the snapshot is 0x4, 0x4 & 0xc is nonzero, and safeUnbox yields true
        // for the visibility call. A null mLoading unboxes to false.
        if ((dirtyFlags & 0xcL) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
                    androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setVisibility(BindingConversionUtils.toVisibility(androidxDatabindingViewDataBindingSafeUnboxLoading));
        }
        executeBindingsOn(summaryBinding);
    }
    /**
     * Starts with all 64 bits set; after construction, every read and write happens inside
     * synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
