/*
 * Abstract binding that exposes the sixteen views of a stock-update dialog layout as final fields.
 * They include three edit texts, two buttons, two plain views, five text views, an icon, a
 * progress container and two layouts. The generated subclass casts its mapped view slots and hands
 * them to the constructor, whose parameter order matches the field order. Anyone adding a view
 * must keep the subclass's argument list aligned with that order.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PublishingUpdateStockQuantityParisDialogBinding extends ViewDataBinding {
    public final View bottomDivider;
    public final AppCompatButton confirmButton;
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final FrameLayout progressContainer;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView imageIcon;
    public final LinearLayout container;
    public final AppCompatTextView labelText;
    public final AppCompatEditText thirdInput;
    public final AppCompatTextView hintText;
    public final View divider;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView unitText;
    public final AppCompatButton secondaryButton;

    /**
     * Each argument is stored as given, with no null check, so a field is null only when the
     * subclass passed null for it.
     */
    public PublishingUpdateStockQuantityParisDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bottomDivider, AppCompatButton confirmButton,
        AppCompatEditText firstInput, AppCompatEditText secondInput, FrameLayout progressContainer,
        ConstraintLayout contentLayout, AppCompatImageView imageIcon, LinearLayout container,
        AppCompatTextView labelText, AppCompatEditText thirdInput, AppCompatTextView hintText, View divider,
        AppCompatTextView subtitleText, AppCompatTextView titleText, AppCompatTextView unitText,
        AppCompatButton secondaryButton) {
        // _localFieldCount sizes the base class's table of observed fields; the shown subclass
        // passes 0 because it observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.confirmButton = confirmButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.progressContainer = progressContainer;
        this.contentLayout = contentLayout;
        this.imageIcon = imageIcon;
        this.container = container;
        this.labelText = labelText;
        this.thirdInput = thirdInput;
        this.hintText = hintText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.unitText = unitText;
        this.secondaryButton = secondaryButton;
    }

}
