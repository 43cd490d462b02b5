/*
 * Entry point installed in the activity component; Hilt_BuyerReportContainerActivity.inject()
 * casts its component to this interface and calls inject to fill a BuyerReportContainerActivity.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BuyerReportContainerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BuyerReportContainerActivity_GeneratedInjector {
  void inject(BuyerReportContainerActivity buyerReportContainerActivity);
}
