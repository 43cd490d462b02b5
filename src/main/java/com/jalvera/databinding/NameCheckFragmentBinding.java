/*
 * Abstract data-binding base that keeps final references to a submit button, a message text, a
 * name edit text and its input layout, plus a NameCheckViewModel variable; the generated subclass
 * passes the views in through the constructor and implements setViewModel, while getViewModel
 * simply returns the last model stored.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.arch.ui.digitalauthentication.namecheck.NameCheckViewModel;

public abstract class NameCheckFragmentBinding extends ViewDataBinding {
    public final AppCompatButton submitButton;

    public final AppCompatTextView messageText;

    public final TextInputEditText nameEditText;

    public final TextInputLayout nameLayout;

    /**
     * Written by the subclass's setViewModel; null until a model is set.
     */
    public NameCheckViewModel mViewModel;

    /**
     * The view references are assigned once here and never change; _localFieldCount tells
     * ViewDataBinding how many observable slots the subclass registers.
     */
    public NameCheckFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton submitButton, AppCompatTextView messageText, TextInputEditText nameEditText, TextInputLayout nameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.messageText = messageText;
        this.nameEditText = nameEditText;
        this.nameLayout = nameLayout;
    }

    public abstract void setViewModel(NameCheckViewModel viewModel);

    public NameCheckViewModel getViewModel() {
        return mViewModel;
    }
}
