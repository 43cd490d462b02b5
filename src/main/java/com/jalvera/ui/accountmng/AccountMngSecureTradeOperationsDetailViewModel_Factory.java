/*
 * Builds AccountMngSecureTradeOperationsDetailViewModel instances for Dagger from five providers:
 * the Application and use cases for downloading, uploading and deleting invoices and for loading
 * secure trade detail. create stores the providers on a new factory. Each get call then pulls a
 * value from every provider and passes them in constructor order to newInstance, which calls the
 * constructor directly. The provider fields start out null, so get works only after they are set,
 * as create does.
 */
package com.jalvera.ui.accountmng;

import android.app.Application;

import com.jalvera.arch.domain.services.GetSecureTradeDetailUseCase;
import com.jalvera.arch.domain.services.getdeleteinvoice.GetDeleteInvoiceUseCase;
import com.jalvera.arch.domain.services.getmoney.GetDownloadInvoiceUseCase;
import com.jalvera.arch.domain.services.getuploadinvoice.GetUploadInvoiceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountMngSecureTradeOperationsDetailViewModel_Factory implements Factory<AccountMngSecureTradeOperationsDetailViewModel> {
  // The provider fields are public and set only by create; the no-argument constructor leaves them
  // null.
  public Provider<Application> applicationProvider;

  public Provider<GetDownloadInvoiceUseCase> downloadInvoiceUseCaseProvider;

  public Provider<GetUploadInvoiceUseCase> uploadInvoiceUseCaseProvider;

  public Provider<GetDeleteInvoiceUseCase> deleteInvoiceUseCaseProvider;

  public Provider<GetSecureTradeDetailUseCase> secureTradeDetailUseCaseProvider;

  // Copies each provider into a new factory without calling any of them, so no dependency is
  // resolved until get runs.
  public static AccountMngSecureTradeOperationsDetailViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetDownloadInvoiceUseCase> downloadInvoiceUseCaseProvider,
      Provider<GetUploadInvoiceUseCase> uploadInvoiceUseCaseProvider,
      Provider<GetDeleteInvoiceUseCase> deleteInvoiceUseCaseProvider,
      Provider<GetSecureTradeDetailUseCase> secureTradeDetailUseCaseProvider) {
    AccountMngSecureTradeOperationsDetailViewModel_Factory factory = new AccountMngSecureTradeOperationsDetailViewModel_Factory();
    factory.applicationProvider = applicationProvider;
    factory.downloadInvoiceUseCaseProvider = downloadInvoiceUseCaseProvider;
    factory.uploadInvoiceUseCaseProvider = uploadInvoiceUseCaseProvider;
    factory.deleteInvoiceUseCaseProvider = deleteInvoiceUseCaseProvider;
    factory.secureTradeDetailUseCaseProvider = secureTradeDetailUseCaseProvider;
    return factory;
  }

  @Override
  public AccountMngSecureTradeOperationsDetailViewModel get() {
    // Calls each provider once per get, in the order of the constructor parameters; whether two
    // calls share a value depends on how each provider is scoped.
    return newInstance(applicationProvider.get(), downloadInvoiceUseCaseProvider.get(), uploadInvoiceUseCaseProvider.get(), deleteInvoiceUseCaseProvider.get(), secureTradeDetailUseCaseProvider.get());
  }

  // Static path that builds the view model without providers, for a caller that already holds
  // every dependency.
  public static AccountMngSecureTradeOperationsDetailViewModel newInstance(
      Application application, GetDownloadInvoiceUseCase downloadInvoiceUseCase,
      GetUploadInvoiceUseCase uploadInvoiceUseCase, GetDeleteInvoiceUseCase deleteInvoiceUseCase,
      GetSecureTradeDetailUseCase secureTradeDetailUseCase) {
    return new AccountMngSecureTradeOperationsDetailViewModel(application, downloadInvoiceUseCase, uploadInvoiceUseCase, deleteInvoiceUseCase, secureTradeDetailUseCase);
  }
}
