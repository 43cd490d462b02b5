/*
 * Holds the view references for a screen made of an expandable section inside a scroll view with a
 * title and a body text, plus a DataState slot that a subclass fills.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.data.DataState;
import com.jalvera.ui.view.expandablelayout.ExpandableLayout;

public abstract class FragmentHowDepositWorksBinding extends ViewDataBinding {

    /**
     * Stored as given; nothing in this class reads it.
     */
    public DataState mDataState;

    public final ExpandableLayout expandableLayout;
    public final ScrollView scrollView;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView bodyText;

    /**
     * Assigns the five views once; the fields are final, so the binding keeps these instances for
     * its lifetime.
     */
    public FragmentHowDepositWorksBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableLayout expandableLayout,
                                             ScrollView scrollView, LinearLayout contentLayout, TextView titleText, TextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableLayout = expandableLayout;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }
}
