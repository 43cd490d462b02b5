/*
 * Declares the data-binding base for a selfie screen: seven views, a SelfieViewModel slot, and an
 * abstract setter and getter for it. The constructor takes the views already resolved by the
 * subclass and stores each in a public final field.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.digitalauthentication.selfie.SelfieViewModel;

public abstract class SelfieFragmentBinding extends ViewDataBinding {
    public final View previewView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final FrameLayout frameLayout;
    public final View overlayView;
    public final AppCompatTextView descriptionText;

    public SelfieViewModel viewModel;

    public abstract void setViewModel(SelfieViewModel selfieViewModel);

    public abstract SelfieViewModel getViewModel();

    /**
     * The subclass fills these parameters from bindings[7], [3], [4], [2], [5], [6] and [1] in
     * this order. Reordering parameters without changing that call would swap views silently.
     */
    public SelfieFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View previewView, AppCompatImageView imageView, AppCompatTextView titleText, AppCompatTextView subtitleText, FrameLayout frameLayout, View overlayView, AppCompatTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewView = previewView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.frameLayout = frameLayout;
        this.overlayView = overlayView;
        this.descriptionText = descriptionText;
    }
}
