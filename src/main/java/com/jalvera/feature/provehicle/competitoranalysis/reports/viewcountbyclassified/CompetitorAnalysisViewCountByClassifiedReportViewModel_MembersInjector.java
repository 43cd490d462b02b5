/*
 * Its injectMembers has an empty body. The base-class feature-flag and renew-SLS use cases are set
 * instead by the factory's get() through SahiViewModel_MembersInjector.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.viewcountbyclassified;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CompetitorAnalysisViewCountByClassifiedReportViewModel_MembersInjector implements MembersInjector<CompetitorAnalysisViewCountByClassifiedReportViewModel> {
  @Override
  public void injectMembers(CompetitorAnalysisViewCountByClassifiedReportViewModel instance) {
  }
}
