/*
 * Base binding type for a map marker layout with two icons, two text views and a layout container.
 * It also inflates that layout through ViewDataBinding. inflate uses the default binding
 * component, while inflateWithComponent takes an explicit one. Both return the implementation
 * chosen for that layout by ViewDataBinding.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class EstatePoiMarkerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final ImageView secondIcon;

    /**
     * Parameters are positional and differ in order from the fields. Both icon parameters and both
     * text parameters share a type, so swapping them compiles but misassigns the views.
     */
    public EstatePoiMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView firstIcon, ImageView secondIcon,
                                  LinearLayout rootLayout, AppCompatTextView firstText, AppCompatTextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Delegates with DataBindingUtil's default component. attachToRoot follows LayoutInflater's
     * meaning: when it is true, the inflated tree is added to root.
     */
    @NonNull
    public static EstatePoiMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EstatePoiMarkerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout resource and lets ViewDataBinding build the matching binding
        // for it.
        return inflateInternal(inflater, R.layout.E6, root, attachToRoot, component);
    }
}
