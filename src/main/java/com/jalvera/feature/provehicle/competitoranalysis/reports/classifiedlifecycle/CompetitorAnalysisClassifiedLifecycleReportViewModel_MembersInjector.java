/*
 * Member injector for CompetitorAnalysisClassifiedLifecycleReportViewModel that sets no fields.
 * The package's factory sets the base-class use cases itself.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompetitorAnalysisClassifiedLifecycleReportViewModel_MembersInjector implements MembersInjector<CompetitorAnalysisClassifiedLifecycleReportViewModel> {
  public CompetitorAnalysisClassifiedLifecycleReportViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(CompetitorAnalysisClassifiedLifecycleReportViewModel instance) {
  }
}
