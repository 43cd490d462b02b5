/*
 * Abstract binding for a top alert view made of an icon, a title and four guidelines that frame
 * them. The fields give callers direct access to these views, for example to set the title text or
 * the icon. The inflate overloads pass the layout resource to ViewDataBinding.inflateInternal,
 * which returns the concrete Impl subclass, and there are no bound variables to set.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ViewTopAlertBinding extends ViewDataBinding {
    public final Guideline guidelineBottom;
    public final Guideline guidelineLeft;
    public final Guideline guidelineRight;
    public final Guideline guidelineTop;
    public final ImageView icon;
    public final TextView title;

    /**
     * Parameters run icon, title, then left, right, top and bottom guidelines; the Impl
     * constructor relies on this order when it passes its array slots.
     */
    public ViewTopAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon2, TextView title2, Guideline guidelineLeft2, Guideline guidelineRight2, Guideline guidelineTop2, Guideline guidelineBottom2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon2;
        this.title = title2;
        this.guidelineLeft = guidelineLeft2;
        this.guidelineRight = guidelineRight2;
        this.guidelineTop = guidelineTop2;
        this.guidelineBottom = guidelineBottom2;
    }

    public static ViewTopAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTopAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ViewTopAlertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bm, root, attachToRoot, component);
    }
}
