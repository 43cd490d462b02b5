/*
 * Abstract binding for layout zb with ten views: a ConstraintLayout container, three plain views,
 * an image, five text views and a button. It declares no binding variables, so callers reach the
 * views through the final fields and set their content directly. The static bind methods attach a
 * binding to a view already inflated from that layout.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class FragmentVehicleValuationBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final View bottomSeparator;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View overlayView;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final View topSeparator;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final AppCompatTextView valueText;

    /**
     * Each view is stored once in a final field. The subclass supplies them from its mapped slot
     * array in parameter order.
     */
    public FragmentVehicleValuationBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomSeparator, AppCompatButton actionButton, ConstraintLayout container, AppCompatTextView footerText, AppCompatTextView titleText, View overlayView, AppCompatTextView subtitleText, View topSeparator, ImageView iconView, AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSeparator = bottomSeparator;
        this.actionButton = actionButton;
        this.container = container;
        this.footerText = footerText;
        this.titleText = titleText;
        this.overlayView = overlayView;
        this.subtitleText = subtitleText;
        this.topSeparator = topSeparator;
        this.iconView = iconView;
        this.valueText = valueText;
    }

    public static FragmentVehicleValuationBottomSheetBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVehicleValuationBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from layout zb for the returned binding to cast to this
        // type.
        return (FragmentVehicleValuationBottomSheetBinding)bind(component, view, R.layout.zb);
    }
}
