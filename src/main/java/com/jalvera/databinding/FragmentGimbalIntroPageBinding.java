/*
 * Declares typed access to the gimbal intro page layout: an action button, an IntroView, a card,
 * the binding of an included selection item, and the bound GimbalIntroPageViewModel. The
 * constructor only stores the views it is given, and setViewModel and getViewModel are left to a
 * subclass to implement.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.page.GimbalIntroPageViewModel;
import com.jalvera.arch.ui.pro.revt.view.intro.IntroView;

public abstract class FragmentGimbalIntroPageBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final IntroView introView;
    /**
     * This is a binding for the included selection item layout, the same type that
     * FragmentGimbalIntroBinding holds twice.
     */
    public final ViewGimbalIntroSelectionItemBinding itemBinding;
    public final CardView cardView;
    public GimbalIntroPageViewModel viewModel;

    public FragmentGimbalIntroPageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, IntroView introView, ViewGimbalIntroSelectionItemBinding itemBinding, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.introView = introView;
        this.itemBinding = itemBinding;
        this.cardView = cardView;
    }

    public abstract void setViewModel(GimbalIntroPageViewModel viewModel);

    public abstract GimbalIntroPageViewModel getViewModel();
}
