package com.jalvera.arch.ui.classified;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the generated component injects ExpertiseDamageExternalReportActivity.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface ExpertiseDamageExternalReportActivity_GeneratedInjector {
  void inject(ExpertiseDamageExternalReportActivity expertiseDamageExternalReportActivity);
}
