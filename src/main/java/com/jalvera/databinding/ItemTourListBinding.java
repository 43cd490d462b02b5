/*
 * Holds final references to the views of the item_tour_list layout and one nullable UI model for a
 * concrete subclass to bind into them. DataBindingUtil, called from the static inflate and bind
 * methods, chooses the concrete binding by layout id. Its constructor passes the views here in
 * argument order. getModel only reads the protected uiModel field and never triggers binding;
 * storing a model is left to the abstract setModel.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvera.arch.ui.pro.revt.tour.list.page.TourListPageViewModel;
import com.jalvera.arch.ui.pro.revt.view.status.TourStatusView;

/**
 * The views of the item_tour_list layout, with the variables that ItemTourListBindingImpl binds to them.
 */
public abstract class ItemTourListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView overlayImageView;

    @NonNull
    public final View itemLayout;

    @NonNull
    public final AppCompatImageView placeholderImageView;

    @NonNull
    public final AppCompatImageView imageShadowView;

    /**
     * Typed as the project's TourStatusView rather than an image view, so code that reaches it
     * through this field gets that type's methods.
     */
    @NonNull
    public final TourStatusView photoCountIconView;

    @NonNull
    public final AppCompatTextView idTextView;

    @NonNull
    public final AppCompatTextView photoCountTextView;

    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public final AppCompatTextView dateTextView;

    @NonNull
    public final AppCompatTextView incompleteTextView;

    @NonNull
    public final AppCompatTextView messageTextView;

    @NonNull
    public final AppCompatTextView preparedTextView;

    @NonNull
    public final TourStatusView statusView;

    /**
     * Declared as a plain View, as are itemLayout and attachMoreButton. Callers can set click
     * listeners on it but need a cast for any widget-specific method.
     */
    @NonNull
    public final View moreButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView attachButton;

    @NonNull
    public final View attachMoreButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView navigateButton;

    /**
     * Read by getModel. The abstract setModel is the only declared way to supply a new model.
     */
    @Nullable
    protected TourListPageViewModel.TourListUIModel uiModel;

    /**
     * Each argument is stored once in a final field, and the subclass must pass them in this
     * order. Two of the same type swapped, such as two text views, would still compile but wire
     * the wrong views. localFieldCount goes to ViewDataBinding to size its observer slots.
     */
    protected ItemTourListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView overlayImageView, View itemLayout, AppCompatImageView placeholderImageView, AppCompatImageView imageShadowView, TourStatusView photoCountIconView, AppCompatTextView idTextView, AppCompatTextView photoCountTextView, AppCompatTextView titleTextView, AppCompatTextView dateTextView, AppCompatTextView incompleteTextView, AppCompatTextView messageTextView, AppCompatTextView preparedTextView, TourStatusView statusView, View moreButton, androidx.appcompat.widget.AppCompatImageView attachButton, View attachMoreButton, androidx.appcompat.widget.AppCompatImageView navigateButton) {
        super(bindingComponent, root, localFieldCount);
        this.overlayImageView = overlayImageView;
        this.itemLayout = itemLayout;
        this.placeholderImageView = placeholderImageView;
        this.imageShadowView = imageShadowView;
        this.photoCountIconView = photoCountIconView;
        this.idTextView = idTextView;
        this.photoCountTextView = photoCountTextView;
        this.titleTextView = titleTextView;
        this.dateTextView = dateTextView;
        this.incompleteTextView = incompleteTextView;
        this.messageTextView = messageTextView;
        this.preparedTextView = preparedTextView;
        this.statusView = statusView;
        this.moreButton = moreButton;
        this.attachButton = attachButton;
        this.attachMoreButton = attachMoreButton;
        this.navigateButton = navigateButton;
    }

    public abstract void setModel(@Nullable TourListPageViewModel.TourListUIModel model);

    @Nullable
    public TourListPageViewModel.TourListUIModel getModel() {
        // Returns whatever was last stored in uiModel, or null before any model is stored.
        return uiModel;
    }

    @NonNull
    public static ItemTourListBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached from any parent, so the caller adds getRoot() to a
        // container.
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.item_tour_list, null, false);
    }

    @NonNull
    public static ItemTourListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params; attachToRoot true also adds the inflated view to it.
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.item_tour_list, root, attachToRoot);
    }

    public static ItemTourListBinding bind(@NonNull View view) {
        // Expects the root view of an inflated item_tour_list. The result carries no non-null
        // guarantee.
        return DataBindingUtil.bind(view);
    }

}
