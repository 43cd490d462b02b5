/*
 * A Hilt entry point in the activity component. Hilt_DopingAppearancesActivity casts its generated
 * component to this interface and calls inject once to fill the activity's dependencies.
 */
package com.jalvera.ui.classifiedmng;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DopingAppearancesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DopingAppearancesActivity_GeneratedInjector {
  void inject(DopingAppearancesActivity dopingAppearancesActivity);
}
