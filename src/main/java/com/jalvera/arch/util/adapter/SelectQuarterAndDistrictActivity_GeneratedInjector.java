/*
 * Declares the Hilt entry point that the activity component uses to inject
 * SelectQuarterAndDistrictActivity through its single injection method.
 */
package com.jalvera.arch.util.adapter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectQuarterAndDistrictActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectQuarterAndDistrictActivity_GeneratedInjector {
  void injectSelectQuarterAndDistrictActivity(
      SelectQuarterAndDistrictActivity selectQuarterAndDistrictActivity);
}
