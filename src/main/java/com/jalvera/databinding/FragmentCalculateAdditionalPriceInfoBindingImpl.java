/*
 * Keeps a title text and a value text in step with a LiveData exposed by the view model.
 * executeBindings reads the model's info LiveData, registers it as observed field 0, and renders
 * its current title and description as HTML text. When that LiveData emits, onFieldChange routes
 * to onViewDataChanged, which sets a dirty bit so the next pass reads the new value. setViewModel
 * and invalidateAll set their own bits. All three bits fall inside the 0x7 mask, so any one of
 * them refreshes both texts.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.publishing.calculatedditionalprice.CalculateAdditionalPriceInfoViewModel;

public class FragmentCalculateAdditionalPriceInfoBindingImpl extends FragmentCalculateAdditionalPriceInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the action button is found by id, at slot 3; no expression in this binding touches
        // it.
        sViewsWithIds.put(R.id.u6, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentCalculateAdditionalPriceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the value text, the title text and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentCalculateAdditionalPriceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot used for the info LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full rebind rereads the LiveData and
                // registers it again.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.L4 == variableId) {
            setViewModel((CalculateAdditionalPriceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CalculateAdditionalPriceInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 is the view-model bit. OR-ing keeps any pending LiveData or full-rebind bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public CalculateAdditionalPriceInfoViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other slot returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onViewDataChanged((androidx.lifecycle.LiveData<com.jalvera.arch.ui.publishing.calculatedditionalprice.CalculateAdditionalPriceInfoViewData>) object, fieldId);
        }
        return false;
    }
    public final boolean onViewDataChanged(androidx.lifecycle.LiveData<com.jalvera.arch.ui.publishing.calculatedditionalprice.CalculateAdditionalPriceInfoViewData> viewData, int fieldId) {
        // Only a change reported with BR.a marks the data dirty. Any other id returns false and
        // leaves the flags alone.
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
        // Taking and clearing the flags together under the lock keeps changes that arrive mid-pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInfoValTitle = null;
        java.lang.String viewModelInfoValBody = null;
        com.jalvera.arch.ui.publishing.calculatedditionalprice.CalculateAdditionalPriceInfoViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<com.jalvera.arch.ui.publishing.calculatedditionalprice.CalculateAdditionalPriceInfoViewData> viewModelInfo = null;
        com.jalvera.arch.ui.publishing.calculatedditionalprice.CalculateAdditionalPriceInfoViewData viewModelInfoVal = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    viewModelInfo = viewModel.getInfo();
                }
                // Runs even when viewModelInfo is null, which stops observing whatever LiveData an
                // earlier model exposed. With a new LiveData, the binding watches it in place of
                // the old one.
                updateLiveDataRegistration(0, viewModelInfo);


                if (viewModelInfo != null) {
                    // getValue is null until a value is first set, and in that case both strings
                    // stay null.
                    viewModelInfoVal = viewModelInfo.getValue();
                }


                if (viewModelInfoVal != null) {
                    viewModelInfoValBody = viewModelInfoVal.getDescription();
                    viewModelInfoValTitle = viewModelInfoVal.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both strings go through setHtmlText rather than a plain setText, so any markup in
            // the title or description reaches that adapter.
            com.jalvera.arch.binding.CommonBindingAdapter.setHtmlText(this.titleText, viewModelInfoValTitle);
            com.jalvera.arch.binding.CommonBindingAdapter.setHtmlText(this.valueText, viewModelInfoValBody);
        }
    }
    // 0x1: info LiveData changed, 0x2: view model changed, 0x4: full rebind; starts with every bit set
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
