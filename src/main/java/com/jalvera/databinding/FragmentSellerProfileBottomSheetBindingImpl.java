package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.account.sellerprofile.bottomsheet.SellerProfileBottomSheetViewModel;

/**
 * Shows or hides the four action texts of the bottom sheet from the view model's blocked and
 * favorite flags. No observables are registered, so the views are refreshed only when setViewModel
 * or invalidateAll sets a dirty bit. executeBindings then reads both flags once and applies them
 * to the views.
 */
public class FragmentSellerProfileBottomSheetBindingImpl extends FragmentSellerProfileBottomSheetBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 5 is filled by finding the view with this id; in the constructor that slot becomes
        // subtitleText, which is why it gets no setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.w1, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSellerProfileBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The six slots are the root layout at 0, four tagged text views at 1 to 4, and the
        // id-mapped view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentSellerProfileBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, because this binding registers no observables.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.firstActionText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondActionText.setTag(null);
        this.thirdActionText.setTag(null);
        // Links this binding to the root view, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; bit 0x1 marks a new view model, and executeBindings
                // tests both with mask 0x3.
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
        // Any id other than BR.viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.account.sellerprofile.bottomsheet.SellerProfileBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.account.sellerprofile.bottomsheet.SellerProfileBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // isBlocked and isFavorite are read only during a pass, so a change to them inside the
            // model shows only after this method or invalidateAll runs again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields to dispatch, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a request that arrives during binding
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerProfileBottomSheetViewModel viewModel = mViewModel;
        boolean notBlocked = false;
        boolean notFavorite = false;
        boolean favorite = false;
        boolean blocked = false;

        if ((dirtyFlags & 0x3L) != 0) {
            Boolean isBlocked = null;
            Boolean isFavorite = null;
            if (viewModel != null) {
                isBlocked = viewModel.isBlocked();
                isFavorite = viewModel.isFavorite();
            }
            // With a null model both flags unbox to false, so titleText and firstActionText show
            // while the other two hide.
            blocked = ViewDataBinding.safeUnbox(isBlocked);
            favorite = ViewDataBinding.safeUnbox(isFavorite);
            notFavorite = !favorite;
            notBlocked = !blocked;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, blocked true and favorite false show firstActionText and
            // thirdActionText and hide titleText and secondActionText.
            CommonBindingAdapter.setVisible(this.titleText, notBlocked);
            CommonBindingAdapter.setVisible(this.firstActionText, notFavorite);
            CommonBindingAdapter.setVisible(this.secondActionText, favorite);
            CommonBindingAdapter.setVisible(this.thirdActionText, blocked);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
