/*
 * Abstract base for the picture-taking screen binding that keeps eight views handed over by the
 * subclass and declares the setter for the picture-taking view model.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalmera.core.view.RevtView;
import com.jalvera.arch.ui.pro.revt.tourpicturetaking.TourPictureTakingViewModel;

public abstract class FragmentTourPictureTakingBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;
    public final RelativeLayout contentLayout;
    public final MaterialButton secondaryButton;
    public final AppCompatButton actionButton;
    public final RevtView pictureView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    public final LinearLayoutCompat buttonBar;
    /**
     * Written by the subclass's setViewModel.
     */
    public TourPictureTakingViewModel mViewModel;

    /**
     * The subclass must pass views in this order. primaryButton and secondaryButton share a type,
     * as do titleText and descriptionText, so swapping either pair would still compile but bind
     * the wrong view.
     */
    public FragmentTourPictureTakingBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, RelativeLayout contentLayout, MaterialButton secondaryButton, AppCompatButton actionButton, RevtView pictureView, AppCompatTextView titleText, AppCompatTextView descriptionText, LinearLayoutCompat buttonBar) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.contentLayout = contentLayout;
        this.secondaryButton = secondaryButton;
        this.actionButton = actionButton;
        this.pictureView = pictureView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.buttonBar = buttonBar;
    }

    public abstract void setViewModel(TourPictureTakingViewModel ViewModel);
}
