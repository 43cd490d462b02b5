/*
 * Members injector for the preview ViewModel whose injectMembers does nothing; the factory sets
 * the inherited members itself.
 */
package com.jalvera.feature.vehiclevirtualtourweb.preview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VehicleVirtualWebPreviewViewModel_MembersInjector
        implements MembersInjector<VehicleVirtualWebPreviewViewModel> {
  @Override
  public void injectMembers(VehicleVirtualWebPreviewViewModel instance) {
  }
}
