/*
 * Entry-point interface in the activity component; Hilt_PublishClassifiedActivity casts its
 * component to this type and calls inject to fill the activity's members.
 */
package com.jalvera.ui.publishing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PublishClassifiedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PublishClassifiedActivity_GeneratedInjector {
  void inject(PublishClassifiedActivity publishClassifiedActivity);
}
