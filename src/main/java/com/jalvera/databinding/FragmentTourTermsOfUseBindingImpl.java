/*
 * Loads the description of the view model's agreement page into the web view. Setting the view
 * model, a whole-value change in its htmlDataLiveData, or invalidateAll each set a bit and request
 * a rebind. executeBindings then re-observes that LiveData in local slot 0, reads its current
 * value and passes the description to CommonBindingAdapter.loadHtml. Any of the three bits
 * triggers the full read and load.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalvera.BR;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.pro.revt.tour.termsofuse.TourTermsOfUseViewModel;
import com.jalvera.base.InAppWebView;
import com.jalvera.model.report.store.base.tour.virtualtouragreement.VirtualTourAgreementPage;

public class FragmentTourTermsOfUseBindingImpl extends FragmentTourTermsOfUseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views need an id lookup: the two slots are the root and the web view.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout mboundView0;

    public FragmentTourTermsOfUseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentTourTermsOfUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observables; slot 0 is the htmlDataLiveData.
        super(bindingComponent, root, 1
            , (InAppWebView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-rebind bit 0x4, which the 0x7 mask in
                // executeBindings includes.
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
            if (BR.viewModel == variableId) {
                setViewModel((TourTermsOfUseViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(TourTermsOfUseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read htmlDataLiveData from the new view model and move
            // the observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the HTML data LiveData, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHtmlDataLiveData((LiveData<VirtualTourAgreementPage>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelHtmlDataLiveData(LiveData<VirtualTourAgreementPage> ViewModelHtmlDataLiveData, int fieldId) {
        // Only a whole-value change (BR._all) sets the html data bit and asks for a rebind.
        if (fieldId == BR._all) {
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
        // Reading and clearing under the lock lets changes that arrive during the pass set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VirtualTourAgreementPage viewModelHtmlDataLiveDataGetValue = null;
        TourTermsOfUseViewModel viewModel = mViewModel;
        LiveData<VirtualTourAgreementPage> viewModelHtmlDataLiveData = null;
        String viewModelHtmlDataLiveDataGetValueDescription = null;

        // 0x7 covers html data, view model and full rebind, so any one of them re-reads the whole
        // chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.htmlDataLiveData
                    viewModelHtmlDataLiveData = viewModel.getHtmlDataLiveData();
                }
            // Registering null, when there is no view model or no LiveData, drops the observation
            // of any earlier LiveData.
            updateLiveDataRegistration(0, viewModelHtmlDataLiveData);


                if (viewModelHtmlDataLiveData != null) {
                    // read viewModel.htmlDataLiveData.getValue()
                    viewModelHtmlDataLiveDataGetValue = viewModelHtmlDataLiveData.getValue();
                }


                // A missing view model, LiveData or page leaves the description null, and loadHtml
                // is still called with that null.
                if (viewModelHtmlDataLiveDataGetValue != null) {
                    // read viewModel.htmlDataLiveData.getValue().getDescription()
                    viewModelHtmlDataLiveDataGetValueDescription = viewModelHtmlDataLiveDataGetValue.getDescription();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass that has any of the three bits set, even when the description is
            // unchanged.
            CommonBindingAdapter.loadHtml(this.webView, viewModelHtmlDataLiveDataGetValueDescription);
        }
    }
    // dirty flags: 0x1 html data, 0x2 view model, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
