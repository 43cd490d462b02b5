/*
 * Dagger factory for BankOfferFormViewModel. Each get() reads an Application and a
 * BankMakeOfferUseCase from their providers and passes them to newInstance, which builds a new
 * view model for every call.
 */
package com.jalvera.arch.ui.classified.bankoffer.bankofferform;

import android.app.Application;

import com.jalvera.arch.domain.classified.BankMakeOfferUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankOfferFormViewModel_Factory implements Factory<BankOfferFormViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<BankMakeOfferUseCase> bankMakeOfferUseCaseProvider;

  @Override
  public BankOfferFormViewModel get() {
    // Both providers are read on every call, so any scoping of the dependencies is decided by
    // those providers and not by this factory.
    return newInstance(applicationProvider.get(), bankMakeOfferUseCaseProvider.get());
  }

  /**
   * Static path that takes the dependencies directly, with no providers involved.
   */
  public static BankOfferFormViewModel newInstance(Application application,
      BankMakeOfferUseCase bankMakeOfferUseCase) {
    return new BankOfferFormViewModel(application, bankMakeOfferUseCase);
  }
}
