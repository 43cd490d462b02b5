/*
 * Supplies PaymentApiService to Dagger by taking a Retrofit instance from retrofitProvider and
 * passing it to the module companion's providePaymentApiService. get() is the provider-driven
 * path, and the static method serves callers that already have a Retrofit.
 */
package com.jalvera.data.payment.di;

import com.jalvera.data.payment.repo.PaymentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentDataModule_Companion_ProvidePaymentApiServiceFactory implements Factory<PaymentApiService> {
  /**
   * Read once per get() call. It must be set first, since a null field makes get() throw
   * NullPointerException.
   */
  public Provider<Retrofit> retrofitProvider;

  @Override
  public PaymentApiService get() {
    return providePaymentApiService(retrofitProvider.get());
  }

  /**
   * A null result from the module method is rejected here with NullPointerException instead of
   * being returned to the caller.
   */
  public static PaymentApiService providePaymentApiService(Retrofit retrofit) {
    // Preconditions.checkNotNullFromProvides wraps the module's return value before the cast to the payment service type.
    return (PaymentApiService) Preconditions.checkNotNullFromProvides(PaymentDataModule.Companion.providePaymentApiService(retrofit));
  }
}
