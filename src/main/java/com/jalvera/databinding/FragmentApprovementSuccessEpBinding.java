/*
 * Holds one AppCompatButton and two AppCompatTextViews of a layout, with no bindable variables, so
 * subclasses only expose these views. The constructor stores the views it is given.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentApprovementSuccessEpBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;

    public FragmentApprovementSuccessEpBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton actionButton
            , AppCompatTextView titleText
            , AppCompatTextView messageText
    ) {
        // The only subclass passes 0, since it tracks no observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

}
