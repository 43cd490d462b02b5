/*
 * Wires the register screen's layout to its variables and keeps a bit mask of which variables
 * changed since the last bind. Each setter stores its value, sets its bit and schedules a rebind;
 * executeBindings later reads and clears the mask. A full rebind attaches the submit click
 * callback and the four text watchers. Whenever a password rule item is present, the four typed
 * texts are copied into it, both when the item arrives and on every later edit. Submit taps come
 * back through onItemClick, which uses the register view current at tap time.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Binds the fragment_register layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root view.
     * Each slot number must match the cast at the same index in the private constructor, e.g.
     * R.id.submitButton goes to slot 18 and is cast to Button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.acceptCheckBox, 1);
        sViewsWithIds.put(R.id.barrier, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.itemsList, 4);
        sViewsWithIds.put(R.id.passwordInput, 5);
        sViewsWithIds.put(R.id.passwordLayout, 6);
        sViewsWithIds.put(R.id.kvkkCheckBox, 7);
        sViewsWithIds.put(R.id.kvkkText, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.emailInput, 10);
        sViewsWithIds.put(R.id.emailLayout, 11);
        sViewsWithIds.put(R.id.passwordRulesView, 12);
        sViewsWithIds.put(R.id.passwordRepeatInput, 13);
        sViewsWithIds.put(R.id.passwordRepeatLayout, 14);
        sViewsWithIds.put(R.id.buttonsLayout, 15);
        sViewsWithIds.put(R.id.footerText, 16);
        sViewsWithIds.put(R.id.helpText, 17);
        sViewsWithIds.put(R.id.submitButton, 18);
        sViewsWithIds.put(R.id.logoImage, 19);
        sViewsWithIds.put(R.id.rootLayout, 20);
        sViewsWithIds.put(R.id.scrollView, 21);
        sViewsWithIds.put(R.id.linkText, 22);
        sViewsWithIds.put(R.id.secondGuideline, 23);
        sViewsWithIds.put(R.id.phoneInput, 24);
        sViewsWithIds.put(R.id.phoneLayout, 25);
        sViewsWithIds.put(R.id.firstNameEditText, 26);
        sViewsWithIds.put(R.id.firstNameTextInputLayout, 27);
        sViewsWithIds.put(R.id.lastNameEditText, 28);
        sViewsWithIds.put(R.id.lastNameTextInputLayout, 29);
        sViewsWithIds.put(R.id.focusHolderView, 30);
        sViewsWithIds.put(R.id.registerAgreementAlertTextView, 31);
    }

    // Dirty bits: 0x1 registerView, 0x2 kvkkInfo, 0x4 passwordRuleItem, 0x8 resource, 0x10
    // message, 0x20 everything (set by invalidateAll)
    private long mDirtyFlags = -1;
    /**
     * Created once with source id 1, so onItemClick can tell this callback apart; it is attached
     * to submitButton on a full rebind.
     */
    private final View.OnClickListener mCallback1;

    /**
     * Finds every id-tagged view under root and then delegates to the private constructor with the
     * filled array.
     */
    public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: the root at 0 plus the 31 ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatCheckBox) bindings[1],
                (androidx.constraintlayout.widget.Barrier) bindings[2],
                (android.widget.TextView) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (com.jalvera.arch.ui.view.BackButtonAwareTextInputEditText) bindings[5],
                (com.google.android.material.textfield.TextInputLayout) bindings[6],
                (androidx.appcompat.widget.AppCompatCheckBox) bindings[7],
                (android.widget.TextView) bindings[8],
                (androidx.constraintlayout.widget.Guideline) bindings[9],
                (com.jalvera.arch.ui.view.BackButtonAwareTextInputEditText) bindings[10],
                (com.google.android.material.textfield.TextInputLayout) bindings[11],
                (com.jalvera.arch.ui.view.passowrdrules.PasswordRulesView) bindings[12],
                (com.jalvera.arch.ui.view.BackButtonAwareTextInputEditText) bindings[13],
                (com.google.android.material.textfield.TextInputLayout) bindings[14],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[15],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[17],
                (android.widget.Button) bindings[18],
                (android.widget.ImageView) bindings[19],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[20],
                (android.widget.ScrollView) bindings[21],
                (android.widget.TextView) bindings[22],
                (androidx.constraintlayout.widget.Guideline) bindings[23],
                (com.google.android.material.textfield.TextInputEditText) bindings[24],
                (com.google.android.material.textfield.TextInputLayout) bindings[25],
                (com.google.android.material.textfield.TextInputEditText) bindings[26],
                (com.google.android.material.textfield.TextInputLayout) bindings[27],
                (com.google.android.material.textfield.TextInputEditText) bindings[28],
                (com.google.android.material.textfield.TextInputLayout) bindings[29],
                (android.view.View) bindings[30],
                (android.widget.TextView) bindings[31]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        // Must exist before invalidateAll, because the first bind attaches it to submitButton.
        mCallback1 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with only the 0x20 bit set.
        invalidateAll();
    }

    /**
     * Plain assignment rather than OR is enough, because 0x20 already makes executeBindings run
     * every block.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // lead to one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1, so a binding whose first bind has not run yet also reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.registerView == variableId) {
            setRegisterView((com.jalvera.arch.ui.account.register.RegisterView) variable);
        }
        else if (BR.kvkkInfo == variableId) {
            setKvkkInfo((com.jalvera.model.account.kvkk.response.KvkkInfoResponse) variable);
        }
        else if (BR.passwordRuleItem == variableId) {
            setPasswordRuleItem((com.jalvera.arch.ui.view.passowrdrules.PasswordRuleItem) variable);
        }
        else if (BR.resource == variableId) {
            setResource((com.jalvera.arch.data.Resource) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its bit under the lock, tell
     * observers of this binding, then schedule a rebind. Setting the same value again still marks
     * it dirty.
     */
    @Override
    public void setRegisterView(@Nullable com.jalvera.arch.ui.account.register.RegisterView registerView) {
        this.mRegisterView = registerView;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The register view is read at click time in onItemClick, so no view needs rebinding for
        // it; executeBindings only acts on the 0x20 and 0x4 bits.
        notifyPropertyChanged(BR.registerView);
        super.requestRebind();
    }

    @Override
    public void setKvkkInfo(@Nullable com.jalvera.model.account.kvkk.response.KvkkInfoResponse kvkkInfo) {
        this.mKvkkInfo = kvkkInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.kvkkInfo);
        super.requestRebind();
    }

    @Override
    public void setPasswordRuleItem(@Nullable com.jalvera.arch.ui.view.passowrdrules.PasswordRuleItem passwordRuleItem) {
        this.mPasswordRuleItem = passwordRuleItem;
        synchronized (this) {
            // 0x4 is the only individual bit that executeBindings checks, so a new rule item is
            // filled in on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.passwordRuleItem);
        super.requestRebind();
    }

    @Override
    public void setResource(@Nullable com.jalvera.arch.data.Resource resource) {
        this.mResource = resource;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable java.lang.String message) {
        // The message is kept in mText, not in a field named after it.
        this.mText = message;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every change notice is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the mask under the lock before binding. A setter that runs during the
        // bind then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all four setters and setRuleItem below use the same item even if another
        // thread replaces it.
        com.jalvera.arch.ui.view.passowrdrules.PasswordRuleItem passwordRuleItem = mPasswordRuleItem;

        // The click listener and text watchers are fixed, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            // Trace: after the constructor the mask is 0x20, so this block runs; 0x20 & 0x24 is
            // nonzero too, but the rule item is still null, so the second block does nothing.
            this.submitButton.setOnClickListener(mCallback1);
            // Only the after-change hook is set; the before and on-change hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, null, null, null, firstNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, null, null, null, lastNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
        }
        // 0x24 is passwordRuleItem or everything.
        if ((dirtyFlags & 0x24L) != 0) {
            // With no rule item the rules view keeps whatever item it had.
            if (passwordRuleItem != null) {
                // A new rule item (the view model copies it when the feature flags arrive) starts
                // from what is typed already.
                passwordRuleItem.setUserName(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEditText));
                passwordRuleItem.setUserSurname(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEditText));
                passwordRuleItem.setEmail(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput));
                passwordRuleItem.setPassword(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput));
                // Handed over after all four texts are written, so the view receives an item that
                // already matches the form.
                this.passwordRulesView.setRuleItem(passwordRuleItem);
            }
        }
    }

    // Write the typed password, first name, last name and e-mail into the rule item; with no rule
    // item the edit is not stored.
    public androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Read at the time of each edit, so a rule item set later receives every edit made
            // after it arrived.
            com.jalvera.arch.ui.view.passowrdrules.PasswordRuleItem passwordRuleItem = mPasswordRuleItem;
            if (passwordRuleItem != null) {
                passwordRuleItem.setPassword(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput));
            }
        }
    };
    /**
     * Same pattern as the password listener, for the first-name field.
     */
    public androidx.databinding.InverseBindingListener firstNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            com.jalvera.arch.ui.view.passowrdrules.PasswordRuleItem passwordRuleItem = mPasswordRuleItem;
            if (passwordRuleItem != null) {
                passwordRuleItem.setUserName(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEditText));
            }
        }
    };
    /**
     * Same pattern, for the last-name field.
     */
    public androidx.databinding.InverseBindingListener lastNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            com.jalvera.arch.ui.view.passowrdrules.PasswordRuleItem passwordRuleItem = mPasswordRuleItem;
            if (passwordRuleItem != null) {
                passwordRuleItem.setUserSurname(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEditText));
            }
        }
    };
    /**
     * Same pattern, for the e-mail field.
     */
    public androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            com.jalvera.arch.ui.view.passowrdrules.PasswordRuleItem passwordRuleItem = mPasswordRuleItem;
            if (passwordRuleItem != null) {
                passwordRuleItem.setEmail(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput));
            }
        }
    };

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The submit tap goes to the register view's showLoading, where the screen validates and
        // submits; with a null register view it does nothing.
        com.jalvera.arch.ui.account.register.RegisterView registerView = mRegisterView;
        // Source id 1 is the one given to mCallback1; any other id is ignored.
        if (sourceId == 1 && registerView != null) {
            registerView.showLoading();
        }
    }
}
