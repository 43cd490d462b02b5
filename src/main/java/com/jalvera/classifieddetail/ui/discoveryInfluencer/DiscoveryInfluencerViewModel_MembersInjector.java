/*
 * Fulfils the MembersInjector contract for DiscoveryInfluencerViewModel with a no-op. The
 * factory's get() sets its two post-construction members directly.
 */
package com.jalvera.classifieddetail.ui.discoveryInfluencer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscoveryInfluencerViewModel_MembersInjector implements MembersInjector<DiscoveryInfluencerViewModel> {
  public DiscoveryInfluencerViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(DiscoveryInfluencerViewModel instance) {
  }
}
