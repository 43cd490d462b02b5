/*
 * Binds one observable of LoginRegisterRootViewModel, retryVisible, to the visibility of
 * progressBar. setViewModel and changes to that observable set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, re-reads the observable,
 * re-registers it as local field 0 and passes the unboxed value to
 * CommonBindingAdapter.setVisible. Outside field initialization every access to mDirtyFlags is
 * synchronized on this binding.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class ActivityLoginRegisterBindingImpl extends ActivityLoginRegisterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.tb fills slot 2 (logoImage) and R.id.Bw fills slot 3 (contentFrame). Slots 0 and 1,
        // rootLayout and progressBar, are not in this map, and their tags are cleared in the
        // constructor.
        sViewsWithIds.put(R.id.tb, 2);
        sViewsWithIds.put(R.id.Bw, 3);
    }

    public ActivityLoginRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are four slots, 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityLoginRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 means one observed field, local field 0, which is retryVisible.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 in place of the all-ones initial value, so the first pass writes
        // progressBar even before a model is set.
        invalidateAll();
    }

    /**
     * Bit 0x4 is inside the 0x7 mask, so the next pass re-reads retryVisible.
     */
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

    /**
     * Only BR.L4 is handled, and its value is cast to LoginRegisterRootViewModel; other ids return
     * false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.account.login.LoginRegisterRootViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass read retryVisible from the new model.
     */
    @Override
    public void setViewModel(com.jalvera.arch.ui.account.login.LoginRegisterRootViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for field id BR.a; any other id is ignored and returns false.
     */
    public final boolean onChangeField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRetryVisible, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Mask 0x7 covers all three bits, so any pending change re-reads and rewrites the one value.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelRetryVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRetryVisible = null;
        com.jalvera.arch.ui.account.login.LoginRegisterRootViewModel viewModel = mViewModel;
        boolean viewModelRetryVisibleGet1 = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.retryVisible
                    viewModelRetryVisible = viewModel.getRetryVisible();
                }
                // Re-registers local field 0 against what retryVisible returns now, so the
                // observable of a newly set model becomes the source of onFieldChange calls.
                updateRegistration(0, viewModelRetryVisible);


                if (viewModelRetryVisible != null) {
                    // read viewModel.retryVisible.get()
                    viewModelRetryVisibleGet = viewModelRetryVisible.get();
                }


                // read viewModel.retryVisible.get()
                viewModelRetryVisibleGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRetryVisibleGet);
        }
        // Receives false when the model, the observable or its value is null, because safeUnbox
        // maps a null Boolean to false.
        if ((dirtyFlags & 0x7L) != 0) {

            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.progressBar, viewModelRetryVisibleGet1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.retryVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
