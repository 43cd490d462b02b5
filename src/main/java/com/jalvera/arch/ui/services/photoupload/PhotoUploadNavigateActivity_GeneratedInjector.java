/*
 * Entry point installed in ActivityComponent. Hilt_PhotoUploadNavigateActivity.inject casts the
 * activity's component to this interface and calls its method to fill the activity's fields.
 */
package com.jalvera.arch.ui.services.photoupload;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PhotoUploadNavigateActivity.class
)
public interface PhotoUploadNavigateActivity_GeneratedInjector {
  void injectPhotoUploadNavigateActivity(PhotoUploadNavigateActivity photoUploadNavigateActivity);
}
