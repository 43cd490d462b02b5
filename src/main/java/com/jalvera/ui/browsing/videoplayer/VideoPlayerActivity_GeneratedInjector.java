/*
 * Entry point installed in ActivityComponent; Hilt_VideoPlayerActivity casts its component to this
 * interface and calls injectActivity once to fill VideoPlayerActivity's injected fields.
 */
package com.jalvera.ui.browsing.videoplayer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoPlayerActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface VideoPlayerActivity_GeneratedInjector {
  void injectActivity(VideoPlayerActivity videoPlayerActivity);
}
