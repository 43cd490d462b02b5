/*
 * Builds GoogleAttestationRemoteDataSource objects for Dagger. get() reads a Context and an
 * ApiServices from the two provider fields and passes them to newInstance, which constructs the
 * data source with them.
 */
package com.jalvera.arch.data.source.remote.attestation.impl;

import android.content.Context;

import com.jalvera.arch.api.ApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoogleAttestationRemoteDataSource_Factory
    implements Factory<GoogleAttestationRemoteDataSource> {
  public Provider<Context> contextProvider;

  public Provider<ApiServices> apiServicesProvider;

  public static GoogleAttestationRemoteDataSource newInstance(
          Context context, ApiServices apiServices) {
    return new GoogleAttestationRemoteDataSource(context, apiServices);
  }

  @Override
  public GoogleAttestationRemoteDataSource get() {
    // Context is read before ApiServices, matching the constructor's parameter order; both fields
    // must be assigned, or a NullPointerException is thrown.
    return newInstance(contextProvider.get(), apiServicesProvider.get());
  }
}
