/*
 * Builds StoreInformationEdrUseCaseImpl objects: get() pulls an ApiServices from the provider
 * field and hands it to newInstance, which calls the constructor.
 */
package com.jalvera.arch.domain.pro.store.information;

import com.jalvera.arch.api.ApiServices;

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
    "rawtypes"
})
public final class StoreInformationEdrUseCaseImpl_Factory implements Factory<StoreInformationEdrUseCaseImpl> {
  // Must be assigned before get() runs, because no constructor sets it and it stays null until
  // then.
  public Provider<ApiServices> servicesProvider;

  @Override
  public StoreInformationEdrUseCaseImpl get() {
    return newInstance(servicesProvider.get());
  }

  public static StoreInformationEdrUseCaseImpl newInstance(ApiServices services) {
    return new StoreInformationEdrUseCaseImpl(services);
  }
}
