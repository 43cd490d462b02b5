/*
 * Builds a ShoppingListSearchViewModel by taking an Application, a GenericEdrUseCase and a
 * ServicesDataSource from their providers and passing them to the constructor.
 */
package com.jalvera.arch.ui.shopping.fragment.search;

import android.app.Application;

import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.GenericEdrUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListSearchViewModel_Factory implements Factory<ShoppingListSearchViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<GenericEdrUseCase> geucProvider;

  public Provider<ServicesDataSource> sourceProvider;

  @Override
  public ShoppingListSearchViewModel get() {
    // Each call asks every provider afresh, so whether the instances are shared depends on each
    // provider's scope.
    return newInstance(applicationProvider.get(), geucProvider.get(), sourceProvider.get());
  }

  public static ShoppingListSearchViewModel newInstance(Application application,
      GenericEdrUseCase geuc, ServicesDataSource source) {
    return new ShoppingListSearchViewModel(application, geuc, source);
  }
}
