/*
 * Binds a commitment-confirmation screen to a CommitmentConfirmViewModel. Four LiveData values
 * from the view model fill the texts, the web view, the check box, the second text's visibility
 * and the StateLayout's data state. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those bits
 * and refreshes just the views whose bits are set. The check box also writes back:
 * checkedChangeListener pushes user toggles into the agreement LiveData, and the two buttons go
 * through onItemClick to approveCommitment or declineCommitment.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.api.entities.core.domain.myinfo.vehiclepackage.ApprovalPage;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.account.commitment.commitmentconfirm.CommitmentConfirmViewModel;
import com.jalvera.arch.ui.view.StateLayout;
import com.jalvera.arch.ui.view.StateLayoutKt;
import com.jalvera.generated.callback.OnClickListener;

public class FragmentCommitmentConfirmBindingImpl extends FragmentCommitmentConfirmBinding implements OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The constructor sizes the bindings array at 11, so these ids fill slots 8 to 10; slots 0
        // to 7 hold the views the constructor casts and clears tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Kc, 8);
        sViewsWithIds.put(R.id.Kb, 9);
        sViewsWithIds.put(R.id.Lb, 10);
    }

    @NonNull
    public final StateLayout mboundView01;
    /**
     * Click listener with source id 2, set on confirmButton; onItemClick maps it to
     * approveCommitment.
     */
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Source id 1, set on secondaryButton; onItemClick maps it to declineCommitment.
     */
    public final android.view.View.OnClickListener mCallback4;
    // Writes the check box state back into the view model
    public androidx.databinding.InverseBindingListener checkedChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            CommitmentConfirmViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<Boolean> viewModelCheckBox = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or a null agreement LiveData, the toggle is dropped and only the
            // widget keeps the new state.
            if (viewModelJavaLangObjectNull) {
                viewModelCheckBox = viewModel.getAgreementChecked();

                if (viewModelCheckBox != null) {
                    // This change is seen by the slot 3 observer, which sets flag 0x8 and rebinds;
                    // setChecked then receives the value the box already shows, so the round trip
                    // stops there.
                    viewModelCheckBox.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Touched only inside synchronized(this); starts at -1 (every bit), but the constructor's
     * invalidateAll replaces it with 0x20 alone.
     */
    public long mDirtyFlags = -1;

    public FragmentCommitmentConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 11-slot array; sIncludes is null, so no
        // included layouts are bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public FragmentCommitmentConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count and must match the four LiveData slots (0 to 3) used by
        // updateLiveDataRegistration and onFieldChange; the casts must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (android.webkit.WebView) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        );
        // Clearing the tags removes the binding markers once the views are captured; setRootTag
        // then ties this binding to the root view.
        this.confirmButton.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.checkBox.setTag(null);
        this.webView.setTag(null);
        this.secondaryButton.setTag(null);
        this.fourthTextView.setTag(null);
        this.mboundView01 = (com.jalvera.arch.ui.view.StateLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        // Sets flag 0x20, so the first executeBindings also installs the click and check
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x20 alone reaches every branch of executeBindings, because
            // each mask there (0x31, 0x32, 0x34, 0x38 and 0x20 itself) contains it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or LiveData change until the next executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Instantly causes a rebind of each binding expression for the ViewDataBinding.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that lands while
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<ApprovalPage> viewModelApprovalPage = null;
        String approvalButtonText = null;
        MutableLiveData<Boolean> viewModelCheckBox = null;
        LiveData<Boolean> viewModelSecondTextState = null;
        boolean secondTextState = false;
        LiveData<? extends DataState> viewModelDataState = null;
        String infoText = null;
        String rejectButtonText = null;
        String rejectDescription = null;
        String titleText = null;
        // localize variables for thread safety
        ApprovalPage approvalPage = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CommitmentConfirmViewModel viewModel = mViewModel;
        boolean checkBoxChecked = false;
        DataState dataState = null;
        Boolean secondTextStateValue = null;
        Boolean checkBoxValue = null;

        // 0x3f covers all six bits, and each inner mask is one LiveData bit plus 0x10 and 0x20, so
        // a new view model or a full rebind re-reads every LiveData. Example: setViewModel ORs in
        // 0x10, and 0x10 ANDed with 0x31, 0x32, 0x34 and 0x38 is nonzero each time.
        if ((dirtyFlags & 0x3fL) != 0L) {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

            if ((dirtyFlags & 0x31L) != 0L) {

                    if (viewModelJavaLangObjectNull) {
                        viewModelSecondTextState = viewModel.getCheckedState();
                    }
                    // Points slot 0 at the current LiveData; with a null view model this passes
                    // null, which drops the earlier observer for that slot.
                    updateLiveDataRegistration(0, viewModelSecondTextState);

                    if (viewModelSecondTextState != null) {
                        secondTextStateValue = viewModelSecondTextState.getValue();
                    }

                    // safeUnbox turns a null value, as from a LiveData with nothing set yet, into
                    // false.
                    secondTextState = ViewDataBinding.safeUnbox(secondTextStateValue);
            }
            if ((dirtyFlags & 0x32L) != 0L) {

                    if (viewModelJavaLangObjectNull) {
                        viewModelApprovalPage = viewModel.getApprovalPage();
                    }
                    updateLiveDataRegistration(1, viewModelApprovalPage);

                    if (viewModelApprovalPage != null) {
                        approvalPage = viewModelApprovalPage.getValue();
                    }

                    // If the page is null, every text stays null, and the adapters below receive
                    // null for all five views.
                    if (approvalPage != null) {
                        infoText = approvalPage.getDescription();
                        rejectButtonText = approvalPage.getRejectButtonText();
                        rejectDescription = approvalPage.getBottomInfo();
                        titleText = approvalPage.getTitle();
                        approvalButtonText = approvalPage.getApproveButtonText();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0L) {

                    if (viewModelJavaLangObjectNull) {
                        viewModelDataState = viewModel.getLoadingStateLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelDataState);

                    if (viewModelDataState != null) {
                        dataState = viewModelDataState.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0L) {

                    if (viewModelJavaLangObjectNull) {
                        viewModelCheckBox = viewModel.getAgreementChecked();
                    }
                    updateLiveDataRegistration(3, viewModelCheckBox);

                    if (viewModelCheckBox != null) {
                        checkBoxValue = viewModelCheckBox.getValue();
                    }

                    // As with slot 0, a null value binds the box as unchecked.
                    checkBoxChecked = ViewDataBinding.safeUnbox(checkBoxValue);
            }
        }
        // The listeners are fixed objects, so they are installed only on the 0x20 pass, after
        // construction or invalidateAll.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.confirmButton.setOnClickListener(mCallback5);
            // The null change listener leaves only the inverse listener, which sends user toggles
            // back through checkedChangeListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedChangeListener);
            this.secondaryButton.setOnClickListener(mCallback4);
        }
        // Description goes to firstTextView and title to fourthTextView as HTML text, bottom info
        // is loaded into the web view, and the approve and reject labels go to the two buttons.
        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmButton, approvalButtonText);
            CommonBindingAdapter.setHtmlText(this.firstTextView, infoText);
            CommonBindingAdapter.loadHtml(this.webView, rejectDescription);
            TextViewBindingAdapter.setText(this.secondaryButton, rejectButtonText);
            CommonBindingAdapter.setHtmlText(this.fourthTextView, titleText);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            CommonBindingAdapter.setVisible(this.secondTextView, secondTextState);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkBoxChecked);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // dataState is null when the view model or its loading LiveData is missing, or when no
            // value has been posted yet.
            StateLayoutKt.applyDataState(this.mboundView01, dataState);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        CommitmentConfirmViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the id given to each OnClickListener in the constructor: 2 for confirmButton
        // and 1 for secondaryButton. With no view model, or any other id, the click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.approveCommitment();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.declineCommitment();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getSecondTextState()
        flag 1 (0x2L): viewModel.getApprovalPage()
        flag 2 (0x4L): viewModel.getDataState()
        flag 3 (0x8L): viewModel.getCheckboxChecked()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): rebind all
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
        // Only BR.viewModel belongs to this layout, and any other id returns false; a value of
        // another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CommitmentConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommitmentConfirmViewModel ViewModel) {
        // The field is stored before the flag is set, so the next executeBindings sees the new
        // model. 0x10 makes that pass re-read all four LiveData, and notifyPropertyChanged informs
        // observers of this binding's viewModel property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; marks the matching flag dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 checked state, 1
        // approval page, 2 loading state, 3 agreement. A true result tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onFirstLiveDataChanged((LiveData) object, fieldId);
            case 1 :
                return onSecondLiveDataChanged((LiveData) object, fieldId);
            case 2 :
                return onThirdLiveDataChanged((LiveData) object, fieldId);
            case 3 :
                return onCheckedLiveDataChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstLiveDataChanged(LiveData viewModelSecondTextState, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondLiveDataChanged(LiveData viewModelApprovalPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThirdLiveDataChanged(LiveData viewModelDataState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCheckedLiveDataChanged(MutableLiveData viewModelCheckBox, int fieldId) {
        // Sets 0x8, which executeBindings turns into a setChecked on the check box.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
