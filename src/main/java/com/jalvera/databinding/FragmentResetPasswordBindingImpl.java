/*
 * Binds the reset-password screen. Rule visibility sets rulesLayout visibility and
 * passwordLayout's top margin, the loading flag sets progressBar visibility, and the rule item
 * fills rulesView and the new-password text. Typed text is copied back into the rule item by an
 * inverse listener. Dirty bits are 0x1 rule item, 0x2 reset view, 0x4 rulesVisible, 0x8 loading,
 * 0x10 flow view, 0x20 the item's newPassword property and 0x40 full refresh. executeBindings
 * applies only the views whose masks match.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Implements the generated click listener so both buttons route through onItemClick
 * by source id.
 */
public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no binding expressions take slots 8–16, and the bound views occupy slots 0–7.
        sViewsWithIds.put(R.id.reset_password_scroll_view, 8);
        sViewsWithIds.put(R.id.reset_password_content, 9);
        sViewsWithIds.put(R.id.reset_password_guideline, 10);
        sViewsWithIds.put(R.id.reset_password_bottom_guideline, 11);
        sViewsWithIds.put(R.id.reset_password_subtitle, 12);
        sViewsWithIds.put(R.id.reset_password_title, 13);
        sViewsWithIds.put(R.id.reset_password_input, 14);
        sViewsWithIds.put(R.id.reset_password_confirm_layout, 15);
        sViewsWithIds.put(R.id.reset_password_confirm_input, 16);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Uses source id 2, which onItemClick routes to submitPasswordReset. It is attached to
     * resetButton.
     */
    public final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener newPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ruleItem.getNewPassword()
            //         is ruleItem.setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEditText);
            // localize variables for thread safety
            // ruleItem != null
            boolean ruleItemJavaLangObjectNull = false;
            // ruleItem
            com.jalvera.arch.ui.view.passowrdrules.PasswordRuleItem ruleItem = mRuleItem;



            ruleItemJavaLangObjectNull = (ruleItem) != (null);
            if (ruleItemJavaLangObjectNull) {




                // If the rule item then reports a change to newPassword, bit 0x20 is set and the
                // text is pushed back to this same field on the next pass.
                ruleItem.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };

    public FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 17 slots, indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, sViewsWithIds));
    }
    public FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one registration slot is needed, because ruleItem is the only observed variable.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.jalvera.arch.ui.view.passowrdrules.PasswordRulesView) bindings[5]
            , (com.jalvera.arch.ui.view.BackButtonAwareTextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ScrollView) bindings[8]
            );
        this.resetButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton.setTag(null);
        this.rulesLayout.setTag(null);
        this.rulesView.setTag(null);
        this.newPasswordEditText.setTag(null);
        this.passwordLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.jalvera.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every view mask (0x44, 0x61, 0x40, 0x41, 0x48), so this bit alone
                // refreshes everything.
                mDirtyFlags = 0x40L;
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
        if (BR.resetPasswordView == variableId) {
            setResetPasswordView((com.jalvera.arch.ui.account.forgetpassword.resetpassword.ResetPasswordView) variable);
        }
        else if (BR.rulesVisible == variableId) {
            setRulesVisible((boolean) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.flowView == variableId) {
            setFlowView((com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView) variable);
        }
        else if (BR.ruleItem == variableId) {
            setRuleItem((com.jalvera.arch.ui.view.passowrdrules.PasswordRuleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResetPasswordView(com.jalvera.arch.ui.account.forgetpassword.resetpassword.ResetPasswordView ResetPasswordView) {
        // Bit 0x2 is in no executeBindings mask. The new value only changes which object a later
        // reset click reaches, although the bit still makes hasPendingBindings true until the next
        // pass.
        this.mResetPasswordView = ResetPasswordView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resetPasswordView);
        super.requestRebind();
    }
    @Override
    public void setRulesVisible(boolean RulesVisible) {
        this.mRulesVisible = RulesVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rulesVisible);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setFlowView(com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView FlowView) {
        // As with the reset view, bit 0x10 refreshes no view. The value is read when backButton is
        // clicked.
        this.mFlowView = FlowView;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.flowView);
        super.requestRebind();
    }
    @Override
    public void setRuleItem(com.jalvera.arch.ui.view.passowrdrules.PasswordRuleItem RuleItem) {
        // The only variable given an observer, in slot 0, matching case 0 in onFieldChange.
        updateRegistration(0, RuleItem);
        this.mRuleItem = RuleItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ruleItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRuleItemChange((com.jalvera.arch.ui.view.passowrdrules.PasswordRuleItem) object, fieldId);
        }
        return false;
    }
    private boolean onRuleItemChange(com.jalvera.arch.ui.view.passowrdrules.PasswordRuleItem RuleItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.newPassword) {
            // 0x20 falls in mask 0x61 only, so the text is re-read while rulesView keeps its item
            // because mask 0x41 excludes it.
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
            // Taking and clearing the flags under the lock means changes made during the pass
            // trigger a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.ui.view.passowrdrules.PasswordRuleItem ruleItem = mRuleItem;
        java.lang.String ruleItemNewPassword = null;
        boolean rulesVisible = mRulesVisible;
        boolean loading = mLoading;

        float passwordLayoutTopMargin = 0;
        if ((dirtyFlags & 0x44L) != 0) {
                if((dirtyFlags & 0x44L) != 0) {
                    if(rulesVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read rulesVisible ? @dimen/reset_password_margin_with_rules : @dimen/reset_password_margin_without_rules
                passwordLayoutTopMargin = passwordLayout.getResources().getDimension(rulesVisible ? R.dimen.reset_password_margin_with_rules : R.dimen.reset_password_margin_without_rules);

        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

                // A null rule item leaves the text null, and null is then set on the field.
                if (ruleItem != null) {
                    // read ruleItem.getNewPassword()
                    ruleItemNewPassword = ruleItem.getPasswordDisplay();
                }
        }


        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners and the text watcher depend on no variable, so they are attached only on a
            // full refresh.
            this.resetButton.setOnClickListener(mCallback4);
            this.backButton.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Visibility and margin change together whenever rulesVisible changes (0x4) or on a
            // full refresh.
            this.rulesLayout.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(rulesVisible));
            com.jalvera.arch.binding.CommonBindingAdapter.setTopMargin(this.passwordLayout, passwordLayoutTopMargin);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Mask 0x41 excludes 0x20, so a password-only change does not re-set the item on
            // rulesView.
            this.rulesView.setRuleItem(ruleItem);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEditText, ruleItemNewPassword);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Mask 0x48 covers a loading change or a full refresh.
            this.progressBar.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(loading));
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. The target is read
        // when the click happens, and a null target makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // flowView != null
                boolean flowViewJavaLangObjectNull = false;
                // flowView
                com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView flowView = mFlowView;



                flowViewJavaLangObjectNull = (flowView) != (null);
                if (flowViewJavaLangObjectNull) {



                    flowView.onFlowCancelled();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // resetPasswordView != null
                boolean resetPasswordViewJavaLangObjectNull = false;
                // resetPasswordView
                com.jalvera.arch.ui.account.forgetpassword.resetpassword.ResetPasswordView resetPasswordView = mResetPasswordView;



                resetPasswordViewJavaLangObjectNull = (resetPasswordView) != (null);
                if (resetPasswordViewJavaLangObjectNull) {



                    resetPasswordView.submitPasswordReset();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
