/*
 * Base type for a vertical name/value item. It exposes the name and value text views and the root
 * layout of item_vertical_name_value, stores a NameValuePair and an int display mode, and declares
 * their setters for a subclass. The inflate methods create an instance from that layout, using
 * either the default or a given binding component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.classifiedcomparison.entity.NameValuePair;

public abstract class ItemVerticalNameValueBinding extends ViewDataBinding {

    public NameValuePair mNameValuePair;
    /**
     * Starts at 0 until setDisplayMode is called; this type gives the values no meaning.
     */
    public int mDisplayMode;
    public final TextView nameText;
    public final TextView valueText;
    /**
     * Views handed in by the subclass constructor; this type only stores them.
     */
    public final LinearLayout rootLayout;

    public ItemVerticalNameValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , TextView valueText
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.valueText = valueText;
        this.rootLayout = rootLayout;
    }

    public abstract void setNameValuePair(NameValuePair NameValuePair);

    public abstract void setDisplayMode(int displayMode);

    public static ItemVerticalNameValueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVerticalNameValueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on item_vertical_name_value mapping to this binding type.
        return (ItemVerticalNameValueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vertical_name_value, root, attachToRoot, bindingComponent);
    }
}
