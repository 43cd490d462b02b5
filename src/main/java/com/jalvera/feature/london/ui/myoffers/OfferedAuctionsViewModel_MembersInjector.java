/*
 * Member injector for OfferedAuctionsViewModel; injectMembers has an empty body and leaves the
 * instance unchanged.
 */
package com.jalvera.feature.london.ui.myoffers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OfferedAuctionsViewModel_MembersInjector implements MembersInjector<OfferedAuctionsViewModel> {
  @Override
  public void injectMembers(OfferedAuctionsViewModel instance) {
  }
}
