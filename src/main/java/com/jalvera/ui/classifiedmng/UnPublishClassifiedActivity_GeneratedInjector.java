/*
 * Declares the one injection method of the activity component, which
 * Hilt_UnPublishClassifiedActivity.inject casts its component to and calls with the activity.
 */
package com.jalvera.ui.classifiedmng;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects UnPublishClassifiedActivity.
 */
@OriginatingElement(
    topLevelClass = UnPublishClassifiedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UnPublishClassifiedActivity_GeneratedInjector {
  void injectUnPublishClassifiedActivity(UnPublishClassifiedActivity unPublishClassifiedActivity);
}
