/*
 * Builds a BidNotesUseCaseImpl on request. get() takes a BidNotesRemoteDataSource from
 * sourceProvider and constructs the use case through newInstance. It then passes a
 * CoroutineDispatcher from dispatcherProvider to
 * BaseCoroutineUseCase_MembersInjector.injectDispatcher before returning the object.
 */
package com.jalvera.arch.domain.london.detail.note;

import com.jalvera.arch.data.source.remote.london.remote.BidNotesRemoteDataSource;
import com.jalvera.arch.domain.BaseCoroutineUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BidNotesUseCaseImpl_Factory implements Factory<BidNotesUseCaseImpl> {
  public Provider<BidNotesRemoteDataSource> sourceProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public BidNotesUseCaseImpl get() {
    BidNotesUseCaseImpl instance = newInstance(sourceProvider.get());
    // The dispatcher is not a constructor argument, so it reaches the object only here, after
    // construction. Every get() call yields a new instance.
    BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  public static BidNotesUseCaseImpl newInstance(BidNotesRemoteDataSource source) {
    return new BidNotesUseCaseImpl(source);
  }
}
