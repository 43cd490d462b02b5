/*
 * Declares the single injection method the activity component exposes for HowResultLookActivity.
 * The base activity casts its component to this type and passes itself.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.howresultlook;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects HowResultLookActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = HowResultLookActivity.class
)
public interface HowResultLookActivity_GeneratedInjector {
  void inject(HowResultLookActivity howResultLookActivity);
}
