/*
 * Declares the view references and two text variables of a bottom-sheet list layout whose title
 * and action button text come from data. The concrete subclass implements setTitleText and
 * setButtonText. It stores the values in mTitleText and mButtonText and writes them to titleView
 * and actionButton on the next binding pass, not at once.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSingleChoiceListBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final View dividerTop;

    /**
     * Last value passed to setButtonText; null until the first call, and read by the subclass's
     * binding pass.
     */
    public String mButtonText;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final RecyclerView recyclerView;

    public String mTitleText;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final ImageView iconView;

    public FragmentSingleChoiceListBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View dividerTop, AppCompatButton actionButton, ConstraintLayout container
            , View dividerMiddle, RecyclerView recyclerView, AppCompatTextView titleView
            , View dividerBottom, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerTop = dividerTop;
        this.actionButton = actionButton;
        this.container = container;
        this.dividerMiddle = dividerMiddle;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.dividerBottom = dividerBottom;
        this.iconView = iconView;
    }

    /**
     * Implemented by the subclass, which stores the text, marks it dirty and schedules a rebind
     * rather than changing the button immediately.
     */
    public abstract void setButtonText(@Nullable String ButtonText);

    public abstract void setTitleText(@Nullable String TitleText);
}
