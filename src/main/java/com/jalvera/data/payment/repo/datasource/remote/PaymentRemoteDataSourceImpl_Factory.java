/*
 * Builds PaymentRemoteDataSourceImpl around a PaymentApiService. get() obtains the service from
 * apiServiceProvider and hands it to newInstance, which can also be called directly with a service
 * already in hand.
 */
package com.jalvera.data.payment.repo.datasource.remote;

import com.jalvera.data.payment.repo.PaymentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentRemoteDataSourceImpl_Factory implements Factory<PaymentRemoteDataSourceImpl> {
  /**
   * Must hold a provider before get() runs; while it is null, get() throws NullPointerException.
   */
  public Provider<PaymentApiService> apiServiceProvider;

  @Override
  public PaymentRemoteDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static PaymentRemoteDataSourceImpl newInstance(PaymentApiService apiService) {
    return new PaymentRemoteDataSourceImpl(apiService);
  }
}
