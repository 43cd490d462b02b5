/*
 * Entry-point interface in the activity component; Hilt_PublishClassifiedLocationActivity casts
 * its component to this type and calls inject to fill PublishClassifiedLocationActivity's members.
 */
package com.jalvera.ui.publishing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PublishClassifiedLocationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PublishClassifiedLocationActivity_GeneratedInjector {
  void inject(PublishClassifiedLocationActivity publishClassifiedLocationActivity);
}
