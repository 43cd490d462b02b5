/*
 * injectMembers does nothing here, because the two values the factory sets after construction
 * arrive through SahiViewModel_MembersInjector instead.
 */
package com.jalvera.feature.provehicle.competitoranalysis.summary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CompetitorAnalysisSummaryViewModel_MembersInjector implements MembersInjector<CompetitorAnalysisSummaryViewModel> {
  @Override
  public void injectMembers(CompetitorAnalysisSummaryViewModel instance) {
  }
}
