/*
 * Binds the deposit detail layout. The constructor maps a 4-slot view array, casts the root and
 * three id-found views, and requests a full rebind. The landing page view and data state setters
 * only store their values. executeBindings only clears the flags.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentDepositDetailBindingImpl extends FragmentDepositDetailBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout and slots 1 to 3 are found by the ids below. There are
        // no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.xe, 1);
        sViewsWithIds.put(R.id.Be, 2);
        sViewsWithIds.put(R.id.rE, 3);
    }
    public final android.widget.RelativeLayout mboundView0;

    public FragmentDepositDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentDepositDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the single bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The id BR.D4, which selects contact info in the contact-info bindings, routes to the
        // landing page view here. BR.s0 routes to the data state, and any other id returns false.
        if (BR.D4 == variableId) {
            setLandingPageView((com.jalvera.arch.ui.services.deposit.landing.LandingPageView) variable);
        }
        else if (BR.s0 == variableId) {
            setDataState((com.jalvera.arch.data.DataState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataState(com.jalvera.arch.data.DataState DataState) {
        this.mDataState = DataState;
    }
    public void setLandingPageView(com.jalvera.arch.ui.services.deposit.landing.LandingPageView LandingPageView) {
        this.mLandingPageView = LandingPageView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field notifications are observed and this returns
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // hasPendingBindings reads these flags, so clearing them ends the pending state.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
