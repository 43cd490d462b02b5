/*
 * Holds typed references to a title text, a value text and an action button, plus one bindable
 * view model. A subclass passes the three views in through the constructor and implements
 * setViewModel and getViewModel. Code holding only this type can therefore swap the model and read
 * it back.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.publishing.calculatedditionalprice.CalculateAdditionalPriceInfoViewModel;

public abstract class FragmentCalculateAdditionalPriceInfoBinding extends ViewDataBinding {
    @Bindable
    public CalculateAdditionalPriceInfoViewModel viewModel;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatButton actionButton;

    /**
     * The parameter order is title, button, value, which differs from the field order.
     */
    public FragmentCalculateAdditionalPriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, AppCompatButton actionButton,
            AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.valueText = valueText;
    }

    public abstract void setViewModel(@Nullable CalculateAdditionalPriceInfoViewModel viewModel);

    public abstract CalculateAdditionalPriceInfoViewModel getViewModel();
}
