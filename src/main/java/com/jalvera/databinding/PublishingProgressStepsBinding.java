/*
 * Abstract binding that holds the four views of a progress-steps layout as final fields, which the
 * generated subclass fills from its mapped view slots. Subclasses pass the count of observed
 * fields to the data binding base, and the shown subclass passes 0.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PublishingProgressStepsBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final AppCompatButton button;
    public final AppCompatTextView label;
    public final FrameLayout container;

    public PublishingProgressStepsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , AppCompatButton button
        , AppCompatTextView label
        , FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.button = button;
        this.label = label;
        this.container = container;
    }

}
