/*
 * Holds direct references to the eleven views of the expandable-message layout and the currently
 * bound ExpandableMessageViewModel. A subclass supplies the views through the constructor and
 * implements setViewModel, which has to store the model in mViewModel for getViewModel to return
 * it.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.view.expandablemessage.ExpandableMessageViewModel;

public abstract class ComponentExpandableMessageViewBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel; it stays null until a model is set.
     */
    public ExpandableMessageViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageList;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final View progressView;
    @NonNull
    public final View badgeView;
    @NonNull
    public final View emptyStateView;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged and sets how many observable slots
     * the subclass may register; each view argument is stored as-is in its final field.
     */
    public ComponentExpandableMessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.LinearLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , View dividerView
        , androidx.recyclerview.widget.RecyclerView messageList
        , androidx.core.widget.NestedScrollView scrollContainer
        , TextView hintText
        , TextView messageText
        , View progressView
        , View badgeView
        , View emptyStateView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.messageList = messageList;
        this.scrollContainer = scrollContainer;
        this.hintText = hintText;
        this.messageText = messageText;
        this.progressView = progressView;
        this.badgeView = badgeView;
        this.emptyStateView = emptyStateView;
    }

    public abstract void setViewModel(@Nullable ExpandableMessageViewModel viewModel);

    /**
     * Returns the last model passed to setViewModel, or null if none was set or null was set.
     */
    @Nullable
    public ExpandableMessageViewModel getViewModel() {
        return mViewModel;
    }
}
