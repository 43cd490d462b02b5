/*
 * Exposes three views of the forget-password layout and two public, non-final variable fields: a
 * click handler and a Resource. The view fields are final and set once in the constructor, after
 * the superclass has taken the root and the count of observed fields. The variable fields can be
 * written directly, while the abstract setters leave it to the subclass to decide how a new value
 * reaches the views.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordActionHandler;

/**
 * Holds the view references for the forget-password screen; the subclass supplies the binding
 * logic for the two variables.
 */
public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {

    public final TextView forgetPasswordHintTextView;

    public final TextInputEditText emailOrUsernameTextInputEditText;

    public final TextInputLayout emailOrUsernameTextInputLayout;

    public ForgetPasswordActionHandler mClickHandler;

    public Resource mResource;

    /**
     * Each view argument is stored as given, with no null check.
     */
    public FragmentForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView forgetPasswordHintTextView, TextInputEditText emailOrUsernameTextInputEditText,
        TextInputLayout emailOrUsernameTextInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgetPasswordHintTextView = forgetPasswordHintTextView;
        this.emailOrUsernameTextInputEditText = emailOrUsernameTextInputEditText;
        this.emailOrUsernameTextInputLayout = emailOrUsernameTextInputLayout;
    }

    public abstract void setClickHandler(ForgetPasswordActionHandler clickHandler);

    public abstract void setResource(Resource resource);
}
