/*
 * Declares the public face of the email-suggestion row binding: the root card view and the
 * suggestion model shown in it, with an abstract setter.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.account.register.EmailSuggestionModel;

public abstract class RowEmailSuggestionBinding extends ViewDataBinding {
    /**
     * The card is the layout root (index 0 in the subclass); its background colour is bound from
     * the model.
     */
    @NonNull
    public final CardView cardView;
    @Bindable
    public EmailSuggestionModel mEmailSuggestionModel;

    /**
     * Unlike most rows, the root view itself is exposed here because the binding changes its
     * colour.
     */
    public RowEmailSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
    public abstract void setEmailSuggestionModel(@Nullable EmailSuggestionModel EmailSuggestionModel);
}
