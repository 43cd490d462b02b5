/*
 * Dagger factory for ForgetPasswordRemoteDataSource. get() pulls an ApiServices from its provider
 * when invoked, and newInstance constructs the source from a supplied ApiServices.
 */
package com.jalvera.arch.data.source.remote;

import com.jalvera.arch.api.ApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgetPasswordRemoteDataSource_Factory implements Factory<ForgetPasswordRemoteDataSource> {
  public Provider<ApiServices> apiServicesProvider;

  @Override
  public ForgetPasswordRemoteDataSource get() {
    // The provider is consulted each time, so each call returns a separate instance.
    return newInstance(apiServicesProvider.get());
  }

  public static ForgetPasswordRemoteDataSource newInstance(ApiServices apiServices) {
    return new ForgetPasswordRemoteDataSource(apiServices);
  }
}
