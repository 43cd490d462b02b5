/*
 * Implements the damage inquiry binding with five variables. They drive the text and radio
 * listeners, the progress bar and tab visibility, the status text and the package text. Each
 * setter stores its value, sets one dirty bit under the object lock and requests a rebind.
 * executeBindings takes and clears the bits and reruns only the bindings whose masks they hit;
 * invalidateAll (0x20) hits every mask. Three click listeners get source ids 1 to 3 in the
 * constructor, and the radio and text listeners are reusable stubs that forward to whichever
 * inquiry view was bound last.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.data.DataState;

/**
 * Binds the damage inquiry screen. Its three click listeners route back to the inquiry view
 * through onItemClick.
 */
@SuppressWarnings("unchecked")
public class FragmentVehicleDamageInquiryBindingImpl extends FragmentVehicleDamageInquiryBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 10 to 16. Slots 0 to 9 are the root and the views with bindings, and
     * mapBindings finds them by their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.de, 10);
        sViewsWithIds.put(R.id.rf, 11);
        sViewsWithIds.put(R.id.Z00, 12);
        sViewsWithIds.put(R.id.LH, 13);
        sViewsWithIds.put(R.id.KH, 14);
        sViewsWithIds.put(R.id.HT, 15);
        sViewsWithIds.put(R.id.KV, 16);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.ProgressBar progressBar;
    // listeners
    public OnCheckedChangeListenerImpl mInquiryViewOnCheckedChangeAndroidWidgetRadioGroupOnCheckedChangeListener;
    public OnTextChangedImpl mInquiryViewOnTextChangedAndroidWidgetTextViewOnTextChanged;
    /**
     * Final and built once in the constructor. Because they never change, they are attached only
     * on a full rebind.
     */
    public final View.OnClickListener searchLinkClickListener;
    public final View.OnClickListener packageLayoutClickListener;
    public final View.OnClickListener submitClickListener;

    public FragmentVehicleDamageInquiryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the bindings array size, for slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentVehicleDamageInquiryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Tags are cleared on the views found by binding tags. The tabs, radio buttons,
        // inputLayout, helperText and footerLayout were found through ids and keep theirs.
        this.queryInput.setTag(null);
        this.searchLink.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        this.packageLayout.setTag(null);
        this.typeGroup.setTag(null);
        this.statusText.setTag(null);
        this.submitButton.setTag(null);
        this.tabLayout.setTag(null);
        this.packageText.setTag(null);
        setRootTag(root);
        // listeners
        packageLayoutClickListener = new com.jalvera.generated.callback.OnClickListener(this, 3);
        searchLinkClickListener = new com.jalvera.generated.callback.OnClickListener(this, 2);
        submitClickListener = new com.jalvera.generated.callback.OnClickListener(this, 1);
        // Comes after the three listeners are assigned, so the pass started by flag 0x20 finds
        // them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 matches every mask in executeBindings, so all bindings and the click
                // listeners are applied.
                mDirtyFlags = 0x20L;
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
        // Five ids are recognised; any other returns false. setTabVisible's cast unboxes through
        // Boolean, so a null value throws NullPointerException and a non-Boolean one throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.D4 == variableId) {
            setInquiryView((com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryView) variable);
        }
        else if (BR.Z0 == variableId) {
            setTabVisible((boolean) variable);
        }
        else if (BR.f4 == variableId) {
            setInquiryState((com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryState) variable);
        }
        else if (BR.f1 == variableId) {
            setPackageResponse((com.jalvera.model.vehicleinquiry.response.HasPackageResponse) variable);
        }
        else if (BR.u3 == variableId) {
            setResource((com.jalvera.arch.data.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInquiryView(com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryView InquiryView) {
        this.mInquiryView = InquiryView;
        synchronized(this) {
            // Bit 0x1 reruns the text-watcher and radio-listener bindings through mask 0x21.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.D4);
        super.requestRebind();
    }
    @Override
    public void setTabVisible(boolean TabVisible) {
        this.mTabVisible = TabVisible;
        synchronized(this) {
            // Bit 0x2 reruns only the tab visibility, through mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.Z0);
        super.requestRebind();
    }
    @Override
    public void setInquiryState(com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryState InquiryState) {
        this.mInquiryState = InquiryState;
        synchronized(this) {
            // Bit 0x4 reruns only the status text, through mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.f4);
        super.requestRebind();
    }
    @Override
    public void setPackageResponse(com.jalvera.model.vehicleinquiry.response.HasPackageResponse PackageResponse) {
        this.mPackageResponse = PackageResponse;
        synchronized(this) {
            // Bit 0x8 reruns only the package text, through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.f1);
        super.requestRebind();
    }
    @Override
    public void setResource(com.jalvera.arch.data.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Bit 0x10 reruns only the progress bar visibility, through mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.u3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter called during this pass triggers
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryView inquiryView = mInquiryView;
        boolean tabVisible = mTabVisible;
        com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryState inquiryState = mInquiryState;
        com.jalvera.model.vehicleinquiry.response.HasPackageResponse packageResponse = mPackageResponse;
        com.jalvera.arch.data.Resource resource = mResource;
        // These stay null when inquiryView is null. The adapters below then detach whatever they
        // installed on an earlier pass.
        android.widget.RadioGroup.OnCheckedChangeListener inquiryViewOnCheckedChangeAndroidWidgetRadioGroupOnCheckedChangeListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged inquiryViewOnTextChangedAndroidWidgetTextViewOnTextChanged = null;

        if ((dirtyFlags & 0x21L) != 0) {

                // For a non-null view, each stub's setInquiryView returns the stub itself, and
                // that is what the adapters receive.
                if (inquiryView != null) {
                    // read inquiryView::onRadioChecked
                    inquiryViewOnCheckedChangeAndroidWidgetRadioGroupOnCheckedChangeListener = (((mInquiryViewOnCheckedChangeAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mInquiryViewOnCheckedChangeAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mInquiryViewOnCheckedChangeAndroidWidgetRadioGroupOnCheckedChangeListener).setInquiryView(inquiryView));
                    // read inquiryView::onTextChanged
                    inquiryViewOnTextChangedAndroidWidgetTextViewOnTextChanged = (((mInquiryViewOnTextChangedAndroidWidgetTextViewOnTextChanged == null) ? (mInquiryViewOnTextChangedAndroidWidgetTextViewOnTextChanged = new OnTextChangedImpl()) : mInquiryViewOnTextChangedAndroidWidgetTextViewOnTextChanged).setInquiryView(inquiryView));
                }
        }
        // setInquiryView alone gives flags 0x1, and 0x1 & 0x20 is 0, so the click listeners are
        // not reattached then.
        if ((dirtyFlags & 0x20L) != 0) {
            this.searchLink.setOnClickListener(searchLinkClickListener);
            this.packageLayout.setOnClickListener(packageLayoutClickListener);
            this.submitButton.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // OnTextChanged is the only callback passed. For a non-null stub the adapter installs
            // a watcher that forwards to inquiryView.onTextChanged; when every argument is null it
            // removes the earlier watcher and adds none.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.queryInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)inquiryViewOnTextChangedAndroidWidgetTextViewOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // No inverse listener is given, so a checked change only flows from typeGroup to
            // inquiryView.onRadioChecked and updates no variable.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.typeGroup, (android.widget.RadioGroup.OnCheckedChangeListener)inquiryViewOnCheckedChangeAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null resource gives a null state, which fetchingVisibility receives unchanged.
            DataState state = resource != null ? resource.getState() : null;
            this.progressBar.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.fetchingVisibility(state));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setDamageInquiryState(this.statusText, inquiryState);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // tabVisible is false until set, so on the first pass toVisibility receives false.
            this.tabLayout.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(tabVisible));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs after setPackageResponse or a full rebind; a null response is passed on
            // unchanged.
            com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleInquiryBindingAdapter.bindSectionSelected(this.packageText, packageResponse);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        public com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryView value;
        /**
         * Returns this stub, or null for a null view so the caller gets no listener.
         * executeBindings calls it only with a non-null view.
         */
        public OnCheckedChangeListenerImpl setInquiryView(com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // value is set by executeBindings before the stub is attached, so here it holds the
            // view bound last.
            this.value.onRadioChecked(arg0, arg1);
        }
    }
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        public com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryView value;
        public OnTextChangedImpl setInquiryView(com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards all four arguments unchanged to the bound view.
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with in the constructor; any id
        // outside 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // inquiryView != null
                boolean inquiryViewJavaLangObjectNull = false;
                // inquiryView
                com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryView inquiryView = mInquiryView;



                // mInquiryView is read once into a local, so the null check and the call use the
                // same reference even if setInquiryView runs meanwhile. With no view bound, the
                // click does nothing.
                inquiryViewJavaLangObjectNull = (inquiryView) != (null);
                if (inquiryViewJavaLangObjectNull) {

                    // A click on submitButton (id 1) calls hideLoading.
                    inquiryView.hideLoading();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // inquiryView != null
                boolean inquiryViewJavaLangObjectNull = false;
                // inquiryView
                com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryView inquiryView = mInquiryView;



                inquiryViewJavaLangObjectNull = (inquiryView) != (null);
                if (inquiryViewJavaLangObjectNull) {

                    // A click on searchLink (id 2) calls showError.
                    inquiryView.showError();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // inquiryView != null
                boolean inquiryViewJavaLangObjectNull = false;
                // inquiryView
                com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryView inquiryView = mInquiryView;



                inquiryViewJavaLangObjectNull = (inquiryView) != (null);
                if (inquiryViewJavaLangObjectNull) {

                    // A click on packageLayout (id 3) calls showLoading.
                    inquiryView.showLoading();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inquiryView
        flag 1 (0x2L): tabVisible
        flag 2 (0x4L): inquiryState
        flag 3 (0x8L): packageResponse
        flag 4 (0x10L): resource
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
