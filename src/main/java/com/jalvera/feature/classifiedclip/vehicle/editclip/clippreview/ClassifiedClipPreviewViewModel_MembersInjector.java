/*
 * Supplies a MembersInjector for ClassifiedClipPreviewViewModel whose injectMembers leaves the
 * instance untouched.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The feature-flag and SLS-renewal values reach the view model through the factory's get(), not
 * through this injector.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassifiedClipPreviewViewModel_MembersInjector implements MembersInjector<ClassifiedClipPreviewViewModel> {
  // No members of its own to inject.
  @Override
  public void injectMembers(ClassifiedClipPreviewViewModel instance) {
  }
}
