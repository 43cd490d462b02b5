/*
 * Abstract binding for a tour area card showing an icon, a title and a subtitle, driven by a
 * TourAreaUIModel. Callers pass the model through setArea, and the concrete subclass records the
 * change and derives visibility, tints and background from the model in its executeBindings.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.pro.revt.view.area.TourAreaUIModel;

public abstract class ViewTourAreaBinding extends ViewDataBinding {
    /**
     * Last model passed to setArea; a null model hides the whole card.
     */
    public TourAreaUIModel mArea;
    public final AppCompatImageView icon;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    public abstract void setArea(TourAreaUIModel tourAreaUIModel);

    public ViewTourAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon2, AppCompatTextView title2, AppCompatTextView subtitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon2;
        this.title = title2;
        this.subtitle = subtitle2;
    }
}
