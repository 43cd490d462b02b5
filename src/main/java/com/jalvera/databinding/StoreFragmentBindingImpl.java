/*
 * Binds the store screen header to a StoreViewModel. Logo, name, premium badge and a formatted
 * tenure line come from the model's observable store metadata, and the tenure line's visibility
 * comes from the model's observable capability flag. setViewModel marks bit 0x4, and onFieldChange
 * marks 0x1 or 0x2 when one of the observables changes. executeBindings reads only the parts whose
 * bits are set, re-registers listeners on the observables the current model returns, and writes
 * the affected views. A null model or null metadata falls back to null strings, tenure 0 and no
 * premium badge.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.pro.store.StoreViewModel;

public class StoreFragmentBindingImpl extends StoreFragmentBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six ids without bound values go to slots 5 to 10, while slots 0 to 4 hold the root and
        // the views that receive values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.U1, 5);
        sViewsWithIds.put(R.id.pp, 6);
        sViewsWithIds.put(R.id.uT, 7);
        sViewsWithIds.put(R.id.jp, 8);
        sViewsWithIds.put(R.id.uW, 9);
        sViewsWithIds.put(R.id.tJ, 10);
    }
    // views
    public final androidx.appcompat.widget.AppCompatImageView badgeView;
    // dirty flags: 0x1 viewModel.hasCapability, 0x2 viewModel.storeField, 0x4 viewModel, 0x8 invalidate all
    public long mDirtyFlags = -1L;

    public StoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public StoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are declared: slot 0 for the capability flag and slot 1 for the
        // store metadata field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.logoView.setTag(null);
        // badgeView is not part of the base class, so it is kept here as a local field taken from
        // slot 3.
        this.badgeView = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.badgeView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.nameView.setTag(null);
        this.tenureView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.L4 == variableId) {
            setViewModel((StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(StoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; returning true tells
        // the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasCapability((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStoreField((androidx.databinding.ObservableField<com.jalvera.model.account.myinfo.entity.MyStoreMeta>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelHasCapability(androidx.databinding.ObservableBoolean ViewModelHasCapability, int fieldId) {
        // Only a change reported with id BR.a sets bit 0x1; any other id returns false and causes
        // no rebind.
        if (fieldId == BR.a) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStoreField(androidx.databinding.ObservableField<com.jalvera.model.account.myinfo.entity.MyStoreMeta> ViewModelStoreField, int fieldId) {
        // This follows the same rule as the capability handler, but sets bit 0x2 for the store
        // metadata field.
        if (fieldId == BR.a) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.ui.pro.store.StoreViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelHasCapability = null;
        boolean viewModelHasCapabilityGet = false;
        androidx.databinding.ObservableField<com.jalvera.model.account.myinfo.entity.MyStoreMeta> viewModelStoreField = null;
        com.jalvera.model.account.myinfo.entity.MyStoreMeta viewModelStoreFieldGet = null;
        com.jalvera.model.account.myinfo.entity.StoreProductType viewModelStoreFieldGetStoreProductType = null;
        int viewModelStoreFieldGetTenure = 0;
        java.lang.String viewModelStoreFieldGetName = null;
        java.lang.String viewModelStoreFieldGetBadgeUrl = null;
        java.lang.String viewModelStoreFieldGetLogoUrl = null;
        boolean isPremium = false;
        java.lang.String tenureText = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd covers the capability bit, the model bit and invalidate all, so replacing
            // the model also rereads the capability.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasCapability
                        viewModelHasCapability = viewModel.getHasCapability();
                    }
                    // Registration runs even when the observable is null, so slot 0 always follows
                    // the model now in use rather than an earlier one.
                    updateRegistration(0, viewModelHasCapability);


                    // The value is negated before use, so tenureView is shown when the capability
                    // is false; with a null model or flag, false turns into true and the line is
                    // shown.
                    if (viewModelHasCapability != null) {
                        // read viewModel.hasCapability.get()
                        viewModelHasCapabilityGet = viewModelHasCapability.get();
                    }


                    // read !viewModel.hasCapability.get()
                    viewModelHasCapabilityGet = !viewModelHasCapabilityGet;
            }

            // Mask 0xe is a metadata change, a replaced model or invalidate all.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeField
                        viewModelStoreField = viewModel.getStoreField();
                    }
                    updateRegistration(1, viewModelStoreField);


                    if (viewModelStoreField != null) {
                        // read viewModel.storeField.get()
                        viewModelStoreFieldGet = viewModelStoreField.get();
                    }


                    if (viewModelStoreFieldGet != null) {
                        viewModelStoreFieldGetStoreProductType = viewModelStoreFieldGet.getStoreProductType();
                        viewModelStoreFieldGetTenure = viewModelStoreFieldGet.getTenure();
                        viewModelStoreFieldGetName = viewModelStoreFieldGet.getName();
                        viewModelStoreFieldGetBadgeUrl = viewModelStoreFieldGet.getBadgeUrl();
                        viewModelStoreFieldGetLogoUrl = viewModelStoreFieldGet.getLogoUrl();
                    }

                    // The type is compared by identity with the enum constant, so a null product
                    // type, or null metadata, gives false and hides the badge.
                    isPremium = viewModelStoreFieldGetStoreProductType == com.jalvera.model.account.myinfo.entity.StoreProductType.PREMIUM;
                    // Example: a tenure of 3 is the only argument given to the R.string.HD format;
                    // with no metadata, 0 is given instead.
                    tenureText = java.lang.String.format(this.tenureView.getResources().getString(R.string.HD), viewModelStoreFieldGetTenure);
            }
        }
        // The logo, badge visibility, badge image, name and tenure text all share the 0xe mask, so
        // a metadata change refreshes them together.
        if ((dirtyFlags & 0xeL) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.loadImageOrPlaceholder(this.logoView, viewModelStoreFieldGetLogoUrl);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.badgeView, isPremium);
            com.jalvera.arch.binding.ImageBindingAdapter.loadDefaultImage(this.badgeView, viewModelStoreFieldGetBadgeUrl, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelStoreFieldGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenureView, tenureText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Only this visibility follows the capability mask 0xd, while the tenure text itself
            // comes from the metadata block.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.tenureView, viewModelHasCapabilityGet);
        }
    }
}
