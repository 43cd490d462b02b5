/*
 * Its injectMembers does nothing; the factory's get() sets the two base-class use cases through
 * SahiViewModel_MembersInjector.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CompetitorAnalysisFavoriteCountReportViewModel_MembersInjector implements MembersInjector<CompetitorAnalysisFavoriteCountReportViewModel> {
  @Override
  public void injectMembers(CompetitorAnalysisFavoriteCountReportViewModel instance) {
  }
}
