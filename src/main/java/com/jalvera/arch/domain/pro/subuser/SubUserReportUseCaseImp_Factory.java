/*
 * Creates a SubUserReportUseCaseImp on each get() call by fetching a ProDataSource from the
 * provider and passing it through the static newInstance, which other code can also call directly
 * with its own source.
 */
package com.jalvera.arch.domain.pro.subuser;

import com.jalvera.arch.data.source.remote.ProDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link SubUserReportUseCaseImp}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubUserReportUseCaseImp_Factory implements Factory<SubUserReportUseCaseImp> {
  // This field is null until something outside the class sets it.
  public Provider<ProDataSource> sourceProvider;

  @Override
  public SubUserReportUseCaseImp get() {
    return newInstance(sourceProvider.get());
  }

  public static SubUserReportUseCaseImp newInstance(ProDataSource source) {
    return new SubUserReportUseCaseImp(source);
  }
}
