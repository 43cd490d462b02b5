/*
 * Creates SecureMoneyDetailViewModel objects for Dagger from thirteen dependencies: the
 * application plus twelve use cases. These cover transaction detail, approval, cancellation, sale
 * confirmation, return approval, invoice download, upload and deletion, the two funnel forms, the
 * corporate check and cargo-duration extension. create() and the constructor store one provider
 * per dependency. get() asks each provider for a value and hands all thirteen to newInstance,
 * which calls the view model's constructor. newInstance can also be called directly with instances
 * already at hand.
 */
package com.jalvera.arch.ui.account.securemoneydetail;

import android.app.Application;

import com.jalvera.arch.domain.services.securemoney.ParisApproveReturnUseCase;
import com.jalvera.arch.domain.services.securemoney.ParisApproveUseCase;
import com.jalvera.arch.domain.services.securemoney.ParisCancelUseCase;
import com.jalvera.arch.domain.services.securemoney.ParisConfirmSaleUseCase;
import com.jalvera.arch.domain.services.securemoney.ParisDeleteInvoiceUseCase;
import com.jalvera.arch.domain.services.securemoney.ParisDownloadInvoiceUseCase;
import com.jalvera.arch.domain.services.securemoney.ParisExtendCargoDurationUseCase;
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase;
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase;
import com.jalvera.arch.domain.services.securemoney.ParisTransactionDetailUseCase;
import com.jalvera.arch.domain.services.securemoney.ParisUploadInvoiceUseCase;
import com.jalvera.arch.domain.user.IsCorporateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecureMoneyDetailViewModel_Factory implements Factory<SecureMoneyDetailViewModel> {
  /**
   * Providers are stored exactly as passed in and are first used when get() runs, so a missing one
   * shows up there rather than at construction.
   */
  public Provider<Application> applicationProvider;

  public Provider<ParisTransactionDetailUseCase> transactionDetailUseCaseProvider;

  public Provider<ParisApproveUseCase> approveUseCaseProvider;

  public Provider<ParisCancelUseCase> cancelUseCaseProvider;

  public Provider<ParisConfirmSaleUseCase> confirmSaleUseCaseProvider;

  public Provider<ParisApproveReturnUseCase> approveReturnUseCaseProvider;

  public Provider<ParisDownloadInvoiceUseCase> downloadInvoiceUseCaseProvider;

  public Provider<ParisUploadInvoiceUseCase> uploadInvoiceUseCaseProvider;

  public Provider<ParisDeleteInvoiceUseCase> deleteInvoiceUseCaseProvider;

  /**
   * Here, and in every signature below, trigger-form comes before form, which is the reverse of
   * the order SecureMoneyCorporateSellerViewModel_Factory uses for the same two types.
   */
  public Provider<ParisFunnelTriggerFormUseCase> funnelTriggerFormUseCaseProvider;

  public Provider<ParisFunnelFormUseCase> funnelFormUseCaseProvider;

  /**
   * The same use case type is also injected into SecureMoneyCorporateSellerViewModel_Factory,
   * alongside the two funnel-form use cases.
   */
  public Provider<IsCorporateUseCase> isCorporateUseCaseProvider;

  public Provider<ParisExtendCargoDurationUseCase> extendCargoDurationUseCaseProvider;

  /**
   * Every parameter has a distinct Provider type, so passing two providers in swapped positions
   * fails to compile instead of wiring the wrong use case.
   */
  public SecureMoneyDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ParisTransactionDetailUseCase> transactionDetailUseCaseProvider,
      Provider<ParisApproveUseCase> approveUseCaseProvider,
      Provider<ParisCancelUseCase> cancelUseCaseProvider,
      Provider<ParisConfirmSaleUseCase> confirmSaleUseCaseProvider,
      Provider<ParisApproveReturnUseCase> approveReturnUseCaseProvider,
      Provider<ParisDownloadInvoiceUseCase> downloadInvoiceUseCaseProvider,
      Provider<ParisUploadInvoiceUseCase> uploadInvoiceUseCaseProvider,
      Provider<ParisDeleteInvoiceUseCase> deleteInvoiceUseCaseProvider,
      Provider<ParisFunnelTriggerFormUseCase> funnelTriggerFormUseCaseProvider,
      Provider<ParisFunnelFormUseCase> funnelFormUseCaseProvider,
      Provider<IsCorporateUseCase> isCorporateUseCaseProvider,
      Provider<ParisExtendCargoDurationUseCase> extendCargoDurationUseCaseProvider) {
    // Plain assignments only: building the factory calls no provider and does no other work.
    this.applicationProvider = applicationProvider;
    this.transactionDetailUseCaseProvider = transactionDetailUseCaseProvider;
    this.approveUseCaseProvider = approveUseCaseProvider;
    this.cancelUseCaseProvider = cancelUseCaseProvider;
    this.confirmSaleUseCaseProvider = confirmSaleUseCaseProvider;
    this.approveReturnUseCaseProvider = approveReturnUseCaseProvider;
    this.downloadInvoiceUseCaseProvider = downloadInvoiceUseCaseProvider;
    this.uploadInvoiceUseCaseProvider = uploadInvoiceUseCaseProvider;
    this.deleteInvoiceUseCaseProvider = deleteInvoiceUseCaseProvider;
    this.funnelTriggerFormUseCaseProvider = funnelTriggerFormUseCaseProvider;
    this.funnelFormUseCaseProvider = funnelFormUseCaseProvider;
    this.isCorporateUseCaseProvider = isCorporateUseCaseProvider;
    this.extendCargoDurationUseCaseProvider = extendCargoDurationUseCaseProvider;
  }

  /**
   * Forwards all thirteen providers to the constructor unchanged and in the same order; it neither
   * calls nor caches any of them.
   */
  public static SecureMoneyDetailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ParisTransactionDetailUseCase> transactionDetailUseCaseProvider,
      Provider<ParisApproveUseCase> approveUseCaseProvider,
      Provider<ParisCancelUseCase> cancelUseCaseProvider,
      Provider<ParisConfirmSaleUseCase> confirmSaleUseCaseProvider,
      Provider<ParisApproveReturnUseCase> approveReturnUseCaseProvider,
      Provider<ParisDownloadInvoiceUseCase> downloadInvoiceUseCaseProvider,
      Provider<ParisUploadInvoiceUseCase> uploadInvoiceUseCaseProvider,
      Provider<ParisDeleteInvoiceUseCase> deleteInvoiceUseCaseProvider,
      Provider<ParisFunnelTriggerFormUseCase> funnelTriggerFormUseCaseProvider,
      Provider<ParisFunnelFormUseCase> funnelFormUseCaseProvider,
      Provider<IsCorporateUseCase> isCorporateUseCaseProvider,
      Provider<ParisExtendCargoDurationUseCase> extendCargoDurationUseCaseProvider) {
    return new SecureMoneyDetailViewModel_Factory(applicationProvider, transactionDetailUseCaseProvider, approveUseCaseProvider, cancelUseCaseProvider, confirmSaleUseCaseProvider, approveReturnUseCaseProvider, downloadInvoiceUseCaseProvider, uploadInvoiceUseCaseProvider, deleteInvoiceUseCaseProvider, funnelTriggerFormUseCaseProvider, funnelFormUseCaseProvider, isCorporateUseCaseProvider, extendCargoDurationUseCaseProvider);
  }

  @Override
  public SecureMoneyDetailViewModel get() {
    // Providers are queried left to right in field order on every call. Example: if
    // approveUseCaseProvider throws, applicationProvider and transactionDetailUseCaseProvider have
    // already been called, the ten after it are not, and no view model is returned.
    return newInstance(applicationProvider.get(), transactionDetailUseCaseProvider.get(), approveUseCaseProvider.get(), cancelUseCaseProvider.get(), confirmSaleUseCaseProvider.get(), approveReturnUseCaseProvider.get(), downloadInvoiceUseCaseProvider.get(), uploadInvoiceUseCaseProvider.get(), deleteInvoiceUseCaseProvider.get(), funnelTriggerFormUseCaseProvider.get(), funnelFormUseCaseProvider.get(), isCorporateUseCaseProvider.get(), extendCargoDurationUseCaseProvider.get());
  }

  /**
   * Bypasses the providers: the caller supplies the thirteen instances in constructor order, and
   * each call builds a new view model.
   */
  public static SecureMoneyDetailViewModel newInstance(Application application,
      ParisTransactionDetailUseCase transactionDetailUseCase, ParisApproveUseCase approveUseCase,
      ParisCancelUseCase cancelUseCase, ParisConfirmSaleUseCase confirmSaleUseCase,
      ParisApproveReturnUseCase approveReturnUseCase,
      ParisDownloadInvoiceUseCase downloadInvoiceUseCase,
      ParisUploadInvoiceUseCase uploadInvoiceUseCase,
      ParisDeleteInvoiceUseCase deleteInvoiceUseCase,
      ParisFunnelTriggerFormUseCase funnelTriggerFormUseCase,
      ParisFunnelFormUseCase funnelFormUseCase, IsCorporateUseCase isCorporateUseCase,
      ParisExtendCargoDurationUseCase extendCargoDurationUseCase) {
    // The arguments reach the view model's constructor in parameter order, with no reordering, and
    // this method keeps no reference to the result.
    return new SecureMoneyDetailViewModel(application, transactionDetailUseCase, approveUseCase, cancelUseCase, confirmSaleUseCase, approveReturnUseCase, downloadInvoiceUseCase, uploadInvoiceUseCase, deleteInvoiceUseCase, funnelTriggerFormUseCase, funnelFormUseCase, isCorporateUseCase, extendCargoDurationUseCase);
  }
}
