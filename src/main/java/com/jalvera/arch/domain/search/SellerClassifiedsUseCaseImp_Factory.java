/*
 * Supplies SellerClassifiedsUseCaseImp through Dagger's Factory interface; get() resolves a
 * UserDataSource from the held provider and forwards it to create, which calls the public
 * constructor.
 */
package com.jalvera.arch.domain.search;

import com.jalvera.arch.data.source.UserDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SellerClassifiedsUseCaseImp_Factory implements Factory<SellerClassifiedsUseCaseImp> {
  public Provider userDataSourceProvider;

  public static SellerClassifiedsUseCaseImp create(UserDataSource userDataSource) {
    return new SellerClassifiedsUseCaseImp(userDataSource);
  }

  @Override
  public SellerClassifiedsUseCaseImp get() {
    // Returns a new instance on each call, and the factory keeps no state beyond the provider.
    return create((UserDataSource) userDataSourceProvider.get());
  }
}
