/*
 * Assembles DeleteRoomUseCaseImpl objects from four dependencies: the remote and local tour data
 * sources, a DeleteCompleteRoomUseCase and a RevtManager. get() resolves each provider in that
 * order and passes the results to newInstance in the same positions, and newInstance forwards them
 * unchanged to the constructor.
 */
package com.jalvera.arch.domain.pro.tour.deleteroom;

import com.jalvera.arch.data.source.local.TourLocalDataSource;
import com.jalvera.arch.data.source.remote.TourRemoteDataSource;
import com.jalvera.arch.domain.pro.tour.deletecompleteroom.DeleteCompleteRoomUseCase;
import com.jalvera.arch.util.revt.RevtManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link DeleteRoomUseCaseImpl}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteRoomUseCaseImpl_Factory implements Factory<DeleteRoomUseCaseImpl> {
  // All four provider fields are public and unset by default, and each must be assigned before
  // get(), because any one left null throws NullPointerException.
  public Provider<TourRemoteDataSource> remoteSourceProvider;

  public Provider<TourLocalDataSource> localSourceProvider;

  public Provider<DeleteCompleteRoomUseCase> deleteCompleteRoomUseCaseProvider;

  public Provider<RevtManager> revtManagerProvider;

  @Override
  public DeleteRoomUseCaseImpl get() {
    return newInstance(remoteSourceProvider.get(), localSourceProvider.get(), deleteCompleteRoomUseCaseProvider.get(), revtManagerProvider.get());
  }

  // Remote comes before local here, the reverse of the order CameraInfoUseCaseImpl_Factory uses.
  public static DeleteRoomUseCaseImpl newInstance(TourRemoteDataSource remoteSource,
      TourLocalDataSource localSource,
      DeleteCompleteRoomUseCase deleteCompleteRoomUseCase,
      RevtManager revtManager) {
    return new DeleteRoomUseCaseImpl(remoteSource, localSource, deleteCompleteRoomUseCase, revtManager);
  }
}
