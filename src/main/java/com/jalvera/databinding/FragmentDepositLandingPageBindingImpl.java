/*
 * Binds the deposit landing page. The constructor maps an 8-slot view array, registers the
 * included summary binding, creates two click callbacks and requests a full rebind. The landing
 * page view, loading and page information setters each set their own dirty bit, notify observers
 * and request a rebind. executeBindings then reads only the values whose bits are set, writes
 * texts and visibility, attaches listeners on a full rebind and runs the summary binding. Clicks
 * return through onItemClick, which forwards them to the current landing page view.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.jalvera.BR;
import com.jalvera.arch.binding.BindingConversionUtils;

public class FragmentDepositLandingPageBindingImpl extends FragmentDepositLandingPageBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is under slot 1 and its binding goes to slot 6, inflated from R.layout.pc.
        // Only titleView, in slot 7, is located by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"item_deposit_classified_summary"},
            new int[] {6},
            new int[] {com.jalvera.R.layout.pc});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvera.R.id.Qe, 7);
    }
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.RelativeLayout mboundView1;
    public final android.widget.LinearLayout mboundView2;
    /**
     * Created once and attached only on a full rebind. onItemClick reads mLandingPageView at click
     * time, so swapping the view needs no new listener.
     */
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback6;

    public FragmentDepositLandingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentDepositLandingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.jalvera.databinding.ItemDepositClassifiedSummaryBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        // Registers the summary binding as local field 0, which uses the one field slot passed to
        // the super constructor.
        setContainedBinding(summaryBinding);
        this.subtitleView.setTag(null);
        this.detailsView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The LinearLayout from slot 1 is stored in mboundView2, and the RelativeLayout from slot
        // 5 in mboundView1. Loading visibility targets the slot 5 view.
        this.mboundView2 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView1.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Callback ids 1 and 2 are what onItemClick switches on: 1 is details and 2
        // is the action button.
        mCallback7 = new com.jalvera.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x20, so the first executeBindings sets listeners, texts and visibility
        // together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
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
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.D4 == variableId) {
            setLandingPageView((com.jalvera.arch.ui.services.deposit.landing.LandingPageView) variable);
        }
        else if (BR.V3 == variableId) {
            // This is an unboxing cast, so a null value throws NullPointerException.
            setLoading((boolean) variable);
        }
        else if (BR.x0 == variableId) {
            setLandingPageInformation((com.jalvera.model.deposit.base.entity.DepositLandingPageInformation) variable);
        }
        else if (BR.s0 == variableId) {
            setDataState((com.jalvera.arch.data.DataState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLandingPageView(com.jalvera.arch.ui.services.deposit.landing.LandingPageView LandingPageView) {
        this.mLandingPageView = LandingPageView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.D4);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.V3);
        super.requestRebind();
    }
    @Override
    public void setLandingPageInformation(com.jalvera.model.deposit.base.entity.DepositLandingPageInformation LandingPageInformation) {
        this.mLandingPageInformation = LandingPageInformation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.x0);
        super.requestRebind();
    }
    public void setDataState(com.jalvera.arch.data.DataState DataState) {
        this.mDataState = DataState;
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
    private boolean onChangeSummary(com.jalvera.databinding.ItemDepositClassifiedSummaryBinding Summary, int fieldId) {
        // Only BR.a sets bit 0x1. Returning true lets ViewDataBinding schedule a rebind.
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
        // Snapshot and clear under the lock. A setter firing mid-pass then sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = false;
        java.lang.String landingPageInformationLandingPageButtonText = null;
        com.jalvera.model.deposit.base.entity.DepositLandingPageInformation landingPageInformation = mLandingPageInformation;
        java.lang.String landingPageInformationLandingPageMainTitle = null;

        // 0x24 is loading (0x4) plus full rebind (0x20). When neither bit is set, the default
        // false is never written, because the same mask guards the visibility call.
        if ((dirtyFlags & 0x24L) != 0) {
            // read loading
            loading = mLoading;
        }
        // 0x28 is page information (0x8) plus full rebind. Example:
        // setLandingPageInformation(null) gives a snapshot of 0x8, both strings stay null, and
        // setText receives null for the subtitle and the button.
        if ((dirtyFlags & 0x28L) != 0) {
                if (landingPageInformation != null) {
                    // read landingPageInformation.landingPageButtonText
                    landingPageInformationLandingPageButtonText = landingPageInformation.getLandingPageButtonText();
                    // read landingPageInformation.landingPageMainTitle
                    landingPageInformationLandingPageMainTitle = landingPageInformation.getLandingPageMainTitle();
                }
        }
        // Listeners are attached only when the full-rebind bit is set, which the constructor's
        // invalidateAll provides for the first pass.
        if ((dirtyFlags & 0x20L) != 0) {
            this.detailsView.setOnClickListener(mCallback6);
            this.actionButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, landingPageInformationLandingPageMainTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, landingPageInformationLandingPageButtonText);
        }
        // Example: setLoading(true) leaves 0x4, so only this visibility update runs. The text
        // block is skipped because 0x4 & 0x28 is 0.
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView1.setVisibility(BindingConversionUtils.toVisibility(loading));
        }
        executeBindingsOn(summaryBinding);
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // landingPageView != null
        boolean landingPageViewJavaLangObjectNull = false;
        // landingPageView
        com.jalvera.arch.ui.services.deposit.landing.LandingPageView landingPageView = mLandingPageView;

        // Id 2 forwards to onActionButtonClicked and id 1 to onDetailsClicked. A null landing page
        // view or any other id does nothing.
        switch(sourceId) {
            case 2: {
                // landingPageView
                landingPageView = mLandingPageView;
                // landingPageView != null
                landingPageViewJavaLangObjectNull = (landingPageView) != (null);
                if (landingPageViewJavaLangObjectNull) {
                    landingPageView.onActionButtonClicked();
                }
                break;
            }
            case 1: {
                // landingPageView
                landingPageView = mLandingPageView;
                // landingPageView != null
                landingPageViewJavaLangObjectNull = (landingPageView) != (null);
                if (landingPageViewJavaLangObjectNull) {
                    landingPageView.onDetailsClicked();
                }
                break;
            }
        }
    }
    /**
     * After construction, every read and write happens inside synchronized(this). The constructor
     * replaces the all-ones start with 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
