/*
 * Entry-point interface installed in the activity component; the component implements it, and
 * inject fills ImageCropActivity's injected members.
 */
package com.jalvera.ui.publishing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImageCropActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ImageCropActivity_GeneratedInjector {
  void inject(ImageCropActivity imageCropActivity);
}
