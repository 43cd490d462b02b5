/*
 * Builds AreaListViewModel instances for Dagger. get takes one value from each of nine providers
 * and passes them, in constructor order, to newInstance, which calls the constructor directly.
 * Every provider field must be set before get runs, because get dereferences each one and a null
 * provider throws a NullPointerException.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.list;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.arch.domain.pro.tour.deleteroom.DeleteRoomUseCase;
import com.jalvera.arch.domain.pro.tour.getroomswithstatus.GetTourDetailWithStatusUseCase;
import com.jalvera.arch.domain.pro.tour.gettourinfo.GetTourInfoUseCase;
import com.jalvera.arch.domain.pro.tour.processimages.ProcessImagesUseCase;
import com.jalvera.arch.domain.pro.tour.removefailedrooms.RemoveFailedRoomsUseCase;
import com.jalvera.arch.domain.pro.tour.reprocessimages.ReProcessImagesUseCase;
import com.jalvera.arch.domain.pro.tour.startingpoint.StartingPointUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AreaListViewModel_Factory implements Factory<AreaListViewModel> {
  /**
   * The providers are public and never assigned here, so whatever creates this factory must fill
   * all nine. Each get call asks each provider again, so the providers, not this class, decide
   * whether dependencies are shared or fresh.
   */
  public Provider<Application> applicationProvider;

  public Provider<GetTourInfoUseCase> getTourInfoUseCaseProvider;

  public Provider<ProcessImagesUseCase> processImagesUseCaseProvider;

  public Provider<DeleteRoomUseCase> deleteRoomUseCaseProvider;

  public Provider<GetTourDetailWithStatusUseCase> getTourDetailWithStatusUseCaseProvider;

  public Provider<ReProcessImagesUseCase> reProcessImagesUseCaseProvider;

  public Provider<RemoveFailedRoomsUseCase> removeFailedRoomsUseCaseProvider;

  public Provider<StartingPointUseCase> startingPointUseCaseProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  @Override
  public AreaListViewModel get() {
    // Each call yields a new AreaListViewModel, because newInstance always invokes the
    // constructor.
    return newInstance(applicationProvider.get(), getTourInfoUseCaseProvider.get(), processImagesUseCaseProvider.get(), deleteRoomUseCaseProvider.get(), getTourDetailWithStatusUseCaseProvider.get(), reProcessImagesUseCaseProvider.get(), removeFailedRoomsUseCaseProvider.get(), startingPointUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static, so code that already holds the resolved dependencies can build the view model without
   * providers. Arguments are forwarded unchanged and unchecked, nulls included.
   */
  public static AreaListViewModel newInstance(Application application,
      GetTourInfoUseCase getTourInfoUseCase, ProcessImagesUseCase processImagesUseCase,
      DeleteRoomUseCase deleteRoomUseCase,
      GetTourDetailWithStatusUseCase getTourDetailWithStatusUseCase,
      ReProcessImagesUseCase reProcessImagesUseCase,
      RemoveFailedRoomsUseCase removeFailedRoomsUseCase, StartingPointUseCase startingPointUseCase,
      SavedStateHandle savedStateHandle) {
    return new AreaListViewModel(application, getTourInfoUseCase, processImagesUseCase, deleteRoomUseCase, getTourDetailWithStatusUseCase, reProcessImagesUseCase, removeFailedRoomsUseCase, startingPointUseCase, savedStateHandle);
  }
}
