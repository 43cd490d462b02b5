/*
 * Entry point installed in the activity component; its inject method fills the @Inject fields of
 * ExpertiseDamageInternalReportActivity, such as the devicePreferences used to build the web view
 * user agent.
 */
package com.jalvera.arch.ui.classified;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExpertiseDamageInternalReportActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface ExpertiseDamageInternalReportActivity_GeneratedInjector {
  void inject(ExpertiseDamageInternalReportActivity expertiseDamageInternalReportActivity);
}
