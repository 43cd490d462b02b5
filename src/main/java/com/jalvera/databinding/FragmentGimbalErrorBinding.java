/*
 * Exposes typed references to the gimbal error layout's retry button, cards, icon and texts, plus
 * the bound GimbalErrorViewModel. FragmentGimbalErrorBindingImpl supplies the views to the
 * constructor and implements the view-model accessors. A retry click reaches the model through
 * that subclass.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.pro.revt.gimbal.gimbalerror.GimbalErrorViewModel;

public abstract class FragmentGimbalErrorBinding extends ViewDataBinding {
    public final AppCompatButton retryButton;
    public final ConstraintLayout errorLayout;
    public final AppCompatTextView titleText;
    public final CardView iconCard;
    public final AppCompatImageView iconView;
    public final CardView contentCard;
    public final AppCompatTextView messageText;
    /**
     * The subclass reads this at click time, so replacing it changes which model handles the next
     * retry without any rebind.
     */
    public GimbalErrorViewModel viewModel;

    /**
     * The subclass passes a local field count of 0 because this layout watches no observables.
     */
    public FragmentGimbalErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton retryButton, ConstraintLayout errorLayout, AppCompatTextView titleText, CardView iconCard, AppCompatImageView iconView, CardView contentCard, AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.errorLayout = errorLayout;
        this.titleText = titleText;
        this.iconCard = iconCard;
        this.iconView = iconView;
        this.contentCard = contentCard;
        this.messageText = messageText;
    }

    public abstract void setViewModel(GimbalErrorViewModel viewModel);

    public abstract GimbalErrorViewModel getViewModel();
}
