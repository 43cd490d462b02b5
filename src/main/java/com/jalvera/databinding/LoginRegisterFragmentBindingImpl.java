/*
 * Keeps the views of one layout in step with two view models, a root view model and a view model,
 * through a bit mask held in mDirtyFlags. The setters and the observable-field callbacks only set
 * bits and ask for a rebind. executeBindings later takes and clears the mask. It then re-reads
 * just the fields whose bits are set and pushes their values into the views. Six listener slots
 * each tie one observed field to one bit, and the two setters and invalidateAll each own one more
 * bit.
 */
package com.jalvera.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.account.login.LoginRegisterRootViewModel;
import com.jalvera.arch.ui.account.login.loginregister.LoginRegisterViewModel;
import com.jalvera.arch.ui.view.TopAlertView;

public class LoginRegisterFragmentBindingImpl extends LoginRegisterFragmentBinding  {

    /**
     * Null, so mapBindings receives no table of included layouts for this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its slot in the 27-element bindings array that mapBindings
     * fills. Slots 15 to 26 come from these ids, and the constructor casts each slot to its view
     * type.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ch, 15);
        sViewsWithIds.put(R.id.bh, 16);
        sViewsWithIds.put(R.id.kC, 17);
        sViewsWithIds.put(R.id.Cw, 18);
        sViewsWithIds.put(R.id.aK, 19);
        sViewsWithIds.put(R.id.V1, 20);
        sViewsWithIds.put(R.id.RJ, 21);
        sViewsWithIds.put(R.id.u1, 22);
        sViewsWithIds.put(R.id.X9, 23);
        sViewsWithIds.put(R.id.emailLoginButton, 24);
        sViewsWithIds.put(R.id.appleLoginButton, 25);
        sViewsWithIds.put(R.id.googleLoginButton, 26);
    }
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Each of these text views comes from a bindings slot that differs from the number in its
     * name: slots 10, 11, 12 and 4, in the order declared.
     */
    public final AppCompatTextView mboundView0;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView10;
    public final AppCompatTextView mboundView7;

