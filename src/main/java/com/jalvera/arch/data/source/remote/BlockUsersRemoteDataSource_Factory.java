/*
 * Dagger factory for BlockUsersRemoteDataSource. get() takes a NewService from its single provider
 * when called, and newInstance builds the source from a given NewService.
 */
package com.jalvera.arch.data.source.remote;

import com.jalvera.arch.api.NewService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlockUsersRemoteDataSource_Factory implements Factory<BlockUsersRemoteDataSource> {
  public Provider<NewService> newServiceProvider;

  @Override
  public BlockUsersRemoteDataSource get() {
    // The provider is read anew on each call.
    return newInstance(newServiceProvider.get());
  }

  public static BlockUsersRemoteDataSource newInstance(NewService newService) {
    return new BlockUsersRemoteDataSource(newService);
  }
}
