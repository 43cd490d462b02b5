/*
 * Base type for a subcategory row: it keeps references to the row's two icons, its badge image,
 * its root layout and its title text, and it holds the QuickLinks item. The concrete binding
 * implements setQuickLinks, which stores the item and schedules a rebind; getQuickLinks returns
 * the stored field as it is.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.data.db.entity.QuickLinks;

public abstract class RowProject360SubcategoryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView trailingIcon;
    @NonNull
    public final TextView titleText;

    /**
     * Written by setQuickLinks in the concrete binding and read by that binding's executeBindings.
     */
    public QuickLinks mQuickLinks;

    public RowProject360SubcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView leadingIcon, ImageView badgeImage, ConstraintLayout rootLayout
        , AppCompatImageView trailingIcon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingIcon = leadingIcon;
        this.badgeImage = badgeImage;
        this.rootLayout = rootLayout;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
    }

    /**
     * The shown implementation stores the item, sets dirty bit 0x1, notifies the property change
     * and requests a rebind.
     */
    public abstract void setQuickLinks(@Nullable QuickLinks QuickLinks);

    public QuickLinks getQuickLinks() {
        return mQuickLinks;
    }
}
