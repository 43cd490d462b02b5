/*
 * Entry point installed in the activity component. Through it, Hilt_ImageViewerActivity hands its
 * ImageViewerActivity instance to the generated component for member injection.
 */
package com.jalvera.arch.ui.london.ui.common.imageviewer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImageViewerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ImageViewerActivity_GeneratedInjector {
  void inject(ImageViewerActivity imageViewerActivity);
}