    /**
     * mapBindings walks the root view and collects 27 views into an array, which this constructor
     * hands to the main constructor.
     */
    public LoginRegisterFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public LoginRegisterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable listener slots, one for each case in onFieldChange. The
        // remaining arguments are bindings slots cast to the view types the base class holds.
        super(bindingComponent, root, 6
            , (TopAlertView) bindings[22]
            , (LinearLayoutCompat) bindings[20]
            , (ConstraintLayout) bindings[23]
            , (AppCompatButton) bindings[8]
            , (TextInputEditText) bindings[16]
            , (TextInputLayout) bindings[15]
            , (AppCompatTextView) bindings[7]
            , (LinearLayoutCompat) bindings[9]
            , (LinearLayoutCompat) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[5]
            , (TextInputEditText) bindings[17]
            , (TextInputLayout) bindings[6]
            , (LinearLayoutCompat) bindings[21]
            , (Flow) bindings[19], (androidx.appcompat.widget.AppCompatButton) bindings[24], (androidx.appcompat.widget.AppCompatButton) bindings[25], (androidx.appcompat.widget.AppCompatButton) bindings[26]);
        // Clears the tags that mapBindings used to locate these bound views.
        this.switchModeButton.setTag(null);
        this.btnRegisterProgress.setTag(null);
        this.detailErrorContainer.setTag(null);
        this.emailContainer.setTag(null);
        this.errorMessage.setTag(null);
        this.errorTitle.setTag(null);
        this.forgotPasswordButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView0 = (AppCompatTextView) bindings[10];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[11];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[12];
        this.mboundView10.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[4];
        this.mboundView7.setTag(null);
        this.passwordContainer.setTag(null);
        this.rootContainer.setTag(null);
        this.termsTextView.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then replaces the all-ones
        // starting mask with 0x100 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask executeBindings tests, so the next pass updates
                // every bound view. That includes the two fixed HTML texts, which nothing else
                // refreshes.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do. The check takes the same lock
        // that the setters and field callbacks use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than the two view models, so the caller learns that this
        // layout has no such variable. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.rootViewModel == variableId) {
            setRootViewModel((LoginRegisterRootViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRootViewModel(LoginRegisterRootViewModel RootViewModel) {
        this.rootViewModel = RootViewModel;
        synchronized(this) {
            // 0x40 marks the root view model as changed. The masks 0x141, 0x142, 0x148 and 0x160
            // include it, so the error views and the retry field re-read their fields.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged tells observers of this binding about the new value. requestRebind
        // then asks for a later executeBindings pass instead of binding at once.
        notifyPropertyChanged(BR.rootViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(LoginRegisterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 marks the view model as changed. It re-reads the progress field (0x184), the
            // status text field (0x190).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration in executeBindings. Ids 0, 1
        // 3 and 5 belong to the root view model; ids 2 and 4 belong to the view model.
        switch (localFieldId) {
            case 0 :
                return onRootViewModelField0Changed((ObservableField) object, fieldId);
            case 1 :
                return onRootViewModelField1Changed((ObservableField) object, fieldId);
            case 2 :
                return onViewModelField2Changed((ObservableField) object, fieldId);
            case 3 :
                return onRootViewModelField3Changed((ObservableField) object, fieldId);
            case 4 :
                return onViewModelField4Changed((ObservableField) object, fieldId);
            case 5 :
                return onViewModelField5Changed((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onRootViewModelField0Changed(ObservableField RootViewModelField, int fieldId) {
        // Only a whole-field change (BR._all, the id that ObservableField.set reports) marks bit
        // 0x1, and returning true lets the base class schedule a rebind. Any other property id is
        // ignored. The other callbacks below follow the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRootViewModelField1Changed(ObservableField RootViewModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelField2Changed(ObservableField ViewModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRootViewModelField3Changed(ObservableField RootViewModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField4Changed(ObservableField ViewModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * executeBindings registers slot 5 to the root view model's retry field, so bit 0x20 drives
     * the visibility of detailErrorContainer.
     */
    private boolean onViewModelField5Changed(ObservableField ViewModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen together under the lock, so a field change arriving
            // during this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals, so every step of this pass works on the same pair of view models.
        LoginRegisterRootViewModel rootViewModel = this.rootViewModel;
        LoginRegisterViewModel viewModel = this.viewModel;
        // These defaults never reach a view on their own. Each apply block below tests the same
        // mask as the read step that fills its locals.
        boolean rootViewModelErrorDialogVisibleGet = false;
        String rootViewModelErrorMessageGet = null;
        String rootViewModelErrorTitleGet = null;
        Spanned passwordContainerText = null;
        Spanned mboundView10Text = null;
        String mboundView1Text = null;
        String mboundView0Text = null;
        String btnRegisterText = null;
        String viewModelTwoFactorAuthLiveDataGet = null;
        boolean viewModelRetryVisibleGet = false;
        boolean viewModelIsProgressVisibleGet = false;

        // 0x14b joins the three error masks. Example: a change to the error title sets 0x8, which
        // passes 0x14b and 0x148 but fails 0x141 and 0x142. So only errorTitle is re-read and
        // re-set.
        if ((dirtyFlags & 0x14bL) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                ObservableField rootViewModelErrorDialogVisible = null;
                if (rootViewModel != null) {
                    rootViewModelErrorDialogVisible = rootViewModel.getErrorDialogVisible();
                }
                // Keeps slot 0 on the field of the current root view model, so later changes to
                // that field come back through onFieldChange case 0 as bit 0x1.
                updateRegistration(0, rootViewModelErrorDialogVisible);
                // safeUnbox turns a missing field or a null value into false.
                rootViewModelErrorDialogVisibleGet = ViewDataBinding.safeUnbox(rootViewModelErrorDialogVisible != null ? (Boolean) rootViewModelErrorDialogVisible.get() : null);
            }
            if ((dirtyFlags & 0x142L) != 0) {
                ObservableField rootViewModelErrorMessage = null;
                if (rootViewModel != null) {
                    rootViewModelErrorMessage = rootViewModel.getErrorMessage();
                }
                updateRegistration(1, rootViewModelErrorMessage);
                if (rootViewModelErrorMessage != null) {
                    rootViewModelErrorMessageGet = (String) rootViewModelErrorMessage.get();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                ObservableField rootViewModelErrorTitle = null;
                if (rootViewModel != null) {
                    rootViewModelErrorTitle = rootViewModel.getErrorTitle();
                }
                updateRegistration(3, rootViewModelErrorTitle);
                if (rootViewModelErrorTitle != null) {
                    rootViewModelErrorTitleGet = (String) rootViewModelErrorTitle.get();
                }
            }
        }
        // 0x1f4 is the union of the masks 0x184, 0x190 and 0x160.
        if ((dirtyFlags & 0x1f4L) != 0) {
            // Set by a change of the progress field (0x4), a new view model (0x80) or
            // invalidateAll (0x100).
            long progressFlags = dirtyFlags & 0x184L;
            if (progressFlags != 0) {
                ObservableField viewModelIsProgressVisible = null;
                if (viewModel != null) {
                    viewModelIsProgressVisible = viewModel.isProgressVisible();
                }
                updateRegistration(2, viewModelIsProgressVisible);
                viewModelIsProgressVisibleGet = ViewDataBinding.safeUnbox(viewModelIsProgressVisible != null ? (Boolean) viewModelIsProgressVisible.get() : null);
                if (progressFlags != 0) {
                    dirtyFlags |= viewModelIsProgressVisibleGet ? 349184L : 174592L;
                }
                // each text switches between two string resources depending on the flag
                String passwordContainerHtml = passwordContainer.getResources().getString(viewModelIsProgressVisibleGet ? R.string.ml : R.string.nl);
                String mboundView10Html = viewModelIsProgressVisibleGet ? mboundView10.getResources().getString(R.string.ry)
                        : mboundView10.getResources().getString(R.string.qy);
                mboundView1Text = mboundView1.getResources().getString(viewModelIsProgressVisibleGet ? R.string.Dl : R.string.Ay);
                mboundView0Text = viewModelIsProgressVisibleGet ? mboundView0.getResources().getString(R.string.El) : mboundView0.getResources().getString(R.string.By);
                btnRegisterText = switchModeButton.getResources().getString(viewModelIsProgressVisibleGet ? R.string.dl : R.string.uy);
                // These two texts go through Html.fromHtml and become styled spans, while
                // mboundView0, mboundView1 and switchModeButton take the plain strings.
                passwordContainerText = Html.fromHtml(passwordContainerHtml);
                mboundView10Text = Html.fromHtml(mboundView10Html);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField viewModelTwoFactorAuthLiveData = null;
                if (viewModel != null) {
                    viewModelTwoFactorAuthLiveData = viewModel.getStatusText();
                }
                // Example: a new status text calls onFieldChange(4, ...), which sets 0x10. On the
                // next pass 0x10 fails 0x14b and 0x184 but passes 0x1f4 and 0x190, so only the
                // text of rootContainer changes.
                updateRegistration(4, viewModelTwoFactorAuthLiveData);
                if (viewModelTwoFactorAuthLiveData != null) {
                    viewModelTwoFactorAuthLiveDataGet = (String) viewModelTwoFactorAuthLiveData.get();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                ObservableField viewModelRetryVisible = null;
                if (rootViewModel != null) {
                    // 0x80 is not in 0x160, so a new view model alone does not re-read the retry
                    // field. A new root view model (0x40) does.
                    viewModelRetryVisible = rootViewModel.getRetryVisible();
                }
                updateRegistration(5, viewModelRetryVisible);
                viewModelRetryVisibleGet = ViewDataBinding.safeUnbox(viewModelRetryVisible != null ? (Boolean) viewModelRetryVisible.get() : null);
            }
        }
        // btnRegisterProgress and termsTextView take the progress value itself as their
        // visibility, while the five texts take the resources picked from it above.
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.switchModeButton, btnRegisterText);
            CommonBindingAdapter.setVisible(this.btnRegisterProgress, viewModelIsProgressVisibleGet);
            TextViewBindingAdapter.setText(this.passwordContainer, passwordContainerText);
            TextViewBindingAdapter.setText(this.mboundView0, mboundView0Text);
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            TextViewBindingAdapter.setText(this.mboundView10, mboundView10Text);
            CommonBindingAdapter.setVisible(this.termsTextView, viewModelIsProgressVisibleGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            CommonBindingAdapter.setVisible(this.detailErrorContainer, viewModelRetryVisibleGet);
        }
        // The visibility of emailContainer follows the root view model's error-dialog field.
        if ((dirtyFlags & 0x141L) != 0) {
            CommonBindingAdapter.setVisible(this.emailContainer, rootViewModelErrorDialogVisibleGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.errorMessage, rootViewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            TextViewBindingAdapter.setText(this.errorTitle, rootViewModelErrorTitleGet);
        }
        // Only invalidateAll sets 0x100, so these two HTML texts are set on the first pass and
        // after each full invalidation, never on a field change.
        if ((dirtyFlags & 0x100L) != 0) {
            AppCompatTextView forgotPasswordButton = this.forgotPasswordButton;
            TextViewBindingAdapter.setText(forgotPasswordButton, Html.fromHtml(forgotPasswordButton.getResources().getString(R.string.kl)));
            AppCompatTextView view = this.mboundView7;
            TextViewBindingAdapter.setText(view, Html.fromHtml(view.getResources().getString(R.string.Ej)));
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // A null value from the status text field sets null text on rootContainer.
            TextViewBindingAdapter.setText(this.rootContainer, viewModelTwoFactorAuthLiveDataGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
