/*
 * Declares the views of a map-style business-information layout: a constraint container holding
 * primary and secondary text views, plus a stored text value. Subclasses implement setText, and
 * getText returns what was last stored. The static bind methods wrap an existing view through
 * DataBindingUtil's default component or a supplied one, for layout R.layout.hj.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class StoreBusinessInformationMapBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final TextView primaryText;
    public final TextView secondaryText;
    public String mText;
    public StoreBusinessInformationMapBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
    public abstract void setText(String Text);

    public String getText() {
        return mText;
    }
    public static StoreBusinessInformationMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static StoreBusinessInformationMapBinding bind(View view, Object component) {
        return (StoreBusinessInformationMapBinding)bind(component, view, R.layout.hj);
    }
}
