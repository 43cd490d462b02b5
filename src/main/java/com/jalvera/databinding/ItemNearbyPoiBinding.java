/*
 * Abstract binding for a nearby point-of-interest row. It holds an icon and two text views taken
 * from the inflated layout, plus a nullable Boolean hidden flag and a NearByPoi model. Subclasses
 * store those two values through the abstract setters. The static inflate methods build an
 * instance from the layout resource.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.report.persuasions.buyer.entity.NearByPoi;

public abstract class ItemNearbyPoiBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView nameText;

    public Boolean hidden;

    public NearByPoi poi;

    public ItemNearbyPoiBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView distanceText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.distanceText = distanceText;
        this.nameText = nameText;
    }

    public abstract void setHidden(@Nullable Boolean hidden);

    public abstract Boolean getHidden();

    public abstract void setPoi(@Nullable NearByPoi poi);

    public abstract NearByPoi getPoi();

    @NonNull
    public static ItemNearbyPoiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNearbyPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false for attachToRoot returns a detached root view, so the
        // caller must add it to a container itself. The default component is used when none is
        // given.
        return ViewDataBinding.<ItemNearbyPoiBinding>inflateInternal(inflater, R.layout.kd, null, false, component);
    }

}
