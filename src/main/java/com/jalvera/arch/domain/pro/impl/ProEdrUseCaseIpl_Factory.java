/*
 * Creates ProEdrUseCaseIpl objects for Dagger. Unlike the data-source-backed factories, it injects
 * ApiServices read from its provider on each get() and passes it to newInstance.
 */
package com.jalvera.arch.domain.pro.impl;

import com.jalvera.arch.api.ApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProEdrUseCaseIpl_Factory implements Factory<ProEdrUseCaseIpl> {
  public Provider<ApiServices> servicesProvider;

  @Override
  public ProEdrUseCaseIpl get() {
    return newInstance(servicesProvider.get());
  }

  public static ProEdrUseCaseIpl newInstance(ApiServices services) {
    return new ProEdrUseCaseIpl(services);
  }
}
