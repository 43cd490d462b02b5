/*
 * Dagger factory for MessagesUseCaseImpl: each get takes a ServicesDataSource from the provider
 * and passes it to newInstance, which builds a new MessagesUseCaseImpl around it. The provider
 * must be assigned before get.
 */
package com.jalvera.arch.domain.services.messages.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagesUseCaseImpl_Factory implements Factory<MessagesUseCaseImpl> {
  public Provider<ServicesDataSource> provider;

  @Override
  public MessagesUseCaseImpl get() {
    return newInstance(provider.get());
  }

  public static MessagesUseCaseImpl newInstance(ServicesDataSource dataSource) {
    return new MessagesUseCaseImpl(dataSource);
  }
}
