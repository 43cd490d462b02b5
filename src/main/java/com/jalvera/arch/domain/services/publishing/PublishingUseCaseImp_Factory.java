/*
 * Dagger factory for PublishingUseCaseImp, which depends on a PublishingDataSource: get reads one
 * from the provider and passes it to newInstance, which calls the constructor, so each get yields
 * a new instance. The provider must be set before get.
 */
package com.jalvera.arch.domain.services.publishing;

import com.jalvera.arch.data.source.remote.PublishingDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublishingUseCaseImp_Factory implements Factory<PublishingUseCaseImp> {
  public Provider<PublishingDataSource> provider;

  @Override
  public PublishingUseCaseImp get() {
    return newInstance(provider.get());
  }

  public static PublishingUseCaseImp newInstance(PublishingDataSource publishingDataSource) {
    return new PublishingUseCaseImp(publishingDataSource);
  }
}
