/*
 * Declares the views and state of a similar-classifieds row: a count text, badge and icon images,
 * primary, price, secondary and label texts, an indicator view and a frame. The constructor only
 * stores the nine views. The three nullable fields hold the current add/remove type, show-state
 * type and selection; a subclass assigns them in the abstract setters.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.model.report.base.entity.AddRemoveType;
import com.jalvera.model.report.base.entity.ShowStateType;

public abstract class ItemSimilarClassifiedsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView secondaryText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final View indicatorView;
    /**
     * Starts null and is not set by the constructor; the concrete binding reads it to decide
     * whether the count text is visible.
     */
    @Nullable
    public ShowStateType showStateType;
    @Nullable
    public Boolean selected;
    @Nullable
    public AddRemoveType addRemoveType;
    @NonNull
    public final FrameLayout frame;

    public ItemSimilarClassifiedsLayoutBinding(Object _bindingComponent,
            View _root, int _localFieldCount,
            View indicatorView,
            AppCompatTextView countText,
            FrameLayout frame,
            ImageView icon, ImageView badge,
            AppCompatTextView primaryText,
            AppCompatTextView secondaryText,
            AppCompatTextView priceText, AppCompatTextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
        this.countText = countText;
        this.frame = frame;
        this.icon = icon;
        this.badge = badge;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.priceText = priceText;
        this.labelText = labelText;
    }

    public abstract void setShowStateType(@Nullable ShowStateType showStateType);

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setAddRemoveType(@Nullable AddRemoveType addRemoveType);

    /**
     * Whether the section lists live classifieds; kept for the host, read by no expression here.
     */
    @Nullable
    public Boolean mIsLive;

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, so calling it does
     * not by itself change anything on screen.
     */
    public void setIsLive(@Nullable Boolean isLive) {
        this.mIsLive = isLive;
    }

}
