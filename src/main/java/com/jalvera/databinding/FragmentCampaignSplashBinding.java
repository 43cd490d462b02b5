/*
 * Holds typed references to a splash layout's image, close icon and action button. It has two
 * bindable variables: a presenter that receives the screen's clicks and a directive whose
 * parameters fill the views. A subclass supplies the three views through the constructor and
 * implements both setters, so it can record which variable changed and schedule a rebind.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.campaignsplash.CampaignSplashView;
import com.jalvera.model.base.client.entity.ClientDirective;

public abstract class FragmentCampaignSplashBinding extends ViewDataBinding {
    @Bindable
    public CampaignSplashView presenter;

    @Bindable
    public ClientDirective directive;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final Button actionButton;

    public FragmentCampaignSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, AppCompatImageView closeImage, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.closeImage = closeImage;
        this.actionButton = actionButton;
    }

    /**
     * Implementations must mark the directive as changed so that the next pass refreshes every
     * view it drives.
     */
    public abstract void setDirective(@Nullable ClientDirective directive);

    public abstract void setPresenter(@Nullable CampaignSplashView presenter);
}
