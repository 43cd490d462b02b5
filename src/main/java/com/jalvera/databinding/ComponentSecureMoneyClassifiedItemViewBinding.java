/*
 * Declares the abstract binding for a layout with three plain views, an icon and three text views.
 * The constructor sets these once as final fields, and the class also holds a mutable
 * SecureMoneyClasssifiedItemViewModel reference. Assigning and binding the model are left to
 * subclasses through the abstract setViewModel.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.view.securemoneyclasssifieditem.SecureMoneyClasssifiedItemViewModel;

public abstract class ComponentSecureMoneyClassifiedItemViewBinding extends ViewDataBinding {

    public final View bottomView;

    public final View middleView;

    public final View topView;

    public final AppCompatImageView iconView;

    public final AppCompatTextView priceView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    /**
     * Not final, unlike the views; setViewModel is the declared way to change it.
     */
    public SecureMoneyClasssifiedItemViewModel viewModel;

    public abstract void setViewModel(SecureMoneyClasssifiedItemViewModel secureMoneyClasssifiedItemViewModel);

    /**
     * The parameter order differs from the field order, so callers must pass views in the order
     * listed here: the three plain views, then title, icon, subtitle and price.
     */
    public ComponentSecureMoneyClassifiedItemViewBinding(Object bindingComponent,
                                                         View view,
                                                         int localFieldCount,
                                                         View topView,
                                                         View middleView,
                                                         View bottomView,
                                                         AppCompatTextView titleView,
                                                         AppCompatImageView iconView,
                                                         AppCompatTextView subtitleView,
                                                         AppCompatTextView priceView) {
        // localFieldCount tells ViewDataBinding how many observable fields this binding can listen
        // to.
        super(bindingComponent, view, localFieldCount);

        this.topView = topView;
        this.middleView = middleView;
        this.bottomView = bottomView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }
}
