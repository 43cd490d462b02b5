/*
 * Binds a social-registration confirmation screen to a SocialRegisterConfirmViewModel in both
 * directions. A new view model or a change in any of its four observed LiveData sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views that depend on them. Three inverse listeners send user edits the other way,
 * writing the checkbox state and the two text inputs into the view model's MutableLiveData. Clicks
 * on the submit button and the link view come back through onItemClick, keyed by a source id, and
 * are forwarded to the view model.
 */
package com.jalvera.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.binding.ViewBindingAdapterKt;
import com.jalvera.arch.ui.account.login.logincreateuser.SocialRegisterConfirmViewModel;
import com.jalvera.arch.ui.account.login.logincreateuser.SocialRegisterConfirmViewState;
import com.jalvera.generated.callback.OnClickListener;

public class FragmentSocialRegisterConfirmBindingImpl extends FragmentSocialRegisterConfirmBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no binding expression get fixed slots 11 and 12, after the ten
        // bound views, so that mapBindings can fill them into the 13-slot array.
        sViewsWithIds.put(R.id.XJ, 11);
        sViewsWithIds.put(R.id.rc, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar loadingProgressBar;
    // listeners
    public InverseBindingListener termsCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies it into the view model's
        // loading LiveData. If the view model or that LiveData is null, it does nothing. The
        // setValue call then comes back through onFieldChange as dirty bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.loadingLiveData.getValue()
            boolean termsCheckBoxIsChecked = termsCheckBox.isChecked();
            SocialRegisterConfirmViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                if (viewModelLoadingLiveData != null) {
                    viewModelLoadingLiveData.setValue(termsCheckBoxIsChecked);
                }
            }
        }
    };
    public InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of emailInput and writes the text into the view model's
        // first-name LiveData. This starts the same dirty-bit cycle, with bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.getValue()
            String emailInputGetText = TextViewBindingAdapter.getTextString(emailInput);
            SocialRegisterConfirmViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFirstName = viewModel.getFirstNameLiveData();
                if (viewModelFirstName != null) {
                    viewModelFirstName.setValue(emailInputGetText);
                }
            }
        }
    };
    public InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of passwordInput and writes the text into the view model's
        // last-name LiveData, which comes back as dirty bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            String passwordInputGetText = TextViewBindingAdapter.getTextString(passwordInput);
            SocialRegisterConfirmViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelLastName = viewModel.getLastNameLiveData();
                if (viewModelLastName != null) {
                    viewModelLastName.setValue(passwordInputGetText);
                }
            }
        }
    };
    /**
     * Bit map: 0x1 is loading, 0x2 is last name, 0x4 is view state, 0x8 is first name, 0x10 is a
     * new view model and 0x20 is a full invalidate. Starting at -1 marks everything dirty until
     * the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;
    // callback impls
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public FragmentSocialRegisterConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and places each view into one of 13 array slots,
        // using tags and sViewsWithIds; the other constructor then takes the views out of that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentSocialRegisterConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to super is the number of LiveData fields this binding observes, matching
        // localFieldIds 0 to 3 in onFieldChange. Each view is taken from the array slot it was
        // mapped to.
        super(bindingComponent, root, 4
            , (AppCompatButton) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (LinearLayoutCompat) bindings[12]
            , (AppCompatTextView) bindings[1]
            , (AppCompatCheckBox) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            , (AppCompatTextView) bindings[11]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[4]
            );
        // mapBindings finds bound views through their tags, so each tag is cleared once the view
        // has been captured.
        this.submitButton.setTag(null);
        this.headerView.setTag(null);
        this.descriptionView.setTag(null);
        this.termsCheckBox.setTag(null);
        this.linkView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingProgressBar = (ProgressBar) bindings[10];
        this.loadingProgressBar.setTag(null);
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // The int given to each OnClickListener is the source id that onItemClick switches on: 1
        // for the submit button and 2 for the link view.
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind, so views get their values and listeners without any
        // external call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit the one-time listener setup in executeBindings checks, and
                // it is also part of every other mask, so a full invalidate recomputes every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.L4 variable belongs to this layout. Any other id returns false so the caller
        // can tell the variable was not taken.
        if (BR.L4 == variableId) {
            setViewModel((SocialRegisterConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SocialRegisterConfirmViewModel ViewModel) {
        // 0x10 is part of every mask except the setup-only 0x20. A new view model therefore
        // re-reads and re-registers all four LiveData and refreshes every bound view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 is loading, 1 is last
        // name, 2 is view state and 3 is first name. Each case sets its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onFirstLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onSecondLiveDataChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onStateLiveDataChanged((LiveData<SocialRegisterConfirmViewState>) object, fieldId);
            case 3 :
                return onLastLiveDataChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstLiveDataChanged(MutableLiveData<Boolean> FirstLiveData, int fieldId) {
        // Only a change reported with field id BR.a marks the binding dirty and returns true. Any
        // other id returns false and requests no rebind.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondLiveDataChanged(MutableLiveData<String> SecondLiveData, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStateLiveDataChanged(LiveData<SocialRegisterConfirmViewState> StateLiveData, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLastLiveDataChanged(MutableLiveData<String> LastLiveData, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being set adds new bits and leads to another pass, instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelFirstNameGetValue = null;
        String androidTextEditTextVmViewStateAgreementsText = null;
        Spanned vmViewStateEmailHtmlJavaLangObjectNull = null;
        MutableLiveData<String> viewModelFirstName = null;
        SocialRegisterConfirmViewModel viewModel = mViewModel;
        boolean vmViewStateEmailValidNullable = false;
        String viewModelLastNameGetValue = null;
        MutableLiveData<String> viewModelLastName = null;
        String vmViewStatePasswordErrorNullable = null;
        boolean vmViewStateIsLoadingViewModelViewStateIsLoadingBooleanFalse = false;
        SocialRegisterConfirmViewState viewModelViewStateNullable = null;
        LiveData<SocialRegisterConfirmViewState> viewModelViewState = null;
        Boolean viewModelLoadingLiveDataGetValue = null;
        LiveData<Boolean> viewModelLoadingLiveData = null;
        boolean viewModelViewStateNotNull = false;
        String vmViewStateEmailErrorNullable = null;
        boolean viewModelLoadingLiveDataChecked = false;

        // 0x3f is every bit, so nothing is read when no flags are set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is a loading change, a new view model or a full invalidate. Registering even a
            // null LiveData drops any observer left on a previous one.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingLiveData
                        viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelLoadingLiveData);

                    if (viewModelLoadingLiveData != null) {
                        // read viewModel.loadingLiveData.getValue()
                        viewModelLoadingLiveDataGetValue = viewModelLoadingLiveData.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a loading LiveData with no
                    // value leaves the checkbox unchecked.
                    viewModelLoadingLiveDataChecked = ViewDataBinding.safeUnbox(viewModelLoadingLiveDataGetValue);
            }
            // The last name, view state and first name are read together because areFieldsValid
            // below needs all three. A change to any one of them (0x2, 0x4, 0x8), a new view model
            // or a full invalidate enters this block.
            if ((dirtyFlags & 0x3eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastNameLiveData();
                        // read viewModel.viewState
                        viewModelViewState = viewModel.getViewState();
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstNameLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelLastName);
                    updateLiveDataRegistration(2, viewModelViewState);
                    updateLiveDataRegistration(3, viewModelFirstName);

                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
                    if (viewModelViewState != null) {
                        // read viewModel.viewState.getValue()
                        viewModelViewStateNullable = viewModelViewState.getValue();
                    }
                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }

                     viewModelViewStateNotNull = (viewModelViewStateNullable) != (null);
                // 0x34 is a view-state change, a new view model or a full invalidate. When the
                // state is null, the header and description receive null text and the loading flag
                // stays false.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelViewStateNotNull) {
                        vmViewStateEmailHtmlJavaLangObjectNull = viewModelViewStateNullable.getEmailHtml(getRoot().getContext());
                            vmViewStateIsLoadingViewModelViewStateIsLoadingBooleanFalse = viewModelViewStateNullable.isLoading();
                            androidTextEditTextVmViewStateAgreementsText = viewModelViewStateNullable.getAgreementsText();
                    }
                }
                // The surname error depends on both the last-name value and the state, so it is
                // recomputed when either changes: 0x2 or 0x4, plus 0x30.
                if((dirtyFlags & 0x36L) != 0) {
                    if(viewModelViewStateNotNull) {
                        vmViewStatePasswordErrorNullable = viewModelViewStateNullable.takeSurnameError(viewModelLastNameGetValue, getRoot().getContext());
                    }
                }

                // The name error depends on the first-name value and the state: 0x8 or 0x4, plus
                // 0x30.
                if((dirtyFlags & 0x3cL) != 0) {

                        if (viewModelViewStateNotNull) {
                            vmViewStateEmailErrorNullable = viewModelViewStateNullable.takeNameError(viewModelFirstNameGetValue, getRoot().getContext());
                    }
                }

                // This is recomputed whenever the 0x3e block runs. A null state leaves it false,
                // which disables the submit button.
                if (viewModelViewStateNotNull) {
                    vmViewStateEmailValidNullable = viewModelViewStateNullable.areFieldsValid(viewModelFirstNameGetValue, viewModelLastNameGetValue);
                }
            }
        }

        final int androidXBindBooleanToVisibilityViewModelViewStateIsLoadingVm;
        if ((dirtyFlags & 0x3eL) != 0) {
            // Enabled state and clickability both follow field validity. setOnClick with false
            // attaches mCallback1 but makes the button not clickable.
            this.submitButton.setEnabled(vmViewStateEmailValidNullable);
            ViewBindingAdapter.setOnClick(this.submitButton, this.mCallback1, vmViewStateEmailValidNullable);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.headerView, androidTextEditTextVmViewStateAgreementsText);
            TextViewBindingAdapter.setText(this.descriptionView, vmViewStateEmailHtmlJavaLangObjectNull);
                androidXBindBooleanToVisibilityViewModelViewStateIsLoadingVm = BindingConversionUtils.toVisibility(vmViewStateIsLoadingViewModelViewStateIsLoadingBooleanFalse);
            this.loadingProgressBar.setVisibility(androidXBindBooleanToVisibilityViewModelViewStateIsLoadingVm);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // CompoundButtonBindingAdapter.setChecked skips the call when the state is already
            // equal. This keeps the inverse listener from writing the same value back in a loop.
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, viewModelLoadingLiveDataChecked);
        }
        // Runs only on a full invalidate. It attaches the three inverse listeners and the link's
        // click callback, and sets the link text from an HTML string resource. None of these
        // depend on the view model.
        if ((dirtyFlags & 0x20L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, termsCheckBoxandroidCheckedAttrChanged);
            this.linkView.setOnClickListener(mCallback2);
            AppCompatTextView linkViewText = this.linkView;
            TextViewBindingAdapter.setText(linkViewText, Html.fromHtml(linkViewText.getResources().getString(R.string.nl)));
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
        }
        // 0x38 is a first-name change, a new view model or a full invalidate.
        // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
        // typing is not disturbed.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            ViewBindingAdapterKt.setErrorWithClearOnTextChange(this.emailLayout, vmViewStateEmailErrorNullable);
        }
        // 0x32 is a last-name change, a new view model or a full invalidate, and it mirrors the
        // email input above.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            ViewBindingAdapterKt.setErrorWithClearOnTextChange(this.passwordLayout, vmViewStatePasswordErrorNullable);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        if (sourceId == 1) {
            // submitButton
            SocialRegisterConfirmViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.submitIfValid();
            }
        }
        else if (sourceId == 2) {
            // linkView
            SocialRegisterConfirmViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.openKvkk();
            }
        }
    }
}
