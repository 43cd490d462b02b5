/*
 * Abstract binding that exposes six views of a document item: an accent view, an icon, a divider,
 * a content layout and title and subtitle texts. It declares no variables and no static inflate or
 * bind helpers. Instances come only from the subclass constructor.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewExpertiseDocumentViewBinding extends ViewDataBinding {

    @NonNull
    public final View accentView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Parameter order differs from field order: accentView, dividerView, contentLayout, iconView,
     * titleText and then subtitleText. Callers must pass views in exactly this order.
     */
    public ItemNewExpertiseDocumentViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View accentView, View dividerView, ConstraintLayout contentLayout, AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accentView = accentView;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
