/*
 * Builds GetTourDetailWithStatusUseCaseImpl for Dagger from two other use cases rather than from a
 * data source: the tour detail use case and the tour info use case. Both provider fields must be
 * assigned before get(), which reads each provider once per call.
 */
package com.jalvera.arch.domain.pro.tour.getroomswithstatus;

import com.jalvera.arch.domain.pro.tour.getrooms.GetTourDetailUseCase;
import com.jalvera.arch.domain.pro.tour.gettourinfo.GetTourInfoUseCase;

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
public final class GetTourDetailWithStatusUseCaseImpl_Factory implements Factory<GetTourDetailWithStatusUseCaseImpl> {
  public Provider<GetTourDetailUseCase> getTourDetailUseCaseProvider;

  public Provider<GetTourInfoUseCase> getTourInfoUseCaseProvider;

  @Override
  public GetTourDetailWithStatusUseCaseImpl get() {
    // Order matters: the detail use case is the first constructor argument and the info use case
    // is the second.
    return newInstance(getTourDetailUseCaseProvider.get(), getTourInfoUseCaseProvider.get());
  }

  public static GetTourDetailWithStatusUseCaseImpl newInstance(
      GetTourDetailUseCase getTourDetailUseCase, GetTourInfoUseCase getTourInfoUseCase) {
    return new GetTourDetailWithStatusUseCaseImpl(getTourDetailUseCase, getTourInfoUseCase);
  }
}
