/*
 * Declares the Hilt entry point, installed in the activity component, whose inject method fills
 * the injected members of EidsActivity; Hilt_EidsActivity casts its component to this type.
 */
package com.jalvera.arch.ui.publishing.eids;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EidsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EidsActivity_GeneratedInjector {
  void inject(EidsActivity eidsActivity);
}
