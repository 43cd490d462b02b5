/*
 * Declares the three view fields and the model slot of the step introduction item binding. Its
 * subclass fills the views from the constructor arguments and implements setModel and getModel.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.model.realestateoffice.entity.digitalauthentication.StepIntroductionItemModel;

public abstract class StepIntroductionItemBinding extends ViewDataBinding {
    public final AppCompatTextView descriptionView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;

    /**
     * Current item, written by setModel and read by executeBindings; null until it is set.
     */
    public StepIntroductionItemModel model;

    public StepIntroductionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView descriptionView
        , AppCompatImageView iconView
        , AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setModel(StepIntroductionItemModel Model);

    public abstract StepIntroductionItemModel getModel();

}
