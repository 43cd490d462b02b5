/*
 * Abstract binding for the create-password screen that holds an image view, a submit button, a
 * title and a subtitle text view, plus a CreatePasswordViewModel field. Subclasses supply the
 * views through the constructor and implement the view-model accessors.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.account.forgetpassword.createpassword.CreatePasswordViewModel;

public abstract class CreatePasswordFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public CreatePasswordViewModel viewModel;
    /**
     * Stores each view exactly as passed; finding the views is left to the subclass's mapBindings
     * call.
     */
    public CreatePasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, AppCompatButton submitButton, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(@Nullable CreatePasswordViewModel viewModel);

    public abstract CreatePasswordViewModel getViewModel();

}
