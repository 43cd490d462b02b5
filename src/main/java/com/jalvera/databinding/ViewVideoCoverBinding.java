/*
 * Abstract binding for a video cover layout exposing a cover image, a play icon, an overlay image
 * and a duration text view, plus title and subtitle string fields. The constructor only stores the
 * four views after handing the root and local field count to ViewDataBinding. Subclasses must
 * implement the getters and setters for title and subtitle.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewVideoCoverBinding extends ViewDataBinding {
    public final AppCompatImageView coverImage;

    public final AppCompatImageView playIcon;

    public final AppCompatImageView overlayImage;

    public final AppCompatTextView durationText;

    public String title;

    public String subtitle;

    public ViewVideoCoverBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView coverImage, AppCompatImageView playIcon, AppCompatImageView overlayImage, AppCompatTextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.overlayImage = overlayImage;
        this.durationText = durationText;
    }

    public abstract void setTitle(String title);

    public abstract String getTitle();

    public abstract void setSubtitle(String subtitle);

    public abstract String getSubtitle();

}
