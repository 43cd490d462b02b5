/*
 * Abstract binding base holding a title string and five views: two containers, two RecyclerViews
 * and a TextView. The subclass implements setTitle, which stores mTitle and schedules the rebind
 * that writes it into titleView.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentUsageReportsBinding extends ViewDataBinding {

    /**
     * Holds the value last passed to setTitle; it is read into titleView during the binding pass.
     */
    public String mTitle;
    public final LinearLayout linearContainer;
    public final RelativeLayout relativeContainer;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final TextView titleView;

    public abstract void setTitle(String title);

    /**
     * Views arrive in the parameter order shown; the subclass chooses which lookup slot feeds each
     * one.
     */
    public FragmentUsageReportsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearContainer, RelativeLayout relativeContainer, RecyclerView firstList, RecyclerView secondList, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.linearContainer = linearContainer;
        this.relativeContainer = relativeContainer;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleView = titleView;
    }
}
