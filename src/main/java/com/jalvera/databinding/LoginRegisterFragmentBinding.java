/*
 * Holds final references to the views of the login_register_fragment layout and two nullable view
 * models for a concrete subclass to bind into them. The views include the username and password
 * inputs, error views, a progress container, a Flow helper and three login buttons. The static
 * inflate and bind methods go through DataBindingUtil, which chooses the concrete binding from the
 * layout id; that binding's constructor passes the views here in argument order. The getters only
 * read the protected fields, and storing a view model is left to the abstract setters.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.arch.ui.account.login.LoginRegisterRootViewModel;
import com.jalvera.arch.ui.account.login.loginregister.LoginRegisterViewModel;
import com.jalvera.arch.ui.view.TopAlertView;

/**
 * The views of the login_register_fragment layout, with the variables that LoginRegisterFragmentBindingImpl binds to them.
 */
public abstract class LoginRegisterFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TopAlertView topAlertView;

    @NonNull
    public final LinearLayoutCompat view;

    /**
     * Typed ConstraintLayout, so it has no setText. The field's type, not its name, decides which
     * calls compile.
     */
    @NonNull
    public final ConstraintLayout termsTextView;

    @NonNull
    public final AppCompatButton switchModeButton;

    @NonNull
    public final TextInputEditText usernameEditText;

    /**
     * The TextInputLayout wraps the edit text and carries the Material setError and setHint. The
     * typed value itself is read from usernameEditText.
     */
    @NonNull
    public final TextInputLayout usernameInputLayout;

    @NonNull
    public final AppCompatTextView errorMessage;

    @NonNull
    public final LinearLayoutCompat detailErrorContainer;

    @NonNull
    public final LinearLayoutCompat emailContainer;

    @NonNull
    public final AppCompatTextView errorTitle;

    @NonNull
    public final AppCompatTextView forgotPasswordButton;

    /**
     * Typed AppCompatTextView, so it takes text calls; rootContainer below is the same type.
     */
    @NonNull
    public final AppCompatTextView passwordContainer;

    @NonNull
    public final AppCompatTextView rootContainer;

    @NonNull
    public final AppCompatTextView termsOfUseButton;

    @NonNull
    public final AppCompatTextView privacyPolicyButton;

    @NonNull
    public final TextInputEditText passwordEditText;

    @NonNull
    public final TextInputLayout passwordInputLayout;

    @NonNull
    public final LinearLayoutCompat btnRegisterProgress;

    /**
     * A ConstraintLayout helper that positions the views it references. Those references come from
     * the layout, not from this class.
     */
    @NonNull
    public final Flow socialButtonsFlow;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton emailLoginButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton appleLoginButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton googleLoginButton;

    /**
     * The two view models are independent: each is nullable and has its own setter, so one can be
     * supplied without the other.
     */
    @Nullable
    protected LoginRegisterRootViewModel rootViewModel;

    @Nullable
    protected LoginRegisterViewModel viewModel;

    /**
     * The subclass must pass the views in exactly this order. Many arguments share a type (eight
     * AppCompatTextView, four AppCompatButton), so a swap still compiles but wires the wrong view
     * into a field.
     */
    protected LoginRegisterFragmentBinding(Object bindingComponent, View root, int localFieldCount, TopAlertView topAlertView, LinearLayoutCompat view, ConstraintLayout termsTextView, AppCompatButton switchModeButton, TextInputEditText usernameEditText, TextInputLayout usernameInputLayout, AppCompatTextView errorMessage, LinearLayoutCompat detailErrorContainer, LinearLayoutCompat emailContainer, AppCompatTextView errorTitle, AppCompatTextView forgotPasswordButton, AppCompatTextView passwordContainer, AppCompatTextView rootContainer, AppCompatTextView termsOfUseButton, AppCompatTextView privacyPolicyButton, TextInputEditText passwordEditText, TextInputLayout passwordInputLayout, LinearLayoutCompat btnRegisterProgress, Flow socialButtonsFlow, androidx.appcompat.widget.AppCompatButton emailLoginButton, androidx.appcompat.widget.AppCompatButton appleLoginButton, androidx.appcompat.widget.AppCompatButton googleLoginButton) {
        super(bindingComponent, root, localFieldCount);
        this.topAlertView = topAlertView;
        this.view = view;
        this.termsTextView = termsTextView;
        this.switchModeButton = switchModeButton;
        this.usernameEditText = usernameEditText;
        this.usernameInputLayout = usernameInputLayout;
        this.errorMessage = errorMessage;
        this.detailErrorContainer = detailErrorContainer;
        this.emailContainer = emailContainer;
        this.errorTitle = errorTitle;
        this.forgotPasswordButton = forgotPasswordButton;
        this.passwordContainer = passwordContainer;
        this.rootContainer = rootContainer;
        this.termsOfUseButton = termsOfUseButton;
        this.privacyPolicyButton = privacyPolicyButton;
        this.passwordEditText = passwordEditText;
        this.passwordInputLayout = passwordInputLayout;
        this.btnRegisterProgress = btnRegisterProgress;
        this.socialButtonsFlow = socialButtonsFlow;
        this.emailLoginButton = emailLoginButton;
        this.appleLoginButton = appleLoginButton;
        this.googleLoginButton = googleLoginButton;
    }

    public abstract void setRootViewModel(@Nullable LoginRegisterRootViewModel rootViewModel);

    @Nullable
    public LoginRegisterRootViewModel getRootViewModel() {
        // Returns the stored field with no side effects, or null until a root view model is
        // stored.
        return rootViewModel;
    }

    public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

    @Nullable
    public LoginRegisterViewModel getViewModel() {
        // Likewise returns null until a view model is stored.
        return viewModel;
    }

    @NonNull
    public static LoginRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached from any parent, so the caller adds getRoot() to a
        // container.
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.login_register_fragment, null, false);
    }

    @NonNull
    public static LoginRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params; attachToRoot true also adds the inflated view to it.
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.login_register_fragment, root, attachToRoot);
    }

    public static LoginRegisterFragmentBinding bind(@NonNull View view) {
        // Expects the root view of an inflated login_register_fragment. The result carries no
        // non-null guarantee.
        return DataBindingUtil.bind(view);
    }

}
