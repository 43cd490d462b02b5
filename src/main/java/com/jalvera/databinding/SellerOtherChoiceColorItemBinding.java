/*
 * Declares the data-binding base for a color item that carries a RealEstateReportColor and a
 * SellerOtherChoiceViewModel. It has abstract accessors for both and static bind helpers that
 * attach a binding to a view already inflated from layout R.layout.Gi.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.SellerOtherChoiceViewModel;
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor;

public abstract class SellerOtherChoiceColorItemBinding extends ViewDataBinding {

    public RealEstateReportColor color;

    public SellerOtherChoiceViewModel viewModel;

    public abstract void setColor(RealEstateReportColor realEstateReportColor);

    public abstract RealEstateReportColor getColor();

    public abstract void setViewModel(SellerOtherChoiceViewModel sellerOtherChoiceViewModel);

    public SellerOtherChoiceColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static SellerOtherChoiceColorItemBinding bind(View view) {
        // Delegates with the library's default binding component, so callers that use no custom
        // component only need the view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SellerOtherChoiceColorItemBinding bind(View view, Object component) {
        // The result is cast to this type, so the view must come from layout R.layout.Gi. The
        // lookup itself goes through ViewDataBinding.bind with that layout id.
        return (SellerOtherChoiceColorItemBinding) ViewDataBinding.bind(component, view, R.layout.Gi);
    }
}
