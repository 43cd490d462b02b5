/*
 * Dagger factory for BankOfferSuccessViewModel, whose only dependency is the Application. get()
 * reads that dependency from applicationProvider and hands it to newInstance.
 */
package com.jalvera.arch.ui.classified.bankoffer.bankoffersuccess;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A creation functor for {@link BankOfferSuccessViewModel}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankOfferSuccessViewModel_Factory implements Factory<BankOfferSuccessViewModel> {
  public Provider<Application> applicationProvider;

  @Override
  public BankOfferSuccessViewModel get() {
    // The provider is read on each call, and newInstance constructs a new view model every time.
    return newInstance(applicationProvider.get());
  }

  /**
   * Lets callers build the view model from an Application they already hold, without going through
   * a provider.
   */
  public static BankOfferSuccessViewModel newInstance(Application application) {
    return new BankOfferSuccessViewModel(application);
  }
}
