/*
 * injectMembers does nothing for an ImageViewerViewModel; ImageViewerViewModel_Factory.get() sets
 * its feature-flag and renew use cases through SahiViewModel_MembersInjector instead.
 */
package com.jalvera.london.ui.imageviewer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageViewerViewModel_MembersInjector implements MembersInjector<ImageViewerViewModel> {
  @Override
  public void injectMembers(ImageViewerViewModel instance) {
  }
}
