/*
 * Holds the views of a cargo item layout and the CargoItemViewModel they show. The views include
 * order, delivery, status and tax-number texts, a CustomInfoView, a LinearLayout, a separator and
 * two image views. The constructor forwards the binding component, root and local observable count
 * to ViewDataBinding and then stores each view reference in a final field. Subclasses supply
 * setViewModel.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.view.CustomInfoView;
import com.jalvera.arch.ui.view.cargoitem.CargoItemViewModel;

public abstract class ComponentCargoItemViewBinding extends ViewDataBinding {
  public final AppCompatTextView arkaKalemText;

  public final AppCompatTextView deliveryDateText;

  public final AppCompatTextView deliveryTimeText;

  public final CustomInfoView infoView;

  public final LinearLayout linearContent;

  public final AppCompatTextView orderDateText;

  public final View separatorView;

  public final AppCompatTextView tvCargoTaxNumber;

  public final AppCompatTextView tvLetterOfCredits;

  public final AppCompatTextView tvOrderNoText;

  public final AppCompatTextView tvStatusText;

  public final AppCompatImageView tvVarisText;

  public final AppCompatImageView tvVeriDownloadImageView;

  /**
   * Public and writable; this class never assigns it, so it stays null until a subclass does.
   */
  public CargoItemViewModel mViewModel;

  /**
   * Thirteen view references arrive in parameter order and are stored as final fields, so they
   * cannot be swapped after construction.
   */
  public ComponentCargoItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView arkaKalemText, AppCompatTextView deliveryDateText,
      AppCompatTextView deliveryTimeText, CustomInfoView infoView, LinearLayout linearContent,
      AppCompatTextView orderDateText, View separatorView, AppCompatTextView tvCargoTaxNumber,
      AppCompatTextView tvLetterOfCredits, AppCompatTextView tvOrderNoText,
      AppCompatTextView tvStatusText, AppCompatImageView tvVarisText,
      AppCompatImageView tvVeriDownloadImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arkaKalemText = arkaKalemText;
    this.deliveryDateText = deliveryDateText;
    this.deliveryTimeText = deliveryTimeText;
    this.infoView = infoView;
    this.linearContent = linearContent;
    this.orderDateText = orderDateText;
    this.separatorView = separatorView;
    this.tvCargoTaxNumber = tvCargoTaxNumber;
    this.tvLetterOfCredits = tvLetterOfCredits;
    this.tvOrderNoText = tvOrderNoText;
    this.tvStatusText = tvStatusText;
    this.tvVarisText = tvVarisText;
    this.tvVeriDownloadImageView = tvVeriDownloadImageView;
  }

  public abstract void setViewModel(CargoItemViewModel viewModel);
}
