/*
 * Declares the typed view fields for a bottom sheet with a header, title and message texts, icons,
 * dividers, a button container and two buttons, and offers bind methods that attach this binding
 * to an existing view tree. The constructor takes the views in a different order from the field
 * declarations, so arguments must follow parameter order. title and description are second names
 * that the constructor assigns the same objects as titleText and messageText.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class GenericBottomSheetFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final AppCompatImageView imageIcon;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final AppCompatImageView bottomImage;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView descriptionHeader;

    // The fragment names the title and message views title and description.
    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView description;

    /**
     * Parameter order is not field order. For example, messageText comes fourth among the views,
     * after rootLayout, and descriptionHeader comes last.
     */
    public GenericBottomSheetFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bottomDivider, ConstraintLayout headerLayout,
        ConstraintLayout rootLayout, AppCompatTextView messageText,
        AppCompatImageView closeIcon, AppCompatImageView imageIcon, View footerDivider,
        AppCompatButton primaryButton, AppCompatButton secondaryButton,
        AppCompatTextView titleText, View topDivider, AppCompatImageView bottomImage,
        LinearLayout buttonContainer, ConstraintLayout contentLayout,
        AppCompatTextView descriptionHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.closeIcon = closeIcon;
        this.footerDivider = footerDivider;
        this.headerLayout = headerLayout;
        this.imageIcon = imageIcon;
        this.messageText = messageText;
        this.primaryButton = primaryButton;
        this.rootLayout = rootLayout;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomImage = bottomImage;
        this.buttonContainer = buttonContainer;
        this.contentLayout = contentLayout;
        this.descriptionHeader = descriptionHeader;
        // Each alias refers to the same view object as titleText or messageText, so a change made
        // through either name acts on one view.
        this.title = titleText;
        this.description = messageText;
    }

    /**
     * Uses the library's default binding component.
     */
    public static GenericBottomSheetFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GenericBottomSheetFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Asks the data binding library for the binding of layout R.layout.Gb on this view; the
        // cast throws ClassCastException if the binding returned is of another class.
        return (GenericBottomSheetFragmentBinding)bind(component, view, R.layout.Gb);
    }
}
