/*
 * Supplies PostClassifiedFunnelTraceUseCaseImpl through Dagger's Factory interface; get() resolves
 * a PublishingDataSource from the held provider and forwards it to create, which calls the
 * constructor.
 */
package com.jalvera.arch.domain.publishing.impl;

import com.jalvera.arch.data.source.remote.PublishingDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PostClassifiedFunnelTraceUseCaseImpl_Factory implements Factory<PostClassifiedFunnelTraceUseCaseImpl> {
  public Provider publishingDataSourceProvider;

  public static PostClassifiedFunnelTraceUseCaseImpl create(
      PublishingDataSource publishingDataSource) {
    return new PostClassifiedFunnelTraceUseCaseImpl(publishingDataSource);
  }

  @Override
  public PostClassifiedFunnelTraceUseCaseImpl get() {
    // The raw provider's result is cast, so a value of another type fails here, and each call
    // builds a new instance.
    return create((PublishingDataSource) publishingDataSourceProvider.get());
  }
}
