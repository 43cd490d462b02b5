/*
 * Supplies HuaweiAttestationRemoteDataSource instances to Dagger. Each get() pulls a Context and
 * an ApiServices from the provider fields and hands them to the static newInstance, which builds a
 * new data source.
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
public final class HuaweiAttestationRemoteDataSource_Factory
    implements Factory<HuaweiAttestationRemoteDataSource> {
  public Provider<Context> contextProvider;

  public Provider<ApiServices> apiServicesProvider;

  public static HuaweiAttestationRemoteDataSource newInstance(
          Context context, ApiServices apiServices) {
    return new HuaweiAttestationRemoteDataSource(context, apiServices);
  }

  @Override
  public HuaweiAttestationRemoteDataSource get() {
    // The arguments follow the constructor's order, Context first; a provider field left null
    // makes this call throw NullPointerException.
    return newInstance(contextProvider.get(), apiServicesProvider.get());
  }
}
