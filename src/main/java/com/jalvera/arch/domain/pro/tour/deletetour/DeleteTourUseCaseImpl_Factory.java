/*
 * Builds DeleteTourUseCaseImpl instances for Dagger by reading one value from each of three
 * providers and passing them to the constructor. All three provider fields must be set before
 * get() runs, because get() dereferences each one.
 */
package com.jalvera.arch.domain.pro.tour.deletetour;

import com.jalvera.arch.data.source.local.TourLocalDataSource;
import com.jalvera.arch.data.source.remote.TourRemoteDataSource;
import com.jalvera.arch.util.revt.RevtManager;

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
public final class DeleteTourUseCaseImpl_Factory implements Factory<DeleteTourUseCaseImpl> {
  public Provider<TourLocalDataSource> localDataSourceProvider;

  public Provider<TourRemoteDataSource> remoteDataSourceProvider;

  public Provider<RevtManager> revtManagerProvider;

  @Override
  public DeleteTourUseCaseImpl get() {
    // The providers are read in constructor-parameter order: local source, then remote source,
    // then RevtManager.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), revtManagerProvider.get());
  }

  // Takes ready dependencies directly and bypasses the providers.
  public static DeleteTourUseCaseImpl newInstance(TourLocalDataSource localDataSource,
      TourRemoteDataSource remoteDataSource, RevtManager revtManager) {
    return new DeleteTourUseCaseImpl(localDataSource, remoteDataSource, revtManager);
  }
}
