/*
 * Member injector for CompetitorAnalysisClassifiedCountReportViewModel that performs no work. The
 * package's factory handles base-class fields directly.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount;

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
public final class CompetitorAnalysisClassifiedCountReportViewModel_MembersInjector implements MembersInjector<CompetitorAnalysisClassifiedCountReportViewModel> {
  public CompetitorAnalysisClassifiedCountReportViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(CompetitorAnalysisClassifiedCountReportViewModel instance) {
  }
}
