/*
 * Builds DeleteCompleteRoomUseCaseImpl objects on top of a TourLocalDataSource: get() fetches the
 * source from the provider and constructs the use case through newInstance.
 */
package com.jalvera.arch.domain.pro.tour.deletecompleteroom;

import com.jalvera.arch.data.source.local.TourLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link DeleteCompleteRoomUseCaseImpl}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteCompleteRoomUseCaseImpl_Factory implements Factory<DeleteCompleteRoomUseCaseImpl> {
  // Must hold a provider before get() runs, or the call throws NullPointerException.
  public Provider<TourLocalDataSource> sourceProvider;

  @Override
  public DeleteCompleteRoomUseCaseImpl get() {
    return newInstance(sourceProvider.get());
  }

  // Lets callers pass a source directly instead of going through the provider.
  public static DeleteCompleteRoomUseCaseImpl newInstance(TourLocalDataSource source) {
    return new DeleteCompleteRoomUseCaseImpl(source);
  }
}
