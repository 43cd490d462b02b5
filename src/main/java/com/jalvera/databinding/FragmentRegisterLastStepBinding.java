/*
 * Abstract base for the last registration step layout, holding six views as final fields plus two
 * variables, mRegisterLastStepView and mResource, whose setters subclasses implement. The
 * constructor sets up ViewDataBinding first and then copies each view argument unchanged.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentRegisterLastStepBinding extends ViewDataBinding {
    public final android.widget.TextView stepTitle;
    public final androidx.constraintlayout.widget.Guideline topGuideline;
    public final android.widget.ImageView icon;
    public final android.widget.Button nextButton;
    public final android.widget.TextView descriptionText;
    public final androidx.constraintlayout.widget.Guideline bottomGuideline;
    /**
     * Public and not final; each stays null until a setter or a direct write stores a value.
     */
    public com.jalvera.arch.ui.account.registerlaststep.RegisterLastStepView mRegisterLastStepView;
    public com.jalvera.arch.data.Resource mResource;

    /**
     * stepTitle and descriptionText are both TextViews and the two guidelines share a type, so
     * argument order alone decides which field gets which view.
     */
    public FragmentRegisterLastStepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView stepTitle
        , androidx.constraintlayout.widget.Guideline topGuideline
        , android.widget.ImageView icon
        , android.widget.Button nextButton
        , android.widget.TextView descriptionText
        , androidx.constraintlayout.widget.Guideline bottomGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepTitle = stepTitle;
        this.topGuideline = topGuideline;
        this.icon = icon;
        this.nextButton = nextButton;
        this.descriptionText = descriptionText;
        this.bottomGuideline = bottomGuideline;
    }
    public abstract void setRegisterLastStepView(com.jalvera.arch.ui.account.registerlaststep.RegisterLastStepView registerLastStepView);
    public abstract void setResource(com.jalvera.arch.data.Resource resource);
}
