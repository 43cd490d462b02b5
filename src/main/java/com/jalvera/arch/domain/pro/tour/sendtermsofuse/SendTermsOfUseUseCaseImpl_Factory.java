/*
 * Returns a new SendTermsOfUseUseCaseImpl for each get() call, built around the
 * TourRemoteDataSource its provider yields.
 */
package com.jalvera.arch.domain.pro.tour.sendtermsofuse;

import com.jalvera.arch.data.source.remote.TourRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendTermsOfUseUseCaseImpl_Factory implements Factory<SendTermsOfUseUseCaseImpl> {
  /**
   * The field is public and not final and stays null until assigned from outside, so get() would
   * throw NullPointerException if called before then.
   */
  public Provider<TourRemoteDataSource> remoteDataSourceProvider;

  @Override
  public SendTermsOfUseUseCaseImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static SendTermsOfUseUseCaseImpl newInstance(TourRemoteDataSource remoteDataSource) {
    return new SendTermsOfUseUseCaseImpl(remoteDataSource);
  }
}
