/*
 * Abstract binding for an empty tour state with two images, a divider, a title and a subtitle. It
 * only holds these views for callers to fill directly. The concrete subclass wires them from a
 * layout with more than one top-level view and binds no data.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTourEmptyBinding extends ViewDataBinding {
    public final View divider;
    public final AppCompatImageView image;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView secondaryImage;
    public final AppCompatTextView titleText;

    public ViewTourEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image2, View divider2, AppCompatImageView secondaryImage2, AppCompatTextView titleText2, AppCompatTextView subtitleText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image2;
        this.divider = divider2;
        this.secondaryImage = secondaryImage2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
    }
}
