/*
 * Declares the binding surface for the purchase guide item layout: three text views and an image
 * view fixed in the constructor, plus the current CardEstateProject kept in mproject. Subclasses
 * supply setProject and getProject, and the static bind methods attach a binding to a view that is
 * already inflated rather than inflating one.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.projects.CardEstateProject;

public abstract class ItemPurchaseGuideLayoutBinding extends ViewDataBinding {
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView actionLabelView;
    public final AppCompatTextView labelView;
    public final AppCompatImageView imageView;
    public CardEstateProject mproject;

    public ItemPurchaseGuideLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView descriptionView
        , AppCompatTextView actionLabelView
        , AppCompatTextView labelView
        , AppCompatImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
        this.actionLabelView = actionLabelView;
        this.labelView = labelView;
        this.imageView = imageView;
    }
    public abstract void setProject(CardEstateProject project);

    public abstract CardEstateProject getProject();

    public static ItemPurchaseGuideLayoutBinding bind(View view) {
        // Delegates to the two-argument overload with the default component from DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPurchaseGuideLayoutBinding bind(View view, Object component) {
        // ViewDataBinding.bind builds the binding for the item_purchase_guide_layout id, and the
        // cast expects that binding to be of this type.
        return (ItemPurchaseGuideLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_purchase_guide_layout);
    }
}
