/*
 * Holds direct references to the seller report screen's three text views and to the bindings of
 * its ten nested layouts, plus the view model variable that the layout's expressions read. A
 * subclass supplies setViewModel and the binding pass. Callers get an instance by passing an
 * already inflated fragment_seller_report root to bind, which hands off to ViewDataBinding's
 * lookup keyed by layout id.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportViewModel;

public abstract class FragmentSellerReportBinding extends ViewDataBinding {
  public final AppCompatTextView firstTextView;

  public final AppCompatTextView secondTextView;

  public final AppCompatTextView thirdTextView;

  /**
   * Nested-layout bindings are exposed as fields so the fragment can reach views and set variables
   * inside each included layout without a separate bind call.
   */
  public final LayoutSellerCompanyInfoBinding sellerCompanyInfoBinding;

  public final SellerReportCustomerBinding sellerCustomerBinding;

  public final SellerReportInformationBinding sellerInformationBinding;

  public final ItemLiveSimilarClassifiedsLayoutBinding liveSimilarClassifiedsBinding;

  public final SellerReportNeigborhoodIndexBinding neighborhoodIndexBinding;

  public final LayoutSellerOtherSelectionBinding otherSelectionBinding;

  public final SellerReportPriceBinding priceBinding;

  public final ItemSimilarClassifiedsLayoutBinding similarClassifiedsBinding;

  public final SellerReportStoreStatisticsBinding storeStatisticsBinding;

  public final SellerReportUserStatisticsBinding userStatisticsBinding;

  /**
   * Assigned through setViewModel in a concrete subclass; this class declares the field but offers
   * no getter for it.
   */
  public SellerReportViewModel mViewModel;

  /**
   * Each view and nested binding is stored unchanged in a final field, so they stay fixed for the
   * binding's lifetime; _localFieldCount goes to ViewDataBinding, which sizes its observable-field
   * tracking by it.
   */
  public FragmentSellerReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstTextView, AppCompatTextView secondTextView,
      AppCompatTextView thirdTextView, LayoutSellerCompanyInfoBinding sellerCompanyInfoBinding,
      SellerReportCustomerBinding sellerCustomerBinding,
      SellerReportInformationBinding sellerInformationBinding,
      ItemLiveSimilarClassifiedsLayoutBinding liveSimilarClassifiedsBinding,
      SellerReportNeigborhoodIndexBinding neighborhoodIndexBinding,
      LayoutSellerOtherSelectionBinding otherSelectionBinding,
      SellerReportPriceBinding priceBinding,
      ItemSimilarClassifiedsLayoutBinding similarClassifiedsBinding,
      SellerReportStoreStatisticsBinding storeStatisticsBinding,
      SellerReportUserStatisticsBinding userStatisticsBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.sellerCompanyInfoBinding = sellerCompanyInfoBinding;
    this.sellerCustomerBinding = sellerCustomerBinding;
    this.sellerInformationBinding = sellerInformationBinding;
    this.liveSimilarClassifiedsBinding = liveSimilarClassifiedsBinding;
    this.neighborhoodIndexBinding = neighborhoodIndexBinding;
    this.otherSelectionBinding = otherSelectionBinding;
    this.priceBinding = priceBinding;
    this.similarClassifiedsBinding = similarClassifiedsBinding;
    this.storeStatisticsBinding = storeStatisticsBinding;
    this.userStatisticsBinding = userStatisticsBinding;
  }

  public abstract void setViewModel(SellerReportViewModel viewModel);

  /**
   * Uses DataBindingUtil's process-wide default component, which is null unless the app installs
   * one.
   */
  public static FragmentSellerReportBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding registered for R.layout.fragment_seller_report and casts the
   * ViewDataBinding result to this type.
   */
  public static FragmentSellerReportBinding bind(View view, Object component) {
    return (FragmentSellerReportBinding)bind(component, view, R.layout.fragment_seller_report);
  }
}
