/*
 * Abstract binding for a status row that holds an image view, a text view and the
 * TourStatusUIModel they display. Subclasses store the model through setStatus and push its fields
 * into the two views.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.pro.revt.view.status.TourStatusUIModel;

public abstract class ViewTourStatusBinding extends ViewDataBinding {
    public final AppCompatImageView statusIcon;

    public final AppCompatTextView statusText;

    public TourStatusUIModel statusModel;

    public ViewTourStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView statusIcon, AppCompatTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.statusText = statusText;
    }

    public abstract void setStatus(TourStatusUIModel statusModel);

}
