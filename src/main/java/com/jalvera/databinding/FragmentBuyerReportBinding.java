/*
 * Gives typed access to three text views and eight nested bindings, each wrapping its own
 * sublayout, plus a BuyerReportViewModel variable. bind uses the default DataBindingUtil
 * component. bindWithComponent casts the result of ViewDataBinding.bind for R.layout.h7, so the
 * view must come from a layout mapped to a subclass of this type. Views inside a sublayout are
 * reached through the matching nested binding field rather than directly.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.BuyerReportViewModel;

public abstract class FragmentBuyerReportBinding extends ViewDataBinding {
    /**
     * Each nested binding field is final, so it stays tied to the binding passed in at
     * construction.
     */
    public final LayoutBuyerCompanyInfoBinding companyInfoLayout;
    public final LayoutBuyerDemographicReportBinding demographicLayout;
    public final AppCompatTextView footerText;
    public final AppCompatTextView headerText;
    public final BuyerReportInformationBinding informationLayout;
    public final BuyerReportKeepYourHandBinding keepYourHandLayout;
    public final ItemNearbyClassifiedsLayoutBinding nearbyClassifiedsLayout;
    public final LayoutNeighborhoodIndexValuesBinding neighborhoodValuesLayout;
    public final LayoutBuyerOtherSelectionBinding otherSelectionLayout;
    public final ItemSimilarClassifiedsLayoutBinding similarClassifiedsLayout;
    public final AppCompatTextView subtitleText;
    /**
     * Set it through setViewModel, which subclasses implement; assigning the field alone does not
     * request a rebind.
     */
    public BuyerReportViewModel viewModel;

    public abstract void setViewModel(BuyerReportViewModel buyerReportViewModel);

    public abstract BuyerReportViewModel getViewModel();

    /**
     * The header, subtitle and footer text views come first, in that order, followed by the eight
     * nested bindings in field declaration order. The int is the observed-field count passed to
     * ViewDataBinding.
     */
    public FragmentBuyerReportBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, LayoutBuyerCompanyInfoBinding layoutBuyerCompanyInfoBinding, LayoutBuyerDemographicReportBinding layoutBuyerDemographicReportBinding, BuyerReportInformationBinding buyerReportInformationBinding, BuyerReportKeepYourHandBinding buyerReportKeepYourHandBinding, ItemNearbyClassifiedsLayoutBinding itemNearbyClassifiedsLayoutBinding, LayoutNeighborhoodIndexValuesBinding layoutNeighborhoodIndexValuesBinding, LayoutBuyerOtherSelectionBinding layoutBuyerOtherSelectionBinding, ItemSimilarClassifiedsLayoutBinding itemSimilarClassifiedsLayoutBinding) {
        super(obj, view, i);
        this.headerText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.footerText = appCompatTextView3;
        this.companyInfoLayout = layoutBuyerCompanyInfoBinding;
        this.demographicLayout = layoutBuyerDemographicReportBinding;
        this.informationLayout = buyerReportInformationBinding;
        this.keepYourHandLayout = buyerReportKeepYourHandBinding;
        this.nearbyClassifiedsLayout = itemNearbyClassifiedsLayoutBinding;
        this.neighborhoodValuesLayout = layoutNeighborhoodIndexValuesBinding;
        this.otherSelectionLayout = layoutBuyerOtherSelectionBinding;
        this.similarClassifiedsLayout = itemSimilarClassifiedsLayoutBinding;
    }

    /**
     * The view must be the root of an inflated h7 layout; this call only wraps it and inflates
     * nothing.
     */
    public static FragmentBuyerReportBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBuyerReportBinding bindWithComponent(View view, Object obj) {
        return (FragmentBuyerReportBinding) ViewDataBinding.bind(obj, view, R.layout.h7);
    }
}
