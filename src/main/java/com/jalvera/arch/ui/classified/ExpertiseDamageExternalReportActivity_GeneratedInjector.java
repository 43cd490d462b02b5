/*
 * Entry point in ActivityComponent. The activity's Hilt base class casts its component to this
 * interface and calls inject to fill ExpertiseDamageExternalReportActivity's fields.
 */
package com.jalvera.arch.ui.classified;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = ExpertiseDamageExternalReportActivity.class)
@GeneratedEntryPoint
public interface ExpertiseDamageExternalReportActivity_GeneratedInjector {
  void inject(ExpertiseDamageExternalReportActivity expertiseDamageExternalReportActivity);
}
