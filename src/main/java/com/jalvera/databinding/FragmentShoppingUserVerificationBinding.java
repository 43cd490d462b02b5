/*
 * Declares nineteen view references for one layout and provides static inflate helpers. The views
 * include text inputs with their input layouts, a code input, a checkbox, text views, two buttons,
 * a progress view, and scroll and container views. Both inflate helpers go through
 * ViewDataBinding.inflateInternal with layout R.layout.ya, which returns the concrete binding
 * built for that layout. Callers get every view as a final field and have no variables to set.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class FragmentShoppingUserVerificationBinding extends ViewDataBinding {
    public final android.widget.CheckBox checkBox;
    public final androidx.appcompat.widget.AppCompatTextView checkBoxText;
    public final androidx.appcompat.widget.AppCompatTextView codeInfo;
    public final com.google.android.material.textfield.TextInputEditText codeInput;
    public final com.google.android.material.textfield.TextInputLayout codeLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    public final android.view.View divider;
    public final com.google.android.material.textfield.TextInputEditText firstInput;
    public final com.google.android.material.textfield.TextInputLayout firstInputLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout formContainer;
    public final android.widget.LinearLayout inputContainer;
    public final androidx.appcompat.widget.AppCompatTextView noteText;
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    public final com.jalvera.arch.ui.pro.revt.view.progress.ProgressView progressView;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final com.google.android.material.textfield.TextInputEditText secondInput;
    public final com.google.android.material.textfield.TextInputLayout secondInputLayout;
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * The parameter order differs from the field declaration order. A subclass must pass views in
     * this parameter order, and each argument is stored in the field of the same name.
     */
    public FragmentShoppingUserVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , androidx.constraintlayout.widget.ConstraintLayout formContainer
        , androidx.appcompat.widget.AppCompatTextView checkBoxText
        , com.google.android.material.textfield.TextInputLayout codeLayout
        , androidx.appcompat.widget.AppCompatTextView codeInfo
        , androidx.appcompat.widget.AppCompatTextView noteText
        , com.google.android.material.textfield.TextInputEditText codeInput
        , androidx.constraintlayout.widget.ConstraintLayout contentContainer
        , android.widget.LinearLayout inputContainer
        , com.google.android.material.textfield.TextInputEditText firstInput
        , com.google.android.material.textfield.TextInputLayout firstInputLayout
        , com.jalvera.arch.ui.pro.revt.view.progress.ProgressView progressView
        , com.google.android.material.textfield.TextInputEditText secondInput
        , com.google.android.material.textfield.TextInputLayout secondInputLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.AppCompatButton primaryButton
        , androidx.appcompat.widget.AppCompatButton secondaryButton
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.formContainer = formContainer;
        this.checkBoxText = checkBoxText;
        this.codeLayout = codeLayout;
        this.codeInfo = codeInfo;
        this.noteText = noteText;
        this.codeInput = codeInput;
        this.contentContainer = contentContainer;
        this.inputContainer = inputContainer;
        this.firstInput = firstInput;
        this.firstInputLayout = firstInputLayout;
        this.progressView = progressView;
        this.secondInput = secondInput;
        this.secondInputLayout = secondInputLayout;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.divider = divider;
    }
    /**
     * Uses the process-wide default component from DataBindingUtil in place of an explicit one.
     */
    public static FragmentShoppingUserVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot follows LayoutInflater rules: when true, the inflated view is added to root.
     * The result is the binding created for layout R.layout.ya.
     */
    public static FragmentShoppingUserVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentShoppingUserVerificationBinding>inflateInternal(inflater, R.layout.ya, root, attachToRoot, component);
    }
}
