/*
 * Declares the typed binding for a list row that shows an image, a price and a title from a
 * TourMyClassifiedListUIModel. It holds the row's checkbox, two ConstraintLayout containers, an
 * image view and two text views, plus a model variable that the concrete subclass stores in
 * setModel and reads when binding. bindView and bindViewDefault attach the binding to an already
 * inflated view of layout R.layout.de.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.page.TourMyClassifiedListUIModel;

public abstract class ItemTourMyClassifiedBinding extends ViewDataBinding {

    /**
     * Holds the last model passed to setModel, and is null until one is set.
     */
    public TourMyClassifiedListUIModel model;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final ConstraintLayout layoutActions;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * Stores each view argument as given; the subclass supplies them from the array that
     * mapBindings fills.
     */
    public ItemTourMyClassifiedBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkBox, ConstraintLayout layoutContent, ConstraintLayout layoutActions, AppCompatImageView imageView, AppCompatTextView titleView, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.layoutContent = layoutContent;
        this.layoutActions = layoutActions;
        this.imageView = imageView;
        this.titleView = titleView;
        this.textView = textView;
    }

    /**
     * Same as bindView with the default component, which is null when none has been set.
     */
    public static ItemTourMyClassifiedBinding bindViewDefault(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTourMyClassifiedBinding bindView(@NonNull View view
            , @Nullable Object component) {
        return (ItemTourMyClassifiedBinding)bind(component, view, R.layout.de);
    }

    public abstract void setModel(@Nullable TourMyClassifiedListUIModel model);

    public abstract TourMyClassifiedListUIModel getModel();
}
