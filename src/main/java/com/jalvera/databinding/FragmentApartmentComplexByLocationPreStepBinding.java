/*
 * Declares the views of a layout with a retry button, an icon, two RelativeLayout panels and three
 * text views, plus one Resource variable. The subclass implements setResource, which stores the
 * value and marks the binding for a rebind.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.data.Resource;

public abstract class FragmentApartmentComplexByLocationPreStepBinding extends ViewDataBinding {
    // variables
    public Resource resource;
    public final Button retryButton;
    public final AppCompatImageView iconView;
    public final RelativeLayout topPanel;
    public final RelativeLayout bottomPanel;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView footerText;

    public FragmentApartmentComplexByLocationPreStepBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button retryButton
            , AppCompatImageView iconView
            , RelativeLayout topPanel
            , RelativeLayout bottomPanel
            , TextView titleText
            , TextView messageText
            , TextView footerText
    ) {
        // _localFieldCount is how many observables the subclass tracks; the only subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.iconView = iconView;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.titleText = titleText;
        this.messageText = messageText;
        this.footerText = footerText;
    }

    public abstract void setResource(Resource Resource);

}
