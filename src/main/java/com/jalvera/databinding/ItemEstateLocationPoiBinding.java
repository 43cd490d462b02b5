/*
 * Declares the three views of a point-of-interest row: icon, title and subtitle. It also provides
 * static inflate helpers that build the concrete binding from the row layout. The three-argument
 * inflate passes the default binding component on to the four-argument form.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ItemEstateLocationPoiBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    /**
     * The two AppCompatTextView parameters share a type, so title and subtitle must be passed in
     * this order.
     */
    public ItemEstateLocationPoiBinding(Object bindingComponent, View view, int localFieldCount, ImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(bindingComponent, view, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static ItemEstateLocationPoiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEstateLocationPoiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the point-of-interest row layout and returns the binding
        // created for it. The cast assumes that binding is this type. viewGroup and attachToParent
        // behave as in LayoutInflater.inflate.
        return (ItemEstateLocationPoiBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_estate_location_poi, viewGroup, attachToParent, bindingComponent);
    }
}
