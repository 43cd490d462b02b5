/*
 * Declares the views of a hologram screen binding as final fields, alongside a slot for its
 * HologramViewModel. The constructor forwards obj, view and i to ViewDataBinding, then stores each
 * of the eleven views once. The abstract setViewModel is left for a subclass to implement.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvera.arch.ui.digitalauthentication.hologram.HologramViewModel;

public abstract class HologramFragmentBinding  extends ViewDataBinding {
    /**
     * Not final and not set by the constructor, so it is null until something assigns it.
     */
    public HologramViewModel mViewModel;
    public final View backgroundView;
    public final AppCompatButton actionButton;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView footerText;
    public final AppCompatTextView subtitleText;
    /**
     * Typed as a FrameLayout, while lottieAnimation2 is a LottieAnimationView, so only the second
     * exposes the animation view's own methods.
     */
    public final FrameLayout lottieAnimation1;
    public final ConstraintLayout contentContainer;
    public final AppCompatTextView titleText;
    public final LottieAnimationView lottieAnimation2;
    public final View topDivider;
    public final ProgressBar progressBar;

    public abstract void setViewModel(HologramViewModel hologramViewModel);

    /**
     * i goes to ViewDataBinding as its count of observed local fields.
     */
    public HologramFragmentBinding(Object obj, View view, int i, View backgroundView, AppCompatButton actionButton, AppCompatImageView iconImage, AppCompatTextView footerText, AppCompatTextView subtitleText, FrameLayout lottieAnimation1, ConstraintLayout contentContainer, AppCompatTextView titleText, LottieAnimationView lottieAnimation2, View topDivider, ProgressBar progressBar) {
        super(obj, view, i);
        this.backgroundView = backgroundView;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.lottieAnimation1 = lottieAnimation1;
        this.contentContainer = contentContainer;
        this.titleText = titleText;
        this.lottieAnimation2 = lottieAnimation2;
        this.topDivider = topDivider;
        this.progressBar = progressBar;
    }
}
