/*
 * Supplies a MembersInjector for DragAndDropClipPhotoViewModel whose injectMembers changes nothing
 * on the instance.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The two inherited use cases are set by the factory's get() through
 * SahiViewModel_MembersInjector, not by this injector.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DragAndDropClipPhotoViewModel_MembersInjector implements MembersInjector<DragAndDropClipPhotoViewModel> {
  // No members of its own to inject.
  @Override
  public void injectMembers(DragAndDropClipPhotoViewModel instance) {
  }
}
