/*
 * Abstract base for the register screen binding. It keeps a final reference to each of the 31
 * views the constructor receives, and declares five layout variables whose abstract setters
 * subclasses implement. The constructor hands the binding component, root and local-field count to
 * ViewDataBinding, then copies each view argument into the field of the same name; no view is
 * checked or changed. The m-prefixed variable fields are public and not final, so they can also be
 * written without going through a setter.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
    /**
     * acceptCheckBox and kvkkCheckBox have the same type and differ only by parameter position, so
     * swapping the two arguments compiles and silently swaps the fields.
     */
    public final androidx.appcompat.widget.AppCompatCheckBox acceptCheckBox;
    /**
     * barrier, guideline and secondGuideline are ConstraintLayout helpers that position other
     * views and draw nothing themselves.
     */
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final android.widget.TextView titleText;
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    /**
     * passwordInput, emailInput and passwordRepeatInput are BackButtonAwareTextInputEditText,
     * while phoneInput and the two name inputs are plain TextInputEditText. Code that needs the
     * subclass's behaviour must use one of the first three.
     */
    public final com.jalvera.arch.ui.view.BackButtonAwareTextInputEditText passwordInput;
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    public final androidx.appcompat.widget.AppCompatCheckBox kvkkCheckBox;
    public final android.widget.TextView kvkkText;
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final com.jalvera.arch.ui.view.BackButtonAwareTextInputEditText emailInput;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final com.jalvera.arch.ui.view.passowrdrules.PasswordRulesView passwordRulesView;
    public final com.jalvera.arch.ui.view.BackButtonAwareTextInputEditText passwordRepeatInput;
    public final com.google.android.material.textfield.TextInputLayout passwordRepeatLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat buttonsLayout;
    public final android.widget.TextView footerText;
    public final android.widget.TextView helpText;
    public final android.widget.Button submitButton;
    public final android.widget.ImageView logoImage;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView linkText;
    public final androidx.constraintlayout.widget.Guideline secondGuideline;
    public final com.google.android.material.textfield.TextInputEditText phoneInput;
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;
    public final com.google.android.material.textfield.TextInputEditText firstNameEditText;
    public final com.google.android.material.textfield.TextInputLayout firstNameTextInputLayout;
    public final com.google.android.material.textfield.TextInputEditText lastNameEditText;
    public final com.google.android.material.textfield.TextInputLayout lastNameTextInputLayout;
    /**
     * Typed as plain View, so only View methods are reachable on it without a cast.
     */
    public final android.view.View focusHolderView;
    public final android.widget.TextView registerAgreementAlertTextView;
    /**
     * Layout variables are null until something stores a value, and then hold whatever was stored
     * last.
     */
    public com.jalvera.arch.ui.account.register.RegisterView mRegisterView;
    public com.jalvera.model.account.kvkk.response.KvkkInfoResponse mKvkkInfo;
    public com.jalvera.arch.ui.view.passowrdrules.PasswordRuleItem mPasswordRuleItem;
    public com.jalvera.arch.data.Resource mResource;
    public java.lang.String mText;

    /**
     * The view parameters follow the field order exactly. There are six TextViews and six
     * TextInputLayouts among them, so a misordered argument still compiles and binds the wrong
     * view.
     */
    public FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox acceptCheckBox
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.TextView titleText
        , androidx.recyclerview.widget.RecyclerView itemsList
        , com.jalvera.arch.ui.view.BackButtonAwareTextInputEditText passwordInput
        , com.google.android.material.textfield.TextInputLayout passwordLayout
        , androidx.appcompat.widget.AppCompatCheckBox kvkkCheckBox
        , android.widget.TextView kvkkText
        , androidx.constraintlayout.widget.Guideline guideline
        , com.jalvera.arch.ui.view.BackButtonAwareTextInputEditText emailInput
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.jalvera.arch.ui.view.passowrdrules.PasswordRulesView passwordRulesView
        , com.jalvera.arch.ui.view.BackButtonAwareTextInputEditText passwordRepeatInput
        , com.google.android.material.textfield.TextInputLayout passwordRepeatLayout
        , androidx.appcompat.widget.LinearLayoutCompat buttonsLayout
        , android.widget.TextView footerText
        , android.widget.TextView helpText
        , android.widget.Button submitButton
        , android.widget.ImageView logoImage
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ScrollView scrollView
        , android.widget.TextView linkText
        , androidx.constraintlayout.widget.Guideline secondGuideline
        , com.google.android.material.textfield.TextInputEditText phoneInput
        , com.google.android.material.textfield.TextInputLayout phoneLayout
        , com.google.android.material.textfield.TextInputEditText firstNameEditText
        , com.google.android.material.textfield.TextInputLayout firstNameTextInputLayout
        , com.google.android.material.textfield.TextInputEditText lastNameEditText
        , com.google.android.material.textfield.TextInputLayout lastNameTextInputLayout
        , android.view.View focusHolderView
        , android.widget.TextView registerAgreementAlertTextView
    ) {
        // Java requires ViewDataBinding to be set up first. _localFieldCount is passed on
        // unchanged as the number of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given with no null check, so a null view stays null in its
        // field.
        this.acceptCheckBox = acceptCheckBox;
        this.barrier = barrier;
        this.titleText = titleText;
        this.itemsList = itemsList;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.kvkkCheckBox = kvkkCheckBox;
        this.kvkkText = kvkkText;
        this.guideline = guideline;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordRulesView = passwordRulesView;
        this.passwordRepeatInput = passwordRepeatInput;
        this.passwordRepeatLayout = passwordRepeatLayout;
        this.buttonsLayout = buttonsLayout;
        this.footerText = footerText;
        this.helpText = helpText;
        this.submitButton = submitButton;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.linkText = linkText;
        this.secondGuideline = secondGuideline;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.firstNameEditText = firstNameEditText;
        this.firstNameTextInputLayout = firstNameTextInputLayout;
        this.lastNameEditText = lastNameEditText;
        this.lastNameTextInputLayout = lastNameTextInputLayout;
        this.focusHolderView = focusHolderView;
        this.registerAgreementAlertTextView = registerAgreementAlertTextView;
    }
    /**
     * Setters for the five variables; each subclass decides how a new value reaches the views.
     * setMessage takes the only String variable.
     */
    public abstract void setRegisterView(com.jalvera.arch.ui.account.register.RegisterView registerView);
    public abstract void setKvkkInfo(com.jalvera.model.account.kvkk.response.KvkkInfoResponse kvkkInfo);
    public abstract void setPasswordRuleItem(com.jalvera.arch.ui.view.passowrdrules.PasswordRuleItem passwordRuleItem);
    public abstract void setResource(com.jalvera.arch.data.Resource resource);
    public abstract void setMessage(java.lang.String text);
}
