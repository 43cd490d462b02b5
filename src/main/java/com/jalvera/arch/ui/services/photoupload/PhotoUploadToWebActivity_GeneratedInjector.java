/*
 * Entry point installed in ActivityComponent. Hilt_PhotoUploadToWebActivity.inject casts its
 * component to this interface and calls its method to set the activity's fields.
 */
package com.jalvera.arch.ui.services.photoupload;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PhotoUploadToWebActivity.class
)
public interface PhotoUploadToWebActivity_GeneratedInjector {
  void injectPhotoUploadToWebActivity(PhotoUploadToWebActivity photoUploadToWebActivity);
}
