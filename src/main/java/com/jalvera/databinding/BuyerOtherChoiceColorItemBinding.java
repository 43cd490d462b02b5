/*
 * Declares the bindable color and view model for a color-swatch item in layout q4, which has no
 * named views. A subclass supplies both setters. The static helpers bind an inflated view using
 * the default component or one that is passed in.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.BuyerOtherChoiceViewModel;
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor;

public abstract class BuyerOtherChoiceColorItemBinding extends ViewDataBinding {

    // region @Bindings

    public RealEstateReportColor mColor;

    public BuyerOtherChoiceViewModel mViewModel;

    // endregion

    // region @Constructor

    public BuyerOtherChoiceColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // endregion

    // region @Setter

    public abstract void setColor(RealEstateReportColor color);

    public abstract void setViewModel(BuyerOtherChoiceViewModel viewModel);

    /**
     * Returns whatever the last setViewModel call stored, or null before the first call.
     */
    public BuyerOtherChoiceViewModel getViewModel() {
        return mViewModel;
    }

    // endregion

    // region @Binding

    public static BuyerOtherChoiceColorItemBinding bindView(View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static BuyerOtherChoiceColorItemBinding bindViewWithComponent(View view, Object component) {
        return (BuyerOtherChoiceColorItemBinding) bind(component, view, R.layout.q4);
    }

    // endregion

}
