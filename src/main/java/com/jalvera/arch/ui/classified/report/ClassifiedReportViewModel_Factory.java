/*
 * Dagger factory that builds ClassifiedReportViewModel from providers of its two use cases. create
 * wraps the providers. get asks each provider for a value on every call and hands both to
 * newInstance. newInstance calls the injected constructor directly, for callers that already hold
 * the use cases.
 */
package com.jalvera.arch.ui.classified.report;

import com.jalvera.arch.domain.classified.classifiedReport.ClassifiedComplaintReasonUseCase;
import com.jalvera.arch.domain.classified.classifiedReport.ClassifiedReportUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedReportViewModel_Factory implements Factory<ClassifiedReportViewModel> {
  public Provider<ClassifiedReportUseCase> classifiedReportUseCaseProvider;

  public Provider<ClassifiedComplaintReasonUseCase> classifiedComplaintReasonUseCaseProvider;

  public ClassifiedReportViewModel_Factory() {
  }

  public ClassifiedReportViewModel_Factory(
      Provider<ClassifiedReportUseCase> classifiedReportUseCaseProvider,
      Provider<ClassifiedComplaintReasonUseCase> classifiedComplaintReasonUseCaseProvider) {
    this.classifiedReportUseCaseProvider = classifiedReportUseCaseProvider;
    this.classifiedComplaintReasonUseCaseProvider = classifiedComplaintReasonUseCaseProvider;
  }

  /**
   * Only stores the providers, so nothing is created until get is called.
   */
  public static ClassifiedReportViewModel_Factory create(
      Provider<ClassifiedReportUseCase> classifiedReportUseCaseProvider,
      Provider<ClassifiedComplaintReasonUseCase> classifiedComplaintReasonUseCaseProvider) {
    return new ClassifiedReportViewModel_Factory(classifiedReportUseCaseProvider, classifiedComplaintReasonUseCaseProvider);
  }

  @Override
  public ClassifiedReportViewModel get() {
    // Each call asks both providers again, so whether the use cases are shared depends on how they
    // are bound.
    return newInstance(classifiedReportUseCaseProvider.get(), classifiedComplaintReasonUseCaseProvider.get());
  }

  public static ClassifiedReportViewModel newInstance(ClassifiedReportUseCase classifiedReportUseCase,
      ClassifiedComplaintReasonUseCase classifiedComplaintReasonUseCase) {
    return new ClassifiedReportViewModel(classifiedReportUseCase, classifiedComplaintReasonUseCase);
  }
}
