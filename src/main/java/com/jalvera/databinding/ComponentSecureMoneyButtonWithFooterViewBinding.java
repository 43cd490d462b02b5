/*
 * Declares the abstract binding for a layout with one card, one icon and four text views, held as
 * final fields, plus a view model reference. The constructor stores the views and passes the local
 * field count to ViewDataBinding. Storing and binding the model are left to subclasses through the
 * abstract setViewModel.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.view.securemoneybuttonwithfooter.SecureMoneyButtonWithFooterViewModel;

public abstract class ComponentSecureMoneyButtonWithFooterViewBinding extends ViewDataBinding {

    public final CardView cardView;
    public final AppCompatImageView iconView;

    public final AppCompatTextView footerTitleView;
    public final AppCompatTextView footerView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    /**
     * Not final, unlike the views: the subclass's setViewModel assigns it, and executeBindings
     * reads it.
     */
    public SecureMoneyButtonWithFooterViewModel viewModel;

    public abstract void setViewModel(SecureMoneyButtonWithFooterViewModel secureMoneyButtonWithFooterViewModel);

    /**
     * i is the number of observable fields the binding may listen to;
     * ComponentSecureMoneyButtonWithFooterViewBindingImpl passes 10.
     */
    public ComponentSecureMoneyButtonWithFooterViewBinding(Object bindingComponent, View view, int i,
                                                           AppCompatImageView iconView,
                                                           CardView cardView,
                                                           AppCompatTextView titleView,
                                                           AppCompatTextView subtitleView,
                                                           AppCompatTextView footerView,
                                                           AppCompatTextView footerTitleView) {
        super(bindingComponent, view, i);

        this.iconView = iconView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.footerTitleView = footerTitleView;
    }
}
