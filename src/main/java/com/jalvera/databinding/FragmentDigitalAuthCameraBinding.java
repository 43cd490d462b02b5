/*
 * Abstract binding for the digital authentication camera layout. It holds two buttons, a title
 * text view, several layouts and image views, and a camera PreviewView, all found by a subclass
 * and passed in through the constructor. The DigitalAuthCameraViewModel in mViewModel is the data
 * the subclass reads when it updates the title, visibilities and preview. setViewModel is the way
 * this abstract type declares for supplying that model.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.digitalauthentication.camera.DigitalAuthCameraViewModel;

public abstract class FragmentDigitalAuthCameraBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final AppCompatTextView titleTextView;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final ImageView thirdImageView;
    @NonNull
    public final AppCompatImageView closeImageView;
    @NonNull
    public final ImageView fourthImageView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final PreviewView previewView;
    /**
     * Read by the subclass's executeBindings. Assign it through setViewModel, so the dirty bit and
     * the rebind request happen as well.
     */
    public DigitalAuthCameraViewModel mViewModel;

    public FragmentDigitalAuthCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton
        , Button secondButton
        , AppCompatTextView titleTextView
        , LinearLayout detailLayout
        , ImageView firstImageView
        , ImageView secondImageView
        , ImageView thirdImageView
        , AppCompatImageView closeImageView
        , ImageView fourthImageView
        , ConstraintLayout contentLayout
        , PreviewView previewView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleTextView = titleTextView;
        this.detailLayout = detailLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.closeImageView = closeImageView;
        this.fourthImageView = fourthImageView;
        this.contentLayout = contentLayout;
        this.previewView = previewView;
    }

    /**
     * The implementation stores the model, sets its dirty bit, notifies BR.viewModel and requests
     * a rebind. This makes the next pass reread every observable field the model exposes.
     */
    public abstract void setViewModel(@Nullable DigitalAuthCameraViewModel viewModel);
}
