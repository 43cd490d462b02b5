/*
 * Builds ClassifiedComparisonViewModel instances for Dagger. get() pulls one use case and one DAO
 * from the two providers and passes them to newInstance, so each call returns a new view model.
 */
package com.jalvera.arch.ui.search.compare;

import com.jalvera.arch.domain.search.compare.ClassifiedComparisionUseCase;
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.dao.ComparisonDao;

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
public final class ClassifiedComparisonViewModel_Factory implements Factory<ClassifiedComparisonViewModel> {
  // Must be assigned before get() is called, since get() dereferences it on every call.
  public Provider<ClassifiedComparisionUseCase> useCaseProvider;

  public Provider<ComparisonDao> daoProvider;

  @Override
  public ClassifiedComparisonViewModel get() {
    return newInstance(useCaseProvider.get(), daoProvider.get());
  }

  // Static path that bypasses the providers, for callers that already hold both dependencies.
  public static ClassifiedComparisonViewModel newInstance(ClassifiedComparisionUseCase useCase,
      ComparisonDao dao) {
    return new ClassifiedComparisonViewModel(useCase, dao);
  }
}
