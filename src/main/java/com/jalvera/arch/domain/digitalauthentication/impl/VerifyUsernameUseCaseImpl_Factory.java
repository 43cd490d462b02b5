/*
 * Dagger factory that builds a VerifyUsernameUseCaseImpl from the
 * DigitalAuthenticationRemoteDataSource held in its provider field, once for each get call.
 */
package com.jalvera.arch.domain.digitalauthentication.impl;

import com.jalvera.arch.data.source.remote.DigitalAuthenticationRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class VerifyUsernameUseCaseImpl_Factory implements Factory<VerifyUsernameUseCaseImpl> {
  public Provider<DigitalAuthenticationRemoteDataSource> dataSourceProvider;

  @Override
  public VerifyUsernameUseCaseImpl get() {
    // The provider field must be assigned before this runs. Each call asks the provider again and
    // returns a new use case instance.
    return newInstance(dataSourceProvider.get());
  }

  public static VerifyUsernameUseCaseImpl newInstance(
      DigitalAuthenticationRemoteDataSource dataSource) {
    return new VerifyUsernameUseCaseImpl(dataSource);
  }
}
