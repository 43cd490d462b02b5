/*
 * Abstract data-binding for a tour list item with a title, subtitle, duration, icon, action
 * button, progress indicator and container, plus a TourListItemUIModel variable. The views arrive
 * through the constructor and stay fixed in final fields. The model is supplied through
 * setUiModel, which a subclass must implement.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalvera.arch.ui.pro.revt.view.list.TourListItemUIModel;

public abstract class LayoutTourListItemViewBinding extends ViewDataBinding {

    public final LinearProgressIndicator progressIndicator;

    public final LinearLayoutCompat container;

    public final AppCompatTextView durationView;

    public final AppCompatImageView iconView;

    public final AppCompatImageButton actionButton;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    /**
     * The model variable for this row, which is null until assigned.
     */
    public TourListItemUIModel mUiModel;

    /**
     * Views are taken by parameter position, and the order here differs from the field order, so a
     * caller must match this list exactly.
     */
    public LayoutTourListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView, AppCompatImageView iconView, LinearProgressIndicator progressIndicator
        , AppCompatTextView subtitleView, LinearLayoutCompat container, AppCompatTextView durationView
        , AppCompatImageButton actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressIndicator = progressIndicator;
        this.container = container;
        this.durationView = durationView;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setUiModel(TourListItemUIModel uiModel);
}
