/*
 * Constructs PaymentRepositoryImpl from a PaymentRemoteDataSource. get() draws the data source
 * from its provider on every call and routes it through newInstance, so both paths share one
 * constructor call.
 */
package com.jalvera.data.payment.repo;

import com.jalvera.data.payment.repo.datasource.remote.PaymentRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  public Provider<PaymentRemoteDataSource> remoteDataSourceProvider;

  @Override
  public PaymentRepositoryImpl get() {
    // Every invocation yields a new repository, because newInstance always uses new.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static PaymentRepositoryImpl newInstance(PaymentRemoteDataSource remoteDataSource) {
    return new PaymentRepositoryImpl(remoteDataSource);
  }
}
