/*
 * Keeps a create-password screen in step with its view model. Four ObservableFields from the view
 * model (title, providers, message and a Google flag) are registered under local ids 0 to 3, and
 * each change sets its own dirty bit through onFieldChange; setViewModel and invalidateAll set
 * 0x10 and 0x20. executeBindings snapshots the bits, reloads only the fields whose mask is hit,
 * turns title and message into Spanned text with Html.fromHtml, and uses the providers list to
 * decide which sign-in layouts, separators and the submit button are visible. The Google layout
 * also depends on the flag.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class LoginCreatePasswordFragmentBindingImpl extends LoginCreatePasswordFragmentBinding  {

    /**
     * Null because no included sub-layouts are bound.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with these ids are found by id and take slots 9 and 10, which the constructor hands
     * over as fourthTextView and alertView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Dw, 9);
        sViewsWithIds.put(R.id.u1, 10);
    }
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x20. Bits: 0x1
     * title, 0x2 providers, 0x4 message, 0x8 Google flag, 0x10 new view model, 0x20 invalidate;
     * 0x40 and 0x80 are only set in executeBindings' local copy.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 and mboundView3 come from slots 4 and 6 and are shown or hidden together with
     * the set-password option.
     */
    public final android.view.View mboundView1;
    public final android.view.View mboundView3;

    public LoginCreatePasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array: slots 0 to 8 from binding tags, 9 and 10 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LoginCreatePasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of tracked observable fields, matching local ids 0 to 3 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (com.jalvera.arch.ui.view.TopAlertView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            );
        // Clears the binding lookup tags; alertView and fourthTextView were found by id, so they
        // have none to clear.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[4];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[6];
        this.mboundView3.setTag(null);
        this.submitButton.setTag(null);
        // Links this binding to its root view so it can later be looked up from it.
        setRootTag(root);
        // Starts the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every recompute mask (0x31, 0x3a, 0x34, 0x32), so a full invalidate
                // reloads every field and rebinds every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings snapshots and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.account.login.logincreatepassword.LoginCreatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.account.login.logincreatepassword.LoginCreatePasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every recompute mask, so a new view model rereads all four fields and
            // moves each registration onto the new fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now, so repeated sets collapse into one
        // pass.
        super.requestRebind();
    }

    @Override
    public com.jalvera.arch.ui.account.login.logincreatepassword.LoginCreatePasswordViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local id given to updateRegistration; an unknown id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onHtmlFieldChanged((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onPropsChanged((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onFlagChanged((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onHtmlFieldChanged(androidx.databinding.ObservableField viewModelTitle, int fieldId) {
        // Only the whole-object notification sets the bit and returns true, which makes the
        // framework schedule a rebind; any other property id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPropsChanged(androidx.databinding.ObservableField viewModelProviders, int fieldId) {
        // Same rule as the title handler, for the providers field under bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField viewModelMessage, int fieldId) {
        // Same rule, for the message field under bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlagChanged(androidx.databinding.ObservableField viewModelGoogleFlag, int fieldId) {
        // Same rule, for the Google flag field under bit 0x8.
        if (fieldId == BR._all) {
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
        // Snapshot and clear happen together under the lock, so a change arriving during this pass
        // sets bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.ui.account.login.logincreatepassword.LoginCreatePasswordViewModel viewModel = this.viewModel;
        boolean viewModelContainsCONTINUE_WITH_SET_PASSWORDProvidersBoolean = false;
        boolean viewModelContainsCONTINUE_WITH_APPLEProvidersBoolean = false;
        boolean viewModelContainsCONTINUE_WITH_GOOGLEProvidersBoolean = false;
        java.lang.String viewModelTitleGet = null;
        android.text.Spanned viewModelTitle1 = null;
        androidx.databinding.ObservableField viewModelTitle = null;
        android.text.Spanned viewModelMessage1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGoogleFlagGetAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewModelGoogleFlagGetJavaLangBooleanboolean = false;
        androidx.databinding.ObservableField viewModelGoogleFlag = null;
        androidx.databinding.ObservableField viewModelProviders = null;
        androidx.databinding.ObservableField viewModelMessage = null;
        java.lang.String viewModelMessageGet = null;
        java.lang.Boolean viewModelGoogleFlagGet = null;
        java.util.List viewModelProvidersGet = null;

        // 0x3f is any of the six input bits; 0x40 and 0x80 are never set in mDirtyFlags.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is title change, new view model or invalidate.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Points local id 0 at the current title field, so a replaced view model's old
                    // field no longer routes here; passing null drops the registration.
                    updateRegistration(0, viewModelTitle);
                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = (java.lang.String) viewModelTitle.get();
                    }


                    // read android.text.Html.fromHtml(viewModel.title.get())
                    viewModelTitle1 = android.text.Html.fromHtml(viewModelTitleGet);
            }


            // 0x3a includes the flag bit 0x8, so a flag change also rereads providers, which is
            // needed to know again whether Google is offered.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProviders()
                        viewModelProviders = viewModel.getProviders();
                    }
                    updateRegistration(1, viewModelProviders);


                    if (viewModelProviders != null) {
                        // read viewModel.providers.get()
                        viewModelProvidersGet = (java.util.List) viewModelProviders.get();
                    }


                    // A null list leaves all three contains results false, which hides every
                    // provider-driven view.
                    if (viewModelProvidersGet != null) {
                        // read viewModel.providers.get().contains(com.jalvera.model.account.base.entity.sellerfeedback.UserLoginPageProps.CONTINUE_WITH_GOOGLE)
                        viewModelContainsCONTINUE_WITH_GOOGLEProvidersBoolean = viewModelProvidersGet.contains(com.jalvera.model.account.base.entity.sellerfeedback.UserLoginPageProps.CONTINUE_WITH_GOOGLE);
                    }
                    // Records the Google lookup in the local copy only: 0x80 when present, 0x40
                    // when not, e.g. a list holding only CONTINUE_WITH_APPLE sets 0x40 and skips
                    // the flag read below.
                    if((dirtyFlags & 0x3aL) != 0) {
                        if(viewModelContainsCONTINUE_WITH_GOOGLEProvidersBoolean) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // 0x32 leaves out 0x8, so a flag-only change skips these lookups, and the same
                    // mask at the view updates leaves those views as last bound.
                    if ((dirtyFlags & 0x32L) != 0 && viewModelProvidersGet != null) {
                        // read viewModel.providers.get().contains(com.jalvera.model.account.base.entity.sellerfeedback.UserLoginPageProps.CONTINUE_WITH_APPLE)
                        viewModelContainsCONTINUE_WITH_APPLEProvidersBoolean = viewModelProvidersGet.contains(com.jalvera.model.account.base.entity.sellerfeedback.UserLoginPageProps.CONTINUE_WITH_APPLE);
                        // read viewModel.providers.get().contains(com.jalvera.model.account.base.entity.sellerfeedback.UserLoginPageProps.CONTINUE_WITH_SET_PASSWORD)
                        viewModelContainsCONTINUE_WITH_SET_PASSWORDProvidersBoolean = viewModelProvidersGet.contains(com.jalvera.model.account.base.entity.sellerfeedback.UserLoginPageProps.CONTINUE_WITH_SET_PASSWORD);
                    }
            }


            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMessage()
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Registers the message field under local id 2, so its changes reach
                    // onSubtitleChanged.
                    updateRegistration(2, viewModelMessage);
                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = (java.lang.String) viewModelMessage.get();
                    }


                    // read android.text.Html.fromHtml(viewModel.message.get())
                    viewModelMessage1 = android.text.Html.fromHtml(viewModelMessageGet);
            }
        }
        // Runs only when Google is among the providers, so the flag field is registered and read
        // only in that case.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getGoogleFlag()
                    viewModelGoogleFlag = viewModel.getGoogleFlag();
                }
                // Registers the flag field under local id 3, so its changes set bit 0x8.
                updateRegistration(3, viewModelGoogleFlag);


                if (viewModelGoogleFlag != null) {
                    // read viewModel.googleFlag.get()
                    viewModelGoogleFlagGet = (java.lang.Boolean) viewModelGoogleFlag.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.googleFlag.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelGoogleFlagGetAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewModelGoogleFlagGetJavaLangBooleanboolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGoogleFlagGet);
        }
        // the Google option needs both the provider and the enabled flag
        if ((dirtyFlags & 0x3aL) == 0 || !viewModelContainsCONTINUE_WITH_GOOGLEProvidersBoolean) {
            // Forces the Google layout hidden unless this pass looked up providers and found
            // Google, e.g. flag true but providers lacking Google still gives false.
            androidxDatabindingViewDataBindingSafeUnboxViewModelGoogleFlagGetAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewModelGoogleFlagGetJavaLangBooleanboolean = false;
        }
        // Apple and set-password visibility change only on a providers change, new view model or
        // invalidate, never on a flag-only change.
        if ((dirtyFlags & 0x32L) != 0) {

            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.firstLayout, viewModelContainsCONTINUE_WITH_APPLEProvidersBoolean);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.thirdTextView, viewModelContainsCONTINUE_WITH_SET_PASSWORDProvidersBoolean);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.mboundView1, viewModelContainsCONTINUE_WITH_SET_PASSWORDProvidersBoolean);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.mboundView3, viewModelContainsCONTINUE_WITH_SET_PASSWORDProvidersBoolean);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.submitButton, viewModelContainsCONTINUE_WITH_SET_PASSWORDProvidersBoolean);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // secondLayout shows only when Google is a provider and the flag unboxes to true; a
            // null flag counts as false.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.secondLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelGoogleFlagGetAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewModelGoogleFlagGetJavaLangBooleanboolean);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // firstTextView shows the message field, parsed as HTML.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, viewModelMessage1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // secondTextView shows the title field, parsed as HTML.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, viewModelTitle1);
        }
    }
}
