/*
 * Binds a success screen to a CommitmentSuccessViewModel. One LiveData string fills titleTextView,
 * and the primary and secondary buttons call navigateToHome and navigateToMyAccount through
 * onItemClick. Changes only set bits in mDirtyFlags (0x1 the LiveData, 0x2 a new view model, 0x4 a
 * full rebind) and request a rebind. executeBindings clears the bits and updates the title, and on
 * a full rebind it also sets the listeners.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.account.commitment.commitmentsuccess.CommitmentSuccessViewModel;
import com.jalvera.generated.callback.OnClickListener;

public class FragmentCommitmentSuccessBindingImpl extends FragmentCommitmentSuccessBinding implements OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has 8 slots; these ids fill slots 4 to 7, and the views with bindings
        // take slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Mb, 4);
        sViewsWithIds.put(R.id.Ob, 5);
        sViewsWithIds.put(R.id.FP, 6);
        sViewsWithIds.put(R.id.HP, 7);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Read and written only under synchronized(this); the constructor's invalidateAll replaces the
     * -1 start with 0x4.
     */
    public long mDirtyFlags = -1;

    public FragmentCommitmentSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentCommitmentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single LiveData slot 0 used for the message text.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[7]
        );
        this.titleTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside both masks of executeBindings, so one full pass sets the text and
            // the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed under the lock, so changes that arrive during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelTitleText = null;
        String titleText = null;
        // localize variables for thread safety
        // viewModel
        CommitmentSuccessViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Every bit lies in 0x7, so any change re-reads the message LiveData; for example, a text
        // change sets 0x1, and 0x1 & 0x7 is nonzero. A null view model registers null for slot 0,
        // which drops the old observer, and the text is set to null.
        if ((dirtyFlags & 0x7L) != 0L) {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelTitleText = viewModel.getInfoMessageData();
                }
                updateLiveDataRegistration(0, viewModelTitleText);

                if (viewModelTitleText != null) {
                    titleText = viewModelTitleText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            TextViewBindingAdapter.setText(this.titleTextView, titleText);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Primary gets callback id 1 and secondary id 2; keep this in step with the switch in
            // onItemClick.
            this.primaryButton.setOnClickListener(mCallback6);
            this.secondaryButton.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CommitmentSuccessViewModel viewModel = mViewModel;

        // Case 2 opens the account screen and case 1 goes home; a null view model makes either
        // click a no-op.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToMyAccount();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToHome();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getTitleText()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): rebind all
    flag mapping end*/

    /**
     * Sets the variable value for {@code viewModel}.
     *
     * @param variableId The variable identifier
     * @param variable The variable value
     * @return <code>true</code> if the variable belongs to this layout
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs here, and other ids return false; a value of another type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CommitmentSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommitmentSuccessViewModel ViewModel) {
        // 0x2 falls in the 0x7 mask, so the next pass re-reads the message LiveData from the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; marks the matching flag dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleLiveDataChanged((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleLiveDataChanged(LiveData viewModelTitleText, int fieldId) {
        // LiveData reports its changes with BR._all; setting 0x1 and returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
