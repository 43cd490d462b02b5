/*
 * Builds FeaturedCategoryResultViewModel instances from three use cases, taking them either from
 * provider fields or directly from the caller.
 */
package com.jalvera.arch.ui.browsing;

import com.jalvera.arch.domain.classified.ClassifiedRecommendationsUseCase;
import com.jalvera.arch.domain.classified.LastVisitedClassifiedsUseCase;
import com.jalvera.arch.domain.classified.SendPersonalizedShowcaseEdrUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeaturedCategoryResultViewModel_Factory implements Factory<FeaturedCategoryResultViewModel> {
  /**
   * All three provider fields must be set before get runs, because get calls each of them.
   */
  public Provider<ClassifiedRecommendationsUseCase> classifiedRecommendationsUseCaseProvider;

  public Provider<LastVisitedClassifiedsUseCase> lastVisitedClassifiedsUseCaseProvider;

  public Provider<SendPersonalizedShowcaseEdrUseCase> sendPersonalizedShowcaseEdrUseCaseProvider;

  @Override
  public FeaturedCategoryResultViewModel get() {
    // Each call takes one fresh value from every provider and passes them in constructor order:
    // recommendations, then last visited, then the personalized showcase EDR use case.
    return newInstance(classifiedRecommendationsUseCaseProvider.get(), lastVisitedClassifiedsUseCaseProvider.get(), sendPersonalizedShowcaseEdrUseCaseProvider.get());
  }

  /**
   * Lets a caller that already holds the three use cases build the view model without providers.
   */
  public static FeaturedCategoryResultViewModel newInstance(
      ClassifiedRecommendationsUseCase classifiedRecommendationsUseCase,
      LastVisitedClassifiedsUseCase lastVisitedClassifiedsUseCase,
      SendPersonalizedShowcaseEdrUseCase sendPersonalizedShowcaseEdrUseCase) {
    return new FeaturedCategoryResultViewModel(classifiedRecommendationsUseCase, lastVisitedClassifiedsUseCase, sendPersonalizedShowcaseEdrUseCase);
  }
}
