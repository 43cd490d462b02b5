/*
 * Abstract binding for a container item layout that exposes a title text view, a root LinearLayout
 * and an inner LinearLayoutCompat. The constructor only stores these views after handing the root
 * and a local field count to ViewDataBinding.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTourTutorialsAndSettingsContainerItemBinding extends ViewDataBinding {
    public final TextView titleView;

    public final LinearLayout rootLayout;

    public final LinearLayoutCompat containerLayout;

    public ViewTourTutorialsAndSettingsContainerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, LinearLayout rootLayout, LinearLayoutCompat containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
    }

}
