/*
 * Abstract binding base for a drawer row, holding final references to an icon, a title, an arrow,
 * two LinearLayouts and four divider Views, plus a NavigationDrawerType variable. The subclass
 * receives the views through the constructor and implements setNavigationType. The static bind
 * methods attach a binding to an existing view using layout resource R.layout.Vf, falling back to
 * the default binding component when none is given.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.NavigationDrawerType;

public abstract class NavigationDrawerProItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    public final AppCompatImageView arrowImage;

    public final LinearLayout containerLayout;

    public final LinearLayout infoLayout;

    /**
     * The dividers are typed as plain View, so only general View operations are available through
     * these fields.
     */
    public final View topDivider;

    public final View middleDivider;

    public final View bottomDivider;

    public final View endDivider;

    /**
     * Stored by the subclass's setNavigationType; null until it is set.
     */
    public NavigationDrawerType mNavigationType;

    public NavigationDrawerProItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatImageView arrowImage, LinearLayout containerLayout, LinearLayout infoLayout, View topDivider, View middleDivider, View bottomDivider, View endDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.arrowImage = arrowImage;
        this.containerLayout = containerLayout;
        this.infoLayout = infoLayout;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.endDivider = endDivider;
    }

    public abstract void setNavigationType(NavigationDrawerType navigationType);

    public static NavigationDrawerProItemBinding bind(View view) {
        // Uses DataBindingUtil's default component, which is null unless the app has installed
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NavigationDrawerProItemBinding bind(View view,
            Object bindingComponent) {
        // Returns the binding that data binding resolves for this view and layout id, cast to this
        // base type.
        return (NavigationDrawerProItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.Vf);
    }
}
