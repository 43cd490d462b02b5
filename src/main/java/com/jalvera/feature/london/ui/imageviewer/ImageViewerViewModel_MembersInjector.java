/*
 * Member injector for ImageViewerViewModel whose injectMembers body is empty, so calling it leaves
 * the instance unchanged.
 */
package com.jalvera.feature.london.ui.imageviewer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ImageViewerViewModel_MembersInjector implements MembersInjector<ImageViewerViewModel> {
  @Override
  public void injectMembers(ImageViewerViewModel instance) {
  }
}
