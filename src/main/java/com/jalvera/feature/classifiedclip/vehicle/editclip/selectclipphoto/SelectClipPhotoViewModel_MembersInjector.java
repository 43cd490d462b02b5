/*
 * Supplies a MembersInjector for SelectClipPhotoViewModel whose injectMembers does nothing to the
 * instance.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The factory's get() sets the feature-flag and SLS-renewal use cases; this injector adds nothing.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectClipPhotoViewModel_MembersInjector implements MembersInjector<SelectClipPhotoViewModel> {
  // No members of its own to inject.
  @Override
  public void injectMembers(SelectClipPhotoViewModel instance) {
  }
}
