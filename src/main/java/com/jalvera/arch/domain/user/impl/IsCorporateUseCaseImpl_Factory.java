package com.jalvera.arch.domain.user.impl;

import com.jalvera.base.Model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for IsCorporateUseCaseImpl. get() takes the Model from the provider and passes it
 * to newInstance, which calls the constructor.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IsCorporateUseCaseImpl_Factory implements Factory<IsCorporateUseCaseImpl> {
  /**
   * Must be assigned before get() is called, because get() reads it directly.
   */
  public Provider<Model> modelProvider;

  @Override
  public IsCorporateUseCaseImpl get() {
    return newInstance(modelProvider.get());
  }

  public static IsCorporateUseCaseImpl newInstance(Model model) {
    return new IsCorporateUseCaseImpl(model);
  }
}
