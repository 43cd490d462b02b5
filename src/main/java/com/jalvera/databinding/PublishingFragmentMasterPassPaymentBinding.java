/*
 * Declares the binding for the MasterPass payment layout: three included child bindings fixed at
 * construction and a view model slot. The static bind methods attach to an existing view of
 * R.layout.eh, and the one-argument form uses DataBindingUtil's default component.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.publishing.payment.MasterPassViewModel;

public abstract class PublishingFragmentMasterPassPaymentBinding extends ViewDataBinding {
  /**
   * Read by getViewModel and written by the subclass's setViewModel, which also marks it dirty and
   * schedules a rebind, so assigning this field directly updates no views.
   */
  public MasterPassViewModel mViewModel;

  public final MasterPassPaymentCardListBinding cardListBinding;

  public final MasterPassPaymentCardBinding cardBinding;

  public final MasterPassPaymentVerificationItemBinding verificationItemBinding;

  public PublishingFragmentMasterPassPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MasterPassPaymentCardListBinding cardListBinding,
      MasterPassPaymentCardBinding cardBinding,
      MasterPassPaymentVerificationItemBinding verificationItemBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardListBinding = cardListBinding;
    this.cardBinding = cardBinding;
    this.verificationItemBinding = verificationItemBinding;
  }

  public static PublishingFragmentMasterPassPaymentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PublishingFragmentMasterPassPaymentBinding bind(View view, Object component) {
    // The result is cast to this type, so the view must belong to a binding of this layout.
    return (PublishingFragmentMasterPassPaymentBinding) bind(component, view, R.layout.eh);
  }

  public abstract void setViewModel(MasterPassViewModel viewModel);

  public MasterPassViewModel getViewModel() {
      return mViewModel;
  }
}
