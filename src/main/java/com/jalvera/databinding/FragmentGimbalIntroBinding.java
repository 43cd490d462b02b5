/*
 * Declares typed access to the gimbal intro screen: two cards, the bindings of the two option
 * items included in them, and the bound GimbalIntroViewModel. FragmentGimbalIntroBindingImpl fills
 * these from the inflated layout and drives the item bindings.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.GimbalIntroViewModel;

public abstract class FragmentGimbalIntroBinding extends ViewDataBinding {
    public final CardView topCard;
    /**
     * These are bindings of included item layouts, not plain views. The subclass forwards
     * invalidation, the lifecycle owner and each binding pass to them.
     */
    public final ViewGimbalIntroSelectionItemBinding firstItemBinding;
    public final ViewGimbalIntroSelectionItemBinding secondItemBinding;
    public final CardView bottomCard;
    public GimbalIntroViewModel viewModel;

    public FragmentGimbalIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView topCard, ViewGimbalIntroSelectionItemBinding firstItemBinding, ViewGimbalIntroSelectionItemBinding secondItemBinding, CardView bottomCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topCard = topCard;
        this.firstItemBinding = firstItemBinding;
        this.secondItemBinding = secondItemBinding;
        this.bottomCard = bottomCard;
    }

    public abstract void setViewModel(GimbalIntroViewModel viewModel);

    public abstract GimbalIntroViewModel getViewModel();
}
