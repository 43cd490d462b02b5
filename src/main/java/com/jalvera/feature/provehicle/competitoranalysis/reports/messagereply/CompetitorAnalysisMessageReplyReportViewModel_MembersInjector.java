/*
 * Injects nothing. The two use cases from the shared base class are set by the factory's get()
 * through SahiViewModel_MembersInjector.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CompetitorAnalysisMessageReplyReportViewModel_MembersInjector implements MembersInjector<CompetitorAnalysisMessageReplyReportViewModel> {
  @Override
  public void injectMembers(CompetitorAnalysisMessageReplyReportViewModel instance) {
  }
}
