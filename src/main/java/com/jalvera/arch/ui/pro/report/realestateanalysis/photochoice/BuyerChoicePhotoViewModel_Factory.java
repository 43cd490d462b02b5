/*
 * Creates BuyerChoicePhotoViewModel instances for Dagger, pulling a BuyerReportUseCase and the
 * Application from two providers.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.photochoice;

import android.app.Application;

import com.jalvera.arch.domain.pro.impl.BuyerReportUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyerChoicePhotoViewModel_Factory implements Factory<BuyerChoicePhotoViewModel> {
  public Provider<BuyerReportUseCase> useCaseProvider;

  public Provider<Application> applicationProvider;

  @Override
  public BuyerChoicePhotoViewModel get() {
    // Each call asks both providers again and returns a new view model. Both provider fields must
    // be assigned before this runs, because nothing here sets them.
    return newInstance(useCaseProvider.get(), applicationProvider.get());
  }

  /**
   * Static path for callers that already hold both dependencies, so no providers are involved.
   */
  public static BuyerChoicePhotoViewModel newInstance(BuyerReportUseCase useCase,
      Application application) {
    return new BuyerChoicePhotoViewModel(useCase, application);
  }
}
