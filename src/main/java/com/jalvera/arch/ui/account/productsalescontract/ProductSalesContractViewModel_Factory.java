/*
 * Builds ProductSalesContractViewModel from an Application and three form use cases. get calls
 * each of the four providers once per call and hands the results to newInstance, which passes them
 * to the constructor in the same order.
 */
package com.jalvera.arch.ui.account.productsalescontract;

import android.app.Application;

import com.jalvera.arch.domain.services.securemoney.MssFormUseCase;
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase;
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductSalesContractViewModel_Factory implements Factory<ProductSalesContractViewModel> {
  /**
   * All four provider fields must be set before get is called, because get dereferences each one
   * without a null check.
   */
  public Provider<Application> applicationProvider;

  public Provider<MssFormUseCase> mssFormUseCaseProvider;

  public Provider<ParisFunnelTriggerFormUseCase> parisFunnelTriggerFormUseCaseProvider;

  public Provider<ParisFunnelFormUseCase> parisFunnelFormUseCaseProvider;

  @Override
  public ProductSalesContractViewModel get() {
    return newInstance(applicationProvider.get(), mssFormUseCaseProvider.get(), parisFunnelTriggerFormUseCaseProvider.get(), parisFunnelFormUseCaseProvider.get());
  }

  /**
   * Takes its arguments in constructor order, so a caller that already holds the dependencies can
   * construct the view model without providers.
   */
  public static ProductSalesContractViewModel newInstance(Application application,
      MssFormUseCase mssFormUseCase, ParisFunnelTriggerFormUseCase parisFunnelTriggerFormUseCase,
      ParisFunnelFormUseCase parisFunnelFormUseCase) {
    return new ProductSalesContractViewModel(application, mssFormUseCase, parisFunnelTriggerFormUseCase, parisFunnelFormUseCase);
  }
}
