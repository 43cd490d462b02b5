/*
 * The entry point that the activity's Hilt component implements. Hilt_UsageReportsActivity.inject
 * casts its component to this type and calls inject to fill a UsageReportsActivity.
 */
package com.jalvera.arch.ui.corporate.usagereport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UsageReportsActivity.class
)
@GeneratedEntryPoint
@InstallIn({
    ActivityComponent.class
})
public interface UsageReportsActivity_GeneratedInjector {
  void inject(UsageReportsActivity activity);
}
