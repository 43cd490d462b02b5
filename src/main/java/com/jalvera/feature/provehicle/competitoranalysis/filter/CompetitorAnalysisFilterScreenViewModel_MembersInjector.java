/*
 * Empty members injector for CompetitorAnalysisFilterScreenViewModel; its dependencies arrive
 * through the constructor or through SahiViewModel_MembersInjector in the factory.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CompetitorAnalysisFilterScreenViewModel_MembersInjector implements MembersInjector<CompetitorAnalysisFilterScreenViewModel> {
  @Override
  public void injectMembers(CompetitorAnalysisFilterScreenViewModel instance) {
    // Nothing to inject here.
  }
}
